/*
 * Sends a kitchen order on a worker thread, packing its items with Pack_Order_ITEMS instead of
 * Make_Command. No message is posted afterward.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class Thread_SEND_ORDER implements Runnable	{
	
	private Context cont;
	private Handler handler;
	
	Request_Builder requestBuilder;
		
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	
	byte[] receivedBytes = new byte[64000];

	OrderObject ordOBJ;
	
	public Thread_SEND_ORDER(Context c, OrderObject o) {
		cont = c;
		handler = new Handler();
		// The new OrderObject is built from o when the thread is constructed, not when run starts.
		ordOBJ = new OrderObject(o);
	}
	 
	public void run() {
		try {			
			requestBuilder = new Request_Builder( Constants.SEND_KITCHEN_ORDERS , 0 );			
			receivedBytes = Communicate.getInstance().SendAndReceive( requestBuilder.Pack_Order_ITEMS( ordOBJ ));
			Thread.sleep(1);
		} catch (InterruptedException e) {
			Log.w("Error : ", e.getMessage());
		}
	}
}
