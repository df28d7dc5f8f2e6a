/*
 * Sends the top-menu request on a worker thread, then posts ASK_UST_MENULER to MainActivity's
 * handler. The reply is kept in receivedBytes but is not parsed here. cont must be a MainActivity
 * for the handler cast to succeed.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class Thread_Ask_UstMenu implements Runnable	{
	
	private Context cont;
	private Handler handler;
	
	Request_Builder requestBuilder;
		
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	
	byte[] receivedBytes = new byte[100 * 1024];
	
	public Thread_Ask_UstMenu(Context c) {
		cont = c;
	}
	 
	public void run() {
		try 
		{		
			requestBuilder = new Request_Builder(Constants.ASK_UST_MENULER , 0);
			receivedBytes = Communicate.getInstance().SendAndReceive( requestBuilder.Make_Command() );
			Thread.sleep(1);
			// MainActivity's handler has no case of its own for this code, so it takes the default.
			Message msg = new Message();
			msg.what = Constants.ASK_UST_MENULER;
			((MainActivity)cont).getHandler().sendMessage(msg);
		
		} catch (InterruptedException e) {
			Log.w("Error : ", e.getMessage());
		}
	}
}
