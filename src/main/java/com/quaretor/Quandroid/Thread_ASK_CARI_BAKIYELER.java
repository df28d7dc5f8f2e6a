/*
 * Fills a vector shared with the caller. run sends FETCH_CARI_BAKIYE with the type given at
 * construction, and Parse_CARI_HESAPLAR writes the reply into that vector. No completion message
 * is posted.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.Vector;

public class Thread_ASK_CARI_BAKIYELER implements Runnable {

	private Context cont;
	private Handler handler;
	
	Request_Builder requestBuilder ;
	
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte [] receivedBytes = new byte[200000];
	int type = 0;
	
	public Vector<CARIBASLIKCLASS> VcCARI = new Vector<CARIBASLIKCLASS>();
	
	/**
	 * cari is kept by reference, not copied. CariType becomes the request argument: for example, 2
	 * gives new Request_Builder(FETCH_CARI_BAKIYE, 2).
	 */
	Thread_ASK_CARI_BAKIYELER(Context c , Vector<CARIBASLIKCLASS> cari,int CariType)
	{
		cont = c;
		handler = new Handler();	
		VcCARI = cari;
		type = CariType;
	}
	
	public void run() 
	{
		try {
			
			requestBuilder = 
					new Request_Builder(Constants.FETCH_CARI_BAKIYE,type); 
			
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());

			parserOBJ.Parse_CARI_HESAPLAR
			              		   (receivedBytes,VcCARI);

			Thread.sleep(1);
			
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

	

}
