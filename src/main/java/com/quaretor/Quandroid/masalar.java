/*
 * Describes one table: its rectangle and three check rectangles, status flags, session time, guest
 * count, and check numbers, times, alerts and totals. Reset and Reset_RECT put everything back to
 * zero or off screen. The Set_ADIS methods write into the rectangles that Reset_RECT created.
 */
package com.quaretor.Quandroid;

import android.graphics.RectF;

import java.util.Vector;

public class masalar {
	
	public RectF rectangle = new RectF(-100,-100,0,0);
	
	public boolean Selected;
	public boolean Active;
	public boolean Rezerve;
	
	public int bolgeKOD;
	public int masaKOD;
	public int OturumSuresi;
	public int Dakika;
	public int Saat;
	public int kisiSayi;
	public byte[] byteADI;
	public String Adi;
	public int AdisNUM;
	/**
	 * Reset_RECT refills this with three new RectFs.
	 */
	public Vector<RectF>	VctAdis = new Vector<RectF>(3);
	public Vector<AdisyonObject>	VctADISYON = new Vector<AdisyonObject>(7);

	public long ordTIME1 = 0;
	public long ordTIME2;
	
	public int adisNo_1;
	public int adisNo_2;
	
	public int Alert1 = 0;
	public int Alert2;

	public boolean Adisyon_VAR;
	private float AdisTUTAR;
	private float AdisTUTAR2;
	
	/**
	 * Field initializers run before this body, so VctAdis exists when Reset reaches Reset_RECT.
	 */
	masalar() {
		Reset();
	}
	
	public void Set_AdsTUTAR (float f) {
		AdisTUTAR = f;
	}
	
	public float Get_AdsTUTAR () {
		return AdisTUTAR;
	}	

	public void Set_AdsTUTAR2 (float f) {
		AdisTUTAR2 = f;
	}
	
	public float Get_AdsTUTAR2 () {
		return AdisTUTAR2;
	}	
	
	public void Reset()
	{
		Reset_RECT();
		Selected = false;
		Active = false;
		Rezerve = false;
		bolgeKOD = 0;
		masaKOD = 0;
		OturumSuresi = 0;
		Dakika = 0;
		Saat = 0;
		kisiSayi = 0;
		AdisNUM = 0;
		ordTIME1 = 0;
		ordTIME2 = 0;
		adisNo_1 = 0;
		adisNo_2 = 0;
		Alert1 = 0;
		Alert2 = 0;
		AdisTUTAR = 0;
		AdisTUTAR2 = 0;
		byteADI = new byte[50];	
		Adi = "";
	}
	
	/**
	 * Splits OturumSuresi seconds into Saat and Dakika and always returns 0. For example, 3725
	 * gives Saat 1 and Dakika 62 % 60 = 2.
	 */
	public int Oturum_SURE()	{
		Saat = OturumSuresi / 3600;
		Dakika = (OturumSuresi / 60)%60;
		
		return 0;
	}
	
	public void Set_RECT(float L , float T , float Wid , float Hgt)
	{
		rectangle.left = L;
		rectangle.right = rectangle.left + Wid;
		rectangle.top = T;
		rectangle.bottom = rectangle.top + Hgt;
	}
	
	/**
	 * VctAdis needs at least one element here, or elementAt throws; Reset_RECT provides three.
	 */
	public void Set_ADIS_1(float L , float T , float Wid , float Hgt)
	{
		VctAdis.elementAt(0).left = L;
		VctAdis.elementAt(0).right = VctAdis.elementAt(0).left + Wid;
		VctAdis.elementAt(0).top = T;
		VctAdis.elementAt(0).bottom = VctAdis.elementAt(0).top + Hgt;
	}
	
	public void Set_ADIS_2(float L , float T , float Wid , float Hgt)
	{
		VctAdis.elementAt(1).left = L;
		VctAdis.elementAt(1).right = VctAdis.elementAt(1).left + Wid;
		VctAdis.elementAt(1).top = T;
		VctAdis.elementAt(1).bottom = VctAdis.elementAt(1).top + Hgt;
	}
	
	/**
	 * Leaves VctAdis with three rectangles off screen.
	 */
	public void Reset_RECT()
	{
		rectangle.left = -100;
		rectangle.right = -100;
		rectangle.top = -100;
		rectangle.bottom = -100;
		
		// Clearing and adding new RectFs replaces the objects, so references taken earlier no
		// longer track this table's rectangles.
		VctAdis.clear();
		for(int i = 0 ; i < 3 ; i++)
		{
			VctAdis.add(new RectF(-100,-100,0,0));
		}
	}	
}
