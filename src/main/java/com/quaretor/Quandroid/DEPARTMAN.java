/*
 * Holds a department id, name and total, plus two screen rectangles, rectangle and rectIPTAL.
 * Set_RECT and Set_IPTAL_RECT place them from left, top, width and height.
 */
package com.quaretor.Quandroid;

import android.graphics.RectF;

public class DEPARTMAN
{
	public int depID;
	public String DepADI;
	public float Toplam;
	public RectF rectangle = new RectF(-100,-100,0,0);
	public RectF rectIPTAL = new RectF(-100,-100,0,0);
	
	DEPARTMAN()
	{
		depID=0;
		DepADI="";
	}

	/**
	 * Leaves depID unchanged and parks both rectangles at (-100,-100) with zero size.
	 */
	public void Reset()
	{
		DepADI="";
		Toplam=0;
		Set_RECT(-100,-100,0,0);
		Set_IPTAL_RECT(-100,-100,0,0);

	}

	public void Set_RECT(float L,float T,float Wid, float Hgt)
	{
		rectangle.left		=	L;
		rectangle.right		=	rectangle.left+Wid;
		rectangle.top		=	T;
		rectangle.bottom	=	rectangle.top+Hgt;
	}

	public void Set_IPTAL_RECT(float L,float T,float Wid, float Hgt)
	{
		rectIPTAL.left		=	L;
		rectIPTAL.right		=	rectIPTAL.left+Wid;
		rectIPTAL.top		=	T;
		rectIPTAL.bottom	=	rectIPTAL.top+Hgt;
	}


}
