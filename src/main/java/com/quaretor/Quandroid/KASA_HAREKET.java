/*
 * Holds one cash movement: an operation code, transaction id, amount and a 30-byte tarih buffer.
 * Reset runs from the constructor and gives tarih a fresh array.
 */
package com.quaretor.Quandroid;

public class KASA_HAREKET
{
	public int oper;
	public long transID;
	public float tutar;
	public byte[] tarih;
	
	KASA_HAREKET()
	{
		Reset();
	}
	
	public void Reset()
	{
		oper=0;
		transID=0;
		tutar = 0;
		tarih=new byte[30];
	}
	
}
