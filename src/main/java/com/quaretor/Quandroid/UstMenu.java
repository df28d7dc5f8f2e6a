/*
 * One top-menu button with a rectangle, flags, a code and a name. Reset leaves the rectangle as it
 * is.
 */
package com.quaretor.Quandroid;

import android.graphics.RectF;

public class UstMenu {
	public RectF rectangle = new RectF(-100,-100,0,0);
	public boolean Selected = false;
	public boolean SatisMenu = false;
	public int menuKod;
	String menuAdi = "";
	
	UstMenu() {
		Reset();
	}
	
	/**
	 * Converts a size to edges: (10,20,100,40) gives right 110 and bottom 60.
	 */
	public void Set_RECT(float L , float T , float Wid , float Hgt)
	{
		rectangle.left = L;
		rectangle.right = rectangle.left + Wid;
		rectangle.top = T;
		rectangle.bottom = rectangle.top + Hgt;
	}
	
	public void Reset()
	{		
		Selected = false;
		SatisMenu = false;
		menuKod = 0;
		menuAdi = "";
	}
}
