/*
 * Sends a HESAP_AL_UYARISI request for one check number on a worker thread. The reply lands in
 * receivedBytes but is not parsed. No handler message is posted, so callers get no completion
 * signal.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class Thread_SEND_HESAP implements Runnable	{
	
	private Context cont;
	private Handler handler;
	
	Request_Builder requestBuilder;
		
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	
	byte[] receivedBytes = new byte[512];
	
	int ADISNO = 0;
	
	Thread_SEND_HESAP(Context c, int Adis) {
		cont = c;
		handler = new Handler();
		ADISNO = Adis;
	}
	 
	public void run() {
		try {			
			requestBuilder = new Request_Builder( Constants.HESAP_AL_UYARISI , ADISNO );
			receivedBytes = Communicate.getInstance().SendAndReceive( requestBuilder.Make_Command() );
			Thread.sleep(1);
		
		} catch (InterruptedException e) {
			Log.w("Error : ", e.getMessage());
		}
	}
}
