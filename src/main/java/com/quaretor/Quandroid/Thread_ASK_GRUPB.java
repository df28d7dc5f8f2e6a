/*
 * Loads the ASK_GRUP_B reply into VcGrpB. run sends that code with argument 0, and PosMenu_Parser
 * fills the vector without posting any message.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.util.Log;

import java.util.Vector;

public class Thread_ASK_GRUPB implements Runnable {

	private Context cont;
	
	Request_Builder requestBuilder ;
	
	
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte [] receivedBytes = new byte[100 * 1024];
	public Vector<posMenu> VcGrpB = new Vector<posMenu>();

	Thread_ASK_GRUPB(Context c)
	{
		cont = c;
	}
	
	public void run() 
	{
		try {
			
			requestBuilder = 
					new Request_Builder(Constants.ASK_GRUP_B,0); 
			
			receivedBytes = Communicate.getInstance().SendAndReceive
					(requestBuilder.Make_Command());

			parserOBJ.PosMenu_Parser
			              		   (receivedBytes,VcGrpB);

			// An interrupt during this sleep is the only failure caught. It is logged, and the
			// already filled vector stays as it is.
			Thread.sleep(1);
		}

		catch (InterruptedException e) {
			 Log.w("Error : ", e.getMessage());
		              }		
	}

}
