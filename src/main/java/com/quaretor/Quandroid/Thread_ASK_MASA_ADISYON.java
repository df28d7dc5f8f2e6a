/*
 * Fetches the AdisyonObject entries for one masaKODU value. run sends ASK_ADIS with that value,
 * and Masa_Adis_PArser fills VctADIS from the reply. The vector starts with capacity 7 and grows
 * if more entries are added.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.Vector;

public class Thread_ASK_MASA_ADISYON implements Runnable {

	private Context cont;
	private Handler handler;
	Request_Builder requestBuilder ;
	private int MASA = 0;
	private int ADISNO = 0 ;
	
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	/**
	 * run reassigns this to the reply array, so 512 is not a size limit.
	 */
	byte [] receivedBytes = new byte[512];
	
	public Vector<AdisyonObject> VctADIS = new Vector<AdisyonObject>(7);
	
	Thread_ASK_MASA_ADISYON(Context c ,int masaKODU, int adisNO )
	{
		cont = c;
		handler = new Handler();	
	    MASA = masaKODU;
	    ADISNO = adisNO;
	    Set_Adisyon_Vector();
	}
	
	/**
	 * Stamps MASA onto each AdisyonObject already in VctADIS when called. Entries added afterwards
	 * are not touched by it.
	 */
	private void Set_Adisyon_Vector()
	{
		for (int i = 0; i < VctADIS.size(); i++) 
		{
			VctADIS.elementAt(i).Set_Masa_No(MASA);
		}//for
	}
	public void run() 
	{
		try {
			
			requestBuilder = 
					new Request_Builder(Constants.ASK_ADIS,MASA); 
			
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());

			parserOBJ.Masa_Adis_PArser(receivedBytes,VctADIS);

			Thread.sleep(1);
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

	
}
