/*
 * Holds five float sub-totals for a report and sums them on demand; Reset zeroes every field and
 * is called by the constructor.
 */
package com.quaretor.Quandroid;

public class RAPOR_SERVIS_OZETI {
	
	RAPOR_SERVIS_OZETI() {
		Reset();
	}
	public void Reset () {
		TOTAL_of_ADIS = 0.0f;
		TOTAL_of_PAKET = 0.0f;
		TOTAL_of_TELSIP = 0.0f;
		TOTAL_of_SELFSERVIS = 0.0f;
		TOTAL_of_YEMEKSEPETI = 0.0f;
		TOTAL = 0.0f;
	}
	float TOTAL_of_ADIS = 0.0f;
	float TOTAL_of_PAKET = 0.0f;
	float TOTAL_of_TELSIP = 0.0f;
	float TOTAL_of_SELFSERVIS = 0.0f;
	float TOTAL_of_YEMEKSEPETI = 0.0f;
	
	public float Get_Total  () {
		// TOTAL is refreshed only here, so reading the field without calling Get_Total gives the
		// last computed sum, or 0 after Reset.
		TOTAL = TOTAL_of_ADIS + TOTAL_of_PAKET + TOTAL_of_TELSIP + 
				TOTAL_of_SELFSERVIS + TOTAL_of_YEMEKSEPETI;
		return TOTAL;
	}
	float TOTAL = 0.0f;
}
