/*
 * Fills the caller's vector. run sends ASK_GUNUN_MENUSU with argument 0, and
 * Parse_Satisa_Acik_URUNLER writes the reply into VcURUN.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.Vector;

public class Thread_ASK_SATIS_URUNLERI implements Runnable {

	private Context cont;
	private Handler handler;
	Request_Builder requestBuilder ;

	public Vector<DefinedSTOCKS> VcURUN = new Vector<DefinedSTOCKS>();

	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	/**
	 * The array of this size is replaced by the reply that SendAndReceive returns.
	 */
	byte [] receivedBytes = new byte[255000];
	
	
	/**
	 * VcStok is kept by reference, so the parsed entries show up in the caller's vector.
	 */
	Thread_ASK_SATIS_URUNLERI(Context c,Vector<DefinedSTOCKS> VcStok)
	{
		cont = c;
		handler = new Handler();	
		VcURUN = VcStok;
	}
	
	public void run() 
	{
		try {
			
			requestBuilder = new Request_Builder(Constants.ASK_GUNUN_MENUSU,0); 
					 
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());

			parserOBJ.Parse_Satisa_Acik_URUNLER(receivedBytes,VcURUN);

			Thread.sleep(0);
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

	
}
