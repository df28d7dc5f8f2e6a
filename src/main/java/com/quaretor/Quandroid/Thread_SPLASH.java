/*
 * Builds one command from the typed number, sends it through the shared Communicate instance and
 * keeps the reply in receivedBytes.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.util.Log;

/**
 * Sends INVOKE_SPLASH (99001) with the number the user typed; the server acts on it.
 */
public class Thread_SPLASH implements Runnable {

	private Context cont;

	Request_Builder requestBuilder;
	Constants constants = new Constants();
	byte[] receivedBytes = new byte[2048];
	String password;

	Thread_SPLASH(Context c, String pass) {
		cont = c;
		password = pass;
	}

	public void run() {
		try {
			// Spaces are trimmed first; text that is not an integer, such as "12a", throws
			// NumberFormatException, which is logged, and nothing is sent.
			requestBuilder = new Request_Builder(Constants.INVOKE_SPLASH, Integer.parseInt(password.trim()));
			receivedBytes = Communicate.getInstance().SendAndReceive(requestBuilder.Make_Command());
			Thread.sleep(1);
		} catch (InterruptedException | NumberFormatException e) {
			Log.w("Error : ", "" + e.getMessage());
		}
	}
}
