/*
 * Sends a REQUEST_MASA_TASI request built from a whole masa_tasima_Object, waits for the reply
 * without parsing it, and then signals MainActivity. The message goes out only after the round
 * trip returns, so the handler acts on the server's updated state.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class Thread_ASK_MASA_TASI implements Runnable {

	private Context cont;
	private Handler handler;
	Request_Builder requestBuilder ;
	
	public masa_tasima_Object tasiOBJ = new masa_tasima_Object();
	
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte [] receivedBytes = new byte[512];
	
	/**
	 * The request is built from tasimaOBJ inside run, so the object's state at that moment is what
	 * gets sent. c must be a MainActivity.
	 */
	public Thread_ASK_MASA_TASI(Context c , masa_tasima_Object tasimaOBJ )
	{
		cont = c;
		handler = new Handler();	
	    tasiOBJ = tasimaOBJ;
	
	}
	
	public void run() 
	{
		try {
			
			requestBuilder = 
					new Request_Builder(Constants.REQUEST_MASA_TASI,tasiOBJ); 
			
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());

			Thread.sleep(1);
			
			Message msg = new Message();
			// The reply is posted as ASK_BOLGE_MASALAR, not as the request code, so the activity
			// handler shows the region's tables.
			msg.what = Constants.ASK_BOLGE_MASALAR;
			((MainActivity) cont).getHandler().sendMessage(msg);
			
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

}
