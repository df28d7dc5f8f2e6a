/*
 * Asks the server to open a table for a given number of guests, then posts MASA_AC_REQUEST to
 * MainActivity's handler. The server reply is stored in receivedBytes and is not parsed.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Vector;

public class Thread_MasaAc implements Runnable {

	private Context cont;
	private Handler handler;

	private int MASA = 0;
	private int KISI = 0;

	Request_Builder requestBuilder;
	public Vector<masalar> VcMS = new Vector<masalar>();
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte[] receivedBytes = new byte[100 * 1024];

	public Thread_MasaAc(Context c, int masaKODU, int kisiSay) {
		cont = c;
		handler = new Handler();
		MASA = masaKODU;
		KISI = kisiSay;
	}

	@Override
	public void run() {
		try {
			// MASA and KISI go to the builder in that order: table code first, then guest count.
			requestBuilder = new Request_Builder(Constants.MASA_AC_REQUEST, MASA, KISI);
			receivedBytes = Communicate.getInstance().SendAndReceive(requestBuilder.Make_Command());
			Thread.sleep(1);
			Message msg = new Message();
			msg.what = Constants.MASA_AC_REQUEST;
			((MainActivity) cont).getHandler().sendMessage(msg);
		} catch (InterruptedException e) {
			Log.w("Error : ", e.getMessage());
		}
	}
}
