/*
 * Fetches the ASK_ALL_MENU_PRODS list into VcxSTOK. The request is built once in the constructor,
 * and run sends it with SendAndReceiveW. Stok_Tanim_Parser then fills the vector, and nothing is
 * posted afterwards.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.Vector;

public class Thread_ASK_ALL_MENU_PRODUCTS implements Runnable {

	private Context cont;
	private Handler handler;
	
	Request_Builder requestBuilder ;
	public Vector<DefinedSTOCKS> VcxSTOK = new Vector<DefinedSTOCKS>();
	
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	/**
	 * The array of this size is replaced by whatever reply SendAndReceiveW returns, so this size
	 * does not cap the reply.
	 */
	public static final int COMMSIZE = 100100;
	byte [] Bytes = new byte[COMMSIZE];
	
	Thread_ASK_ALL_MENU_PRODUCTS(Context c)
	{
		cont = c;
		handler = new Handler();	
		requestBuilder = 
				new Request_Builder(Constants.ASK_ALL_MENU_PRODS,0); 
		
	}
	
	public void run() 
	{
		try {
			
			
			Bytes = Communicate.getInstance().SendAndReceiveW
					(requestBuilder.Make_Command());
			parserOBJ.Stok_Tanim_Parser(Bytes,VcxSTOK);
			Thread.sleep(5);
			
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

}
