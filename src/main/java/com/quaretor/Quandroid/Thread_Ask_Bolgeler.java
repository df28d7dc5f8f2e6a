/*
 * Requests the region definitions, parses them into varOBJ.VctBolge and records the region count.
 * It then tells MainActivity's handler to go on with ASK_ALL_PARAM. The counters are static, so
 * every instance shares them.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class Thread_Ask_Bolgeler implements Runnable	{

	private Context cont;
	private Handler handler;
	
	Request_Builder requestBuilder;
	
	/**
	 * Nothing here resets it, so it grows by one for each completed region parse across all
	 * instances.
	 */
	static int Server_Talk_Num = 0;			// number of region requests answered
	static int BOLGE_SAYISI = 0;
	
	variables varOBJ = new variables();
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	
	byte[] receivedBytes = new byte[4000];
	
	public Thread_Ask_Bolgeler(Context c) {
		cont = c;
	}
	
	public void initialize_Objects() {
		try {			
			requestBuilder = new Request_Builder(Constants.ASK_BOLGE_TANIMLARI , 0);
			receivedBytes = Communicate.getInstance().SendAndReceive( requestBuilder.Make_Command() );
			BOLGE_SAYISI = parserOBJ.Bolge_Parser( receivedBytes , varOBJ.VctBolge );
			// Counted once the parse returns, before the sleep.
			Server_Talk_Num++;
			Thread.sleep(1);
			Message msg = new Message();
			msg.what = Constants.ASK_ALL_PARAM;
			((MainActivity)cont).getHandler().sendMessage(msg);
		
		} catch (InterruptedException e) {
			Log.w("Error : ", e.getMessage());
		}
	}
	
	@Override
	public void run () {
		initialize_Objects();
	}
}
