/*
 * run sends FETCH_KASA_RAPOR with MainActivity.tarih, and Parse_KASA_HAREKETLERI writes the result
 * into the KASA_OZETI handed to the constructor.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.util.Log;

public class Thread_ASK_KASA implements Runnable {

	private Context cont;
	
	Request_Builder requestBuilder ;
	public KASA_OZETI kasa = new KASA_OZETI();
	
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte [] receivedBytes = new byte[128000];
	
	/**
	 * The given object replaces the one made at field initialisation, so the caller's own instance
	 * is the one that gets filled.
	 */
	public Thread_ASK_KASA(Context c , KASA_OZETI kasa_ozetı )
	{
		cont = c;
		this.kasa = kasa_ozetı;
	}
	
	public void run() 
	{
		try {
			
			requestBuilder = 
					new Request_Builder(Constants.FETCH_KASA_RAPOR,MainActivity.tarih); 
			
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());

			parserOBJ.Parse_KASA_HAREKETLERI
			              		   (receivedBytes,kasa);

			Thread.sleep(1);
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

	
}
