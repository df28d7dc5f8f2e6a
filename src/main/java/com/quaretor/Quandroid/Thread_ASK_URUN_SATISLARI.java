/*
 * Fetches product sales for one department on a worker thread and parses the reply into the
 * caller's report object. The date comes from MainActivity.tarih as read when run starts, and no
 * message is posted when parsing ends.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.util.Log;

public class Thread_ASK_URUN_SATISLARI implements Runnable	{
	
	private Context cont;
	
	Request_Builder requestBuilder;
	
	public RAPOR_SATIS_OZETI satislar = new RAPOR_SATIS_OZETI();
	private int depart = 0;
	
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	
	byte[] receivedBytes = new byte[128000];
	
	public Thread_ASK_URUN_SATISLARI(Context c, int Departman, RAPOR_SATIS_OZETI satis) {
		cont = c;
		depart = Departman;
		// Replaces the default report, so parsing fills the caller's VcURUNSATIS.
		satislar = satis; 
	}	
	
	@Override
	public void run() {
		try {			
			requestBuilder = new Request_Builder(Constants.ASK_URUN_SATISLARI , depart , MainActivity.tarih );
			receivedBytes = Communicate.getInstance().SendAndReceive( requestBuilder.Make_Command() );
			parserOBJ.Parse_URUN_SATISLARI( receivedBytes , satislar.VcURUNSATIS);
			Thread.sleep(1);
		
		} catch (InterruptedException e) {
			Log.w("Error : ", e.getMessage());
		}
	}
}
