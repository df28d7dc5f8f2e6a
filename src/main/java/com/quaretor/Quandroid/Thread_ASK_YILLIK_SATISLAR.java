/*
 * Fetches the yearly sales summary for MainActivity.tarih on a worker thread and parses it into
 * this object's own satislar. No message signals completion, so callers read the public field only
 * after run has finished.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.util.Log;

public class Thread_ASK_YILLIK_SATISLAR implements Runnable	{
	
	private Context cont;
	
	Request_Builder requestBuilder;
	
	public RAPOR_SATIS_OZETI satislar = new RAPOR_SATIS_OZETI();
	
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	
	byte[] receivedBytes = new byte[4000];
	
	public Thread_ASK_YILLIK_SATISLAR(Context c) {
		cont = c;
	}	
	
	@Override
	public void run() {
		try {			
			requestBuilder = new Request_Builder( Constants.FETCH_YILLIK_SATIS_RAPOR , MainActivity.tarih );
			receivedBytes = Communicate.getInstance().SendAndReceive( requestBuilder.Make_Command() );
			parserOBJ.Parse_SATIS_OZETI( receivedBytes , satislar);
			Thread.sleep(1);
		
		} catch (InterruptedException e) {
			Log.w("Error : ", e.getMessage());
		}
	}
}
