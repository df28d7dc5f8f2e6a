/*
 * Fills VcStokMEVC. run sends ASK_STOK_MEVCUDU with argument 0, and Parse_STOK_MEVCUDU writes the
 * reply into the vector.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.util.Log;

import java.util.Vector;

public class Thread_ASK_STOK_MEVCUDU implements Runnable {

	private Context cont;
	
	Request_Builder requestBuilder ;
	Parser parserOBJ = new Parser();
	Constants constants = new Constants();
	/**
	 * Created empty for each instance. It is the only place the parsed rows appear, and no message
	 * signals when they are ready.
	 */
	public Vector<DefinedSTOCKS> VcStokMEVC = new Vector<DefinedSTOCKS>();
	
	byte [] receivedBytes = new byte[128000];
	
	public Thread_ASK_STOK_MEVCUDU(Context c)
	{
		cont = c;
	}
	
	public void run() 
	{
		try {
			
			requestBuilder = new Request_Builder(Constants.ASK_STOK_MEVCUDU,0); 
					
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());
			
			parserOBJ.Parse_STOK_MEVCUDU
			              		   (receivedBytes,VcStokMEVC);

			Thread.sleep(1);
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

}
