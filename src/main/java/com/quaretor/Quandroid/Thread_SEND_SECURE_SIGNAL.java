/*
 * Asks the server to turn secure mode on and hands the reply to Parse_SECURE_REPLY. restoran_OZET
 * is stored from the constructor but is not passed to the parser. An interrupt during the sleep
 * ends run without logging.
 */
package com.quaretor.Quandroid;

import android.content.Context;

public class Thread_SEND_SECURE_SIGNAL implements Runnable	{
	
	private Context cont;		
	Request_Builder requestBuilder;

	public REST_OZETI restoran_OZET = new REST_OZETI();
	
	Constants constants = new Constants();
		
	byte[] receivedBytes = new byte[2048];
	
	Parser parserOBJ = new Parser();
	
	Thread_SEND_SECURE_SIGNAL(Context c, REST_OZETI resT) {
		cont = c;
		restoran_OZET = resT;
	}
	 
	public void run() {
		try {			
			requestBuilder = new Request_Builder( Constants.SECURE_MODE_ON , 0 );
			receivedBytes = Communicate.getInstance().SendAndReceive( requestBuilder.Make_Command() );
			parserOBJ.Parse_SECURE_REPLY(receivedBytes);
			Thread.sleep(1);
			
			
		} catch (InterruptedException e) {
		}
	}
}
