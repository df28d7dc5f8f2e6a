/*
 * A color entry keyed by stock code. Reset sets the fill to 255,255,0 and the font to 0,0,0.
 */
package com.quaretor.Quandroid;

public class stock_colors {
	long StokCode = 0;
	int RED;
	int GREEN;
	int BLUE;
	
	int fontRED;
	int fontGREEN;
	int fontBLUE;
	
	stock_colors() {
		Reset();
	}
	
	public void Reset()
	{
		StokCode = 0;
		RED = 255;
		GREEN = 255;
		BLUE = 0;
		
		fontRED = 0;
		fontGREEN = 0;
		fontBLUE = 0;
	}
}
