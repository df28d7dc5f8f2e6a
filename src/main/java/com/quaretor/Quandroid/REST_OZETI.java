/*
 * Public data holder for float amounts, int counts and a SEC_LEVEL value, filled and read by other
 * code; Reset sets every field back to zero and is called by the constructor.
 */
package com.quaretor.Quandroid;

public class REST_OZETI {
	
	REST_OZETI() {
		Reset();
	}
	/**
	 * Reset names each field one by one, so a field added below must also be added here, or it
	 * keeps its old value across resets.
	 */
	public void Reset () {		
		DOLULUK_ORANI = 0.0f;
		HASILAT = 0.0f;
		KASA_NET = 0.0f;
		KREDI_SATISLAR = 0.0f;
		NAKIT_SATISLAR = 0.0f;
		URUN_SATISLAR = 0.0f;		
		ACIK_ADISYONLAR_TOPLAMI = 0.0f;
		BEKLEYEN_TAHSILAT_TOPLAMI = 0.0f;
		
		TOPLAM_MASA = 0;
		TOPLAM_KAPASITE = 0;
		ACIK_MASA = 0;
		ACIK_ADISYON = 0;
		
		SEC_LEVEL = 0;
	}
	public float HASILAT = 0.0f;
	public float KASA_NET = 0.0f;
	public float KREDI_SATISLAR = 0.0f;
	public float NAKIT_SATISLAR = 0.0f;
	public float URUN_SATISLAR = 0.0f;
	
	public float DOLULUK_ORANI = 0.0f;	
	public float ACIK_ADISYONLAR_TOPLAMI = 0.0f;
	public float BEKLEYEN_TAHSILAT_TOPLAMI = 0.0f;
	
	public int TOPLAM_MASA = 0;
	public int TOPLAM_KAPASITE = 0;
	public int ACIK_MASA = 0;
	public int ACIK_ADISYON = 0;	
	
	public int SEC_LEVEL = 0;
}
