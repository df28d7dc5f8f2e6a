/*
 * Holds one stock entry's display data (StokCode, stokAdi, birim, price, class_A, class_B,
 * selection flags), a RectF, a Bitmap reference and a fixed 500000-byte buffer. Reset clears the
 * entry data and the rectangle but not the buffer; Reset_Buffer fills the buffer separately.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

public class STOK_IMAGE_CLASS {
	
	public static final int SIZE_IMG = 500000;
	
	STOK_IMAGE_CLASS() {
		Reset();
	}	
	
	STOK_IMAGE_CLASS(Context c) {
		Reset();
		cntx = c;
	}
		
	public int SET_IMAGE() {
		int Err_Code = 0;
		return Err_Code;
	}
		
	Bitmap Btmp;
	
	public void Reset () {
		Gunun_Menusu = false;
		Selected = false;
		price = 0.0f;
		stokAdi = "";
		birim = "";
		class_A = 0;
		class_B = 0;
		StokCode = 0;		
		// This puts the rectangle at 0,0 with zero size, so after construction it no longer has
		// the field's initial -100,-100 corner.
		Set_RECT(0, 0, 0, 0);		
	}	
	public void Reset_Buffer () {
		// Writes 32, the ASCII space, into each of the SIZE_IMG bytes.
		for (int i=0; i<SIZE_IMG; i++)
			bytArray[i] = 32;
	}
	public RectF rectangle = new RectF(-100, -100, 0, 0);
	public void Set_RECT (float L, float T, float Wid, float Hgt) {
		rectangle.left = L;
		rectangle.right = rectangle.left+Wid;
		rectangle.top = T;
		rectangle.bottom = rectangle.top+Hgt;		
	}
	
	public boolean Selected = false;
	public boolean Gunun_Menusu = false;
	
	long StokCode = 0;
	int class_A = 0, class_B = 0;
	String stokAdi = "";
	String birim = "";
	float price = 0.0f;
	
	public byte[] bytArray = new byte[SIZE_IMG];
	
	private Context cntx;
	
}
