/*
 * Sends an ADISYON_AC request for one masaKODU value, then posts ADISYON_AC to MainActivity's
 * handler. The reply lands in receivedBytes but is not parsed, so the handler only learns that the
 * call returned.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class Thread_ASK_EK_ADISYON_AC implements Runnable {

	private Context cont;
	private Handler handler;
	
	Request_Builder requestBuilder ;
	private int MASA = 0;
	
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte [] receivedBytes = new byte[100 * 1024];
	
	/**
	 * c must be a MainActivity for the cast in run. This must run on a Looper thread because of
	 * new Handler().
	 */
	public Thread_ASK_EK_ADISYON_AC(Context c ,int masaKODU )
	{
		cont = c;
		handler = new Handler();	
	    MASA = masaKODU;
	    
	}
	
	public void run() 
	{
		try {
			
			requestBuilder = 
					new Request_Builder(Constants.ADISYON_AC,MASA); 
			
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());

			
			
			Thread.sleep(1);
			
			Message msg = new Message();
			msg.what = Constants.ADISYON_AC;
			((MainActivity) cont).getHandler().sendMessage(msg);
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

	

	
	}
