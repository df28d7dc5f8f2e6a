/*
 * A POS menu button with a rectangle, codes, an index, a name and a color entry.
 */
package com.quaretor.Quandroid;

import android.graphics.RectF;

public class posMenu {
	public RectF rectangle = new RectF(-100,-100,0,0);
	boolean Selected = false;
	public int posCode;
	String menuAdi = "";
	public int index;
	
	public int SatisMenusu;
	public int aCode;
	
	/**
	 * Each button owns its own stock_colors, which starts from that class's Reset defaults.
	 */
	public stock_colors Clr = new stock_colors();
	
	posMenu() {
		Reset();
	}

	/**
	 * Skips Reset, so aCode, SatisMenusu and index stay at 0 and Selected stays false from their
	 * field defaults.
	 */
	posMenu(int BCode , String adi) {
		posCode = BCode;
		menuAdi = adi;
	}
	
	public void Set_RECT(float L , float T , float Wid , float Hgt)
	{
		rectangle.left = L;
		rectangle.right = rectangle.left + Wid;
		rectangle.top = T;
		rectangle.bottom = rectangle.top + Hgt;
	}
	
	public void Reset()
	{
		aCode = 0;
		posCode = 0;
		SatisMenusu = 0;
		index = 0;
		menuAdi = "";
		Selected = false;	
	}
}
