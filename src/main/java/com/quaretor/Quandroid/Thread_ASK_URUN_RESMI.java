/*
 * Downloads a picture into a byte array. Both constructors build the ASK_URUN_RESMI request up
 * front from a stock code and choose the target ImageObject.bytArray. run sends the request with
 * SendAndReceiveX and hands the reply and that array to Parse_IMAGE.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class Thread_ASK_URUN_RESMI implements Runnable {

	private Context cont;
	private Handler handler;
	
	Request_Builder requestBuilder ;

	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	public static final int COMMSIZE = 100100;
	byte [] Bytes = new byte[COMMSIZE];
	
	STOK_IMAGE_CLASS ImageObject = new STOK_IMAGE_CLASS();
	int StkKod;
	
	/**
	 * With this constructor the picture's bytes land in MainActivity.stokIMAGE.
	 */
	Thread_ASK_URUN_RESMI(Context c,long StokCode)
	{
		cont = c;
		handler = new Handler();
		// The long is narrowed to int, which keeps only its low 32 bits: 4294967297 becomes 1.
		StkKod=(int)StokCode;
		ImageObject.bytArray = ((MainActivity) c).stokIMAGE;
		requestBuilder = 
				new Request_Builder(Constants.ASK_URUN_RESMI,StkKod); 
		
	}
	
	Thread_ASK_URUN_RESMI(Context c,STOK_IMAGE_CLASS stkIMG)
	{
		cont = c;
		handler = new Handler();
		ImageObject = stkIMG;
		// The stored StokCode is narrowed the same way. The caller's stkIMG and its array are used
		// as given.
		requestBuilder = 
				new Request_Builder(Constants.ASK_URUN_RESMI,(int)ImageObject.StokCode); 
		
	}
	
	public void run() 
	{
		try {
			
			
			Bytes = Communicate.getInstance().SendAndReceiveX
					(requestBuilder.Make_Command());
			parserOBJ.Parse_IMAGE(Bytes,ImageObject.bytArray);
			Thread.sleep(5);
			
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		  }		
	}

}
