/*
 * Fills the caller's vector. run builds a FETCH_CARI_HAREKET request that carries both the odeme
 * value and MainActivity.tarih, then sends it, and Parse_CARI_HAREKETLER fills VcCARI.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.util.Log;

import java.util.Vector;

public class Thread_ASK_CARI_HAREKETLER implements Runnable {

	private Context cont;
	
	Request_Builder requestBuilder ;
	public Vector<CARIHAREKET> VcCARI = new Vector<CARIHAREKET>();
	int odeme = 0;

	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte [] receivedBytes = new byte[1280000];

	/**
	 * cari_move is stored by reference, so the parsed rows appear in the caller's vector. odemType
	 * becomes the request's second argument.
	 */
	public Thread_ASK_CARI_HAREKETLER(Context c , Vector<CARIHAREKET> cari_move ,int odemType)
	{
		cont = c;
		VcCARI = cari_move;
		odeme = odemType;
	}
	
	public void run() 
	{
		try {

			requestBuilder = new Request_Builder(Constants.FETCH_CARI_HAREKET,odeme, MainActivity.tarih);
			
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());

			parserOBJ.Parse_CARI_HAREKETLER
			              		   (receivedBytes,VcCARI);

			Thread.sleep(1);
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

	
}
