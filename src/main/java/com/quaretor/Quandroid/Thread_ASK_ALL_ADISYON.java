/*
 * Loads the ASK_ALL_ADISYON reply into VcORD. run sends that code with argument 0, and
 * PARSE_ORDERS fills the vector. No message is posted, so a caller can only learn the list is
 * ready by waiting for run to end.
 */
package com.quaretor.Quandroid;

import android.util.Log;

import java.util.Vector;

public class Thread_ASK_ALL_ADISYON implements Runnable {

	Request_Builder requestBuilder ;

	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte [] receivedBytes = new byte[128000];
	public Vector<Mini_ORDER> VcORD = new Vector<Mini_ORDER>();

	Thread_ASK_ALL_ADISYON()
	{

	}
	
	public void run() 
	{
		try {
			
			requestBuilder = 
					new Request_Builder(Constants.ASK_ALL_ADISYON,0); 
			
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());

            parserOBJ.PARSE_ORDERS(receivedBytes, VcORD);

			Thread.sleep(1);
			
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

	

}
