/*
 * Converts server replies, given as byte arrays, into the app's model objects (table lists, menus,
 * stock definitions, sales and cash summaries, user rights, images). Two wire formats are handled.
 * Most methods read fixed-width ASCII fields of 10 or 20 bytes, trim them and parse them with
 * Integer, Long or Float. The _Ex methods and their static helpers read little-endian binary
 * records through ByteBuffer. List parsers clear the output Vector, read a record count and walk
 * records at count × stride plus a header offset; most read that count from offset 10. A
 * NumberFormatException or ArrayIndexOutOfBoundsException ends the walk and leaves the records
 * parsed so far in the list. Return values differ by method: -1 for a too-short reply, otherwise
 * 0, the list size or a permission flag. The only instance state is NUM_of_BOLGE.
 */
package com.quaretor.Quandroid;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;

public class Parser 
{
	 /**
	  * Record stride in Parse_URUN_SATISLARI: 10-byte quantity + 10-byte amount + 20-byte stock
	  * code = 40.
	  */
	 public static final int BUFF_URUN_SATIS  = 40; 
	 public static final int BUFF_STOK 		  = 100; 
	 public static final int BUFF_STOK_110 	  = 110; 
	 /**
	  * Minimum reply length and record stride for Parse_STOK_MEVCUDU: quantity 10 + amount 10 +
	  * name 60 + code 20 + unit 10 + menu code 10 = 120.
	  */
	 public static final int BUFF_STOK_120 	  = 120; 
	 /**
	  * Record stride and minimum length in Parse_ADIS_DETAILS: four 10-byte numbers + 20-byte code
	  * + 70-byte name = 130.
	  */
	 public static final int BUFF_ITEM_DETAY  = 130;  
	 /**
	  * Record stride in Stok_Tanim_Parser: code 20 + two group codes 20 + name 70 + price 10 + two
	  * flags 20 = 140. Parse_ADIS_DETAILS also uses it to size the name buffer.
	  */
	 public static final int BUFF_PROD_DEF	  = 140; 
	 /**
	  * Record stride in Urun_Not_Parser: stock code 20 + name 70 + price 10 = 100. It happens to
	  * equal BUFF_STOK.
	  */
	 public static final int BUFF_SPECS 	  = 100;

	/**
	 * Record stride in UstMenu_Parser: 10-byte menu code + 70-byte name = 80. It is also that
	 * method's minimum reply length.
	 */
	private static final int BUFF_UST_MENU =80; 
	/**
	 * Width of a menu name, both in the text menu records and in the binary posMenuMinimal record.
	 * Parse_ADIS_DETAILS also uses it for its item name.
	 */
	private static final int BUFF_MENU_ADI =70;
	
	/**
	 * Size of one region record: 10-byte code + 50-byte name. Bolge_Parser divides the whole reply
	 * length by it because region replies have no count header.
	 */
	private static final int BUFF_BOLGE 	=60;
	/**
	 * Record stride in PosMenu_Parser: two 10-byte codes + 70-byte name = 90.
	 */
	private static final int BUFF_POS_MENU 	=90;
	
	/**
	 * Used only as the minimum reply length in Masa_Parser. The real table-record stride there is
	 * 160, built from BUFF_MASA_ADI plus eleven BUFF_INT fields.
	 */
	private static final int BUFF_MASA 		=120;
	private static final int BUFF_MASA_ADI 	=50;
	private static final int BUFF_BOLGE_ADI =50;
	/**
	 * Width of the standard numeric text field. Its content is trimmed before parsing, so
	 * surrounding spaces or NUL padding do not matter, but any other non-digit makes the parse
	 * throw.
	 */
	private static final int BUFF_INT =10;
	/**
	 * Width of the wide text field used for stock codes, dates, timestamps and summary amounts.
	 * These are parsed with Long or Float, or kept as text.
	 */
	private static final int BIG_INT =20;
	private static final int BUFF_URUN_ADI =60;
	private static final int BUFF_STOCK_COLOR =80;
	private static final int BUFF_CARI_BASLIK =40;
	/**
	 * Record stride in Parse_CARI_HESAPLAR: code 10 + title 40 (BUFF_CARI_BASLIK) + three 10-byte
	 * amounts = 80.
	 */
	private static final int BUFF_CARI_HESAP =80;
	
	/**
	 * Width of a stock or spec name. It applies to text stock definitions, spec records and the
	 * binary MinimalStock record.
	 */
	private static final int BUFF_STOK_ADI 	=70;
	/**
	 * Record stride in Parse_ADIS_ITEMS and Parse_LAST_ORDER. Parse_ADIS_ITEMS fills all 80 bytes;
	 * Parse_LAST_ORDER reads only the first 60.
	 */
	public static final int BUFF_ADIS_DETAY =80;	
	/**
	 * Record stride in Masa_Adis_PArser: three 10-byte fields.
	 */
	public static final int BUFF_ADIS_INFO =30;
	
	 /**
	  * Width of the user-name field in Parse_USER. Parse_REST_STATE also uses it as its minimum
	  * reply length.
	  */
	 private static final int USER_ADI      =50;
	 
     /**
      * Overwritten by every Bolge_Parser call with the region count derived from the reply length,
      * then returned by that call.
      */
     private int NUM_of_BOLGE;
     /**
      * Cash-movement record stride in Parse_KASA_HAREKETLERI: 20-byte transaction id + two 10-byte
      * fields + 20-byte date = 60.
      */
     private final int BUFF_KASA_MOVE 		=60;
     
     /**
      * Package-private and empty: a Parser needs no setup before any parse method is called.
      */
     Parser()
     {
    }
     static final int ASK_URUN_SATISLARI 	= 1511;
     static final int FETCH_SATIS_RAPOR		=151;
     static final int FETCH_AYLIK_SATIS_RAPOR=152;
     static final int FETCH_YILLIK_SATIS_RAPOR=153;
     static final int FETCH_KASA_RAPOR		 =161;
     
     /**
      * Fills resOZET from thirteen consecutive 10-byte fields starting at offset 0, so the data
      * spans offsets 0 to 129. Returns -1 only for a reply under 50 bytes; otherwise it returns 0
      * even when a field fails. Because Reset runs before the try, every field after a failing one
      * keeps the value Reset gave it.
      */
     public int Parse_REST_STATE(byte[] receivedBytes,REST_OZETI resOZET)
	   {
    	    int retValue =-1;
    	    if(receivedBytes.length<USER_ADI) return retValue;
    	    retValue =0;
    	    
    	    // Reset happens before parsing so no value from an earlier reply survives a partial
    	    // parse.
    	    resOZET.Reset();
    	    try
    		  {
    	    	String txt="";
	  		    	 // One 10-byte buffer is reused for every field. Each copy fills all ten
	  		    	 // positions, so nothing from the previous field remains; k is reset to 0
	  		    	 // before each copy.
	  		    	 byte[] miktar = new byte[BUFF_INT];
	  		    	 int j=0;
	  		    	 int g_Pos=j,k=0;
	  		    	
	  		    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		   	   	     {
	  		    		miktar[k]=receivedBytes[j];
	   	   	   	        k++;
		   	   	     };
		   	   	   g_Pos+=BUFF_INT;k=0;
		   	   	 // Offsets 0–9. The fields follow every 10 bytes: capacity at 10, open tables at
		   	   	 // 20, open bills at 30, and so on.
		   	   	 resOZET.TOPLAM_MASA= Integer.parseInt(new String(miktar).trim());	
		   	   	 
	  		    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		   	   	     {
	  		    		miktar[k]=receivedBytes[j];
	   	   	   	        k++;
		   	   	     };
		   	   // Offsets 10–19. Here the parse comes before g_Pos is advanced, unlike the first
		   	   // field; the order does not matter because the next loop only reads g_Pos after
		   	   // both lines have run.
		   	   resOZET.TOPLAM_KAPASITE=Integer.parseInt(new String(miktar).trim());	
		   	 g_Pos+=BUFF_INT;k=0;
		   	 
		   	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	   	     {
			    		miktar[k]=receivedBytes[j];
   	   	   	        k++;
	   	     };
	   	resOZET.ACIK_MASA=Integer.parseInt(new String(miktar).trim());	
		   	 g_Pos+=BUFF_INT;k=0;
		   	 
	   	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
   	     {
		    		miktar[k]=receivedBytes[j];
	   	        k++;
   	     };
   	resOZET.ACIK_ADISYON=Integer.parseInt(new String(miktar).trim());	
		   	 g_Pos+=BUFF_INT;k=0;
		   	 
	   	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
   	     {
		    		miktar[k]=receivedBytes[j];
	   	        k++;
   	     };
   	// Offsets 40–49. From here the fields are parsed as float, except SEC_LEVEL at 70–79, which
   	// must be an integer string.
   	resOZET.DOLULUK_ORANI=Float.parseFloat(new String(miktar).trim());
		   	 g_Pos+=BUFF_INT;k=0;
		   	 
	   	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
   	     {
		    		miktar[k]=receivedBytes[j];
	   	        k++;
   	     };
   	resOZET.ACIK_ADISYONLAR_TOPLAMI=Float.parseFloat(new String(miktar).trim());
		   	 g_Pos+=BUFF_INT;k=0;
		   	 
	   	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
   	     {
		    		miktar[k]=receivedBytes[j];
	   	        k++;
   	     };
   	resOZET.BEKLEYEN_TAHSILAT_TOPLAMI=Float.parseFloat(new String(miktar).trim());
		   	 g_Pos+=BUFF_INT;k=0;
		   	 
	   	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
   	     {
		    		miktar[k]=receivedBytes[j];
	   	        k++;
   	     };
   	// An integer field placed between float fields. A value such as "2.0" would throw here and
   	// leave HASILAT and every later field at their reset values.
   	resOZET.SEC_LEVEL=Integer.parseInt(new String(miktar).trim());	
		   	 g_Pos+=BUFF_INT;k=0;
		   	 
	   	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
   	     {
		    		miktar[k]=receivedBytes[j];
	   	        k++;
   	     };
   	resOZET.HASILAT=Float.parseFloat(new String(miktar).trim());
		   	 g_Pos+=BUFF_INT;k=0;
		   	 
	   	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
   	     {
		    		miktar[k]=receivedBytes[j];
	   	        k++;
   	     };
   	resOZET.KASA_NET=Float.parseFloat(new String(miktar).trim());
		   	 g_Pos+=BUFF_INT;k=0;
		   	 
	   	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
   	     {
		    		miktar[k]=receivedBytes[j];
	   	        k++;
   	     };
   	resOZET.NAKIT_SATISLAR=Float.parseFloat(new String(miktar).trim());
		   	 g_Pos+=BUFF_INT;k=0;
		   	 
	   	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
   	     {
		    		miktar[k]=receivedBytes[j];
	   	        k++;
   	     };
   	resOZET.KREDI_SATISLAR=Float.parseFloat(new String(miktar).trim());
		   	 g_Pos+=BUFF_INT;k=0;
		   	 
	   	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
   	     {
		    		miktar[k]=receivedBytes[j];
	   	        k++;
   	     };
   	// The last field, offsets 120–129.
   	resOZET.URUN_SATISLAR=Float.parseFloat(new String(miktar).trim());
		txt=" URUN_SATISLAR "+resOZET.URUN_SATISLAR;
		Log.w(" ",txt);
    	 	}
    	 
    	 catch (Exception ex) {
    	    	// Every exception type is caught here, including out-of-range reads from a short
    	    	// reply; the method still returns 0.
    	    	ex.printStackTrace();
    	    }
    	    return retValue;
	   }
     /**
      * Reads two 10-byte float fields: the bill amount from offset 0 and the paid amount from
      * offset 10. There is no length check. A short or non-numeric reply ends in the catch, and
      * tutar may already be set when Odendi fails. Returns 0 in every case.
      */
     public int Parse_ADISYON_HESABI(byte[] receivedBytes,AdisyonObject adis)
	   {
	    try
		  {
		    String str="";
	  		    	 byte[] miktar = new byte[BUFF_INT];
	  		    	  int j=0;
	  		    	 int g_Pos=j,k=0;
	  		    	 for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		   	   	     {
  		    		miktar[k]=receivedBytes[j];
	   	   	   	        k++;
		   	   	     };
		   	   str=new String(miktar).trim(); 
		   	   adis.tutar=Float.parseFloat(str);
		   	// A separate buffer of the same width; it is filled fully from offset 10.
		   	byte[] bytX=null;
		   	bytX = new byte[BUFF_INT];
			 g_Pos+=BUFF_INT;k=0;
			 for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	   	     {
      		    		bytX[k]=receivedBytes[j];
       	   	   	        k++;
	   	     };
	   	   str=new String(bytX).trim(); 
	   	   adis.Odendi=Float.parseFloat(str);
	   	 	}
		  
		  	catch (Exception ex){
		    	ex.printStackTrace();
		    }
	    return 0;
			   
	   	 }
     
     /**
      * Reads a 10-byte movement count at offset 0, then 50-byte records: account code, operation,
      * amount (10 bytes each) and 20 raw date bytes. Returns -1 when the reply is under 10 bytes,
      * otherwise 0. On a parse failure the list keeps the movements read before it.
      */
     public int Parse_CARI_HAREKETLER(byte[] receivedBytes,Vector<CARIHAREKET> Vc_Cari_Move)
 	{
 	    int retValue =-1;
 	    if(receivedBytes.length<BUFF_INT) return retValue;
 	    retValue =0;
 	    byte[] byteCode=new byte[BUFF_INT];
	 	  // The list is cleared up front, so it only ever holds movements from this reply.
	 	  int GOffset = 0;Vc_Cari_Move.clear();
	 			       try {
	 			    	  
	 			    	  for (int k=0;k<BUFF_INT;k++)
		   	 		      {
	 			    		  byteCode[GOffset] =  receivedBytes[k];
	 			    		  GOffset++;
		   	 		      }
	 			    	  GOffset = 0;
		   	 		     // This count parse is inside the try, so a non-numeric count leaves the
		   	 		     // list empty and still returns 0.
		   	 		     int ITEM_SAYISI= Integer.parseInt(new String(byteCode).trim());	 		
	 		              for (int l=0; l<ITEM_SAYISI;l++)
	                      {
	 		             
	 		             // Stride 50 after the 10-byte count. For example, l=2 starts at 2×50+10 =
	 		             // 110.
	 		             int g_Pos=l*(BUFF_INT*3+BIG_INT)+BUFF_INT;
	  		             CARIHAREKET move = new  CARIHAREKET();
	 	                 byte[] byteX=new byte[BUFF_INT];
	 	                // A new array is allocated per record and stored as tarih, so each
	 	                // movement keeps its own date bytes.
	 	                byte[] byteZ=new byte[BUFF_INT*2];
  		                   int j=0,k=0;
	 	  		    	
	 	  		    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	 		   	   	     {
	  		    		byteX[k]=receivedBytes[j];
	 	   	   	        k++;
	 		   	   	     };
	 		   	   move.cariKod=Integer.parseInt(new String(byteX).trim());	
	 		   k=0;g_Pos+=BUFF_INT;
	 		    	 
	 		    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	 		   	     {
	 		    		byteX[k]=receivedBytes[j];
	 	   	   	        k++;
	 		   	     };
	 		  g_Pos+=BUFF_INT;k=0;
	 		  move.oper=Integer.parseInt(new String(byteX).trim());
					 
	 		    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	 		   	     {
	 		    		byteX[k]=receivedBytes[j];
	 	   	   	        k++;
	 		   	     };
	 		    	g_Pos+=BUFF_INT;k=0;
	 		  move.amount=Float.parseFloat(new String(byteX).trim());
	 		  
	 		  for (j=g_Pos;j<g_Pos+BIG_INT;j++)
 		     {
 		    		byteZ[k]=receivedBytes[j];
 	   	   	        k++;
 		     };
 		    
  		                   // The date is stored as raw bytes, not decoded into a String or parsed.
  		                   move.tarih=byteZ;
	             
  		    		Vc_Cari_Move.add(move);
	 		              
	 		          } // FOR
	 			       }
	 		           catch (NumberFormatException e)
	 			      {
	 			        // Only these two exception types are caught; any other exception
	 			        // propagates to the caller.
	 			        Log.w("Exception ", "NumberFormatException at PosMenu_Parser()");
	 			    	
	 			      }
	 			       
	 			        catch (ArrayIndexOutOfBoundsException e)
	 			    	 {
	 			    	 Log.w("Exception ", "IndexOutOfBoundsException at PosMenu_Parser()");
	 			    	
	 			    	 }
	 			      
	 		return retValue;
	 		}
     /**
      * Layout: DATE_A at 0–19, DATE_B at 20–39, net cash at 40–59, movement count at 60–69, then
      * 60-byte movements from offset 70. Each movement is a 20-byte transaction id, operation 10,
      * amount 10 and 20 raw date bytes. Returns -1 when the reply is under 70 bytes, otherwise 0.
      */
     public int Parse_KASA_HAREKETLERI(byte[] receivedBytes,KASA_OZETI ksOZET)
 	{
     	 
   	    int retValue =-1;
   	    // Reset runs before the length check, so even a rejected short reply leaves ksOZET
   	    // cleared.
   	    ksOZET.Reset();
   	    // 70 = BUFF_INT*7, exactly the header size before the first movement.
   	    if(receivedBytes.length<BUFF_INT*7) return retValue;
   	    retValue =0;
 	    byte[] byteCode=new byte[BUFF_INT];
 	    byte[] byteQ=new byte[BIG_INT];
 	    byte[] byteW=new byte[BIG_INT];
 	   
 	  int GOffset = 0;
 			       try {
 			    	  
 			    	  //DATE_A
 			    	  for (int k=0;k<BIG_INT;k++)
	   	 		      {
 			    		  byteQ[GOffset] =  receivedBytes[k];
 			    		  GOffset++;
	   	 		      }
 			    	  ksOZET.DATE_A=new String(byteQ).trim();
 			    	  Log.w("DATE_A ", ksOZET.DATE_A);
 			    	 GOffset = 0;byteQ=null;
 			    	byteQ=new byte[BIG_INT];
 			    	 // DATE_B occupies offsets 20–39.
 			    	 GOffset =BIG_INT;//20
 			    	 //DATE_B
 			    	  for (int k=GOffset;k<GOffset+BIG_INT;k++)
	   	 		      {
 			    		  byteQ[k-GOffset] =  receivedBytes[k];
 			    		  
	   	 		      }
 			    	 ksOZET.DATE_B=new String(byteQ).trim();
 			    	  Log.w("DATE_B ", ksOZET.DATE_B);
 			    	 GOffset = BIG_INT*2;byteQ=null;//40
 			    	 
 			    	 byteW=new byte[BIG_INT];
 			    	 //KASA_NET
 			    	 for (int k=GOffset;k<GOffset+BIG_INT;k++)
	   	 		      {
 			    		byteW[k-GOffset] =  receivedBytes[k];
 			    		  
	   	 		      }
 			    	  // Set before parsing net cash; it points at the 10-byte movement count at
 			    	  // 60–69.
 			    	  GOffset = BIG_INT*3;//60
 			    	  String str=new String(byteW).trim();
 			    	 ksOZET.KASA_NET=Float.parseFloat(str);
 			    	  Log.w("KASA NET ", str);
 			    	  //Hareket sayisi
 			    	 for (int k=GOffset;k<GOffset+BUFF_INT;k++)
 		   	 		      {
 			    		  byteCode[k-GOffset] =  receivedBytes[k];
 			    		  
 		   	 		      }
 			    	 int  ITEM_SAYISI= Integer.parseInt(new String(byteCode).trim());
 			    	 for (int l=0; l<ITEM_SAYISI;l++)
                     {
 		             // For example, l=1 starts at 1×60+70 = 130.
 		             int pos=l*BUFF_KASA_MOVE+BUFF_INT*7;
                     	
  		             KASA_HAREKET move = new KASA_HAREKET ();
 	                 byte[] byteX=new byte[BUFF_INT];
 	                // byteZ first holds the transaction id and is then overwritten with the date
 	                // bytes that become tarih. The transaction id is already parsed by then, so
 	                // the overwrite does not change it.
 	                byte[] byteZ=new byte[BIG_INT];
  		                   int j=0,k=0;
 	  		    	
 	  		    	for (j=pos;j<pos+BIG_INT;j++)
 		   	   	     {
 	  		    		byteZ[k]=receivedBytes[j];
 	   	   	   	        k++;
 		   	   	     };
 		   	  // The id is 20 bytes wide and parsed as long, so values beyond int range are kept.
 		   	  move.transID=Long.parseLong(new String(byteZ).trim());	
 		    pos+=BIG_INT;k=0;
 		    	 
 		    	for (j=pos;j<pos+BUFF_INT;j++)
 		   	     {
 		    		byteX[k]=receivedBytes[j];
 	   	   	        k++;
 		   	     };
 		  move.oper=Integer.parseInt(new String(byteX).trim());
 		  pos+=BUFF_INT;k=0;
				 
 		    	for (j=pos;j<pos+BUFF_INT;j++)
 		   	     {
 		    		byteX[k]=receivedBytes[j];
 	   	   	        k++;
 		   	     };
 		  move.tutar=Float.parseFloat(new String(byteX).trim());
 		 pos+=BUFF_INT;k=0;
 		 for (j=pos;j<pos+BIG_INT;j++)
 		     {
 		    		byteZ[k]=receivedBytes[j];
 	   	   	        k++;
 		     };
 		    
 		                   move.tarih=byteZ;

 		              // Movements go into the summary object's own list rather than a Vector
 		              // parameter.
 		              ksOZET.VcKASAMOVE.add(move);
 	 		          } // FOR
 			       }
 		           catch (NumberFormatException e)
 			      {
 			        Log.w("Exception ", "NumberFormatException at PosMenu_Parser()");
 			    	
 			      }
 			       
 			        catch (ArrayIndexOutOfBoundsException e)
 			    	 {
 			    	 Log.w("Exception ", "IndexOutOfBoundsException at PosMenu_Parser()");
 			    	
 			    	 }
 			      
 		return retValue;
 		} // KASA MOVES
   	     	 
     /**
      * Layout, in 20-byte fields: DATE_A 0, DATE_B 20, five service totals 40–120, eight
      * payment-type totals 140–280, product-sales total at 320 and cancellations at 360.
      * Department entries follow from 380. Returns 0 in all cases; a failure leaves the fields
      * read so far in satis.
      */
     public int Parse_SATIS_OZETI(byte[] receivedBytes,RAPOR_SATIS_OZETI satis)
  	{
  	    int retValue =0;
  	    satis.Reset();
  	    // One 20-byte buffer is reused for every field; each copy overwrites all 20 positions.
  	    byte[] byteX=new byte[BIG_INT];
  	    int j=0,k=0; int gPos = 0;
  		    	
  		    	try		
         	    {
  		    	
  		          for (j=gPos;j<gPos+BIG_INT;j++)
  		   	     {
	  		    	 byteX[k]=receivedBytes[j];
	   	   	         k++;
  		   	     };
  		     // Dates are kept as trimmed text, not parsed.
  		     satis.DATE_A=new String(byteX).trim(); 
  		     gPos+=BIG_INT;k=0;
  		 for (j=gPos;j<gPos+BIG_INT;j++)
  		   	     {
	  		    	 byteX[k]=receivedBytes[j];
	   	   	         k++;
  		   	     };
  		     satis.DATE_B=new String(byteX).trim(); 
  		     gPos+=BIG_INT;k=0;
  		    for (j=gPos;j<gPos+BIG_INT;j++)
  		   	     {
	  		    	 byteX[k]=receivedBytes[j];
	   	   	         k++;
  		   	     };
  		   String  str=new String(byteX).trim();
  		   // Offsets 40–59. The service totals follow at 60 (package), 80 (phone), 100
  		   // (self-service) and 120.
  		   satis.servisOZET.TOTAL_of_ADIS=Float.parseFloat(str);
  		 String debugStr = ""+satis.servisOZET.TOTAL_of_ADIS;
  		 
  		    gPos+=BIG_INT;k=0;
  		 for (j=gPos;j<gPos+BIG_INT;j++)
 		   	     {
	  		    	 byteX[k]=receivedBytes[j];
	   	   	         k++;
 		   	     };
 		   str=new String(byteX).trim();
 		   satis.servisOZET.TOTAL_of_PAKET=Float.parseFloat(str); 
 		  debugStr += (" : "+ satis.servisOZET.TOTAL_of_PAKET);
  		     gPos+=BIG_INT;k=0;
 		  for (j=gPos;j<gPos+BIG_INT;j++)
		   	     {
	  		    	 byteX[k]=receivedBytes[j];
	   	   	         k++;
		   	     };
		   str=new String(byteX).trim();
		   satis.servisOZET.TOTAL_of_TELSIP=Float.parseFloat(str); 
		  debugStr += (" : "+ satis.servisOZET.TOTAL_of_TELSIP);
  		        gPos+=BIG_INT;k=0;
		   for (j=gPos;j<gPos+BIG_INT;j++)
			   	     {
		    	byteX[k] =receivedBytes[j];
		   	         k++;
			   	     };
			   str=new String(byteX).trim();
			   satis.servisOZET.TOTAL_of_SELFSERVIS=Float.parseFloat(str); 
			  debugStr += (" : "+ satis.servisOZET.TOTAL_of_SELFSERVIS);
	   		  	 	gPos+=BIG_INT;k=0;
	   	 for (j=gPos;j<gPos+BIG_INT;j++)
	   			   	     {
	   		    	byteX[k] =receivedBytes[j];
	   			   	         k++;
	   			   	     };
	   			   str=new String(byteX).trim();
	   			   satis.servisOZET.TOTAL_of_YEMEKSEPETI=Float.parseFloat(str);	
	  		   	  gPos+=BIG_INT;k=0;
		   	 for (j=gPos;j<gPos+BIG_INT;j++)
		   			   	     {
		   			   	 byteX[k] = receivedBytes[j];
		    	
		   		    	         k++;
		   			   	     };
		   			   str=new String(byteX).trim();
		 // Offsets 140–159. The payment summaries follow at 20-byte steps up to PUAN_SUMMARY at
		 // 280–299.
		 satis.tahsilatOZET.NAKIT_SUMMARY=Float.parseFloat(str);   	       		  
		  gPos+=BIG_INT;k=0;	
		  for (j=gPos;j<gPos+BIG_INT;j++)
		   	     {  byteX[k] = receivedBytes[j];
		   		    	         k++;
		   	     };
		   	   str=new String(byteX).trim();
		   	satis.tahsilatOZET.KREDI_SUMMARY=Float.parseFloat(str); 	
		   	 gPos+=BIG_INT;k=0;		
		   	for (j=gPos;j<gPos+BIG_INT;j++)
			   	     {  byteX[k] = receivedBytes[j];
		   		    	         k++;
			   	     };
 		    str=new String(byteX).trim();
		    satis.tahsilatOZET.CARI_SUMMARY=Float.parseFloat(str);
		    gPos+=BIG_INT;k=0; 
		    for (j=gPos;j<gPos+BIG_INT;j++)
		   	     {  byteX[k] = receivedBytes[j];
		   		    	         k++;
		   	     };
		  str=new String(byteX).trim();
		 satis.tahsilatOZET.CEK_SUMMARY=Float.parseFloat(str);    			 		  
		     gPos+=BIG_INT;k=0; 
		     for (j=gPos;j<gPos+BIG_INT;j++)
		   	     {  byteX[k] = receivedBytes[j];
		   		    	         k++;
		   	     };
		    str=new String(byteX).trim();
		   satis.tahsilatOZET.IKRAM_SUMMARY=Float.parseFloat(str);
		  	       			   gPos+=BIG_INT;k=0;
		   for (j=gPos;j<gPos+BIG_INT;j++)
			   	     {  byteX[k] = receivedBytes[j];
				   		    	         k++;
			   	     };
		   		    str=new String(byteX).trim();
		   		   satis.tahsilatOZET.ISKON_SUMMARY=Float.parseFloat(str);
		   gPos+=BIG_INT;k=0;
				  for (j=gPos;j<gPos+BIG_INT;j++)
			   	     {  byteX[k] = receivedBytes[j];
				   		    	         k++;
			   	     };
				   	    str=new String(byteX).trim();
					   	satis.tahsilatOZET.SENET_SUMMARY=Float.parseFloat(str);
					   	 gPos+=BIG_INT;k=0;  
					   	for (j=gPos;j<gPos+BIG_INT;j++)
	 			   	     {  byteX[k] = receivedBytes[j];
			   				    	         k++;
	 			   	     };
	 				    	    str=new String(byteX).trim();
	 						   	satis.tahsilatOZET.PUAN_SUMMARY=Float.parseFloat(str); 
	 						   gPos+=BIG_INT;k=0;	
		   	// The second advance moves gPos from 300 to 320, so bytes 300–319 are skipped and
		   	// never read.
		   	gPos+=BIG_INT;k=0;	
		   	for (j=gPos;j<gPos+BIG_INT;j++)
 	     {  
 	    	byteX[k] = receivedBytes[j];
	         k++;
		     };
		     	    str=new String(byteX).trim();
				   	satis.URUN_SATIS_TOPLAMI=Float.parseFloat(str); 
		     gPos+=BIG_INT;k=0;	
		     // As above, this skips 340–359; IPTAL_TOPLAMI is read from 360–379.
		     gPos+=BIG_INT;k=0;	
				 for (j=gPos;j<gPos+BIG_INT;j++)
		 	     {  byteX[k] = receivedBytes[j];
				         k++;
					     };
				     	    str=new String(byteX).trim();
						   	satis.IPTAL_TOPLAMI=Float.parseFloat(str); 	   	
		  
		   	// Departman bilgisi
		   	int departCount=0;
		   	DEPARTMAN dep;
			 // The do-while adds the first department even when its name is empty, and reads at
			 // most two. Each entry is name, total and id, 20 bytes each. For example, name 380,
			 // total 400, id 420; the second name is at 440.
			 do 
			 {
				  departCount++;
			 
				 dep = new DEPARTMAN ();
				 byte[] NameByte=new byte[BIG_INT];
				 byte[] bayt=new byte[BIG_INT];
				 
					// Advances past the field read last, which is IPTAL_TOPLAMI on the first pass
					// and the previous depID after that.
					gPos+=BIG_INT;k=0;
					for (j=gPos;j<gPos+BIG_INT;j++)
			         {
						// Skips leading spaces, then copies from the first non-space to the end of
						// the field. An all-space name leaves NameByte all zero, and trim() turns
						// that into "", which ends the loop.
						if(receivedBytes[j]==32) continue;
				   for (int m = j; m < gPos+BIG_INT; m++) 
				   		 {
				   	    NameByte[k] = receivedBytes[m];
				   	    k++;
				   	     }
					break;}
			           
				dep.DepADI=new String(NameByte).trim();		
				gPos+=BIG_INT; k=0; 
				for (j=gPos;j<gPos+BIG_INT;j++)
				 	     {  
					byteX[k] = receivedBytes[j];
				     k++;
				     };
				 dep.Toplam=Float.parseFloat(new String(byteX).trim());
				 gPos+=BIG_INT; k=0; 
				 
				 for (j=gPos;j<gPos+BIG_INT;j++)
				 	     {  
					 bayt[k] = receivedBytes[j];
				     k++;
				     };
				 
				  dep.depID=Integer.parseInt(new String(bayt).trim());
				  satis.departOZET.VcDEPART.add(dep);
			 
			}while((departCount<2)&&dep.DepADI.length()>0 );
			 // Departman bilgisi ENDS.
				
			 	for(int i=0;i<satis.departOZET.VcDEPART.size();i++)
	    		{
	    			debugStr = ""+satis.departOZET.VcDEPART.get(i).depID + " - " + satis.departOZET.VcDEPART.get(i).DepADI;
	    		}

    
    	    }//TRY
       catch (Exception e ) 
         {
		// Catches everything, so a short reply simply stops the parse; retValue is 0 on every
		// path.
		e.printStackTrace();
		}
return retValue;
  		    	
 }   	     
     /**
      * Reads four 10-byte integer flags at offsets 0, 10, 20 and 30. Returns 1111 and sets
      * Usr.RAPOR_AUTHENTICATION to 1111 only if all four are positive. Returns 0 if any is zero or
      * negative, and -1 if the reply cannot be read.
      */
     public int Parse_RAPOR_AUTHENTICATION(byte[] receivedBytes, USER_DEFINITION Usr)
	   {
      int retValue =0;
      // Cleared first, so every path that does not reach the end leaves the user without report
      // rights.
      Usr.RAPOR_AUTHENTICATION =0;
    	    byte[] byteX=new byte[BUFF_INT];
    	    int j=0,k=0; int gPos = 0;
    	    int is_Active =0, is_Rapor=0,is_UsrOK =0,is_PassOK =0;
    	    try		
    	    {
	 		     for (j=gPos;j<gPos+BUFF_INT;j++)
		   	     {
	  		    	 byteX[k]=receivedBytes[j];
	   	   	         k++;
		   	     };
		   	   is_Active =Integer.parseInt(new String(byteX).trim());	
	 gPos+=BUFF_INT; k=0;
		 for (j=gPos;j<gPos+BUFF_INT;j++)
		   	     {
	  		    	 byteX[k]=receivedBytes[j];
	   	   	         k++;
		   	     };
			   	   is_Rapor =Integer.parseInt(new String(byteX).trim());	
     gPos+=BUFF_INT; k=0;
		  for (j=gPos;j<gPos+BUFF_INT;j++)
		   	     {
	  		    	 byteX[k]=receivedBytes[j];
	   	   	         k++;
		   	     };
			   	   is_UsrOK =Integer.parseInt(new String(byteX).trim());	
          gPos+=BUFF_INT; k=0;
		  for (j=gPos;j<gPos+BUFF_INT;j++)
		   	     {
	  		    	 byteX[k]=receivedBytes[j];
	   	   	         k++;
		   	     };
			   	   is_PassOK =Integer.parseInt(new String(byteX).trim());	
		   	   
		
		  // Example: flags 1, 1, 0, 1 fail on the third check, and the method returns 0 with
		  // RAPOR_AUTHENTICATION still 0.
		  if (   (is_Active<=0) 
		      || (is_Rapor<=0) 
		      || (is_UsrOK<=0) 
		      || (is_PassOK<=0) )  //*--------------------------- RAPOR PERMISSION YOK ------------------------*//
		      {
      	   	     retValue =0;
	    	     return retValue;    	 
		      } 	   	
	    	      
          }
    	    catch (Exception ex) 
  	  {
  	    	ex.printStackTrace();
  	    	// -1 separates an unreadable reply (too short or non-numeric) from an explicit
  	    	// refusal, which returns 0.
  	    	retValue  =-1;
  	    	return retValue;
  	      }
   	
         // Reached only after all four flags parsed and were positive.
         Usr.RAPOR_AUTHENTICATION =1111;
         retValue =1111;
   	    	return retValue;
	   }
     /**
      * Reads a 20-byte stock code at 0 and a 20-byte image size at 90. It then copies SIZE bytes
      * starting at offset 110 into trgBytes starting at index 0. Bytes 20–89 are not read. Returns
      * 0 whether or not the copy finished.
      */
     public int Parse_IMAGE(byte[] receivedBytes, byte[] trgBytes)
	   {
    	  byte[] DataSize = new byte[BIG_INT];
  		  // One byte longer than the field; the extra position stays 0 and trim() removes it.
  		  byte[] byteW = new byte[BIG_INT+1];
  		    	 int j=0;
  		    	 int g_Pos=j,k=0;
  		    	try {
  		    		for (j=g_Pos;j<g_Pos+BIG_INT;j++)
	   	   	   	     {
  		    			byteW[k]=receivedBytes[j];
      	   	   	        k++;
	   	   	   	     };
	   	   	   	     
			   	   	 String  str=new String(byteW).trim();
			   	 	 // A non-numeric code throws here, so no image bytes are copied.
			   	 	 long  StokCode=Long.parseLong(str); 
			   	 	 // image size field starts at offset 90
		            g_Pos=90; k=0;
		            for (j=g_Pos;j<g_Pos+BIG_INT;j++)
		     	   	 {
  		     			DataSize[k]=receivedBytes[j];
       	   	   	        k++;
	   	   	   	     };
  		    		
		            str=new String(DataSize).trim();
			   	    // Example: " 5000" gives SIZE 5000, and the copy then reads offsets 110
			   	    // through 5109.
			   	    int SIZE = Integer.parseInt(str);
			   	 str = "image Size: "+SIZE;
				  Log.w("IMGSIZE: ", str);
				  
					k=0;g_Pos+=BIG_INT; 
		            // trgBytes must hold at least SIZE bytes and the reply must hold at least
		            // 110+SIZE. Otherwise the copy throws partway, the catch logs it, and trgBytes
		            // stays partly filled.
		            for (j=g_Pos;j<g_Pos+SIZE;j++)
		     	   	 {
		     			trgBytes[k]=receivedBytes[j];
      	   	   	        k++;
	   	   	   	     };
	   	   	}
  		    		
  		    	 catch (Exception ex) {
  		    	    	ex.printStackTrace();
  		    	    	Log.w("Error : ", ex.getMessage());
  		    	      }
  		    	  
  		    	  return 0;
		  	     
	   }
     
     /**
      * Reads the user code at 0–9, skips 10–19, then reads a 50-byte name at 20–69. Three 10-byte
      * integers follow at 70, 80 and 90. The last three go into static fields of USER_DEFINITION.
      * Returns 0 on every path.
      */
     public int Parse_USER(byte[] receivedBytes,USER_DEFINITION Usr)
	   {
   	    int retValue =0;
   	    // Reset comes first so a parse that stops early leaves defaults rather than an earlier
   	    // user's data.
   	    Usr.RESET();
   	    byte[] byteX=new byte[BUFF_INT];
   	    byte[] NameByte = new byte[USER_ADI];
		   int j=0,k=0,ac=0; int gPos = 0;
		    	
		    	try	{
  
		    	for (j=gPos;j<gPos+BUFF_INT;j++)
	   	     {
    		    byteX[k]=receivedBytes[j];
    	        k++;
	   	     };
	   	     
	    Usr.UserCode = Integer.parseInt(new String(byteX).trim());	   
 	    // Advances by two fields, so offsets 10–19 are passed over and the name starts at 20.
 	    gPos+=2*BUFF_INT;
	   	     k=0;	byteX=null;	   	    byteX=new byte[BUFF_INT];	    	
    	            /**************  USER NAME PARSING ***********************/
			                 for (j=gPos;j<gPos+USER_ADI;j++)
	                         {
               	   	    		// Skips leading spaces and copies from the first non-space to the
               	   	    		// field end. An all-space name leaves zero bytes, which trim()
               	   	    		// reduces to "".
               	   	    		if(receivedBytes[j]==32) continue;
		                              for (int m=j;m<gPos+USER_ADI;m++)
                            	      {
		                             NameByte[k]=receivedBytes[m];
		                             k++;
            	   	      }
		                         break;
		                      }
			       Usr.userName=new String(NameByte).trim();	 
		       gPos+=USER_ADI;
		       k=0;  NameByte = new byte[1];
			    /**************  USER NAME PARSING *********************/
	   	     
	   	    for (j=gPos;j<gPos+BUFF_INT;j++)
		   	     {
	    		    byteX[k]=receivedBytes[j];
	    	        k++;
		   	     };
		   gPos+=BUFF_INT;k=0;
		   	// Offsets 70–79, parsed before the flag test that follows.
		   	ac= Integer.parseInt(new String(byteX).trim());
		   	// IS_ACTIVE, ADISYON_ACMA and RAPORLARI_GOREBILME are static on USER_DEFINITION and
		   	// shared by every instance. IS_ACTIVE is only ever set to true here; RESET() above cleared
		   	// it, so a zero leaves it false.
		   	if(ac>0) USER_DEFINITION.IS_ACTIVE=true;
		   	
		   	for (j=gPos;j<gPos+BUFF_INT;j++)
	   	     {
    		    byteX[k]=receivedBytes[j];
    	        k++;
	   	     };
    	    gPos+=BUFF_INT; k=0;  
    	    // Offsets 80–89. The value is narrowed to short, so anything outside −32768..32767
    	    // wraps; for example, 70000 becomes 4464.
    	    USER_DEFINITION.ADISYON_ACMA=(short) Integer.parseInt(new String(byteX).trim());
    	    		
		   	for (j=gPos;j<gPos+BUFF_INT;j++)
		   	     {
	    		    byteX[k]=receivedBytes[j];
	    	        k++;
		   	     };
		    gPos+=BUFF_INT; k=0;  	   	  
		    // Same 16-bit narrowing as ADISYON_ACMA.
		    USER_DEFINITION.RAPORLARI_GOREBILME=(short) Integer.parseInt(new String(byteX).trim());
		    	   	  
		     		          }//TRY
		    catch (Exception e ) 
		      {
			     // Catches everything, so the static fields keep whatever was set before the
			     // failing field.
			     e.printStackTrace();
	    	}
		    return retValue;
	   }
       /**
        * Reads the count at 10–19, then 120-byte stock records from offset 20. Each record holds
        * quantity, amount, a 60-byte name, a 20-byte code, a text unit and a menu code. Returns
        * the number of records added, or -1 when the reply is under 120 bytes.
        */
       public int Parse_STOK_MEVCUDU(byte[] receivedBytes,Vector<DefinedSTOCKS> VcStk)
	   {
		  int retValue =-1; VcStk.clear();
		    // The list is cleared before the length check, so a rejected reply still empties it.
		    if(receivedBytes.length<BUFF_STOK_120) return retValue;
  		    byte[] byteCode=new byte[BUFF_INT+1];
	 		  int GOffset = BUFF_INT;
		   	 		      for (int k=GOffset;k<GOffset+BUFF_INT;k++)
		   	 		      {
		   	 		      		byteCode[k-GOffset] =  receivedBytes[k];
		   	 		      }
	
			     // This count parse sits outside the try, so a non-numeric count throws
			     // NumberFormatException out to the caller.
			     int ITEM_SAYISI= Integer.parseInt(new String(byteCode).trim());
			     String debugStr = "ITEM_SAYISI : "+ITEM_SAYISI;
				  Log.w("Parse_STOK_MEVCUDU", debugStr );
	 			       try {
			      for (int l=0; l<ITEM_SAYISI;l++)
	              {
		             
		             // For example, l=1 starts at 1×120+20 = 140.
		             int g_Pos=l*BUFF_STOK_120+BUFF_INT*2;
	 		         DefinedSTOCKS stok = new  DefinedSTOCKS();
	 	          	 byte[] byteX=new byte[BUFF_INT+1];
	 	            	byte[] byteW=new byte[BIG_INT+1];
	 	                  byte[] NameByte=new byte[BUFF_URUN_ADI+1];
			               int j=0,k=0;
  		    	
  		    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	 		   	     {
   		    		byteX[k]=receivedBytes[j];
	  	   	   	        k++;
	 		   	     };
   		   stok.qua=Float.parseFloat(new String(byteX).trim());
   		   
   		 g_Pos+=BUFF_INT;k=0;
 	    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	 		   	     {
	 		    		byteX[k]=receivedBytes[j];
  	   	   	        k++;
	 		   	     };
	 		  stok.tutar=Float.parseFloat(new String(byteX).trim());
	 		 
				 g_Pos+=BUFF_INT;k=0;
	 		// Name at record offsets 20–79. Leading spaces are skipped, and the rest of the
	 		// 60-byte field is copied into the 61-byte buffer.
	 		for (j=g_Pos;j<g_Pos+BUFF_URUN_ADI;j++)
	 		{
                if(receivedBytes[j]==32) continue;
                for (int m=j;m<g_Pos+BUFF_URUN_ADI;m++)
                	{   NameByte[k]=receivedBytes[m];
                	    k++;
                	    }
	          break;}
	           
	 		  stok.stokAdi=new String(NameByte).trim();
	 		  g_Pos+=BUFF_URUN_ADI;
	 		  k=0;
	 		 for (j=g_Pos;j<g_Pos+BIG_INT;j++)
		   	     {
	    		    byteW[k]=receivedBytes[j];
	    	        k++;
		   	     };
		  stok.StokCode=Long.parseLong(new String(byteW).trim());
		   g_Pos+=BIG_INT;k=0;
		  for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		   	     {
	    		    byteX[k]=receivedBytes[j];
	    	        k++;
		   	     };
		  // The unit is kept as text, not parsed.
		  stok.birim=new String(byteX).trim();
		  g_Pos+=BUFF_INT;k=0;
		  for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		   	     {
	    		    byteX[k]=receivedBytes[j];
	    	        k++;
		   	     };
		  stok.MenuCODE=Integer.parseInt(new String(byteX).trim());
		  
		              debugStr = "Adı : "+stok.stokAdi+" - Miktar: "+stok.qua+" stokCode: "+stok.StokCode+ " Grup Kodu: "+stok.MenuCODE;
		            	  Log.w("Parse_STOK_MEVCUDU", debugStr );
	                 
  		    		VcStk.add(stok);
		    	  	 	
	              }
	       }
      catch (NumberFormatException e)
	      {
	        Log.w("Exception ", "NumberFormatException at Parse_STOK_MEVCUDU()");
	    	
	      }
	       
	        catch (ArrayIndexOutOfBoundsException e)
	    	 {
	    	 Log.w("Exception ", "IndexOutOfBoundsException at Parse_STOK_MEVCUDU)");
	    	
	    	 }
          
         // When parsing stops early, this is the number of complete records before the failing
         // one.
         return retValue = VcStk.size();
		   
}
     
     /**
      * Reads the count at 10–19, then 40-byte records from offset 20: quantity, amount and a
      * 20-byte stock code. Returns -1 for a reply under 60 bytes, otherwise 0. The count parse is
      * outside the try.
      */
     public int Parse_URUN_SATISLARI(byte[] receivedBytes,Vector<DefinedSTOCKS> VcStk)
	   {
		  int retValue =-1; VcStk.clear();
		    if(receivedBytes.length<BUFF_INT*6) return retValue;
		    retValue =0;
  		    byte[] byteCode=new byte[BUFF_INT+1];
	 		  int GOffset = BUFF_INT;
		   	 		      for (int k=GOffset;k<GOffset+BUFF_INT;k++)
		   	 		      {
		   	 		      		byteCode[k-GOffset] =  receivedBytes[k];
		   	 		      }
	
			     int ITEM_SAYISI= Integer.parseInt(new String(byteCode).trim());
	 			       try {
			     for (int l=0; l<ITEM_SAYISI;l++)
	              {
		             
		             // For example, l=3 starts at 3×40+20 = 140.
		             int g_Pos=l*BUFF_URUN_SATIS+BUFF_INT*2;
	 		         DefinedSTOCKS stok = new  DefinedSTOCKS();
	 	          	 byte[] byteX=new byte[BUFF_INT+1];
	 	                  // 70 bytes, but only the first 20 are filled; the zero tail is removed
	 	                  // by trim().
	 	                  byte[] StokCodeByte=new byte[BUFF_URUN_ADI+10];
			               int j=0,k=0;
  		    	
  		    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	 		   	     {
   		    		byteX[k]=receivedBytes[j];
	  	   	   	        k++;
	 		   	     };
   		  String str=new String(byteX).trim();
   		   stok.qua=Float.parseFloat(str);
   		 g_Pos+=BUFF_INT;k=0;
 	    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	 		   	     {
	 		    		byteX[k]=receivedBytes[j];
  	   	   	        k++;
	 		   	     };
	 		  str=new String(byteX).trim();
	 		  stok.tutar=Float.parseFloat(str);	
			  g_Pos+=BUFF_INT;k=0;
			for (j=g_Pos;j<g_Pos+BIG_INT;j++)
                {StokCodeByte[k]=receivedBytes[j];k++;}
	           
	 		 str=new String(StokCodeByte).trim();
  		     stok.StokCode=Long.parseLong(str);	
	             
  		    		VcStk.add(stok);
		    	  	 	
	              } 
	       }
      catch (NumberFormatException e)
	      {
	        Log.w("Exception ", "NumberFormatException at PosMenu_Parser()");
	    	
	      }
	       
	        catch (ArrayIndexOutOfBoundsException e)
	    	 {
	    	 Log.w("Exception ", "IndexOutOfBoundsException at PosMenu_Parser()");
	    	
	    	 }
	      
         return retValue;   
     }
     
     /**
      * Reads the count at 10–19 and a 20-byte time text at 20–39, then 80-byte records from offset
      * 40. Only the first 60 bytes of each record are read. Returns the time text, or "-1" when
      * the reply is under 80 bytes. The list holds the items parsed before any failure.
      */
     public String Parse_LAST_ORDER(byte[] receivedBytes,Vector<DefinedSTOCKS> VcStk)
   {
	  String retValue ="-1"; VcStk.clear();
	    // Here failure is signalled by the string "-1", not an int, and the list has already been
	    // cleared.
	    if(receivedBytes.length<BUFF_INT*8) return retValue;
	    int GOffset =BUFF_INT;  	    	    	    	
  		    byte[] byteCode=new byte[BUFF_INT];
  		    byte[] zamanByte = new byte[BIG_INT];	
	    	  
	     for (int k=0;k<BUFF_INT;k++)
	     {
         	 byteCode[k]=receivedBytes[GOffset+k];}
	     GOffset+=BUFF_INT;
		 // Outside the try, so a non-numeric count propagates to the caller.
		 int ITEM_SAYISI = Integer.parseInt(new String(byteCode).trim());
		 
		 //------------------------ ZAMAN OKUMASI ----------------- 
		 
		  for (int k=0;k<BIG_INT;k++)
		     {
	       	// Offsets 20–39. The text is returned as is and also added to each item's log line.
	       	zamanByte[k]=receivedBytes[GOffset+k];}
		  GOffset+=BIG_INT;
		  String zaman = ""; 
		  zaman= new String(zamanByte).trim();
		//-------------------------------------------------------
 	       try {
		 for (int l=0; l<ITEM_SAYISI;l++)
         {  
		             // The two BIG_INT terms equal the 40-byte header. For example, l=1 starts at
		             // 1×80+40 = 120; record bytes 60–79 are not read.
		             int g_Pos=l*BUFF_ADIS_DETAY+BIG_INT+BIG_INT;
	 		         DefinedSTOCKS stok = new  DefinedSTOCKS();
	 	          	 byte[] byteX=new byte[BUFF_INT+1];
	 	                  byte[] StokCodeByte=new byte[BUFF_URUN_ADI+10];
			               int j=0,k=0;
			               
		/*
		 * 	  
                   <Adet> 00000002
                   <Sirano> 00000
                   <StokCode> 00000000000000012367
                   <MiktarX> 00000000050
                   <Status> 0001
		 */
  		    	
  		    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	 		   	     {
  		    		byteX[k]=receivedBytes[j];
	  	   	   	        k++;
	 		   	     };
  		    	
  		 String str=new String(byteX).trim();
  		  stok.adet=Integer.parseInt(str);
  		   
  		g_Pos+=BUFF_INT;k=0;
	    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	 		   	     {
	 		    		byteX[k]=receivedBytes[j];
 	   	   	        k++;
	 		   	     };
	 		  str=new String(byteX).trim();
	 		  stok.ItemIdX=Integer.parseInt(str);	
	 		 			  
			  g_Pos+=BUFF_INT;k=0;
			for (j=g_Pos;j<g_Pos+BIG_INT;j++)
               {StokCodeByte[k]=receivedBytes[j];k++;}
	           
	 		  str=new String(StokCodeByte).trim();
	 		  stok.StokCode=Long.parseLong(str); 
	 		 
	 		 g_Pos+=BIG_INT;k=0;
			  for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
			   	     {
		    		    byteX[k]=receivedBytes[j];
		    	        k++;
			   	     };
			    str=new String(byteX).trim();
	 		  stok.qua=Float.parseFloat(str);	
	 		 g_Pos+=BUFF_INT;k=0;
			  for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
			   	     {
		    		    byteX[k]=receivedBytes[j];
		    	        k++;
			   	     };
			   str=new String(byteX).trim();
	 		  // Narrowed to short, so values outside −32768..32767 wrap.
	 		  stok.status=(short)Integer.parseInt(str);
	 		  
		              String strLog = "StokCode: "+stok.StokCode+" adet: "+stok.adet+" - qua:"+stok.qua+" Zaman : "+zaman;
		            	  Log.w("Parse_LAST_ORDER", strLog );
	                 
  		    		VcStk.add(stok);
		    	  	 	
	              } 
	       }
   catch (NumberFormatException e)
	      {
	        Log.w("Exception ", "NumberFormatException at PosMenu_Parser()");
	    	
	      }
	       
	        catch (ArrayIndexOutOfBoundsException e)
	    	 {
	    	 Log.w("Exception ", "IndexOutOfBoundsException at PosMenu_Parser()");
	    	
	    	 }
                   
         // Returned even when a record failed, because the time was read before the try.
         return zaman;   
     }
     
     /**
      * Reads the count at 10–19, then 130-byte records from offset 20: item id, sign, quantity,
      * amount, a 20-byte code and a 70-byte name. Returns -1 for a reply under 130 bytes,
      * otherwise 0.
      */
     public int Parse_ADIS_DETAILS(byte[] receivedBytes,Vector<DefinedSTOCKS> VcStk)
	   {
		  int retValue =-1; VcStk.clear();
		    if(receivedBytes.length<BUFF_ITEM_DETAY) return retValue;
		    retValue =0;
  		    byte[] byteCode=new byte[BUFF_INT+1];
	 		  int GOffset = BUFF_INT;
	 			    	  for (int k=GOffset;k<GOffset+BUFF_INT;k++)
		   	 		      {
		   	 		      		byteCode[k-GOffset] =  receivedBytes[k];
		   	 		      }
	
			     int DETAIL_SAYISI= Integer.parseInt(new String(byteCode).trim());
	 			       try {
			     for (int l=0; l<DETAIL_SAYISI;l++)
	              {
		             
		             // For example, l=1 starts at 130+20 = 150.
		             int g_Pos=l*(BUFF_ITEM_DETAY)+BUFF_INT*2;
	 		         DefinedSTOCKS stok = new  DefinedSTOCKS();
	 	          	 byte[] byteX=new byte[BUFF_INT+1];
	 	            	
	 	                  byte[] StokCodeByte=new byte[BUFF_PROD_DEF+1];
			               int j=0,k=0;
  		    	
  		    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	 		   	     {
   		    		byteX[k]=receivedBytes[j];
	  	   	   	        k++;
	 		   	     };
  		    	
    		   stok.ItemIdX=Integer.parseInt(new String(byteX).trim());
    		   
    		 g_Pos+=BUFF_INT;k=0;
  	    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	 		   	     {
	 		    		byteX[k]=receivedBytes[j];
   	   	   	        k++;
	 		   	     };
	 		   // Narrowed to short; an out-of-range sign wraps.
	 		   stok.sign=(short)Integer.parseInt(new String(byteX).trim());
	 		   
				 g_Pos+=BUFF_INT;k=0;
	            	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		 		   	     {
		 		    		byteX[k]=receivedBytes[j];
	  	   	   	        k++;
		 		   	     };
	 		  stok.qua=Float.parseFloat(new String(byteX).trim());
	 		g_Pos+=BUFF_INT;k=0;
          	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	 		   	     {
	 		    		byteX[k]=receivedBytes[j];
  	   	   	        k++;
	 		   	     };
  		    stok.tutar=Float.parseFloat(new String(byteX).trim());
  		    	
			  g_Pos+=BUFF_INT;k=0;
			for (j=g_Pos;j<g_Pos+BIG_INT;j++)
                {StokCodeByte[k]=receivedBytes[j];k++;}
	           
	 		  stok.StokCode=Long.parseLong(new String(StokCodeByte).trim());
	 		 //==================== STOK ADI ====================================
	 		 g_Pos+=BIG_INT;k=0;  		byteX=new byte[BUFF_PROD_DEF];
	           
	 		 // Pre-filling with spaces makes the unused tail trim away, just as zero bytes do in
	 		 // the other name buffers.
	 		 for (int r=0;r<BUFF_PROD_DEF;r++) byteX[r]=32;
	  
		         // Name at record offsets 60–129. Leading spaces are skipped and the rest is
		         // copied, so an all-space name becomes "".
		         for (j=g_Pos;j<g_Pos+BUFF_MENU_ADI;j++)
                 {
		         if(receivedBytes[j]==32) continue;
		         for (int m=j;m<g_Pos+BUFF_MENU_ADI;m++)
        	{   byteX[k]=receivedBytes[m];
        	    k++;
        	    }
         break;}
	 		//==================================================================
		  stok.stokAdi=new String(byteX).trim();
	             
  		    		VcStk.add(stok);
		    	  	 	
	              } 
	       }
        catch (NumberFormatException e)
	      {
	        Log.w("Exception ", "NumberFormatException at PosMenu_Parser()");
	    	
	      }
	       
	        catch (ArrayIndexOutOfBoundsException e)
	    	 {
	    	 Log.w("Exception ", "IndexOutOfBoundsException at PosMenu_Parser()");
	    	
	    	 }
	      
         // 0 whether all records were read or the loop stopped early; the list size shows how many
         // were read.
         return retValue;   
     }
     
     /**
      * Reads the count at 10–19, then 80-byte records from offset 20: count, item id, a 20-byte
      * code, quantity, amount, order id and status. Returns -1 for a reply under 80 bytes,
      * otherwise 0. The count parse is outside the try.
      */
     public int Parse_ADIS_ITEMS(byte[] receivedBytes,Vector<DefinedSTOCKS> VcStk)
	   {
	  int retValue =-1; VcStk.clear();
		    if(receivedBytes.length<BUFF_ADIS_DETAY) return retValue;
		    retValue =0;
  		    byte[] byteCode=new byte[BUFF_INT+1];
	 		  int GOffset = BUFF_INT;
		   	 		      for (int k=GOffset;k<GOffset+BUFF_INT;k++)
		   	 		      {
		   	 		      		byteCode[k-GOffset] =  receivedBytes[k];
		   	 		      }
	
			     int ITEM_SAYISI= Integer.parseInt(new String(byteCode).trim());
	 			       try {
			     for (int l=0; l<ITEM_SAYISI;l++)
	              {
		             
		             // For example, l=2 starts at 2×80+20 = 180.
		             int g_Pos=l*BUFF_ADIS_DETAY+BUFF_INT*2;
	 		         DefinedSTOCKS stok = new  DefinedSTOCKS();
	 	          	 byte[] byteX=new byte[BUFF_INT+1];
	 	                  byte[] StokCodeByte=new byte[BUFF_URUN_ADI+10];
			               int j=0,k=0;
  		    	
  		    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	 		   	     {
   		    		byteX[k]=receivedBytes[j];
	  	   	   	        k++;
	 		   	     };
   		   stok.adet=Integer.parseInt(new String(byteX).trim());
   		   
   		 g_Pos+=BUFF_INT;k=0;
  		    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	 		   	     {
	 		    		byteX[k]=receivedBytes[j];
   	   	   	        k++;
	 		   	     };
       String str=new String(byteX).trim();
	 		  
	 		stok.ItemIdX=Integer.parseInt(str);
	 		g_Pos+=BUFF_INT;k=0;
				for (j=g_Pos;j<g_Pos+BIG_INT;j++)
				    {StokCodeByte[k]=receivedBytes[j];k++;}
			   str=new String(StokCodeByte).trim();
	 		 stok.StokCode=Long.parseLong(str); 
	 		 g_Pos+=BIG_INT;k=0;
			  for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
			   	     {
		    		    byteX[k]=receivedBytes[j];
		    	        k++;
			   	     };
			    str=new String(byteX).trim();
	 		   stok.qua=Float.parseFloat(str);
	 		 g_Pos+=BUFF_INT;k=0;
			  for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
			   	     {
		    		    byteX[k]=receivedBytes[j];
		    	        k++;
			   	     };
			   str=new String(byteX).trim();
	 		   stok.tutar=Float.parseFloat(str);
	 		 
	 		 g_Pos+=BUFF_INT;k=0;
			  for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
			   	     {
		    		    byteX[k]=receivedBytes[j];
		    	        k++;
			   	     };
			   str=new String(byteX).trim();
	 		   stok.OrderID=Integer.parseInt(str);
	 		 g_Pos+=BUFF_INT;k=0;
			  for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
			   	     {
		    		    byteX[k]=receivedBytes[j];
		    	        k++;
			   	     };
			     str=new String(byteX).trim();
	 		    // Narrowed to short, so out-of-range values wrap.
	 		    stok.status=(short)Integer.parseInt(str);
	             
  		    		VcStk.add(stok);
	 	  	 	
              }
	       }
      catch (NumberFormatException e)
	      {
	        Log.w("Exception ", "NumberFormatException at PosMenu_Parser()");
	    	
	      }
	       
	        catch (ArrayIndexOutOfBoundsException e)
	    	 {
	    	 Log.w("Exception ", "IndexOutOfBoundsException at PosMenu_Parser()");
	    	
	    	 }
	      
         return retValue;   
     }
     
     /**
      * Reads the count at 10–19, then 100-byte spec records from offset 20: a 20-byte code, a
      * 70-byte name and a 10-byte price. Returns the number of specs added, or -1 for a reply
      * under 100 bytes. The count parse is outside the try.
      */
     public int Urun_Not_Parser(byte[] receivedBytes,Vector<DetailItem> VcSpecs)
	   {
		  int retValue =-1; VcSpecs.clear();
		    if(receivedBytes.length<BUFF_SPECS) return retValue;
  		    byte[] byteCode=new byte[BUFF_INT+1];
	 		  int GOffset = BUFF_INT;
		   	 		      for (int k=GOffset;k<GOffset+BUFF_INT;k++)
		   	 		        byteCode[k-GOffset] =  receivedBytes[k];
	
			     int SPECS_NUM= Integer.parseInt(new String(byteCode).trim());
	 			       try {
			     for (int m=0; m<SPECS_NUM;m++)
	              {
		             
		             // For example, m=1 starts at 1×100+20 = 120.
		             int g_Pos=m*BUFF_SPECS+BUFF_INT*2;
	 		         DetailItem spec = new  DetailItem();
	 	          	 byte[] byteX=new byte[BUFF_INT+1];
	 	            	byte[] byteW=new byte[BIG_INT+1];
	 	                  byte[] NameByte=new byte[BUFF_URUN_ADI+10];
			               int j=0,k=0;
  		    	
  		    	    for (j=g_Pos;j<g_Pos+BIG_INT;j++)
	 		   	     {byteW[k]=receivedBytes[j];
	  	   	   	       k++;}
	 		   	     
		             String str= new String(byteW).trim();
  		    	    spec.StokCode=Long.parseLong(str);
  		    	    g_Pos+=BIG_INT;k=0;
		            // Name at record offsets 20–89. Leading spaces are skipped, and the 80-byte
		            // buffer has room for the 70-byte field.
		            for (j=g_Pos;j<g_Pos+BUFF_STOK_ADI;j++)
		            {
	            if(receivedBytes[j]==32) continue;
     
	   for (int q=j;q<g_Pos+BUFF_STOK_ADI;q++)
	      {
		NameByte[k]=receivedBytes[q];
		k++;}
    break; }
		           
		         spec.STOKNAME= new String(NameByte).trim();
		           
		         g_Pos+=BUFF_STOK_ADI; k=0;
			   for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		            {byteX[k]=receivedBytes[j];k++;}
	 		        str=new String(byteX).trim();	
	 		    spec.price=Float.parseFloat(str);
	 		   
	 		   String debugStr = ""; 
	 		   
	 		        debugStr = spec.STOKNAME+" "+spec.StokCode;
			            	    	Log.w("Tanımlı Specs ", debugStr);
		    	 VcSpecs.add(spec);
		    	  	 	
	              } 
	       }
	      catch (NumberFormatException e)
	      {
	        Log.w("Exception ", "NumberFormatException at PosMenu_Parser()");
	    	
	      }
	       
	        catch (ArrayIndexOutOfBoundsException e)
	    	 {
	    	 Log.w("Exception ", "IndexOutOfBoundsException at PosMenu_Parser()");
	    	
	    	 }
	      
         // When the loop stops early, only the complete specs before the failure are counted.
         return retValue = VcSpecs.size();   
     }
     
     /**
      * The count here is a 20-byte field at offset 0, and each record is a single 20-byte stock
      * code. Returns -1 for a reply under 20 bytes, otherwise 0. Only StokCode is set on each
      * DefinedSTOCKS.
      */
     public int Parse_Satisa_Acik_URUNLER(byte[] receivedBytes,Vector<DefinedSTOCKS> VcStk)
	   {
		  int retValue =-1; VcStk.clear();
		    if(receivedBytes.length<BIG_INT) return retValue;
		    retValue =0;
  		    byte[] byteCode=new byte[BIG_INT];
		   	 		      for (int k=0;k<BIG_INT;k++)
		   	 		     byteCode[k] =  receivedBytes[k];
		   	 		      		      
			     // Outside the try, so a non-numeric count propagates to the caller.
			     int STOKDEF_SAYISI= Integer.parseInt(new String(byteCode).trim());
	 			       try {
			     for (int l=0; l<STOKDEF_SAYISI;l++)
	              {
		             
		             // For example, l=3 reads offsets 80–99.
		             int g_Pos=l*BIG_INT+BIG_INT;
	 		         DefinedSTOCKS stok = new  DefinedSTOCKS();
	 	          	 
	 	            	byte[] byteW=new byte[BIG_INT+1];
	 	                  
			               int j=0,k=0;
  		    	
 		    	for (j=g_Pos;j<g_Pos+BIG_INT;j++)
	 		   	     {byteW[k]=receivedBytes[j];	  	   	       k++;}
	               String str=new String(byteW).trim();
	 		   stok.StokCode=Long.parseLong(str);
	 		   String debugStr = ""+stok.StokCode+" ; "; 
	 		        
			            	  Log.w("Günün Menüsü ", debugStr);
	 		        VcStk.add(stok);
	 		    }
	       }
      catch (NumberFormatException e)
	      {
	        Log.w("Exception ", "NumberFormatException at PosMenu_Parser()");
	    	
	      }
	       
	        catch (ArrayIndexOutOfBoundsException e)
	    	 {
	    	 Log.w("Exception ", "IndexOutOfBoundsException at PosMenu_Parser()");
	    	
	    	 }
	      
         return retValue;   
     }
     
     /**
      * Text form of the colour list. It reads the count at 10–19, then 80-byte records from offset
      * 20: a 20-byte code and six 10-byte colour components, background RGB then font RGB. Returns
      * the number added, or -1 for a reply under 140 bytes.
      */
     public int Parse_Stock_Colors(byte[] receivedBytes,Vector<stock_colors> VcClr)
     {
         VcClr.clear();
         if(receivedBytes.length<BIG_INT*7) return -1;
         int retValue=0;
         byte[] byteCode=new byte[BUFF_INT+1];
         int GOffset = BUFF_INT;
             for (int k=GOffset;k<GOffset+BUFF_INT;k++)
         	        byteCode[k-GOffset] =  receivedBytes[k];
 
		     int COLOR_NUM= Integer.parseInt(new String(byteCode).trim());
         try {
		     for (int i=0; i<COLOR_NUM;i++)
             {
		    	 // For example, i=1 starts at 1×80+20 = 100.
		    	 int g_Pos=i*BUFF_STOCK_COLOR+BUFF_INT*2;
		         stock_colors stok = new  stock_colors();
 	          	 byte[] byteX=new byte[BUFF_INT+1];
 	            	byte[] byteW=new byte[BIG_INT+1];
		        	int j=0,k=0;
			    	
			    	 for (j=g_Pos;j<g_Pos+BIG_INT;j++)
    		   	     {
		    		byteW[k]=receivedBytes[j];
  	  	   	   	        k++;
	  		   	     };
		    	 String str=new String(byteW).trim();
		    	 stok.StokCode=Long.parseLong(str);
		    	 g_Pos+=BIG_INT;k=0;
	      	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
    		   	     {
     		    		byteX[k]=receivedBytes[j];
      	   	   	        k++;
    		   	     };
	      	  stok.RED=Integer.parseInt(new String(byteX).trim());
	      	  g_Pos+=BUFF_INT;k=0;
  	      	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		   	     {
			    		byteX[k]=receivedBytes[j];
			    	        k++;
		   	     };
  	      	 stok.GREEN=Integer.parseInt(new String(byteX).trim());
  	      	 g_Pos+=BUFF_INT;k=0;
  		      	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
  		   	     {
  			    		byteX[k]=receivedBytes[j];
  			    	        k++;
  		   	     };
  		      	  stok.BLUE=Integer.parseInt(new String(byteX).trim());
  		      	  
  		      	     g_Pos+=BUFF_INT;k=0;
          	      	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
      		   	     {
      			    		byteX[k]=receivedBytes[j];
      			    	        k++;
      		   	     };
          	      	  stok.fontRED=Integer.parseInt(new String(byteX).trim());
          	      	  
          	      	g_Pos+=BUFF_INT;k=0;
      	      	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
  		   	     {
			    		byteX[k]=receivedBytes[j];
			    	        k++;
		   	     };
  	      	 stok.fontGREEN=Integer.parseInt(new String(byteX).trim());
  	      	 
  	   g_Pos+=BUFF_INT;k=0;
  	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
  	     {
   		byteX[k]=receivedBytes[j];
  	        k++;
  	     };
  	stok.fontBLUE=Integer.parseInt(new String(byteX).trim());
  		      	  
  		   VcClr.add(stok);  	
                 			    
              }
           }
           catch (NumberFormatException e) 
           {
           Log.w("Exception ", "NumberFormatException at Stok Colors _Parser()"+e.getMessage());
   		
   			  }
   		 catch (ArrayIndexOutOfBoundsException e) 
   		 {
   			 Log.w("Exception ", "IndexOutOfBoundsException at Stok Colors _Parser()");
   			
   		  }
         
         return retValue =  VcClr.size();
         
     }
     
     /**
      * Decodes one 98-byte little-endian binary record at offset: long code 8, two int groups 8,
      * name 70, float price 4, two int flags 8. wrap throws IndexOutOfBoundsException when
      * offset+98 passes the array end.
      */
     public static MinimalStock parseMinStock(byte[] buf, int offset) {
         ByteBuffer bb = ByteBuffer.wrap(buf, offset, 98);
         // The byte order must match the sender; big-endian would turn every number into a
         // different value.
         bb.order(ByteOrder.LITTLE_ENDIAN);

         MinimalStock m = new MinimalStock();
         
         m.stckCode = bb.getLong();
         m.GRA = bb.getInt();
         m.GRB = bb.getInt();
         byte[] nameBytes = new byte[BUFF_STOK_ADI];
         bb.get(nameBytes);
         // Decoded with the platform default charset, then trimmed of spaces and NUL padding.
         m.AnsiStokName = new String(nameBytes).trim();
         m.sellPrPERAKENDE = bb.getFloat();
         m.Kesirli = bb.getInt();
         m.gununmenusu = bb.getInt();
         
         return m;
     }
     
     /**
      * Binary form of Stok_Tanim_Parser. It decodes whole 98-byte records after a 4-byte header
      * into StokList, then converts each into a DefinedSTOCKS in VcStk. Both lists are cleared
      * first and end the same length, which is returned.
      */
     public int Stok_Tanim_Parser_Ex(byte[] receivedBytes,Vector<MinimalStock> StokList,Vector<DefinedSTOCKS> VcStk)
  	{
  	    String debugStr= "receivedBytes.length : "+receivedBytes.length;
  	    Log.w("ARRAY LENGTH (Stok_Tanim_Parser_Ex): ", debugStr);
	   	 	StokList.clear();
	   	 	VcStk.clear();
	   	 	
	   	 	// Must equal the byte total read by parseMinStock: 8+4+4+70+4+4+4 = 98.
	   	 	int ITEM_SIZE = 98;
	   	 	// records start after a 4 byte header
	   	 	int Number_of_Stock = (receivedBytes.length-4) / ITEM_SIZE;
	   	 
	   	 	// Integer division drops a trailing partial record. For example, 200 bytes gives
	   	 	// 196/98 = 2 records at offsets 4 and 102; a reply shorter than 102 bytes gives none.
	   	 	for (int i = 0; i < Number_of_Stock; i++) {
	   	 		int offset = i * ITEM_SIZE + 4;
	   	 		StokList.add(parseMinStock(receivedBytes, offset));
	   	 	}
	   	 	
	   	 	for (int i = 0; i < StokList.size(); i++) {
	   	 		DefinedSTOCKS stok = new DefinedSTOCKS();
	   	 		stok.StokCode = StokList.get(i).stckCode;
	   	 		stok.class_A = StokList.get(i).GRA;
	   	 		stok.MenuCODE = StokList.get(i).GRB;
	   	 		stok.stokAdi = StokList.get(i).AnsiStokName;
	   	 		stok.price = StokList.get(i).sellPrPERAKENDE;
	   	 		// The flags are only ever switched on here; a zero or negative value leaves the
	   	 		// DefinedSTOCKS default.
	   	 		if (StokList.get(i).Kesirli > 0) stok.KESIRLI = true;
	   	 		if (StokList.get(i).gununmenusu > 0) stok.Gunun_Menusu = true;
	   	 		VcStk.add(stok);
	   	 	}
	   	 	
	   	 	debugStr = "VcStk : "+VcStk.size();
	   	 	Log.w("VcStk.size(): ", debugStr);
	   	 	return VcStk.size();
  	}
     
     /**
      * Reads the count at 10–19, then 140-byte definitions from offset 20: a 20-byte code, two
      * group codes, a 70-byte name, a price and two flags. Returns the number added, or -1 for a
      * reply under 140 bytes. The count parse is outside the try.
      */
     public int Stok_Tanim_Parser(byte[] receivedBytes,Vector<DefinedSTOCKS> VcStk)
	   {
		  int retValue =-1; VcStk.clear();
		    if(receivedBytes.length<BUFF_PROD_DEF) return retValue;
  		    byte[] byteCode=new byte[BUFF_INT+1];
	 		  int GOffset = BUFF_INT;
		   	 		      for (int k=GOffset;k<GOffset+BUFF_INT;k++)
		   	 		        byteCode[k-GOffset] =  receivedBytes[k];
	
		   	 		  String str=new String(byteCode).trim();
			     int STOKDEF_SAYISI= Integer.parseInt(str);
			     Log.w("STOKDEF_SAYISI: ", str);
	 			       try {
			     for (int l=0; l<STOKDEF_SAYISI;l++)
	              {
		             // For example, l=1 starts at 1×140+20 = 160.
		             int g_Pos=l*BUFF_PROD_DEF+BUFF_INT*2;
	 		         DefinedSTOCKS stok = new  DefinedSTOCKS();
	 	          	 byte[] byteX=new byte[BUFF_INT+1];
	 	            	byte[] byteW=new byte[BIG_INT+1];
	 	                  byte[] NameByte=new byte[BUFF_STOK_ADI+1];
			               int j=0,k=0;
  		    	
  		    	    for (j=g_Pos;j<g_Pos+BIG_INT;j++)
	 		   	     {byteW[k]=receivedBytes[j];
	  	   	   	       k++;}
  		    	    stok.StokCode=Long.parseLong(new String(byteW).trim());
  		    	    g_Pos+=BIG_INT;k=0;
  		    	    for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
  		    	     {byteX[k]=receivedBytes[j];k++;}
  		    	    stok.class_A=Integer.parseInt(new String(byteX).trim());
  		    	    g_Pos+=BUFF_INT;k=0;
  		    	    for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
  		    	     {byteX[k]=receivedBytes[j];k++;}
  		    	    stok.MenuCODE=Integer.parseInt(new String(byteX).trim());
  		    	    g_Pos+=BUFF_INT;k=0;
		            // Name at record offsets 40–109, with leading spaces skipped.
		            for (j=g_Pos;j<g_Pos+BUFF_STOK_ADI;j++)
		            {
	            if(receivedBytes[j]==32) continue;
	   for (int q=j;q<g_Pos+BUFF_STOK_ADI;q++)
	      {
		NameByte[k]=receivedBytes[q];
		k++;}
    break; }
		         stok.stokAdi= new String(NameByte).trim();
		         g_Pos+=BUFF_STOK_ADI; k=0;
			   for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		            {byteX[k]=receivedBytes[j];k++;}
	 		    stok.price=Float.parseFloat(new String(byteX).trim());
	 		    g_Pos+=BUFF_INT; k=0;
			   for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		            {byteX[k]=receivedBytes[j];k++;}
	 		    // Any positive value sets the flag; 0 or a negative value leaves it unchanged.
	 		    if(Integer.parseInt(new String(byteX).trim())>0) stok.KESIRLI=true;
	 		    g_Pos+=BUFF_INT; k=0;
			   for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		            {byteX[k]=receivedBytes[j];k++;}
	 		    if(Integer.parseInt(new String(byteX).trim())>0) stok.Gunun_Menusu=true;
	 		    
		    	 VcStk.add(stok);
	              } 
	       }
	      catch (NumberFormatException e)
	      {
	        Log.w("Exception ", "NumberFormatException at PosMenu_Parser()"+e.getMessage());
	    	
	      }
	       
	        catch (ArrayIndexOutOfBoundsException e)
	    	 {
	    	 Log.w("Exception ", "IndexOutOfBoundsException at PosMenu_Parser()");
	    	
	    	 }
	      
         return retValue = VcStk.size();   
     }
     
     /**
      * Reads a 10-byte account count at offset 0, then 80-byte records from offset 10: code, a
      * 40-byte title and three amounts. Returns the number added, or -1 for a reply under 80
      * bytes.
      */
     public int Parse_CARI_HESAPLAR(byte[] receivedBytes,Vector<CARIBASLIKCLASS> Vcari)
	   {
		  int retValue =-1;
		    if(receivedBytes.length<BUFF_CARI_HESAP) return retValue;
		    // Cleared only after the length check, so a short reply leaves the previous accounts
		    // in the list, unlike most parsers here.
		    Vcari.clear();
  		    byte[] byteCode=new byte[BUFF_INT];
		   	 		      for (int k=0;k<BUFF_INT;k++)
		   	 		        byteCode[k] =  receivedBytes[k];
	
			     // Outside the try, so a non-numeric count propagates to the caller.
			     int CARI_SAYI= Integer.parseInt(new String(byteCode).trim());
	 			       try {
			     for (int l=0; l<CARI_SAYI;l++)
	              {
		             // For example, l=2 starts at 2×80+10 = 170.
		             int g_Pos=l*BUFF_CARI_HESAP+BUFF_INT;
	 		         CARIBASLIKCLASS cari = new  CARIBASLIKCLASS();
	 	          	 byte[] byteX=new byte[BUFF_INT];
	 	                  // 70 bytes, but only the 40-byte title is copied into it; the zero tail
	 	                  // is trimmed away.
	 	                  byte[] NameByte=new byte[BUFF_STOK_ADI];
			               int j=0,k=0;
  		    	
  		    	    for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
  		    	     {byteX[k]=receivedBytes[j];k++;}
  		    	    cari.cariKod=Integer.parseInt(new String(byteX).trim());
  		    	    g_Pos+=BUFF_INT;k=0;
		            for (j=g_Pos;j<g_Pos+BUFF_CARI_BASLIK;j++)
		            {
	            if(receivedBytes[j]==32) continue;
	   for (int q=j;q<g_Pos+BUFF_CARI_BASLIK;q++)
	      {
		NameByte[k]=receivedBytes[q];
		k++;}
    break; }
		         cari.baslik= new String(NameByte).trim();
		         g_Pos+=BUFF_CARI_BASLIK; k=0;
			   for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		            {byteX[k]=receivedBytes[j];k++;}
	 		    cari.BAKIYE=Float.parseFloat(new String(byteX).trim());
	 		    g_Pos+=BUFF_INT; k=0;
			   for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		            {byteX[k]=receivedBytes[j];k++;}
	 		    cari.EKSI_TOPLAM=Float.parseFloat(new String(byteX).trim());
	 		    g_Pos+=BUFF_INT; k=0;
			   for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		            {byteX[k]=receivedBytes[j];k++;}
	 		    cari.ARTI_TOPLAM=Float.parseFloat(new String(byteX).trim());
	 		    
		    	 Vcari.add(cari);
	              } 
	       }
	      catch (NumberFormatException e)
	      {
	        Log.w("Exception ", "NumberFormatException at PosMenu_Parser()");
	    	
	      }
	       
	        catch (ArrayIndexOutOfBoundsException e)
	    	 {
	    	 Log.w("Exception ", "IndexOutOfBoundsException at PosMenu_Parser()");
	    	
	    	 }
	      
         return retValue = Vcari.size();   
     }
     
     /**
      * Decodes one little-endian colour record: a long code and six ints, background RGB then font
      * RGB, 32 bytes in total. wrapSize limits the buffer, so a value below 32 makes the reads
      * underflow.
      */
     public static stock_colors parseStockColor(byte[] buf, int offset, int wrapSize) {
         ByteBuffer bb = ByteBuffer.wrap(buf, offset, wrapSize);
         bb.order(ByteOrder.LITTLE_ENDIAN);

         stock_colors m = new stock_colors();
         
         m.StokCode = bb.getLong();
         m.RED = bb.getInt();
         m.GREEN = bb.getInt();
         m.BLUE = bb.getInt();
         m.fontRED = bb.getInt();
         m.fontGREEN = bb.getInt();
         m.fontBLUE = bb.getInt();
         
         return m;
     }
     
     /**
      * Binary form of Parse_Stock_Colors: whole 32-byte records after a 4-byte header. Returns the
      * number decoded. For example, 68 bytes gives 64/32 = 2 records at offsets 4 and 36.
      */
     public int Parse_Stock_Colors_Ex(byte[] receivedBytes,Vector<stock_colors> VcClr)
  	{
  	    String debugStr= "Parse_Stock_Colors_Ex ------------------------------------------- receivedBytes.length : "+receivedBytes.length;
	   	 	VcClr.clear();
	   	 	
	   	 	int ITEM_SIZE = 32;
	   	 	// records start after a 4 byte header
	   	 	int Number_of_STKCOLOR = (receivedBytes.length-4) / ITEM_SIZE;
	   	 
	   	 	 debugStr += ( " --------------- Number_of_STKCOLOR: " + Number_of_STKCOLOR );
	   	 	 Log.w("ARRAY LENGTH (Parse_Stock_Colors_Ex): ", debugStr); 
	   	 
	   	 	for (int i = 0; i < Number_of_STKCOLOR; i++) {
	   	 		int offset = i * ITEM_SIZE + 4;
	   	 		
	   	 		VcClr.add(parseStockColor(receivedBytes, offset, ITEM_SIZE));
	   	 	}
	   	 	return VcClr.size();
  	}
     
     /**
      * Looks only at whether any bytes arrived: -1 for an empty reply, 0 otherwise. The content is
      * not examined.
      */
     public int Parse_SECURE_REPLY(byte[] receivedBytes) {
    	 if(receivedBytes.length<=0) return -1;
    	 else return 0; 
     }
     
     /**
      * Decodes one little-endian menu record of 86 bytes: four ints (16 bytes) followed by a
      * 70-byte name.
      */
     public static posMenuMinimal parseMinPosMenu(byte[] buf, int offset, int wrapSize) {
         ByteBuffer bb = ByteBuffer.wrap(buf, offset, wrapSize);
         bb.order(ByteOrder.LITTLE_ENDIAN);

         
         posMenuMinimal m = new posMenuMinimal();
         
         m.acode = bb.getInt();
         m.bcode = bb.getInt();
         m.SatisMenusu = bb.getInt();
         m.index = bb.getInt();
         byte[] nameBytes = new byte[BUFF_MENU_ADI];
         bb.get(nameBytes);
         m.menuName = new String(nameBytes).trim();
         
         return m;
     }
     
     /**
      * Decodes whole 86-byte menu records after a 4-byte header and copies each into a posMenu.
      * Returns 0 in all cases; the menu count is VcPOS.size().
      */
     public int PosMenu_Parser_Ex(byte[] receivedBytes,Vector<posMenu> VcPOS)
  	{
  	    int retValue =0;
  	    String debugStr= "receivedBytes.length : "+receivedBytes.length;
	   	 	VcPOS.clear();
	   	 	
	   	 	// Must equal the byte total read by parseMinPosMenu: 4×4 + 70 = 86.
	   	 	int ITEM_SIZE = 86;
	   	 	// records start after a 4 byte header
	   	 	int Number_of_MENU = (receivedBytes.length-4) / ITEM_SIZE;
	   	 
	   	 	 debugStr += ( " --------------- Number_of_MENU: " + Number_of_MENU );
	   	 	 Log.w("ARRAY LENGTH (PosMenu_Parser_Ex): ", debugStr); 
	   	 
	   	 	for (int i = 0; i < Number_of_MENU; i++) {
	   	 		// For example, the third record (i=2) starts at 2×86+4 = 176.
	   	 		int offset = i * ITEM_SIZE + 4;
	   	 		
	   	 		posMenuMinimal mn = parseMinPosMenu(receivedBytes, offset, ITEM_SIZE);
	   	 		
	   	 		posMenu posGrup = new posMenu();
	   	 		posGrup.aCode = mn.acode;
	   	 		posGrup.posCode =  mn.bcode;
	   	 		posGrup.SatisMenusu =  mn.SatisMenusu;
	   	 		posGrup.index =  mn.index;
	   	 		posGrup.menuAdi= mn.menuName;
	   	 		
	   	 		VcPOS.add(posGrup);
	   	 	}
      
         return retValue;
  }
     
     /**
      * Reads the count at 10–19, then 90-byte menu records from offset 20: two 10-byte codes and a
      * 70-byte name. Returns the number added, or -1 for a reply under 80 bytes. The count parse
      * is outside the try.
      */
     public int PosMenu_Parser(byte[] receivedBytes,Vector<posMenu> VcPOS)
	   {
	       int retValue =-1;
	       if(receivedBytes.length<BUFF_INT*8) return retValue;
	    
	       VcPOS.clear();
     	byte[] byteCode=new byte[BUFF_INT+1];
	 		  int GOffset = BUFF_INT;
		   	 		      for (int k=GOffset;k<GOffset+BUFF_INT;k++)
		   	 		      {
		   	 		      		byteCode[k-GOffset] =  receivedBytes[k];
		   	 		      }
	
			     int POS_MENU_SAYISI= Integer.parseInt(new String(byteCode).trim());
	 			       try {
			     for (int l=0; l<POS_MENU_SAYISI;l++)
	              {
		             
		             // For example, l=1 starts at 1×90+20 = 110.
		             int g_Pos=l*BUFF_POS_MENU+BUFF_INT*2;
	 		          posMenu posM = new  posMenu();
	 	          	 byte[] byteX=new byte[BUFF_INT+2];
	 	            	
	 	            	byte[] NameByte=new byte[BUFF_MENU_ADI+1];
	                    
	                    String str;
	                    int k;
	                     
	     	   	    		  k=0;
				              for (int j=g_Pos;j<g_Pos+BUFF_INT;j++)
		                         {
	                    		    byteX[k]=receivedBytes[j];
	                    	        k++;
		                         };
	                   		    str = new String(byteX).trim(); 
	                   		 posM.aCode = Integer.parseInt(str);
	                    		    k=0;g_Pos+=BUFF_INT;
					              for (int j=g_Pos;j<g_Pos+BUFF_INT;j++)
			                         {
		                    		    byteX[k]=receivedBytes[j];
		                    	        k++;
			                         };
		                   		    str = new String(byteX).trim(); 
		                   		   posM.posCode= Integer.parseInt(str);
		                   		
		                   		 k=0;g_Pos+=BUFF_INT;
				              // Name at record offsets 20–89. Leading spaces are skipped and the
				              // rest is copied into the 71-byte buffer.
				              for (int j=g_Pos;j<g_Pos+BUFF_MENU_ADI;j++)
		                         {
	                		   if (receivedBytes[j]==32) continue;
	                        	   for (int m=j;m<g_Pos+BUFF_MENU_ADI;m++)
	                        		 { NameByte[k]=receivedBytes[m];k++;}
	                 		  	break;
	                		    }
	                 		    str = new String(NameByte).trim(); 
	                 		    posM.menuAdi= str;
	                   		    
	                   		   String debugStr = ""; 
			 		        
		            	       debugStr = posM.menuAdi+" "+posM.aCode+" "+posM.posCode;
				             	    
			             	    	Log.w("Pos Menüsü ", debugStr);
  		    		VcPOS.add(posM);
		    	  	 	
	              } // FOR
	       }
          catch (NumberFormatException e)
	      {
	        Log.w("Exception ", "NumberFormatException at PosMenu_Parser()");
	    	
	      }
	       
	        catch (ArrayIndexOutOfBoundsException e)
	    	 {
	    	 Log.w("Exception ", "IndexOutOfBoundsException at PosMenu_Parser()");
	    	
	    	 }
     	 
         return retValue =VcPOS.size();   
     }
     
     /**
      * Reads the count at 10–19, then 80-byte top-menu records from offset 20: a 10-byte code and
      * a 70-byte name. Returns the number added, or -1 for a reply under 80 bytes, which leaves
      * the list untouched.
      */
     public int UstMenu_Parser(byte[] receivedBytes,Vector<UstMenu> VcUST)
	   {
	      int retValue =-1;
	       if(receivedBytes.length<BUFF_UST_MENU) return retValue;
	       VcUST.clear();	      
    	byte[] byteCode=new byte[BUFF_INT+1];
	 		  int GOffset = BUFF_INT;
		   	 		      for (int k=GOffset;k<GOffset+BUFF_INT;k++)
		   	 		      {
		   	 		      		byteCode[k-GOffset] =  receivedBytes[k];
		   	 		      }
	
			     int UST_MENU_SAYISI= Integer.parseInt(new String(byteCode).trim());
	 			try {
			     for (int l=0; l<UST_MENU_SAYISI;l++)
	              {
		             
		             // For example, l=2 starts at 2×80+20 = 180.
		             int g_Pos=l*BUFF_UST_MENU+BUFF_INT*2;
	 		          UstMenu ust = new  UstMenu();
	 	          	 byte[] byteX=new byte[BUFF_INT+2];
	 	            	
	 	            	byte[] NameByte=new byte[BUFF_UST_MENU+1];
	                    
	                    String str; 
	                    int k;
	                    
	     	   	    		  k=0;
				              for (int j=g_Pos;j<g_Pos+BUFF_INT;j++)
		                         {
	                    		    byteX[k]=receivedBytes[j];
	                    	        k++;
		                         };
	                   		    str = new String(byteX).trim(); 
	                   		  
	                   		 ust.menuKod= Integer.parseInt(str);
	                   		
	                   		 k=0;g_Pos+=BUFF_INT;
				              for (int j=g_Pos;j<g_Pos+BUFF_MENU_ADI;j++)
		                         {
	                		   if (receivedBytes[j]==32) continue;
	                        	   for (int m=j;m<g_Pos+BUFF_MENU_ADI;m++)
	                        		 { NameByte[k]=receivedBytes[m];k++;}
	                 		  	break;
	                		    }
	                 		    str = new String(NameByte).trim(); 
	                 		    ust.menuAdi= str;
	                        
  		    		VcUST.add(ust);
		    	  	 	
	              } // FOR
	       }
          catch (NumberFormatException e)
	      {
	        Log.w("Exception ", "NumberFormatException at PosMenu_Parser()");
	    	
	      }
	       
	        catch (ArrayIndexOutOfBoundsException e)
	    	 {
	    	 Log.w("Exception ", "IndexOutOfBoundsException at PosMenu_Parser()");
	    	
	    	 }
     	 
         // On a parse failure, the count of menus read before it.
         return VcUST.size();   
     }

     /**
      * Reads the count at 10–19, then 160-byte table records from offset 20. Each record holds a
      * code, a 50-byte name and ten more 10-byte fields: active flag, guest count, session time,
      * two bill amount and number pairs, bill count and two alert values. Returns the number
      * added, or -1 for a reply under 120 bytes.
      */
     public int Masa_Parser(byte[] receivedBytes,Vector<masalar> VcMasa)
	   {
		  int retValue =-1; VcMasa.clear();
		    if(receivedBytes.length<BUFF_MASA) return retValue;
 		    byte[] byteCode=new byte[BUFF_INT+1];
	 		  int GOffset = BUFF_INT;
		   	 		      for (int k=GOffset;k<GOffset+BUFF_INT;k++)
		   	 		      		byteCode[k-GOffset] =  receivedBytes[k];
		   	 		     
			  int MASANUM= Integer.parseInt(new String(byteCode).trim());
	 			       try {
			      for (int l=0; l<MASANUM;l++)
	              {
		             
 		             // 50 + 11×10 = 160 per table. For example, l=1 starts at 160+20 = 180.
 		             int g_Pos=l*(BUFF_MASA_ADI+BUFF_INT*11)+BUFF_INT*2;
	 	           	 masalar masa = new  masalar();
	 	          	 byte[] byteX=new byte[BUFF_INT+1]; //10
	 	            	byte[] NameByte = new byte[BUFF_MASA_ADI+1]; //50
			               int j=0,k=0;
 	  		    	
 	  		    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	 		   	     		{byteX[k]=receivedBytes[j];
	   		   	     k++;}
   		   String str=new String(byteX).trim();
   		   masa.masaKOD=Integer.parseInt(str);
   		   
          g_Pos+=BUFF_INT;k=0;
 	      for (j=g_Pos;j<g_Pos+BUFF_MASA_ADI;j++)
                       {                 if(receivedBytes[j]==32) continue;
                   for (int m=j;m<g_Pos+BUFF_MASA_ADI;m++)
                       {   NameByte[k]=receivedBytes[m];
                   	    k++;
                   }break;}  
	          str=new String(NameByte).trim(); 
	              masa.Adi=str;
	              
	              k=0;g_Pos+=BUFF_MASA_ADI;
	       	      for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
                         {  byteX[k]=receivedBytes[j];	           	         k++;
                         };
                         str=new String(byteX).trim();
                         int ACTIV = Integer.parseInt(str);
                       // Only a positive value marks the table active; otherwise Active keeps its
                       // default.
                       if (ACTIV>0)  masa.Active=true;
		               
                       k=0;g_Pos+=BUFF_INT;
	       	      for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
                         {  byteX[k]=receivedBytes[j];	           	         k++;
                         };
                         str=new String(byteX).trim();
                         masa.kisiSayi=Integer.parseInt(str);
                         k=0;g_Pos+=BUFF_INT;
                      for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
                      {  byteX[k]=receivedBytes[j];	           	         k++;
                      };
                      str=new String(byteX).trim();
                      masa.OturumSuresi=Integer.parseInt(str);
                      k=0;g_Pos+=BUFF_INT;
                      for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
                      {  byteX[k]=receivedBytes[j];	           	         k++;
                      };
                      str=new String(byteX).trim();
                      masa.Set_AdsTUTAR(Float.parseFloat(str));
                      k=0;g_Pos+=BUFF_INT;
                      for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
                      {  byteX[k]=receivedBytes[j];	           	         k++;
                      };
                      str=new String(byteX).trim();
                      masa.adisNo_1=Integer.parseInt(str);
                      k=0;g_Pos+=BUFF_INT;
                      for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
                      {  byteX[k]=receivedBytes[j];	           	         k++;
                      };
                      str=new String(byteX).trim();
                      masa.Set_AdsTUTAR2(Float.parseFloat(str));
                      k=0;g_Pos+=BUFF_INT;
                      for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
                      {  byteX[k]=receivedBytes[j];	           	         k++;
                      };
                      str=new String(byteX).trim();
                      masa.adisNo_2=Integer.parseInt(str);
                      k=0;g_Pos+=BUFF_INT;
                      for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
                      {  byteX[k]=receivedBytes[j];	           	         k++;
                      };
                      str=new String(byteX).trim();
                      masa.AdisNUM=Integer.parseInt(str);
                      k=0;g_Pos+=BUFF_INT;
                      for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
                      {  byteX[k]=receivedBytes[j];	           	         k++;
                      };
                      str=new String(byteX).trim();
                      masa.Alert1=Integer.parseInt(str);
                      k=0;g_Pos+=BUFF_INT;
                      for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
                      {  byteX[k]=receivedBytes[j];	           	         k++;
                      };
                      str=new String(byteX).trim();
                      masa.Alert2=Integer.parseInt(str);
	                  // Called only after every field of the record has been filled in, just
	                  // before the table is added.
	                  masa.Oturum_SURE();
  	   		          VcMasa.add(masa);
		    	  	  
	              } // FOR
	       }
         catch (NumberFormatException e)
	      {
	        Log.w("Exception ", "NumberFormatException at Masa_Parser()");
	    	
	      }
	       
	        catch (ArrayIndexOutOfBoundsException e)
	    	 {
	    	 Log.w("Exception ", "IndexOutOfBoundsException at Masa_Parser()");
	    	
	    	 }
      
         return retValue=VcMasa.size();   
     }
     
     /**
      * Reads the count at 10–19, then 40-byte order records from offset 20: order id, bill number
      * and a 20-byte time value. Returns the number added, or -1 for a reply under 35 bytes.
      */
     public int PARSE_ORDERS(byte[] receivedBytes,Vector<Mini_ORDER> VcORDER)
	   {
  
      VcORDER.clear();
	    if(receivedBytes.length<35) return -1;
	  
    byte[] byteCode=new byte[BUFF_INT];
		  int GOffset = BUFF_INT;
	    	  for (int k=GOffset;k<GOffset+BUFF_INT;k++)
  	 		     		byteCode[k-GOffset] =  receivedBytes[k];
     	      	int ITEM_SAYISI= Integer.parseInt(new String(byteCode).trim());
			       try {
  		         for (int l=0; l<ITEM_SAYISI;l++)
	              {
		             
  		           // For example, l=1 starts at 40+20 = 60.
  		           int g_Pos=l*BUFF_INT*4+BUFF_INT*2;
	 		       Mini_ORDER ord = new  Mini_ORDER();
	 	          	 byte[] byteX=new byte[BUFF_INT+1];
	 	            	byte[] byteW=new byte[BIG_INT+1]; 
			               int j=0,k=0;
		 			    	
		 			    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		 		   	     		{byteX[k]=receivedBytes[j];
		  	   	   	   	   	      	k++;}
		 		   	   
  		                    String str=new String(byteX).trim();
  		                  ord.ordID=Integer.parseInt(str);
  		                  k=0;g_Pos+=BUFF_INT;
		              for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	 		   	     		{byteX[k]=receivedBytes[j];
  	   	   	   	   	      	k++;}
	 		    str=new String(byteX).trim();
	 		    ord.adisNo=Integer.parseInt(str);
	 		    
		              k=0;g_Pos+=BUFF_INT;
		              for (j=g_Pos;j<g_Pos+BIG_INT;j++)
	 		   	     		{byteW[k]=receivedBytes[j];
  	   	   	   	   	      	k++;}
	 		    str=new String(byteW).trim();
	 		    // Parsed as long from 20 bytes, so values beyond int range are kept.
	 		    ord.unxTime=Long.parseLong(str);
   		    		    		    		
	 		                 VcORDER.add(ord);
	 		          } // FOR
	 			       }
	 		           catch (NumberFormatException e)
	 			      {
	 			        Log.w("Exception ", "NumberFormatException at PARSE_ORDERS()");
	 			    	
	 			      }
	 			       
	 			        catch (ArrayIndexOutOfBoundsException e)
	 			    	 {
	 			    	 Log.w("Exception ", "IndexOutOfBoundsException at PARSE_ORDERS()");
	 			    	
	 			    	 }
	 			      
	 	             return VcORDER.size();		   
     }	
     
     /**
      * Reads the bill count at 10–19, caps it at 4, then reads 30-byte bill records from offset
      * 20: bill number, amount and opening time as text. Returns the number added, or -1 for a
      * reply under 25 bytes.
      */
     public int Masa_Adis_PArser(byte[] receivedBytes,Vector<AdisyonObject> Vc)
	   {
	       
        Vc.clear();
		    if(receivedBytes.length<25) return -1;
 		    byte[] byteCode=new byte[BUFF_INT+1];
	 		 int GOffset = BUFF_INT;
	 			    	   //-----------------------------ADIS SAYISI
		   	 		      for (int k=GOffset;k<GOffset+BUFF_INT;k++)
		   	 		     		byteCode[k-GOffset] =  receivedBytes[k];
	
			     int ADISNUM= Integer.parseInt(new String(byteCode).trim());
 	           
			     // Example: a count of 6 reads only the first four records, at offsets 20, 50, 80
			     // and 110.
			     if(ADISNUM>4) ADISNUM= 4;
	 			       try {
			     for (int l=0; l<ADISNUM;l++)
	              {
		             
		             int g_Pos=l*BUFF_ADIS_INFO+BUFF_INT*2;
	 		        AdisyonObject adisyon = new  AdisyonObject();
	 	          	 byte[] byteX=new byte[BUFF_INT+2];
			         
		 	            int j=0,k=0;
		 			    	
		 			    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		 		   	     		{byteX[k]=receivedBytes[j];
		  	   	   	   	   	      	k++;}
		 		   	   
       		                    String str=new String(byteX).trim();
       		                  adisyon.Set_Adis_No(Integer.parseInt(str));
       		                  k=0;g_Pos+=BUFF_INT;
			              for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		 		   	     		{byteX[k]=receivedBytes[j];
   	   	   	   	   	      	k++;}
		 		    str=new String(byteX).trim();
		 		   adisyon.Set_Tutar(Float.parseFloat(str));
		 		    
			              k=0;g_Pos+=BUFF_INT;
			              for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
		 		   	     		{byteX[k]=receivedBytes[j];
   	   	   	   	   	      	k++;}
		 		    str=new String(byteX).trim();
		 		    // The opening time is passed on as trimmed text, not parsed.
		 		    adisyon.Set_Acilis_Time(str);
			              
		 		    	 Vc.add(adisyon);
	 			          	 
	 		          } // FOR
		   	 	}
		  catch (NumberFormatException e)
   	      {
  	        Log.w("Exception ", "NumberFormatException at PosMenu_Parser()");
  	    	
  	      }
  	       
        catch (ArrayIndexOutOfBoundsException e)
   	       {
    	     Log.w("Exception ", "IndexOutOfBoundsException at PosMenu_Parser()");
    	
      	}
 
      return Vc.size();   
     }
     
     /**
      * Region replies carry no count. The number of 60-byte records (10-byte code, 50-byte name)
      * is the reply length divided by 60, starting at offset 0. Returns -1 for a reply under 80
      * bytes, otherwise that computed count.
      */
     public int Bolge_Parser(byte[] receivedBytes,Vector<bolgeler> VcBolge)
	   {
		  int retValue =-1; 	   
		  if(receivedBytes.length<BUFF_INT*8) return retValue;
		 
			       VcBolge.clear();
			       // Integer division drops a partial tail. For example, 190 bytes gives 3 regions
			       // at offsets 0, 60 and 120, and the last 10 bytes are ignored.
			       NUM_of_BOLGE = receivedBytes.length/BUFF_BOLGE;
     	
	 			       try {
			     for (int l=0; l<NUM_of_BOLGE;l++)
	              {
		              
	                    int g_Pos=l*BUFF_BOLGE;
	                    byte[] byteX = null;
	                    bolgeler bolge  = new bolgeler();
	     	   	    	byteX=new byte[BUFF_INT+1];
	     	   	    	int j=0,k=0;
	      		    	for (j=g_Pos;j<g_Pos+BUFF_INT;j++)
	    		   	     		{byteX[k]=receivedBytes[j];
	    	   		   	     k++;}
	      		   String str=new String(byteX).trim();
	      		   bolge.bolgeKOD=Integer.parseInt(str);
	      		    
	 	 	            k=0;g_Pos+=BUFF_INT;
	 	 	      	     	byte[] BlgNameByte = new byte[BUFF_BOLGE_ADI+1];
	 	 	                // Name at record offsets 10–59, with leading spaces skipped before the
	 	 	                // copy.
	 	 	                for (j=g_Pos;j<g_Pos+BUFF_BOLGE_ADI;j++)
	                       {                 if(receivedBytes[j]==32) continue;
	                   for (int m=j;m<g_Pos+BUFF_BOLGE_ADI;m++)
	                       {   BlgNameByte[k]=receivedBytes[m];
	                   	    k++;}
	                   break;}  
		          	  	           
	    	           bolge.Adi=new String(BlgNameByte);
	     	         
	 	 	            VcBolge.add(bolge);
	                    
	                   }

	 			       }
	 		           catch (NumberFormatException e)
	 			      {
	 			        Log.w("Exception ", "NumberFormatException at PosMenu_Parser()");
	 			    	
	 			      }
	 			       
	 			        catch (ArrayIndexOutOfBoundsException e)
	 			    	 {
	 			    	 Log.w("Exception ", "IndexOutOfBoundsException at PosMenu_Parser()");
	 			    	
	 			    	 }
	 			      
	 			         // The computed count is returned even if parsing stopped early, so it can
	 			         // be larger than VcBolge.size().
	 			         return retValue = NUM_of_BOLGE;   
	 			
     }
}
