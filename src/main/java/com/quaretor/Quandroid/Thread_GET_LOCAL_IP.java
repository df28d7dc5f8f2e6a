/*
 * Waits 1 ms on a worker thread, then posts an empty Message to MainActivity's handler. Its what
 * field is left at the default 0, so the handler sees code 0.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class Thread_GET_LOCAL_IP implements Runnable	{
	
	private Context cont;
	private Handler handler;
	
	vars_system VARS = new vars_system(); 
	
	public Thread_GET_LOCAL_IP(Context c, vars_system vr) {
		cont = c;
		VARS = vr;
	}
	 
	public void run() {
		try {			
			Thread.sleep(1);
			Message msg = new Message();
			((MainActivity)cont).getHandler().sendMessage(msg);
		
		} catch (InterruptedException e) {
			Log.w("Error : ", e.getMessage());
		}
	}
}
