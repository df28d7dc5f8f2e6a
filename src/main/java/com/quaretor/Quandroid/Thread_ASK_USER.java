/*
 * Sends a user authentication request built from the static USER_DEFINITION.pass on a worker
 * thread, and parses the reply into the given user object.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class Thread_ASK_USER implements Runnable	{
	
	private Context cont;
	private Handler handler;
	
	Request_Builder requestBuilder;
		
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	
	byte[] receivedBytes = new byte[4000];
	
	USER_DEFINITION user;
	
	/**
	 * new Handler() binds to the calling thread's Looper, so this must be constructed on a thread
	 * that has one.
	 */
	Thread_ASK_USER(Context c , USER_DEFINITION u) {
		cont = c;
		handler = new Handler();
		user = u;
	}
	 
	public void run() {
		try {			
			requestBuilder = new Request_Builder(Constants.ASK_USER_AUTHEN, USER_DEFINITION.pass );
			receivedBytes = Communicate.getInstance().SendAndReceive( requestBuilder.Make_Command() );
			parserOBJ.Parse_USER( receivedBytes , user );
			Thread.sleep(1);
		
		} catch (InterruptedException e) {
			Log.w("Error : ", e.getMessage());
		}
	}
}
