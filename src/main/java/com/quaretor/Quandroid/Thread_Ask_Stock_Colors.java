/*
 * Requests stock color definitions and parses them into VcCOLOR on a worker thread. It uses
 * SendAndReceiveW rather than SendAndReceive and sleeps 5 ms afterward.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.Vector;

public class Thread_Ask_Stock_Colors implements Runnable {
	private Context cont;
	private Handler handler;

	Request_Builder requestBuilder;
	public Vector<stock_colors> VcCOLOR = new Vector<stock_colors>();

	Constants constants = new Constants();
	Parser parserOBJ = new Parser();

	byte[] Bytes = new byte[100100];

	Thread_Ask_Stock_Colors(Context c) {
		cont = c;
		handler = new Handler();
		// The builder is made once here, so every run reuses it and sends the command it makes.
		requestBuilder = new Request_Builder(Constants.ASK_STOCK_COLORS, 0);
	}

	public void run() {
		try {
			Bytes = Communicate.getInstance().SendAndReceiveW(requestBuilder.Make_Command());
			parserOBJ.Parse_Stock_Colors(Bytes, VcCOLOR);
			Thread.sleep(5);
		} catch (InterruptedException e) {
			Log.w("Error : ", e.getMessage());
		}
	}
}
