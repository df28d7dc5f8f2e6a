/*
 * run sends ASK_RAPOR_AUTHEN with the static USER_DEFINITION.pass. Parse_RAPOR_AUTHENTICATION then
 * writes the result into the USER_DEFINITION passed to the constructor.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class Thread_ASK_RAPOR_AUTH implements Runnable {

	private Context cont;
	private Handler handler;
	
	Request_Builder requestBuilder ;
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte [] receivedBytes = new byte[4000];
	USER_DEFINITION user;
	
	Thread_ASK_RAPOR_AUTH(Context c , USER_DEFINITION u)
	{
		cont = c;
		handler = new Handler();	
		user = u;
	}
	
	public void run() 
	{
		try {
			
			// The argument comes from the static field, not from the instance u, so every instance
			// sends the same shared value.
			requestBuilder = 
					new Request_Builder(Constants.ASK_RAPOR_AUTHEN,USER_DEFINITION.pass); 
			
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());

			parserOBJ.Parse_RAPOR_AUTHENTICATION
			              		   (receivedBytes,user);

			Thread.sleep(1);
			
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}


}
