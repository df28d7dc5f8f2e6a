/*
 * Holds login data and permission flags for the current user. Every field except userName is
 * static, so constructing any instance or calling RESET clears them for every holder.
 */
package com.quaretor.Quandroid;

public class USER_DEFINITION {
	
	public static int 		UserCode 		= 0;
	public static int 		pass 			= 0;
	public static boolean 	IS_ACTIVE		= false;
	public static short		RAPORLARI_GOREBILME		= 0;
	public static short		MASA_ADISYON_BIRLESTIRME= 0;
	public static short		ADISYON_ACMA			= 0;
	public static short		EMIR_GONDERME			= 0;
	public static int		RAPOR_AUTHENTICATION	= 0;


	
	public String userName = "";
	
	USER_DEFINITION()
	{
		RESET();
	}
	
	
	public void RESET()
	{
		pass 				= 0;
		UserCode 			= 0;
		userName			= "";
		IS_ACTIVE			= false;
		RAPORLARI_GOREBILME	= 0;
		MASA_ADISYON_BIRLESTIRME = 0;
		ADISYON_ACMA		= 0;
		EMIR_GONDERME		= 0;	
		RAPOR_AUTHENTICATION= 0;
	}
	
}// class
