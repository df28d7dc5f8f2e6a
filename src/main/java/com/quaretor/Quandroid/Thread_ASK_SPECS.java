/*
 * Sends an ASK_MENU_PRODS request whose argument is Constants.URUN_NOTU_SABITI. The reply is kept
 * only in receivedBytes; nothing is parsed or posted, so this class yields nothing beyond that
 * field.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class Thread_ASK_SPECS implements Runnable {

	private Context cont;
	private Handler handler;
	
	Request_Builder requestBuilder ;
	
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte [] receivedBytes = new byte[64000];
	
	Thread_ASK_SPECS(Context c)
	{
		cont = c;
		handler = new Handler();	
	    
	}
	
	public void run() 
	{
		try {
			
			requestBuilder = 
					new Request_Builder(Constants.ASK_MENU_PRODS,Constants.URUN_NOTU_SABITI); 
			
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());
			Thread.sleep(1);
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

}
