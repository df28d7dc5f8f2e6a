/*
 * Holds one stock line: codes, name, unit, price, quantity, sign and ticket ids, plus three screen
 * rectangles. AZrect and DELETErect are derived from rectangle, so rectangle must be placed first.
 * Reset and Reset_RECT return the line to defaults or move it off screen.
 */
package com.quaretor.Quandroid;

import android.graphics.RectF;

public class DefinedSTOCKS
{
	public RectF rectangle = new RectF(-100,-100,0,0);
	public RectF AZrect = new RectF(-100,-100,0,0);
	public RectF DELETErect = new RectF(-100,-100,0,0);
	public boolean Selected=false;
	public boolean Gunun_Menusu=false;
	
	long StokCode;
	int class_A;
	int MenuCODE;
	String stokAdi,birim;
	float price,tutar;
	int adet;
	float qua;
	short sign;
	short status;

	public boolean KESIRLI;

	int adsNo;
	int OrderID; //hangiAdisyona ait
	int ItemID;
	int ItemIdX;
	
	public stock_colors Clr = new stock_colors();
	
	DefinedSTOCKS()
	{
		class_A = 0;
		StokCode = 0;
		stokAdi="";
		birim="";
		price=0;
		tutar=0;
		adet=1;
		qua =1;
		sign=0;
		adsNo=0;
		OrderID=0;
		ItemID=0;
		ItemIdX=0;
		status=0;
	}

	/**
	 * Copies every value field except tutar and Selected, which stay at 0 and false. The copy
	 * keeps its own rectangles and its own Clr.
	 */
	DefinedSTOCKS(DefinedSTOCKS ob)
	{
		Reset();
		StokCode = ob.StokCode;
		class_A	= ob.class_A;
		MenuCODE	= ob.MenuCODE;
		stokAdi	= ob.stokAdi;
		birim	= ob.birim;
		price	= ob.price;
		Gunun_Menusu	= ob.Gunun_Menusu;
		KESIRLI	= ob.KESIRLI;
		adet 	= ob.adet;		qua 	= ob.qua;		sign 	= ob.sign;		adsNo 	= ob.adsNo;		OrderID 	= ob.OrderID;
		ItemID = ob.ItemID;	ItemIdX = ob.ItemIdX;		status =ob.status;
	}

	public void Reset()
	{
		Gunun_Menusu =false;
		KESIRLI = false;
		price=0;
		tutar = 0;
		stokAdi="";
		birim="";
		class_A=0;
		MenuCODE=0;
		StokCode=0;
		adet=1;
		qua = 1;
		sign = 0;
		// Must come before Set_AZ_RECT, which reads rectangle; both end as zero-size at the
		// origin. Selected, DELETErect and Clr are left unchanged.
		Set_RECT(0,0,0,0);
		Set_AZ_RECT();
		adsNo=0;
		OrderID=0;
		ItemID=0;
		ItemIdX=0;
		status=0;
	}

	public void Set_RECT(float L,float T,float Wid, float Hgt)
	{
		rectangle.left		=	L;
		rectangle.right		=	rectangle.left+Wid;
		rectangle.top		=	T;
		rectangle.bottom	=	rectangle.top+Hgt;
	}

	/**
	 * Covers the right tenth of rectangle. Example: 0..200 wide gives 180..200.
	 */
	public void Set_DELETE_RECT()
	{
		DELETErect.left	=	rectangle.right-(rectangle.width()) / 10;
		DELETErect.right=	rectangle.right;
		DELETErect.top=		rectangle.top;
		DELETErect.bottom=	rectangle.bottom;
	}
	
	/**
	 * Covers the right 1/5.6 of rectangle. Example: 0..280 wide gives 230..280.
	 */
	public void Set_AZ_RECT()
	{
		AZrect.left		=	rectangle.right-(rectangle.right-rectangle.left) / 5.6f;
		AZrect.right		=	rectangle.right;
		AZrect.top		=	rectangle.top;
		AZrect.bottom		=	rectangle.bottom;
	}

	
	/**
	 * Parks all three rectangles at (-100,-100) with zero size.
	 */
	public void Reset_RECT()
	{
		rectangle.left		= -100;
		rectangle.right	= -100;
		rectangle.top		= -100;
		rectangle.bottom	= -100;
		AZrect.left	= -100  ;
		AZrect.right	= -100  ;
		AZrect.top		= -100  ;
		AZrect.bottom	= -100  ;
		DELETErect.left	= -100  ;
		DELETErect.right	= -100  ;
		DELETErect.top		= -100  ;
		DELETErect.bottom	= -100  ;
	}

	public void Reset_AZ_RECT()
	{
		AZrect.left	= -100  ;
		AZrect.right	= -100  ;
		AZrect.top		= -100  ;
		AZrect.bottom	= -100  ;
	}

}
