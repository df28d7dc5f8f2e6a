/*
 * Asks the server for the tables of one region, parses them into VcMS and MASA_SAYISI, then posts
 * ASK_BOLGE_MASALAR to MainActivity's handler. The message carries no payload, so the parsed
 * tables are held only on this object.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Vector;

public class Thread_Ask_Masalar implements Runnable	{
	
	private Context cont;
	private Handler handler;
	private int BOLGE = 0;
	int MASA_SAYISI = 0;
	
	Request_Builder requestBuilder;
	
	public Vector<masalar>	VcMS = new Vector<masalar>();
	
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	
	/**
	 * This array is overwritten by the one SendAndReceive returns before any read, so its initial
	 * contents are never used.
	 */
	byte[] receivedBytes = new byte[100 * 1024];
	
	public Thread_Ask_Masalar(Context c, int bolgeKODU) {
		cont = c;
		handler = new Handler();
		BOLGE = bolgeKODU;
	}	
	
	@Override
	public void run() {
		try {			
			requestBuilder = new Request_Builder( Constants.ASK_BOLGE_MASALAR , BOLGE );
			receivedBytes = Communicate.getInstance().SendAndReceive( requestBuilder.Make_Command() );
			MASA_SAYISI = parserOBJ.Masa_Parser( receivedBytes , VcMS );
			Thread.sleep(1);			
			Message msg = new Message();
			msg.what = Constants.ASK_BOLGE_MASALAR;
			((MainActivity)cont).getHandler().sendMessage(msg);
		
		} catch (InterruptedException e) {
			Log.w("Error : ", e.getMessage());
		}
	}
}
