/*
 * Holds one ticket detail line (stock code, name, note, price, amount, quantity, sign and ids)
 * with two rectangles. Reset sets sign to 1 and qua to 1. The copy constructor copies the value
 * fields only, so the copy keeps its own rectangles at their starting positions.
 */
package com.quaretor.Quandroid;

import android.graphics.RectF;

public class DetailItem
{
	public RectF rectangle = new RectF(-100,-100,0,0);
	public RectF DELETErect = new RectF(-100,-100,0,0);
	long StokCode;
	String STOKNAME,UrunNot;
	float price,tutar;
	float qua;
	short sign;

	int adsNo;
	int OrderID;
	int ItemID;

	DetailItem()
	{
		Reset();
	}

	DetailItem(DetailItem ob)
	{
		StokCode		= ob.StokCode;
		STOKNAME		= ob.STOKNAME;
		UrunNot 		= ob.UrunNot;
		price			= ob.price;
		tutar			= ob.tutar;
		qua				= ob.qua;
		sign			= ob.sign;
		adsNo			= ob.adsNo;
		OrderID			= ob.OrderID;
		ItemID			= ob.ItemID;
	}

	public void Reset()
	{
		StokCode=0;
		STOKNAME="";
		UrunNot ="";
		price	=0;
		tutar	=0;
		qua=1;
		sign=1;
		adsNo=0;
		OrderID=0;
		ItemID=0;
	}


}
