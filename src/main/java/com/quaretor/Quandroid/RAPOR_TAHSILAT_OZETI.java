/*
 * Holds eight float sub-totals and returns their sum from Get_Total, which also stores it in
 * TOTAL; Reset zeroes all nine fields and is called by the constructor.
 */
package com.quaretor.Quandroid;

public class RAPOR_TAHSILAT_OZETI {
	
	RAPOR_TAHSILAT_OZETI() {
		Reset();
	}
	public void Reset() {
		NAKIT_SUMMARY = 0.0f;
		KREDI_SUMMARY = 0.0f;
		CEK_SUMMARY = 0.0f;
		CARI_SUMMARY = 0.0f;
		SENET_SUMMARY = 0.0f;
		IKRAM_SUMMARY = 0.0f;
		ISKON_SUMMARY = 0.0f;
		PUAN_SUMMARY = 0.0f;		
		TOTAL = 0.0f;
	}
	
	public float Get_Total  () {
		// The sum is recomputed on every call, so any sub-total changed since an earlier call is
		// included.
		TOTAL = NAKIT_SUMMARY + KREDI_SUMMARY + CEK_SUMMARY + CARI_SUMMARY +
				SENET_SUMMARY + IKRAM_SUMMARY + ISKON_SUMMARY + PUAN_SUMMARY;
		return TOTAL;
	}
	
	float NAKIT_SUMMARY = 0.0f;
	float KREDI_SUMMARY = 0.0f;
	float CEK_SUMMARY = 0.0f;
	float CARI_SUMMARY = 0.0f;
	float SENET_SUMMARY = 0.0f;
	float IKRAM_SUMMARY = 0.0f;
	float ISKON_SUMMARY = 0.0f;
	float PUAN_SUMMARY = 0.0f;	
	
	float TOTAL = 0.0f;
}
