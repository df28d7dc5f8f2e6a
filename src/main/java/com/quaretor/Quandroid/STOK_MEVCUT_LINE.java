/*
 * Data for one stock list line: StokCode, grupKod, the floats mevcudu and tutar, the title and
 * birim strings, an is_Title flag and a RectF. Reset clears all of them and is called by the
 * constructor.
 */
package com.quaretor.Quandroid;

import android.graphics.RectF;

public class STOK_MEVCUT_LINE {
	
	STOK_MEVCUT_LINE() {
		Reset();
	}
	public RectF rectangle = new RectF(-100, -100, 0, 0);
	public void Reset () {		
		Set_RECT(0, 0, 0, 0);
		StokCode = 0;
		grupKod = 0;
		mevcudu = 0.0f;
		tutar = 0.0f;
		title = "";
		birim = "";
		is_Title = false;
	}
	/**
	 * Takes a width and height, not right and bottom; for example, L=10, T=20, Wid=100, Hgt=30
	 * gives right 110 and bottom 50.
	 */
	public void Set_RECT (float L, float T, float Wid, float Hgt) {
		rectangle.left = L;
		rectangle.right = rectangle.left+Wid;
		rectangle.top = T;
		rectangle.bottom = rectangle.top+Hgt;		
	}
	public boolean is_Title = false;
	public long StokCode = 0;
	public int grupKod = 0;
	public float mevcudu = 0;
	public float tutar = 0;
	public String title = "";
	public String birim = "";
	
}
