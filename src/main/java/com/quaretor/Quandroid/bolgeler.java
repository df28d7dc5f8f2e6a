/*
 * A region button holding a name, a code, a selection flag and a touch rectangle that Reset parks
 * off screen.
 */
package com.quaretor.Quandroid;

import android.graphics.RectF;

public class bolgeler {
	
	public RectF rectangle = new RectF(-100,-100,0,0);	
	public boolean Selected;
	public int bolgeKOD;
	public byte[] byteADI;
	public String Adi;


	bolgeler() {
		Reset();
	}

	public RectF Get_RECT()
	{
		return rectangle;
	}
	
	public void Set_BOLGE(String A , int K)
	{
		Adi = A;
		bolgeKOD = K;
	}
	
	public void Set_BOLGE_RECT(float L , float T , float Wid , float Hgt)
	{
		rectangle.left = L;
		rectangle.right = rectangle.left + Wid;
		rectangle.top = T;
		rectangle.bottom = rectangle.top + Hgt;
	}
	
	public void Reset()
	{
		Reset_RECT();
		Selected = false;
		bolgeKOD = 0;
		byteADI = new byte[50];
		Adi = "";
	}
	
	/**
	 * Collapses the rectangle to the point (-100,-100), which RectF treats as empty, so is_TOUCHED
	 * returns false until Set_BOLGE_RECT runs.
	 */
	public void Reset_RECT()
	{		
		rectangle.left = -100;
		rectangle.right = -100;
		rectangle.top = -100;
		rectangle.bottom = -100;
	}
	
	/**
	 * RectF.contains excludes the right and bottom edges: with rect (10,20,110,70), the point
	 * (110,30) misses.
	 */
	public boolean is_TOUCHED(float x , float y)
	{		
		return rectangle.contains(x, y);
	}
}
