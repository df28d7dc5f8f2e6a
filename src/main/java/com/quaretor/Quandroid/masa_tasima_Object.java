/*
 * A plain state holder whose constructor calls Reset to clear the move flag and zero the table,
 * operator and region fields.
 */
package com.quaretor.Quandroid;

public class masa_tasima_Object {
	
	public boolean MASA_TASINIYOR 	= false;
	public int Tasinan_Masa			= 0;
	public int Hedef_Masa			= 0;	
	
	public int operator = 0;
	public int bolge = 0;
	
	masa_tasima_Object() {
		Reset();
	}
	
	public void Reset()
	{
		MASA_TASINIYOR = false;		
		Tasinan_Masa = 0;
		Hedef_Masa = 0;
		operator = 0;
		bolge = 0;
	}
}
