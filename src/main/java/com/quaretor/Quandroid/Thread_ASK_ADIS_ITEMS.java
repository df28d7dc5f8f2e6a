/*
 * Loads the item list of one shared AdisyonObject on a worker thread. run asks the server for it
 * by the object's number, and Parser fills adisyon.VcITEM. Only after that is MainActivity's
 * handler told, with code ASK_ADIS_DETAY, so the handler can read the filled vector.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class Thread_ASK_ADIS_ITEMS implements Runnable {

	private Context cont;
	private Handler handler;
	Request_Builder requestBuilder ;
	public AdisyonObject adisyon = new AdisyonObject();
	
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte [] receivedBytes = new byte[128000];
	
	/**
	 * Must be built on a thread with a Looper, because new Handler() needs one. c must be a
	 * MainActivity for the cast in run to succeed.
	 */
	public Thread_ASK_ADIS_ITEMS(Context c , AdisyonObject adis )
	{
		cont = c;
		handler = new Handler();	
	    adisyon = adis;
	}
	
	public void run() 
	{
		try {
			
			
			requestBuilder = 
					new Request_Builder(Constants.ASK_ADIS_DETAY,adisyon.Get_Adis_No()); 
			
			receivedBytes = 
					Communicate.getInstance().SendAndReceive
						(requestBuilder.Make_Command());
			
			parserOBJ.Parse_ADIS_ITEMS(receivedBytes,adisyon.VcITEM);

			Thread.sleep(1);
			Message msg = new Message();
			msg.what = Constants.ASK_ADIS_DETAY;
			((MainActivity) cont).getHandler().sendMessage(msg);
			receivedBytes = null;
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

	

}
