/*
 * An on-screen Turkish letter keyboard that is painted onto an Android Canvas and then hit-tested
 * against the same key rectangles. Draw_KEYBOARD derives every key's rectangle from the area
 * passed in, paints each key, and rebuilds VectorKEYS at the end. The two press handlers scan
 * VectorKEYS and then the special keys, edit the shared text field, and return a result code. The
 * URUN_ARA and URUN_NOTU flags choose the title, the vertical offset and whether Enter is drawn,
 * and ButtDONE_EVENTS clears them. Set_Lower_Keys and Set_Upper_Keys swap the letter labels, and
 * those labels are also what gets typed.
 */
package com.quaretor.Quandroid;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.Vector;

public class KEYBOARD_TURKISH {
	
	// RecTangles Where Button Need to be Drawn
	public String text = "";
	/**
	 * Rectangle of the text box that shows text. It starts off-screen and gets its real position
	 * on each Draw_KEYBOARD call.
	 */
	public RectF StrngEKRAN = new RectF( -100 , -100 ,  0 , 0 );
	/**
	 * Replaced on every draw by the caller's own RectF object, so this field and the caller share
	 * that instance.
	 */
	public RectF rc_KEYS = new RectF(-100, -100, 0, 0 );
	
	/**
	 * Mode flags read by callers. In this class they are only cleared together by ButtDONE_EVENTS.
	 */
	public boolean KEYBOARD_GIRIS = false;
    public boolean URUN_ARA = false;
    public boolean URUN_NOTU = false;
    /**
     * Set to true by ButtDONE_EVENTS and never reset here, so the caller must clear it after
     * reacting.
     */
    public boolean EXIT_FROM_KEYBOARD = false;
    
    /**
     * Holds the 33 typing keys (32 letters plus SPACE) in the order FILL_VectorKEYS adds them.
     * That position is the index Select_Press_URUN_NOT returns.
     */
    public Vector <Numarator_Buttons> VectorKEYS = new Vector <Numarator_Buttons> ();
    
    /**
     * ButtENTER and the unlabelled ButtENTER2 are stacked in note mode to form one tall Enter key,
     * and a hit on either counts as Enter.
     */
    Numarator_Buttons ButtENTER = new Numarator_Buttons("Enter"); 
    Numarator_Buttons ButtENTER2 = new Numarator_Buttons(""); 
    Numarator_Buttons ButtDONE = new Numarator_Buttons("Kapat");
    Numarator_Buttons ButtDELETE = new Numarator_Buttons("Sil");
    Numarator_Buttons ButtDOT = new Numarator_Buttons (".");
    Numarator_Buttons SPACE = new Numarator_Buttons (" ");
    
    Numarator_Buttons SHIFT = new Numarator_Buttons("."); 
    Numarator_Buttons BACKSPACE = new Numarator_Buttons("<--");
    
    Numarator_Buttons key_A = new Numarator_Buttons("A");
    Numarator_Buttons key_B = new Numarator_Buttons("B");
    Numarator_Buttons key_C = new Numarator_Buttons("C");
    Numarator_Buttons key_CC = new Numarator_Buttons("Ç");
    Numarator_Buttons key_D = new Numarator_Buttons("D");
    Numarator_Buttons key_E = new Numarator_Buttons("E");
    Numarator_Buttons key_F = new Numarator_Buttons("F");
    Numarator_Buttons key_G = new Numarator_Buttons("G");
    Numarator_Buttons key_GG = new Numarator_Buttons("Ğ");
    Numarator_Buttons key_H = new Numarator_Buttons("H");
    Numarator_Buttons key_I = new Numarator_Buttons("I");
    Numarator_Buttons key_II = new Numarator_Buttons("İ");

    Numarator_Buttons key_J = new Numarator_Buttons ("J");
    Numarator_Buttons key_K = new Numarator_Buttons ("K");
    Numarator_Buttons key_L = new Numarator_Buttons ("L");
    Numarator_Buttons key_M = new Numarator_Buttons ("M");
    Numarator_Buttons key_N = new Numarator_Buttons ("N");
    Numarator_Buttons key_O = new Numarator_Buttons ("O");
    Numarator_Buttons key_OO = new Numarator_Buttons ("Ö");
    Numarator_Buttons key_P = new Numarator_Buttons ("P");
    Numarator_Buttons key_Q = new Numarator_Buttons ("Q");
    Numarator_Buttons key_R = new Numarator_Buttons ("R");
    Numarator_Buttons key_S = new Numarator_Buttons ("S");
    Numarator_Buttons key_SS = new Numarator_Buttons ("Ş");

    Numarator_Buttons key_T = new Numarator_Buttons ("T");
    Numarator_Buttons key_U = new Numarator_Buttons ("U");
    Numarator_Buttons key_UU = new Numarator_Buttons ("Ü");
    Numarator_Buttons key_V = new Numarator_Buttons ("V");
    Numarator_Buttons key_W = new Numarator_Buttons ("W");
    Numarator_Buttons key_X = new Numarator_Buttons ("X");
    Numarator_Buttons key_Y = new Numarator_Buttons ("Y");
    Numarator_Buttons key_Z = new Numarator_Buttons ("Z");

    KEYBOARD_TURKISH() {}
   	
    /**
     * Writes the key's rectangle from left/top/w/h and then paints it. Because the rectangle is
     * mutated here, the next key can be chained from this key's rectangle.right. Text size is
     * h/2.2 and the baseline sits at 66% of h; e.g. h=55.5 gives a size of about 25.2 and a
     * baseline about 36.6 below top.
     */
    public void Set_and_DRAW_KEY_RECT( Numarator_Buttons keyx , Canvas canx , float left , float top , float w , float h ) {
    	
    	Paint p_Butt = new Paint();
     	p_Butt.setColor(Color.rgb(238 , 240 , 226)); 
     	
 		Paint p_Yazi = new Paint();
 		p_Yazi.setTypeface(Typeface.create("Arial", Typeface.BOLD));
 		p_Yazi.setTextSize( h / 2.2f );
 		p_Yazi.setColor( Color.rgb(10, 10, 20) );
 		
 		keyx.rectangle.left = left;
		keyx.rectangle.right = (keyx.rectangle.left + w);
		keyx.rectangle.top = top; 
		keyx.rectangle.bottom = keyx.rectangle.top + h;
		canx.drawRect(keyx.rectangle, p_Butt);
		canx.drawText(keyx.text, keyx.rectangle.left + (0.33f * w) , keyx.rectangle.top + (0.66f * h) , p_Yazi ); 
		
    }
    
    /**
     * Same as the letter-key helper but with a darker fill, text size h/2.4 and a label starting
     * at 25% of the width. Delete and Backspace use it.
     */
    public void Set_and_DRAW_BACKSPACE_KEY( Numarator_Buttons keyx , Canvas canx , float left , float top , float w , float h ) {
    	
    	Paint p_Butt = new Paint();
     	p_Butt.setColor(Color.rgb(220 , 210 , 180)); 
     	
 		Paint p_Yazi = new Paint();
 		p_Yazi.setTypeface(Typeface.create("Arial", Typeface.BOLD));
 		p_Yazi.setTextSize( h / 2.4f );
 		p_Yazi.setColor( Color.rgb(10, 10, 20) );
 		
 		keyx.rectangle.left = left;
		keyx.rectangle.right = (keyx.rectangle.left + w);
		keyx.rectangle.top = top; 
		keyx.rectangle.bottom = keyx.rectangle.top + h;
		canx.drawRect(keyx.rectangle, p_Butt);
		canx.drawText(keyx.text, keyx.rectangle.left + (0.25f * w) , keyx.rectangle.top + (0.66f * h) , p_Yazi ); 
		
    }
    
    /**
     * Enter variant. Its baseline at 90% of h puts the "Enter" label near the bottom of the upper
     * half of the stacked key.
     */
    public void Set_and_DRAW_ENTER_KEY( Numarator_Buttons keyx , Canvas canx , float left , float top , float w , float h ) {
    	
    	Paint p_Butt = new Paint();
     	p_Butt.setColor(Color.rgb(238 , 230 , 200)); 
     	
 		Paint p_Yazi = new Paint();
 		p_Yazi.setTypeface(Typeface.create("Arial", Typeface.BOLD));
 		p_Yazi.setTextSize( h / 2.4f );
 		p_Yazi.setColor( Color.rgb(10, 10, 20) );
 		
 		keyx.rectangle.left = left;
		keyx.rectangle.right = (keyx.rectangle.left + w);
		keyx.rectangle.top = top; 
		keyx.rectangle.bottom = keyx.rectangle.top + h;
		canx.drawRect(keyx.rectangle, p_Butt);
		canx.drawText(keyx.text, keyx.rectangle.left + (0.3f * w) , keyx.rectangle.top + (0.90f * h) , p_Yazi ); 
		
    }
    
    /**
     * All sizes come from the width of Rc. Example with width 600: Wid_DGT=100, Hgt_HGT=75,
     * Hgt_EKRAN=52.5, Wid_Let=58, Hgt_Let=55.5, Wid_BckSpc=116. Every key rectangle used later for
     * hit-testing is set during this call.
     */
    public void Draw_KEYBOARD( Canvas can , RectF Rc ) {
    	
    	// Paints
    	Paint p_Ekran = new Paint();		// Screen
    	Paint p_SlctdEkran = new Paint();	// Selected Screen
    	Paint p_Normal = new Paint();		// Numerical Numerator Button Paint
    	Paint p_RED = new Paint();			// RED Button Paint
    	Paint p_GREEN = new Paint();		// GREEN Button Paint
    	Paint p_Slctd = new Paint();		// Selected Numerical Numerator Button Paint
    	
    	Paint p_Yazi = new Paint();			// Numerator Button Text Paint
		p_Yazi.setTypeface(Typeface.create("Arial", Typeface.BOLD));
    	
    	p_Ekran.setColor(Color.WHITE);
    	p_SlctdEkran.setColor(Color.rgb(46,101,125) );
    	p_Slctd.setColor(Color.DKGRAY);
    	p_Normal.setColor(Color.rgb(240 , 248 , 255));
    	p_RED.setColor(Color.rgb(195 , 61 , 40));
    	p_GREEN.setColor(Color.rgb(55, 173, 20));
    	
    	// Now Set Up Positionings
		rc_KEYS = Rc; 
		// The area is split into six columns. All other dimensions scale from this one column
		// width.
		float Wid_DGT = rc_KEYS.width() / 6; 
		float Hgt_HGT = Wid_DGT * 0.75f; 
		float Hgt_EKRAN = Hgt_HGT * 0.70f;
		float Wid_Let = Wid_DGT * 0.58f; 
		float Hgt_Let = Hgt_HGT * 0.74f;
		float Wid_BckSpc = (Wid_Let * 2);
		
		// Fraction of rc_KEYS.right trimmed from each side of the text box. With left 0 and right
		// 600, the box spans 120 to 480.
		float fEkr = 0.2f; 
		
    	// Set FONTSIZE
		float FONT_TITLE = Hgt_HGT / 2;
		p_Yazi.setTextSize( 0.8f * FONT_TITLE );
		p_Yazi.setColor(Color.WHITE);
    	
		// Drawing Vertical Height Variables ( For Positions of Text )
		 float ypos = 0; // URUN_ARA
		// URUN_NOTU moves the text box and the keys laid out below it 175 px down; the done key
		// stays at the bottom-right of Rc. With neither flag set, ypos
		// stays 0 and no title is drawn.
		if ( URUN_ARA == true) {ypos = 0;} // Here We Set the Drawing Position of KEYs and Screen of Keybaord
		else if (URUN_NOTU == true) { ypos = 175; }; // For Uyrun Notu to fit in Screen //
    	
		// Title // A Special Handling is Here //
		String strTITLE;
		// The note title is placed near the top at 12% of the height. The search title goes near
		// the bottom at 97% of rc_KEYS.bottom.
		if (URUN_NOTU == true) {
			strTITLE = "Ürün NOTU";
			can.drawText(strTITLE, rc_KEYS.width() / 3, rc_KEYS.height() * 0.12f, p_Yazi);}
		else if (URUN_ARA) {
			strTITLE = "Ürün ARA"; 
			can.drawText(strTITLE, rc_KEYS.width() / 3, rc_KEYS.bottom * 0.97f, p_Yazi);}
		
		// Draw Screen Showings on Top - Do Not Draw Keys Yet
		p_Yazi.setTextSize(Hgt_Let / 2.2f);
		p_Yazi.setColor(Color.BLACK);
		p_Yazi.setTypeface(Typeface.create("Arial", Typeface.BOLD));
		StrngEKRAN.left = rc_KEYS.right * fEkr;
		StrngEKRAN.right = rc_KEYS.right - (rc_KEYS.right * fEkr);
		// The ypos offset shifts the text box down, and every key chained below it moves with it.
		StrngEKRAN.top = rc_KEYS.top + 10 + ypos;
		StrngEKRAN.bottom = StrngEKRAN.top + Hgt_EKRAN + 4; 
		can.drawRect(StrngEKRAN, p_Ekran);
		
		can.drawText(text, (StrngEKRAN.left + 20), StrngEKRAN.top + (0.75f * Hgt_EKRAN), p_Yazi);
				
		p_Yazi.setTextSize(Hgt_HGT / 2.4f);
		p_Yazi.setColor(Color.BLACK);
		// Draw DelETE Key to DELETE WRITTEN
		
		ButtDELETE.rectangle.left = rc_KEYS.left + 4;
		// Delete fills the gap between the area's left edge and the text box, 4 px from each. The
		// example gives 4 to 116, a width of 112. The helper then resets bottom to top + Hgt_Let,
		// so Hgt_Let is the height both drawn and hit-tested.
		ButtDELETE.rectangle.right = StrngEKRAN.left - 4; 
		ButtDELETE.rectangle.top = StrngEKRAN.top;
		ButtDELETE.rectangle.bottom = ButtDELETE.rectangle.top + Hgt_HGT;
		float widDelete = ButtDELETE.rectangle.right - ButtDELETE.rectangle.left;
		Set_and_DRAW_BACKSPACE_KEY(ButtDELETE , can , ButtDELETE.rectangle.left ,
				ButtDELETE.rectangle.top, widDelete, Hgt_Let);
		
		// Now Draw The BACKSPACE rectaangle and Positions
		BACKSPACE.rectangle.left = StrngEKRAN.right + 4;
		// Backspace starts 4 px right of the text box and is two letter widths wide: 484 to 600 in
		// the example. As with Delete, its bottom ends up at top + Hgt_Let.
		BACKSPACE.rectangle.right = BACKSPACE.rectangle.left + Wid_BckSpc;
		BACKSPACE.rectangle.top = StrngEKRAN.top;
		BACKSPACE.rectangle.bottom = BACKSPACE.rectangle.top + Hgt_HGT;
		Set_and_DRAW_BACKSPACE_KEY(BACKSPACE , can , BACKSPACE.rectangle.left , BACKSPACE.rectangle.top, Wid_BckSpc, Hgt_Let);
		
    	// Begin Drawing Letter Keys and Allign Them
		Set_and_DRAW_KEY_RECT(key_Q, can, rc_KEYS.left + 10 , StrngEKRAN.bottom + 10 , Wid_Let, Hgt_Let); 
    	Set_and_DRAW_KEY_RECT(key_W, can, key_Q.rectangle.right + 2 , key_Q.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_E, can, key_W.rectangle.right + 2 , key_Q.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_R, can, key_E.rectangle.right + 2 , key_Q.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_T, can, key_R.rectangle.right + 2 , key_Q.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_Y, can, key_T.rectangle.right + 2 , key_Q.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_U, can, key_Y.rectangle.right + 2 , key_Q.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_I, can, key_U.rectangle.right + 2 , key_Q.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_O, can, key_I.rectangle.right + 2 , key_Q.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_P, can, key_O.rectangle.right + 2 , key_Q.rectangle.top , Wid_Let, Hgt_Let);
    
    	// Now the Second Row 
    	Set_and_DRAW_KEY_RECT(key_A, can, key_W.rectangle.left - Wid_Let/2 , key_Q.rectangle.bottom + 6 , Wid_Let, Hgt_Let); 
    	Set_and_DRAW_KEY_RECT(key_S, can, key_A.rectangle.right + 2 , key_A.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_D, can, key_S.rectangle.right + 2 , key_A.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_F, can, key_D.rectangle.right + 2 , key_A.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_G, can, key_F.rectangle.right + 2 , key_A.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_H, can, key_G.rectangle.right + 2 , key_A.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_J, can, key_H.rectangle.right + 2 , key_A.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_K, can, key_J.rectangle.right + 2 , key_A.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_L, can, key_K.rectangle.right + 2 , key_A.rectangle.top , Wid_Let, Hgt_Let);
    	
    	// Now Last Rows starts these
    	Set_and_DRAW_KEY_RECT(key_Z, can, rc_KEYS.left + 10 , key_A.rectangle.bottom + 6 , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_X, can, key_Z.rectangle.right + 2 , key_Z.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_C, can, key_X.rectangle.right + 2 , key_Z.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_V, can, key_C.rectangle.right + 2 , key_Z.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_B, can, key_V.rectangle.right + 2 , key_Z.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_N, can, key_B.rectangle.right + 2 , key_Z.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_M, can, key_N.rectangle.right + 2 , key_Z.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_OO, can, key_M.rectangle.right + 2 , key_Z.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_SS, can, key_OO.rectangle.right + 2 , key_Z.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_II, can, key_SS.rectangle.right + 2 , key_Z.rectangle.top , Wid_Let, Hgt_Let);
    	
    	// Here Draw Turkish Keys ÇĞÜ
    	Set_and_DRAW_KEY_RECT(key_CC, can, key_V.rectangle.left , key_Z.rectangle.bottom + 6 , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_GG, can, key_CC.rectangle.right + 2, key_CC.rectangle.top , Wid_Let, Hgt_Let);
    	Set_and_DRAW_KEY_RECT(key_UU, can, key_GG.rectangle.right + 2, key_CC.rectangle.top , Wid_Let, Hgt_Let);
    	
    	// Now Draw SPACE KEY ( " " ) 
    	SPACE.rectangle.left = key_W.rectangle.left + (Wid_Let / 2);
    	SPACE.rectangle.right = key_OO.rectangle.right;
    	SPACE.rectangle.top = key_CC.rectangle.bottom + 6;
    	SPACE.rectangle.bottom = SPACE.rectangle.top + Hgt_HGT;
    	float wdt_spc = SPACE.rectangle.right - SPACE.rectangle.left;
    	Set_and_DRAW_KEY_RECT(SPACE, can, SPACE.rectangle.left , SPACE.rectangle.top , wdt_spc, Hgt_Let);
    	
    	// 	Now Draw ENTER KEY
    	if (URUN_NOTU == true) {
    		ButtENTER.rectangle.left = key_SS.rectangle.left ;
    		ButtENTER.rectangle.right = ButtENTER.rectangle.left + (2 * Wid_Let);
    		ButtENTER.rectangle.top = SPACE.rectangle.top;
    		ButtENTER.rectangle.bottom = ButtENTER.rectangle.top + Hgt_Let;
    		Set_and_DRAW_ENTER_KEY(ButtENTER, can, ButtENTER.rectangle.left ,
    				ButtENTER.rectangle.top , (2 * Wid_Let), Hgt_Let);
    		
    		ButtENTER2.rectangle.left = key_SS.rectangle.left ;
    		ButtENTER2.rectangle.right = ButtENTER2.rectangle.left + (2 * Wid_Let);
    		ButtENTER2.rectangle.top = ButtENTER.rectangle.bottom;
    		// ButtENTER2 sits directly under ButtENTER. The helper call below resets its bottom to
    		// top + Hgt_Let + 6, which is the final hit area.
    		ButtENTER2.rectangle.bottom = ButtENTER2.rectangle.top + Hgt_Let + 4;
    		Set_and_DRAW_ENTER_KEY(ButtENTER2, can, ButtENTER2.rectangle.left ,
    				ButtENTER2.rectangle.top , (2 * Wid_Let), Hgt_Let + 6 );
     	}
    	
    	// Draw DONE Button		
		p_Yazi.setTextSize(Hgt_HGT / 2.4f);
		p_Yazi.setColor(Color.WHITE);
		// Done is pinned to the bottom-right corner of Rc, 2 px in, independent of ypos. With
		// bottom 800 its top is 800 - 75 - 2 = 723.
		ButtDONE.rectangle.left = rc_KEYS.right - Wid_DGT - 2;
		ButtDONE.rectangle.right = ButtDONE.rectangle.left + Wid_DGT; 
		ButtDONE.rectangle.top = rc_KEYS.bottom - Hgt_HGT - 2;
		ButtDONE.rectangle.bottom = ButtDONE.rectangle.top + Hgt_HGT;
		can.drawRoundRect(ButtDONE.rectangle, 4, 4, p_RED);
		can.drawText(ButtDONE.text , ButtDONE.rectangle.left + (0.1f * Wid_DGT ) 
				, ButtDONE.rectangle.top + (0.6f * Hgt_HGT) , p_Yazi);
		
    	// Since the list is filled only here, VectorKEYS stays empty until the first draw, and
    	// before then the handlers can match no typing key.
    	FILL_VectorKEYS();

    }
   
    /**
     * Clearing first keeps repeated draws from adding duplicate entries. The same key objects are
     * re-added each time, so the rectangles just set are the ones tested. Returns 33.
     */
    public int FILL_VectorKEYS() {
    	// Vectorize Keys for the PROCESSING and search for the STRINGS
    	VectorKEYS.clear();
    	
    	VectorKEYS.add(key_A);
    	VectorKEYS.add(key_B); VectorKEYS.add(key_C); VectorKEYS.add(key_CC);
    	VectorKEYS.add(key_D); VectorKEYS.add(key_E); VectorKEYS.add(key_F);
    	VectorKEYS.add(key_G); VectorKEYS.add(key_GG); VectorKEYS.add(key_H);
    	VectorKEYS.add(key_I); VectorKEYS.add(key_II); VectorKEYS.add(key_J);
    	VectorKEYS.add(key_K); VectorKEYS.add(key_L); VectorKEYS.add(key_M);
    	VectorKEYS.add(key_N); VectorKEYS.add(key_O); VectorKEYS.add(key_OO);
    	VectorKEYS.add(key_P); VectorKEYS.add(key_Q); VectorKEYS.add(key_R);
    	VectorKEYS.add(key_S); VectorKEYS.add(key_SS); VectorKEYS.add(key_T);
    	VectorKEYS.add(key_U); VectorKEYS.add(key_UU);  VectorKEYS.add(key_V);
    	VectorKEYS.add(key_W); VectorKEYS.add(key_X); VectorKEYS.add(key_Y);
    	VectorKEYS.add(key_Z);
    	VectorKEYS.add(SPACE);
    	
    	return VectorKEYS.size();
    }
   
    
    /**
     * Returns the VectorKEYS index (0 to 32) of a hit typing key after appending its label.
     * Otherwise it returns 1097 for Backspace, 1098 for Enter, 1099 for Delete, 1100 for Done, or
     * -1 for no hit. The special-key checks are separate ifs, so a later match overwrites an
     * earlier code. Example: tapping Z appends "Z" or "z" and returns 31.
     */
    public int Select_Press_URUN_NOT(PointF po ) {
    	int Result = -1; 
    	
    	for (int n_Rects = 0; n_Rects < VectorKEYS.size(); n_Rects ++ ) {
    		// The first key whose rectangle contains the point wins. Space appends " ".
    		if (VectorKEYS.elementAt(n_Rects).rectangle.contains(po.x, po.y)) {
    			text = text + VectorKEYS.elementAt(n_Rects).text;
    			return n_Rects; 
    		}
    	}
    	
		if (BACKSPACE.rectangle.contains(po.x, po.y)) {
			if (text.length() > 0) {
				StringBuilder sb = new StringBuilder(text);
				// Removes one UTF-16 char. Every Turkish letter here is a single char, so one
				// press removes one typed letter. Empty text is left as is, but the code is still
				// returned.
				sb.deleteCharAt(text.length() - 1);
				text = sb.toString(); 
 			}
			Result = 1097;
		}
		
		if (ButtENTER.rectangle.contains(po.x, po.y) || 
				ButtENTER2.rectangle.contains(po.x, po.y)) {
			// Enter only reports its code and does not change text.
			Result = 1098;
		}
		
		if (ButtDELETE.rectangle.contains(po.x, po.y)) {
			text = "";
			Result = 1099;
		} 
		
		if (ButtDONE.rectangle.contains(po.x, po.y)) {
			ButtDONE_EVENTS();
			Result = 1100;
		} 
		
    	return Result; 
    }
    
    /**
     * Search-mode handler. Any typing-key hit or Backspace returns 1095, meaning the text changed.
     * There is no Enter check.
     */
    public int Select_Press_URUN_ARA(PointF po ) {
    	int Result = -1; 
    	
    	for (int n_Rects = 0; n_Rects < VectorKEYS.size(); n_Rects ++ ) {
    		if (VectorKEYS.elementAt(n_Rects).rectangle.contains(po.x, po.y)) {
    			text = text + VectorKEYS.elementAt(n_Rects).text;
    			Result = 1095; 
    			return Result; 
    		}
    	}
    	
		// Because Delete and Done sit in the else branch, they are not tested when the point is
		// inside Backspace.
		if (BACKSPACE.rectangle.contains(po.x, po.y)) {
			if (text.length() > 0) {
				StringBuilder sb = new StringBuilder(text);
				sb.deleteCharAt(text.length() - 1);
				text = sb.toString(); 
 			}
			Result = 1095;
		}else {
		
		if (ButtDELETE.rectangle.contains(po.x, po.y)) {
			text = "";
			// Delete empties text entirely instead of removing one char.
			Result = 1099;
		} 
		
		if (ButtDONE.rectangle.contains(po.x, po.y)) {
			ButtDONE_EVENTS();
			Result = 1100;
		} }
		
    	return Result; 
    }
    
    
    
    /**
     * Clearing both mode flags means the next draw uses ypos 0 and draws no title or Enter unless
     * the caller sets a flag again.
     */
    public void ButtDONE_EVENTS() {
    	KEYBOARD_GIRIS = false;
		URUN_ARA = false;
		URUN_NOTU = false;
		EXIT_FROM_KEYBOARD = true;
    }
    
    /**
     * Changes only the labels, and the handlers append key.text, so this decides the case of typed
     * letters. Turkish dotless and dotted pairs are kept apart: key_I becomes "ı" and key_II
     * becomes "i", matching upper "I" and "İ".
     */
    void Set_Lower_Keys() {
    	key_A.text = "a";
        key_B.text = "b";
        key_C.text = "c";
        key_CC.text = "ç";
        key_D.text = "d";
        key_E.text = "e";
        key_F.text = "f";
        key_G.text = "g";
        key_GG.text = "ğ";
        key_H.text = "h";
        key_I.text = "ı";
        key_II.text = "i";
        key_J.text = "j";
        key_K.text = "k";
        key_L.text = "l";
        key_M.text = "m";
        key_N.text = "n";
        key_O.text = "o";
        key_OO.text = "ö";
        key_P.text = "p";
        key_Q.text = "q";
        key_R.text = "r";
        key_S.text = "s";
        key_SS.text = "ş";
        key_T.text = "t";
        key_U.text = "u";
        key_UU.text = "ü";
        key_V.text = "v";
        key_W.text = "w";
        key_X.text = "x";
        key_Y.text = "y";
        key_Z.text = "z";
    }
    
    /**
     * Restores the uppercase labels the keys were created with, including "I" for key_I and "İ"
     * for key_II.
     */
    void Set_Upper_Keys() {
    	key_A.text = "A";
        key_B.text = "B";
        key_C.text = "C";
        key_CC.text = "Ç";
        key_D.text = "D";
        key_E.text = "E";
        key_F.text = "F";
        key_G.text = "G";
        key_GG.text = "Ğ";
        key_H.text = "H";
        key_I.text = "I";
        key_II.text = "İ";
        key_J.text = "J";
        key_K.text = "K";
        key_L.text = "L";
        key_M.text = "M";
        key_N.text = "N";
        key_O.text = "O";
        key_OO.text = "Ö";
        key_P.text = "P";
        key_Q.text = "Q";
        key_R.text = "R";
        key_S.text = "S";
        key_SS.text = "Ş";
        key_T.text = "T";
        key_U.text = "U";
        key_UU.text = "Ü";
        key_V.text = "V";
        key_W.text = "W";
        key_X.text = "X";
        key_Y.text = "Y";
        key_Z.text = "Z";
    }
    
    
}
