/*
 * Holds the report date as day, month and year, starting from the current date.
 */
package com.quaretor.Quandroid;

import java.util.Calendar;

public class raporlama_TARIHI {
	
	Calendar cal = Calendar.getInstance();

	public int gun 	= cal.get(Calendar.DAY_OF_MONTH);
	/**
	 * Calendar.MONTH counts from 0, so adding 1 gives months 1 to 12.
	 */
	public int ay 	= cal.get(Calendar.MONTH) + 1;	
	public int yil	= cal.get(Calendar.YEAR);
	

	raporlama_TARIHI() {}
	
	public void Set_Raporlama_TARIHI( int g , int m , int y)
	{
		gun = g;
		ay = m;
		yil = y;
	}
	
	public void Set_Raporlama_TARIHI( raporlama_TARIHI tar)
	{
		gun = tar.gun;
		ay = tar.ay;
		yil = tar.yil;
	}
}
