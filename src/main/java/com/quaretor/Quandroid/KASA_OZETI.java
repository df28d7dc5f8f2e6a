/*
 * Holds a set of float totals, a Vector of KASA_HAREKET entries, two date strings and two RectF
 * areas. The constructor calls Reset, which zeroes the totals and rectangles through
 * Reset_TOPLAMLAR, then clears the list and blanks both dates.
 */
package com.quaretor.Quandroid;

import android.graphics.RectF;

import java.util.Vector;

public class KASA_OZETI {


	public float PARA_EKLEME;
	public float PARA_CEKME;
	public float DIGER_ARTI;
	public float DIGER_EKSI;


	public float EKSI_TOPLAM;
	public float ARTI_TOPLAM;
	public float KASA_NET;

	public float SATIS_TOPLAMI;


	public float GIDER_KAYDI;
	public float CARI_ODEME_ARTI;
	public float CARI_ODEME_EKSI;

	/**
	 * Starts at (-100,-100,0,0), but a reset through the setter with width and height 0 gives
	 * (-100,-100,-100,-100).
	 */
	public RectF rc_CARIDEN_ODEME = new RectF(-100, -100, 0, 0);
	public RectF rc_CARIYE_ODEME = new RectF(-100, -100, 0, 0);

	public Vector <KASA_HAREKET> VcKASAMOVE = new Vector<KASA_HAREKET>();


	String DATE_A = "";
	String DATE_B = "";

	
	
KASA_OZETI()
{
	Reset();
}


public void Reset()
{
	Reset_TOPLAMLAR();
	VcKASAMOVE.clear();
	DATE_A = "";
	DATE_B = "";
	
}


/**
 * Unlike Reset, this leaves VcKASAMOVE and both dates untouched.
 */
public void Reset_TOPLAMLAR()
{
	
	PARA_EKLEME =0;
	PARA_CEKME = 0;
	DIGER_ARTI = 0;
	DIGER_EKSI = 0;
	
	
	
	EKSI_TOPLAM = 0;
	ARTI_TOPLAM = 0;
	KASA_NET = 0;
	
	SATIS_TOPLAMI = 0;
	
	
	GIDER_KAYDI = 0;
	CARI_ODEME_ARTI= 0;
	CARI_ODEME_EKSI= 0;

	
	Set_RECT_CARIDEN_ODEME(-100, -100, 0, 0);
	Set_RECT_CARIYE_ODEME(-100, -100, 0, 0);
	
	
}


/**
 * Takes width and height rather than right and bottom. For example, L=10 and Wid=50 give right=60.
 */
public void Set_RECT_CARIDEN_ODEME(int L, int T, int Wid, int Hgt)
{
	rc_CARIDEN_ODEME.left = L;
	rc_CARIDEN_ODEME.right = rc_CARIDEN_ODEME.left + Wid;
	rc_CARIDEN_ODEME.top = T;
	rc_CARIDEN_ODEME.bottom = rc_CARIDEN_ODEME.top + Hgt;
}
public void Set_RECT_CARIYE_ODEME(int L, int T, int Wid, int Hgt)
{
	rc_CARIYE_ODEME.left = L;
	rc_CARIYE_ODEME.right = rc_CARIYE_ODEME.left + Wid;
	rc_CARIYE_ODEME.top = T;
	rc_CARIYE_ODEME.bottom = rc_CARIYE_ODEME.top + Hgt;
}



}
