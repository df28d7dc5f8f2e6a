package com.quaretor.Quandroid;

import android.content.Context;
import android.util.Log;

/**
 * Loads every parameter the terminal works with into varOBJ: stock colours, products, top menus,
 * menus, detail menus, product notes and regions. The region thread runs last; its message 10
 * (ASK_ALL_PARAM) tells MainActivity that varOBJ is complete.
 */
public class Thread_Class implements Runnable {

	private Context cont;

	public static String Host_Address = "";

	Request_Builder requestBuilder;
	variables varOBJ = new variables();
	Constants constants = new Constants();
	Parser parserOBJ = new Parser();
	byte[] receivedBytes = new byte[100 * 1024];

	// These three build a Handler, so they are created here, on the caller's thread.
	Thread_Ask_Stock_Colors ask_COLORS;
	Thread_ASK_ALL_MENU_PRODUCTS ask_PRODUCTS;
	Thread_ASK_SPECS ask_SPECS;

	Thread_Class(MainActivity c) {
		cont = c;
		ask_COLORS = new Thread_Ask_Stock_Colors(c);
		ask_PRODUCTS = new Thread_ASK_ALL_MENU_PRODUCTS(c);
		ask_SPECS = new Thread_ASK_SPECS(c);
	}

	public void run() {
		try {
			Host_Address = Communicate.getInstance().Return_HostName();

			ask_COLORS.run();
			varOBJ.VcSTOKCOLOR = ask_COLORS.VcCOLOR;

			ask_PRODUCTS.run();
			varOBJ.VcSTOK = ask_PRODUCTS.VcxSTOK;

			Thread_Ask_UstMenu ask_USTMENU = new Thread_Ask_UstMenu(cont);
			ask_USTMENU.run();
			parserOBJ.UstMenu_Parser(ask_USTMENU.receivedBytes, varOBJ.VcUstMenu);

			requestBuilder = new Request_Builder(Constants.ASK_POS_MENU, 0);
			receivedBytes = Communicate.getInstance().SendAndReceiveW(requestBuilder.Make_Command());
			parserOBJ.PosMenu_Parser(receivedBytes, varOBJ.VcPosMenu);

			requestBuilder = new Request_Builder(Constants.ASK_DETAY_MENU, 0);
			receivedBytes = Communicate.getInstance().SendAndReceiveW(requestBuilder.Make_Command());
			parserOBJ.PosMenu_Parser(receivedBytes, varOBJ.VcDetayMenu);

			ask_SPECS.run();
			parserOBJ.Urun_Not_Parser(ask_SPECS.receivedBytes, varOBJ.VcNOT);

			Thread_Ask_Bolgeler ask_BOLGELER = new Thread_Ask_Bolgeler(cont);
			ask_BOLGELER.varOBJ = varOBJ;
			ask_BOLGELER.run();
			Thread.sleep(1);
		} catch (Exception e) {
			Log.w("Thread_Class : ", "" + e.getMessage());
		}
	}
}
