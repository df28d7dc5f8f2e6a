/*
 * Sends a print request for one check number on a worker thread, then posts ASK_ADIS to
 * MainActivity's handler. The print reply is stored in receivedBytes but is not parsed. cont must
 * be a MainActivity for the cast to succeed.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class Thread_YAZDIR implements Runnable	{
	
	private Context cont;
	private Handler handler;
	
	Request_Builder requestBuilder;
		
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	
	byte[] receivedBytes = new byte[512];
	
	int ADISNO = 0;
	
	/**
	 * Handler() needs a Looper on the constructing thread, such as the main thread.
	 */
	Thread_YAZDIR(Context c, int Adis) {
		cont = c;
		handler = new Handler();
		ADISNO = Adis;
	}
	 
	public void run() {
		try {			
			requestBuilder = new Request_Builder( Constants.ADISYONU_YAZDIR , ADISNO );
			receivedBytes = Communicate.getInstance().SendAndReceive( requestBuilder.Make_Command() );
			Thread.sleep(1);
			Message msg = new Message();
			// The handler listens for ASK_ADIS, not ADISYONU_YAZDIR.
			msg.what = Constants.ASK_ADIS;
			((MainActivity)cont).getHandler().sendMessage(msg);
		
		} catch (InterruptedException e) {
			Log.w("Error : ", e.getMessage());
		}
	}
}
