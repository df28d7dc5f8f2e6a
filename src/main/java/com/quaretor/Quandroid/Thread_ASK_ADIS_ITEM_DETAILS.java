/*
 * Follows the same path for details. run sends an ASK_ADIS_DETAY2 request for the shared
 * AdisyonObject's number, and Parser writes the reply into adisyon.VcDETAIL. A message with that
 * code then goes to MainActivity's handler, which can read the filled vector.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class Thread_ASK_ADIS_ITEM_DETAILS implements Runnable {

	private Context cont;
	private Handler handler;
	
	Request_Builder requestBuilder ;
	
	public AdisyonObject adisyon = new AdisyonObject();
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte [] receivedBytes = new byte[128000];
	
	
	public Thread_ASK_ADIS_ITEM_DETAILS(Context c , AdisyonObject adis )
	{
		cont = c;
		handler = new Handler();	
	    adisyon = adis;
	}
	
	public void run() 
	{
		try {
			
			requestBuilder = 
					new Request_Builder(Constants.ASK_ADIS_DETAY2,adisyon.Get_Adis_No()); 
			
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());

			parserOBJ.Parse_ADIS_DETAILS
			              		   (receivedBytes,adisyon.VcDETAIL);
			// This sleep is the only call that throws InterruptedException. If the thread is
			// interrupted here, the catch logs it and no message is sent.
			Thread.sleep(1);
			
			Message msg = new Message();
			msg.what = Constants.ASK_ADIS_DETAY2;
			((MainActivity) cont).getHandler().sendMessage(msg);
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

	

}
