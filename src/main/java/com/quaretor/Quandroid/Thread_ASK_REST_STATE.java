/*
 * run sends FETCH_REST_STATE with argument 0, and Parse_REST_STATE fills restoran_OZET, which
 * readers take from this instance after run ends.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.util.Log;

public class Thread_ASK_REST_STATE implements Runnable {

	private Context cont;
	
	Request_Builder requestBuilder ;
	public REST_OZETI restoran_OZET = new REST_OZETI();
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte [] receivedBytes = new byte[4000];
	
	public Thread_ASK_REST_STATE(Context c)
	{
		cont = c;
	}
	
	public void run() 
	{
		try {
			
			requestBuilder = 
					new Request_Builder(Constants.FETCH_REST_STATE,0); 
			
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());

			parserOBJ.Parse_REST_STATE
			              		   (receivedBytes,restoran_OZET);

			// Only this call can throw InterruptedException. An interrupt here leaves
			// restoran_OZET already filled.
			Thread.sleep(1);
			
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}


}
