/*
 * Reads the last order of one shared AdisyonObject. run sends ASK_ADIS_LAST_ORDER with the
 * object's number. Parse_LAST_ORDER fills adisyon.VcITEMLAST and returns a value stored in
 * LAST_ORDER_TIME. No message follows, so readers must wait for run to finish.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class Thread_ASK_LAST_ORDER implements Runnable {

	private Context cont;
	private Handler handler;
	Request_Builder requestBuilder ;
	public AdisyonObject adisyon = new AdisyonObject();
	
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte [] receivedBytes = new byte[128000];
	
	public Thread_ASK_LAST_ORDER(Context c , AdisyonObject adis )
	{
		cont = c;
		handler = new Handler();	
	    adisyon = adis;
	}
	
	public void run() 
	{
		try {
			
			requestBuilder = 
					new Request_Builder(Constants.ASK_ADIS_LAST_ORDER,adisyon.Get_Adis_No()); 
			
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());
			
			// Both results land in the same object: the call fills the vector, and this assignment
			// afterwards sets the time.
			adisyon.LAST_ORDER_TIME = parserOBJ.Parse_LAST_ORDER
			(receivedBytes,adisyon.VcITEMLAST);

			Thread.sleep(1);
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

	
}
