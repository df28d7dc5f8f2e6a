/*
 * run sends FETCH_SATIS_RAPOR with MainActivity.tarih, and Parse_SATIS_OZETI fills satislar. No
 * message is posted.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.util.Log;

public class Thread_ASK_SATISLAR implements Runnable {

	private Context cont;
	
	Request_Builder requestBuilder ;
	/**
	 * Each instance starts with its own RAPOR_SATIS_OZETI, so results must be read from this field
	 * of the thread object.
	 */
	public RAPOR_SATIS_OZETI satislar = new RAPOR_SATIS_OZETI();
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte [] receivedBytes = new byte[4000];


	public Thread_ASK_SATISLAR(Context c)
	{
		cont = c;
	}
	
	public void run() 
	{
		try {
			
			requestBuilder = 
					new Request_Builder(Constants.FETCH_SATIS_RAPOR,MainActivity.tarih); 
			
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());

			parserOBJ.Parse_SATIS_OZETI(receivedBytes,satislar);

			Thread.sleep(1);
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

	

}
