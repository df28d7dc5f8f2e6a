/*
 * run sends an ASK_ADIS_TUTARI request with the AdisyonObject's number, and Parse_ADISYON_HESABI
 * writes the reply straight into that caller-owned object. The ASK_ADIS_TUTARI message is posted
 * only afterwards, so MainActivity's handler reads complete values.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class Thread_ASK_ADIS_TUTARI implements Runnable {

	private Context cont;
	private Handler handler;
	Request_Builder requestBuilder ;
	
	public AdisyonObject adisyon = new AdisyonObject();
	
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte [] receivedBytes = new byte[128000];
	
	/**
	 * adis is kept by reference, so the caller sees the parsed values in its own object. c must be
	 * a MainActivity, and this must run on a Looper thread.
	 */
	public Thread_ASK_ADIS_TUTARI(Context c , AdisyonObject adis )
	{
		cont = c;
		handler = new Handler();	
	    adisyon = adis;
	}
	
	public void run() 
	{
		try {
			
			requestBuilder = 
					new Request_Builder(Constants.ASK_ADIS_TUTARI,adisyon.Get_Adis_No()); 
			
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());

			parserOBJ.Parse_ADISYON_HESABI
			              		   (receivedBytes,adisyon);
			Thread.sleep(1);
			
			Message msg = new Message();
			msg.what = Constants.ASK_ADIS_TUTARI;
			((MainActivity) cont).getHandler().sendMessage(msg);
			
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

	

}
