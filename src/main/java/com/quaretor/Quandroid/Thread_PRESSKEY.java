/*
 * Posts INVALIDATE_SCREEN to MainActivity's handler after a 1 ms sleep on a worker thread. The
 * handler then receives the message on its own Looper thread.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class Thread_PRESSKEY implements Runnable	{
	
	private Context cont;
	private Handler handler;
	
	Constants constants = new Constants();

	Thread_PRESSKEY(Context c) {
		cont = c;
		handler = new Handler();
	}
	 
	public void run() {
		try {		
			Thread.sleep(1);
			Message msg = new Message();
			msg.what = Constants.INVALIDATE_SCREEN;
			((MainActivity)cont).getHandler().sendMessage(msg);
		} catch (InterruptedException e) {
			Log.w("Error : ", e.getMessage());
		}
	}
}
