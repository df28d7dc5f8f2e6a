/*
 * Groups int codes in one non-instantiable class, covering screens, server requests, reports,
 * devices and table or ticket states. Values are unique only within a group, not across the whole
 * class. For example, 3 is both TumMasalar and MASA_KAPATILDI, 10 is both ASK_ALL_PARAM and
 * BUFF_INT, and 50 is both ASK_USER_AUTHEN and BUFF_BOLGE_ADI. So a code means something only
 * alongside the group it is compared against.
 */
package com.quaretor.Quandroid;

//51To...: Get Table Data from Central. 11: Local commands.

public final class Constants
{
	//Ekraninitek 34-36 gibi eylemler icin goruntuye yonelik belirteçler
	 public static final int MasaSec 	    	= 39;
	 /**
	  * These screen codes overlap the state codes below, such as 1 and 2 for AnaPanel and
	  * LoginPage.
	  */
	 public static final int TumMasalar 		= 3;
	 public static final int AnaPanel       	= 1;
     public static final int LoginPage      	= 2;
     public static final int Bölgeler       	= 31;
     public static final int BolgeMasalari  	= 34;
     public static final int AcikMasalar    	= 32;
     public static final int AcikAdisyonlar  	= 83;
     public static final int MasaAC         	= 35;
     public static final int MasaAdisyonDetay   = 5320;
     public static final int MsAdsUrunGiris 	= 40;
     
     /**
      * Codes 515, 521 and 522 sit just above ADISYONU_YAZDIR (512), so a new value here must avoid
      * that range.
      */
     public static final int HESAP_AL_UYARISI 	= 515;
     public static final int MasaKAPAT		    = 36;
     
     public static final int REQUEST_MASA_TASI = 521;
     public static final int REQUEST_REZERVE   = 522;
     
     /**
      * These three values share no numbering pattern, so each must be matched exactly.
      */
     public static final int ASK_URUN_SATISLARI  = 1511;
     public static final int ASK_URUN_RESMI  	 = 622;
     public static final int ASK_STOK_MEVCUDU  	 = 1611;

     /**
      * The pair differs by one: 99010 and 99011.
      */
     public static final int SECURE_MODE_ON 			=		99010;
     public static final int SECURE_MODE_OFF 			=		99011;
     /**
      * Package-private, like several constants below, so it is visible only inside this package.
      */
     static final int URUN_NOTU_SABITI 			=		2001;
     
     /**
      * The three sales report codes run 151..153, the cash report is 161, and the account codes
      * are 171..172.
      */
     public static final int FETCH_SATIS_RAPOR			=		151;
     public static final int FETCH_AYLIK_SATIS_RAPOR	=		152;
     public static final int FETCH_YILLIK_SATIS_RAPOR	=		153;
     public static final int FETCH_KASA_RAPOR			=		161;
     public static final int FETCH_CARI_BAKIYE			=		171;
     public static final int FETCH_CARI_HAREKET			=		172;
     
     
     /**
      * 50 and 10 also appear as request codes, so these BUFF_ values must not be tested against
      * request codes.
      */
     public static final int BUFF_BOLGE_ADI 			=		50;
     public static final int BUFF_INT 					=		10;
     public static final int ADISYONU_YAZDIR 			=		512;
    //Sunucuyla ilişkin belirteçler...	 
	 public static final int ASK_ALL_PARAM 			=  		10;
	 public static final int ASK_USER_AUTHEN 			=  		50;
	 public static final int FETCH_REST_STATE 			= 		15115;
	 /**
	  * These request codes run 51..57 in sequence; the 5xx, 5xxx and 5xxxx values below extend
	  * them by appended digits.
	  */
	 public static final int ASK_BOLGE_TANIMLARI 		=		51;
	 public static final int ASK_MASA_TANIMLARI 		=		52;
	 public static final int ASK_BOLGE_MASALAR 			=		53;
	 public static final int ASK_AKTIVE_MASALAR 		=		54;
	 public static final int ASK_POS_MENU 				= 		55;
	 public static final int ASK_UST_MENULER 			= 		56;
	 public static final int ASK_GRUP_B 				= 		57;
	 static final int ASK_MENU_PRODS 			= 		551;
	 static final int ASK_KISI_SAYI 				= 		554;
	 static final int ASK_DETAY_MENU 			= 		555;
	 public static final int ASK_ALL_MENU_PRODS 		= 		557;
	 public static final int ASK_STOCK_COLORS 			= 		558;
	 public static final int ASK_MENU_COLORS 			= 		559;
	 public static final int ASK_ALL_ADISYON 			= 		53011;
	 public static final int ASK_ADIS 					= 		531;
	 public static final int ASK_ADIS_LAST_ORDER 		= 		5329;
	 public static final int SET_SELECTED_ADISYON		= 		5311;
	 public static final int UNSET_PRESS_EVENT			= 		5312;
	 public static final int ASK_ADIS_TUTARI 			= 		5331;
	 public static final int INVALIDATE_SCREEN 			= 		1100;
	 public static final int INVOKE_SPLASH 				= 		99001;
	 public static final int ASK_ADIS_DETAY  =		532;
	 public static final int ASK_ADIS_DETAY2 =		533;
	 public static final int ASK_RAPOR_AUTHEN =		500999;
	 
	 static final int ASK_AZZ_BUTON 				= 		553;
	 public static final int ASK_GUNUN_MENUSU 			= 		5511;

	 //Cihaz Belirteçleri
	 public static final int DEVICE_AFANDA_HAND_TERMINAL = 		102;
	 /**
	  * The device codes run 101..104 and do not overlap the other groups.
	  */
	 public static final int DEVICE_SAMSUNG_TABLET = 		101;
	 public static final int DEVICE_ORDER_GO_POSSAFE = 		103;
	 public static final int DEVICE_ORDER_GO_URFA = 		104;
	 
	 public static final int SEND_KITCHEN_ORDERS	= 		534;
	 
     /**
      * 11 and 12 differ from the 1..5 state codes below.
      */
     static final int MASA_AC_REQUEST	=			11;
     static final int MASA_KAPA_REQUE	=			12;

     /**
      * Only ADISYON_KAPATILDI in this group is public.
      */
     static final int MASA_ACILDI	=				1;
     static final int MASA_KAPATILDI	=				3;
     static final int ADISYON_ACILDI	=				2;
     public static final int ADISYON_KAPATILDI	=			5;
     static final int ADISYON_AC	=					22;

    /**
     * A final class with a package-private constructor, so it cannot be subclassed or created
     * outside the package.
     */
    Constants() {}
    
    
}
