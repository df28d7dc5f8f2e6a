/*
 * Builds fixed-width text commands from an int request code and up to four int parameters held in
 * W, Y, Z and D. The constructors and Set_REQUEST fill those fields, some of them from a
 * raporlama_TARIHI (its gun, ay and yil fields) or from a masa_tasima_Object. Make_Command then
 * maps the code to a header value r and a first parameter P, appends extra columns that depend on
 * the code, and returns the string. Pack_Order_ITEMS separately turns an OrderObject into the same
 * right-aligned column style. Both methods also store their result in xStr.
 */
package com.quaretor.Quandroid;

public class Request_Builder {
	
	/**
	 * REQUEST is compared against these codes in Make_Command; a code that its switch does not
	 * list produces r = 0.
	 */
	public static final int MASA_ACILDI = 1;	
	public static final int ADISYON_ACILDI = 2;
	public static final int MASA_KAPATILDI = 3;
	public static final int ADISYON_KAPATILDI = 5;
	public static final int PAKET_SERVIS_ACILDI = 6;
	public static final int PAKET_SERVIS_TESLIMI = 7;
	public static final int TELEFON_SIPARISI_ALINDI = 8;
	public static final int TEL_SIPARIS_TESLIMI = 9;
	public static final int PAKET_SERVIS_KAPATILDI = 61;
	public static final int TELEFON_SIPARISI_TESLIM = 81;
	
	public static final int MASA_AC_REQUEST = 11;
	public static final int MASA_KAPA_REQUE = 12;
	public static final int ADISYON_AC = 22;
	
	public static final int BUFF_INT = 10;
	public static final int BUFF_BOLGE_ADI = 50;
	public static final int BUFF_BOLGE = 60;
	public static final int BUFF_URUN_NOT = 40;	
	
	/////// ASK KOMUTLARI ///////
	public static final int ASK_USER_AUTHEN = 50;
	
	public static final int ASK_BOLGE_TANIMLARI = 51;
	public static final int ASK_MASA_TANIMLARI = 52;
	public static final int ASK_BOLGE_MASALAR = 53;
	public static final int ASK_AKTIVE_MASALAR = 54;
	public static final int ASK_POS_MENU = 55;
	public static final int ASK_UST_MENULER = 56;
	public static final int ASK_GRUP_B = 57;
	public static final int ASK_STOCK_COLORS = 558;
	
	public static final int ASK_ALL_ADISYON = 53011;
	public static final int ASK_ADIS_LAST_ORDER = 5329;
	public static final int ASK_ADIS_TUTARI = 5331;
	
	public static final int ASK_ALL_MENU_PRODS = 557;
	public static final int ASK_MENU_PRODS = 551;
	public static final int ASK_DETAY_MENU = 555;
	public static final int ASK_GUNUN_MENUSU = 5511;
	
	public static final int ASK_AZZ_BUTON = 553;	
	public static final int ASK_KISI_SAYI = 554;
		
	public static final int ASK_ADIS = 531;
	public static final int ASK_ADIS_DETAY = 532;
	public static final int ASK_ADIS_DETAY2 = 533;
	public static final int SEND_KITCHEN_ORDERS = 534;
	
	public static final int ASK_URUN_RESMI = 622;
	public static final int ASK_URUN_SATISLARI = 1511;
	public static final int ASK_STOK_MEVCUDU = 1611;	

	
	////////////// RAPORLAMA //////////////
	/////////// FETCHING REPORTS //////////
	public static final int FETCH_SATIS_RAPOR = 151;
	public static final int FETCH_AYLIK_SATIS_RAPOR = 152;
	public static final int FETCH_YILLIK_SATIS_RAPOR = 153;
	public static final int FETCH_KASA_RAPOR = 161;
	public static final int FETCH_CARI_BAKIYE = 171;
	public static final int FETCH_CARI_HAREKET = 172;
		
	////////////// GENERIC COMMANDS //////////////	
	public static final int INVOKE_SPLASH = 99001;	
	public static final int ASK_RAPOR_AUTHEN = 500999;
	
	public static final int ADISYONU_YAZDIR = 512;
	
	public static final int HESAP_AL_UYARISI = 515;	
	public static final int REQUEST_MASA_TASI = 521;
	public static final int REQUEST_REZERVE = 522;
	
	public static final int FETCH_REST_STATE = 15115;
	
	public static final int SECURE_MODE_ON = 99010;
	public static final int SECURE_MODE_OFF = 99011;
	
	/**
	 * Command code set by a constructor or Set_REQUEST and switched on in Make_Command.
	 */
	private int REQUEST;	
	/**
	 * W, Y and Z are general parameter slots; which of them Make_Command sends depends on the
	 * code. For example, date reports send all three as extra columns.
	 */
	private int W;
	private int Y;
	private int Z;	
	
	/**
	 * D is set only by the constructor that takes a date and an id, and it is sent as P for
	 * ASK_URUN_SATISLARI and FETCH_CARI_HAREKET; Reset leaves it untouched.
	 */
	private int D;
	
	
	/**
	 * W becomes P for every code whose case assigns P = W.
	 */
	Request_Builder (int x, int w) {
		Reset();
		REQUEST = x;
		W = w;
	}
	/**
	 * k goes to Y, which Make_Command sends only for MASA_AC_REQUEST and REQUEST_MASA_TASI, as
	 * extra columns after P.
	 */
	Request_Builder (int x, int w, int k) {
		Reset();
		REQUEST = x;
		W = w;
		Y = k;
	}
	Request_Builder (int x, int D, raporlama_TARIHI date) {
		// report request with an extra id sent in place of the first parameter.
		Reset();
		REQUEST = x;
		// Make_Command appends W, Y and Z in this order when the code sets ADD_RAPOR_TARIHI.
		W = date.gun; Y = date.ay; Z = date.yil;
		// The this qualifier is needed because the parameter D shadows the field.
		this.D = D;
	}
	Request_Builder (int x, masa_tasima_Object tasiOBJ) {
		// this constructor for moving a table;
		Reset();
		REQUEST = x;
		// bolge goes to W, which becomes P for REQUEST_MASA_TASI; Tasinan_Masa and Hedef_Masa go
		// to Y and Z, which follow P as two extra columns.
		W = tasiOBJ.bolge; Y = tasiOBJ.Tasinan_Masa; Z = tasiOBJ.Hedef_Masa;
	}
	/**
	 * D is not set here and keeps 0 on a new object, so a code that sends P = D sends 0 after this
	 * constructor.
	 */
	Request_Builder (int x, raporlama_TARIHI date) {
		Reset();
		REQUEST = x;
		W = date.gun; Y = date.ay; Z = date.yil;
	}
	
	/**
	 * Changes only the code; W, Y, Z and D keep their values.
	 */
	public void Set_REQUEST (int x) {
		REQUEST = x;
	}
	/**
	 * Y, Z and D keep their earlier values.
	 */
	public void Set_REQUEST (int x, int w) {
		REQUEST = x;
		W = w;
	}
	
	/**
	 * Each constructor calls this first, so fields start at zero before the arguments are stored.
	 */
	public void Reset() {
		REQUEST = 0;		
		W = 0;
		Y = 0;
		Z = 0;		
	}
	
	/**
	 * Output order is: an empty column, then Masa_NO, Adis_NO, UserID, the item count and the
	 * detail count, each 10 wide. Then each VcITEM entry adds an empty 10-wide column, ItemID
	 * (10), StokCode (20), qua (10) and adet (10). Then each VcDETAIL entry adds ItemID (10),
	 * StokCode (20), qua (10), price (10) and stokAdi padded to 40 bytes. Example: one item and
	 * one detail with a short ASCII name give 60 + 60 + 90 = 210 characters.
	 */
	public String Pack_Order_ITEMS(OrderObject order) {
		// xStr is a shared field, so this call replaces any string that Make_Command stored there.
		xStr = "";
		String xt = "";
		String Left = "";
		// Each column gets (width minus value length) leading spaces and then the value. For
		// example, Masa_NO 7 becomes nine spaces followed by 7. A value longer than its width gets
		// no padding and is not cut, so it widens the column and shifts every later field.
		for (int i=0; i< (10-xt.length()); i++) {
			Left = Left+" ";		
		}
		Left = Left+xt;
		xStr = xStr+Left;
		
		xt = ""+order.Get_Masa_NO();
		Left = "";
		for (int i=0; i< (10-xt.length()); i++) {
			Left = Left+" ";		
		}
		Left = Left+xt;
		xStr = xStr+Left;
		
		xt = ""+order.Get_Adis_NO();
		Left = "";
		for (int i=0; i< (10-xt.length()); i++) {
			Left = Left+" ";		
		}
		Left = Left+xt;
		xStr = xStr+Left;
		
		xt = ""+order.Get_UserID();
		Left = "";
		for (int i=0; i< (10-xt.length()); i++) {
			Left = Left+" ";		
		}
		Left = Left+xt;
		xStr = xStr+Left;
		
		// The item and detail counts come before the entries, which follow with all items first
		// and then all details.
		xt = ""+order.VcITEM.size();
		Left = "";
		for (int i=0; i< (10-xt.length()); i++) {
			Left = Left+" ";		
		}
		Left = Left+xt;
		xStr = xStr+Left;
		xt = ""+order.VcDETAIL.size();
		Left = "";
		for (int i=0; i< (10-xt.length()); i++) {
			Left = Left+" ";		
		}
		Left = Left+xt;
		xStr = xStr+Left;		
		
		for (int i=0; i<order.VcITEM.size(); i++) {
			// Each item record begins with a blank column of ten spaces.
			xt = "";
			Left = "";
			for (int j=0; j< (10-xt.length()); j++) {
				Left = Left+" ";		
			}
			Left = Left+xt;
			xStr = xStr+Left;
			
			xt = ""+order.VcITEM.elementAt(i).ItemID;
			Left = "";
			for (int j=0; j< (10-xt.length()); j++) {
				Left = Left+" ";		
			}
			Left = Left+xt;
			xStr = xStr+Left;
			
			xt = ""+order.VcITEM.elementAt(i).StokCode;
			Left = "";
			// StokCode is the only 20-wide column in an item record.
			for (int j=0; j< (20-xt.length()); j++) {
				Left = Left+" ";		
			}
			Left = Left+xt;
			xStr = xStr+Left;
			
			xt = ""+order.VcITEM.elementAt(i).qua;
			Left = "";
			for (int j=0; j< (10-xt.length()); j++) {
				Left = Left+" ";		
			}
			Left = Left+xt;
			xStr = xStr+Left;
			xt = ""+order.VcITEM.elementAt(i).adet;
			Left = "";
			for (int j=0; j< (10-xt.length()); j++) {
				Left = Left+" ";		
			}
			Left = Left+xt;
			xStr = xStr+Left;
		}
		
		for (int i=0; i<order.VcDETAIL.size(); i++) {
			xt = ""+order.VcDETAIL.elementAt(i).ItemID;
			Left = "";
			for (int j=0; j< (10-xt.length()); j++) {
				Left = Left+" ";		
			}
			Left = Left+xt;
			xStr = xStr+Left;
			
			xt = ""+order.VcDETAIL.elementAt(i).StokCode;
			Left = "";
			for (int j=0; j< (20-xt.length()); j++) {
				Left = Left+" ";		
			}
			Left = Left+xt;
			xStr = xStr+Left;
			
			xt = ""+order.VcDETAIL.elementAt(i).qua;
			Left = "";
			for (int j=0; j< (10-xt.length()); j++) {
				Left = Left+" ";		
			}
			Left = Left+xt;
			xStr = xStr+Left;
			
			xt = ""+order.VcDETAIL.elementAt(i).price;
			Left = "";
			for (int j=0; j< (10-xt.length()); j++) {
				Left = Left+" ";		
			}
			Left = Left+xt;
			xStr = xStr+Left;
			
			// the name column is padded by its byte length, not its char count
			byte[] xBytes = order.VcDETAIL.elementAt(i).stokAdi.getBytes();
			xt = ""+order.VcDETAIL.elementAt(i).stokAdi;
			Left = "";
			// getBytes() uses the platform default charset. A name with multi-byte characters gets
			// fewer spaces than its char count would need, so this column ends up shorter than 40
			// characters.
			for (int j=0; j< (40-xBytes.length); j++) {
				Left = Left+" ";		
			}
			Left = Left+xt;
			xStr = xStr+Left;
		}
		
		xStr = xStr+"";
		return xStr;
	}	
	
	
	/**
	 * Emits r and P, each 10 wide, then extra columns chosen by one flag: ADD_RAPOR_TARIHI adds W,
	 * Y and Z; ADD_INFO_POSMENU adds a blank column; ADD_INFO_MASA_AC adds Y; ADD_INFO_MASA_TASI
	 * adds Y and Z. Example: ASK_BOLGE_MASALAR with W = 3 gives eight spaces, 53, nine spaces, 3,
	 * which is 20 characters.
	 */
	public String Make_Command() {	
		int r = 0, P = 0;
		boolean ADD_INFO_MASA_AC = false;
		boolean ADD_INFO_MASA_TASI = false;
		boolean ADD_INFO_POSMENU = false;
		boolean ADD_RAPOR_TARIHI = false;		
		// For every listed case r equals REQUEST, so the switch mainly chooses P and the flags;
		// cases that do not assign P send 0.
		switch (REQUEST) {
			case ASK_USER_AUTHEN:
				r = ASK_USER_AUTHEN;
				P = W;				
				break;
				
			case ASK_ALL_ADISYON:
				r = ASK_ALL_ADISYON;
				P = W;				
				break;
			case ASK_ADIS_LAST_ORDER:
				r = ASK_ADIS_LAST_ORDER;
				P = W;				
				break;
			case ASK_ADIS_TUTARI:
				r = ASK_ADIS_TUTARI;
				P = W;				
				break;	
			case ASK_BOLGE_TANIMLARI:
				r = ASK_BOLGE_TANIMLARI;				
				break;			
			case ASK_BOLGE_MASALAR:
				r = ASK_BOLGE_MASALAR;
				P = W;
				break;
				
			case ASK_ALL_MENU_PRODS:
				r = ASK_ALL_MENU_PRODS;	
				P = W;
				break;
				
			case ASK_MENU_PRODS:
				r = ASK_MENU_PRODS;	
				P = W;
				// ASK_MENU_PRODS adds one blank 10-wide column after P, which makes 30 characters.
				ADD_INFO_POSMENU = true;
				break;
			case ASK_DETAY_MENU:
				r=ASK_DETAY_MENU;	
				break;
				
			case ASK_AZZ_BUTON:
				r=ASK_AZZ_BUTON;	
				P = W;
				break;
			case ASK_STOCK_COLORS:
				r=ASK_STOCK_COLORS;
				break;
			case ASK_GUNUN_MENUSU:
				r=ASK_GUNUN_MENUSU;
				P = W;
				break;
			
			case ASK_ADIS:
				r=ASK_ADIS;
				P=W;
				break;
			case ASK_ADIS_DETAY:
				r=ASK_ADIS_DETAY;
				P=W;
				break;
			case ASK_ADIS_DETAY2:
				r=ASK_ADIS_DETAY2;
				P=W;
				break;
			case ASK_POS_MENU:
				r = ASK_POS_MENU;	
				break;
			case ASK_UST_MENULER:
				r = ASK_UST_MENULER;
				break;
			case ASK_GRUP_B:
				r = ASK_GRUP_B;		
				break;
			case ASK_URUN_RESMI:
				r = ASK_URUN_RESMI;
				P = W;
				break;				
			case ASK_URUN_SATISLARI:
				r = ASK_URUN_SATISLARI;
				// P takes the id D and the date follows as three columns, 50 characters in total.
				P = D; 
				ADD_RAPOR_TARIHI = true;	
				break;
			case ASK_STOK_MEVCUDU:
				r = ASK_STOK_MEVCUDU;
				P = W;
				break;
				
				case FETCH_REST_STATE:
					r = FETCH_REST_STATE;
					P = W;
					break;
					
				case SECURE_MODE_ON:
					r = SECURE_MODE_ON;
					break;
				case SECURE_MODE_OFF:
					r = SECURE_MODE_OFF;
					break;
				case REQUEST_REZERVE:
					r = REQUEST_REZERVE;
					P = W;
					break;
				case REQUEST_MASA_TASI:
					r = REQUEST_MASA_TASI;
					P = W;
					// With the table-move constructor this sends bolge, Tasinan_Masa and
					// Hedef_Masa, 40 characters in total.
					ADD_INFO_MASA_TASI = true;
					break;
				case MASA_ACILDI:
					r = MASA_ACILDI;
					P = W;				
					break;				
				case ADISYON_ACILDI:
					r = ADISYON_ACILDI;				
					break;				
				case MASA_KAPATILDI:
					r = MASA_KAPATILDI;
					break;
				case HESAP_AL_UYARISI:
					r = HESAP_AL_UYARISI;
					P = W;
					break;
				case ADISYON_KAPATILDI:
					r = ADISYON_KAPATILDI;
					break;					
					
				case ADISYONU_YAZDIR:
					r = ADISYONU_YAZDIR;
					P = W;
					break;					
				case ADISYON_AC:
					r = ADISYON_AC;
					P = W;
					break;
				case MASA_AC_REQUEST:
					r = MASA_AC_REQUEST;
					P = W;
					// MASA_AC_REQUEST sends W as P and Y as a third column, 30 characters in
					// total.
					ADD_INFO_MASA_AC = true;
					break;					
				case MASA_KAPA_REQUE:
					r = MASA_KAPA_REQUE;
					P = W;
					break;
					
				
				case FETCH_SATIS_RAPOR:
					r = FETCH_SATIS_RAPOR;
					// The four date-report codes send P as 0, followed by W, Y and Z.
					ADD_RAPOR_TARIHI = true;
					break;
				case FETCH_AYLIK_SATIS_RAPOR:
					r = FETCH_AYLIK_SATIS_RAPOR;
					ADD_RAPOR_TARIHI = true;
					break;
				case FETCH_YILLIK_SATIS_RAPOR:
					r = FETCH_YILLIK_SATIS_RAPOR;
					ADD_RAPOR_TARIHI = true;
					break;
				case FETCH_KASA_RAPOR:
					r = FETCH_KASA_RAPOR;
					ADD_RAPOR_TARIHI = true;
					break;
				case FETCH_CARI_BAKIYE:
					r = FETCH_CARI_BAKIYE;
					P = W;
					break;
				case FETCH_CARI_HAREKET:
					r = FETCH_CARI_HAREKET;
					P = D;
					ADD_RAPOR_TARIHI = true;
					break;					
				case INVOKE_SPLASH:
					r = INVOKE_SPLASH;
					P = W;
					break;				
				case ASK_RAPOR_AUTHEN:
					r = ASK_RAPOR_AUTHEN;
					P = W;
					break;				
			default:
				break;
		}
		
		// every field is right-aligned in a 10-character column
		String xt = "", yt ="";		
		xt = ""+r; yt=""+P;
		String Left = "", Right = "";
		for (int i=0; i< (10-xt.length()); i++)
			Left = Left+" ";		
		Left = Left+xt;
		for (int i=0; i< (10-yt.length()); i++)
			Right = Right+" ";
		Right =Right+yt;
		
		// Each case sets at most one flag, so at most one of these blocks runs.
		if (ADD_RAPOR_TARIHI) {
			String Ext = "", Eyt="", Ezt="";
			Ext = ""+W; Eyt=""+Y; Ezt=""+Z;
			for (int i=0; i< (10-Ext.length()); i++)
				Right = Right+" ";
			Right = Right+Ext;
			for (int i=0; i< (10-Eyt.length()); i++)
				Right = Right+" ";
			Right = Right+Eyt;
			for (int i=0; i< (10-Ezt.length()); i++)
				Right = Right+" ";
			Right = Right+Ezt;			
		}
		if (ADD_INFO_POSMENU) {
			// an empty field
			String Ext="";
			for (int i=0; i< (10-Ext.length()); i++)
				Right = Right+" ";
			Right = Right+Ext;
		}	
		
		if (ADD_INFO_MASA_AC) {
			String Eyt="";
			Eyt=""+Y;
			for (int m=0; m< (10-Eyt.length()); m++)
				Right = Right+" ";
			Right = Right+Eyt;
		}	
		
		if (ADD_INFO_MASA_TASI) {
			String Ext = "", Eyt="";
			Ext = ""+Y; Eyt=""+Z;
			for (int i=0; i< (10-Ext.length()); i++)
				Right = Right+" ";
			Right = Right+Ext;
			for (int i=0; i< (10-Eyt.length()); i++)
				Right = Right+" ";
			Right = Right+Eyt;			
		}
		
		// The result is also stored in xStr, replacing the previous output of this builder.
		xStr = Left+Right+"";
		return xStr;
	}		
	
	/**
	 * Holds the last string returned by Make_Command or Pack_Order_ITEMS; each call overwrites it.
	 */
	String xStr = "";
}
