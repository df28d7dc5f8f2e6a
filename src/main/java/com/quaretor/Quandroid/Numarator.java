/*
 * Draws and drives an on-screen numeric keypad: ten digit keys, dot, delete, Az, 1.5, enter and Ok
 * keys, and three display fields, ADET, MIKTAR and TUTAR, above the keys. Set_DIGIT_Rect lays
 * everything out from one rectangle and must run before a tap can hit a key, because all
 * rectangles start at (-100,-100,0,0). Each tap goes to Select_Press, which marks the touched key,
 * may switch the active display, and then calls Set_TEXT. Set_TEXT edits the shared text buffer,
 * copies it into the active display and parses its value. Draw_Numarat paints the current state
 * onto a Canvas.
 */
package com.quaretor.Quandroid;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Vector;

public class Numarator
{
    public RectF		NumEKRAN		=  new  RectF(-100.0f, -100.0f, 0.0f, 0.0f);
    // NUMERATÖR GENEL SETTINGS ===========================================
    public RectF		rc_DIGITS		=  new  RectF(-100.0f, -100.0f, 0.0f, 0.0f);		// DIGIT SETTINGS RECTANGLE ===============================
    /**
     * The constructor fills index i with digit i+1 for indices 0 to 8, and puts digit 0 at index
     * 9. Select_Press, Set_TEXT, Reset_Selection and Reset_Rectangles all loop over indices 0 to 9
     * and so rely on exactly these ten entries.
     */
    public Vector<Numarator_Buttons> VcNUMBUTT=new Vector<Numarator_Buttons>();		// NUMERATOR NUMBER BUTTONS ===========================
    /**
     * Cleared by the constructor and by the Ok key through ButtDONE_EVENTS.
     */
    public boolean		MANUAL_MIKTAR_GIRIS =false;										// MANUEL MIKTAR GİRİŞ ===============================
    Numarator_Buttons ButtENTER		=new Numarator_Buttons();						// ENTER BUTTON
    Numarator_Buttons ButtDONE		=new Numarator_Buttons();						// DONE BUTTON

    Numarator_Buttons ButtDELETE	=new Numarator_Buttons();						// DELETE BUTTON
    Numarator_Buttons ButtDOT		=new Numarator_Buttons();						// DOT BUTTON
    /**
     * Az and 1.5 are preset keys: Set_TEXT writes a fixed MIKTAR display text for them instead of
     * appending to the buffer.
     */
    Numarator_Buttons ButtBIRBUCK	=new Numarator_Buttons();						// BİRBUCK BUTT
    Numarator_Buttons ButtAZZ		=new Numarator_Buttons();						// AZZ BUTT

    // EKRANLAR TANIMLAMALARI =============================================
    public RectF		rcADET				= new  RectF(-100.0f, -100.0f, 0.0f, 0.0f);		// ADET EKRAN RECTANGLE
    public RectF		rcMIKT				= new  RectF(-100.0f, -100.0f, 0.0f, 0.0f);		// MIKTAR EKRAN RECTANGLE
    public RectF		rcTUTAR				= new  RectF(-100.0f, -100.0f, 0.0f, 0.0f);		// TUTAR EKRAN RECTANGLE
    /**
     * Parsed values of the three displays. Set_TEXT rewrites only the active one from the buffer;
     * Reset and Set_Initial_Adet_Miktar zero all three.
     */
    public int			ADET				=0;
    public float		MIKTAR				=0.0f;
    public float		TUTAR				=0.0f;



    /**
     * All three start false, so until Reset or a display tap Set_TEXT updates no field.
     * Set_EKRAN_SELECTION and Reset_Ekran_Selection leave exactly one of them true, and that flag
     * picks the display Set_TEXT writes and Draw_Numarat highlights.
     */
    public boolean		is_ADET				=false;		// ADET İçin Manuel Giriş ===============================
    public boolean		is_MIKTAR			=false;		// MIKTAR İçin Manuel Giriş ===============================
    public boolean		is_TUTAR			=false;		// TUTAR İçin Manuel Giriş ===============================

    /**
     * Working buffer of typed characters for the active display. Each Set_TEXT call copies it into
     * textADET, textMIKT or textTUTAR, and it is emptied when the active display changes.
     */
    public String		text				="";
    /**
     * Display strings drawn by Draw_Numarat; each keeps its text while another display is active.
     */
    public String		textADET			="";
    public String		textMIKT			="";
    public String		textTUTAR			="";


    /**
     * Labels every key, but leaves all rectangles at their defaults until a layout call positions
     * them.
     */
    Numarator()
    {
        // NUMERATOR NUMBER BUTTONS INITIATION ============================================
        try {
            for (int i = 1; i <= 9; i++) {
                VcNUMBUTT.add(new Numarator_Buttons(i));
            }
            // 0 is added last, at index 9, so Set_Butt_Rect places it alone at the left of the
            // fourth row, under 1.
            VcNUMBUTT.add(new Numarator_Buttons(0));
        }
        catch(Exception e)
        {
            Log.w("Numarator()",e.toString());
            e.printStackTrace();
        }
        // NUMERATOR NUMBER BUTTONS INITIATION ============================================
        ButtENTER.text  ="Giriş";
        ButtDELETE.text ="Sil";
        ButtDOT.text    =".";
        ButtAZZ.text    ="Az";
        ButtBIRBUCK.text="1.5";
        ButtDONE.text   ="Ok";
        MANUAL_MIKTAR_GIRIS=false;
    }

    /**
     * Zeros the values, clears all texts, makes ADET the active display, deselects keys and
     * collapses the digit, dot, 1.5, enter and delete rectangles. Set_DIGIT_Rect or Set_Butt_Rect
     * must run again before those keys can be hit.
     */
    public void Reset()
    {
        ADET=0;
        MIKTAR=0.0f;
        TUTAR=0.0f;
        Reset_Ekran_Miktar();
        Reset_Ekran_Selection();
        Reset_Selection();
        Reset_Rectangles();
    }

    /**
     * Returns the digit value 0 to 9, or 11 for dot, 12 for AZZ or BIRBUCK, 20 for delete, 22 for
     * enter, 30 for done, and -1 otherwise. When rectangles overlap, the later check wins. A tap
     * on a display switches to that field, clears it and still returns -1.
     */
    public int Select_Press(PointF	po)
    {
        int Result=-1;
        // Clears the previous highlight first, so only keys under this tap stay marked for
        // Set_TEXT and Draw_Numarat.
        Reset_Selection();
        for(int i=0; i<=9; i++)
        {
            if(VcNUMBUTT.get(i).rectangle.contains(po.x, po.y) ){
                Set_Selection(i);
                // Takes NUM, the digit value, not the list index; for example, index 9 yields 0.
                Result=VcNUMBUTT.get(i).NUM;
            }
        }
        if( ButtDOT.rectangle.contains(po.x, po.y) ){
            ButtDOT.Selected=true;
            Result=11;
        }
        if( ButtAZZ.rectangle.contains(po.x, po.y) ){
            ButtAZZ.Selected=true;
            Result=12;
        }
        // Both preset keys return 12, so which one was hit is recorded only in its Selected flag.
        if( ButtBIRBUCK.rectangle.contains(po.x, po.y) ){
            ButtBIRBUCK.Selected=true;
            Result=12;
        }

        if( ButtDELETE.rectangle.contains(po.x, po.y) ){
            ButtDELETE.Selected=true;
            Result=20;
        }

        if( ButtENTER.rectangle.contains(po.x, po.y) ){
            ButtENTER.Selected=true;
            Result=22;
        }
        // Ok is never marked Selected; it clears MANUAL_MIKTAR_GIRIS at once instead.
        if( ButtDONE.rectangle.contains(po.x, po.y) ){
            ButtDONE_EVENTS();
            Result=30;
        }
        // EKRAN SELECTION ==============================================
        if( rcADET.contains(po.x, po.y) ){
            // Switching the display empties the buffer before Set_TEXT runs, so Set_TEXT copies an
            // empty string into the chosen display and its value drops to 0.
            Set_EKRAN_SELECTION(1);
        }
        if( rcMIKT.contains(po.x, po.y) ){
            Set_EKRAN_SELECTION(2);
        }
        if( rcTUTAR.contains(po.x, po.y) ){
            Set_EKRAN_SELECTION(3);
        }

        // Runs on every tap, even a miss. With nothing selected it only recopies the buffer into
        // the active display.
        Set_TEXT();
        return Result;
    }

    public void ButtDONE_EVENTS()
    {
        MANUAL_MIKTAR_GIRIS=false;
    }

    /**
     * 1, 2 and 3 pick ADET, MIKTAR and TUTAR, and any other value falls back to ADET. The buffer
     * is always emptied, so the next digits start a fresh entry, while the display being left
     * keeps its text and value.
     */
    public void Set_EKRAN_SELECTION(int ix)
    {
        text="";
        switch(ix)
        {
            case 1:
                is_ADET=true;
                is_MIKTAR=false;
                is_TUTAR=false;
                break;
            case 2:
                is_ADET    =false;
                is_MIKTAR  =true;
                is_TUTAR   =false;
                break;
            case 3:
                is_ADET    =false;
                is_MIKTAR  =false;
                is_TUTAR   =true;
                break;
            default:
                is_ADET    =true;
                is_MIKTAR  =false;
                is_TUTAR   =false;
                break;
        }
    }

    /**
     * Only the first selected digit is appended. Text is capped at 4 characters, so after "12.5"
     * further digits and dots are ignored. Delete is handled after the append, so it always leaves
     * text empty. The count field (ADET) takes no dot.
     */
    public void Set_TEXT()
    {
        // If parsing throws, the catch leaves the numeric field at its previous value, while the
        // display text already holds the new string.
        try {
            for (int i = 0; i <= 9; i++) {
                if (VcNUMBUTT.get(i).Selected) {
                    if (text.length() < 4)
                        text += VcNUMBUTT.get(i).text;
                    break;
                }
            }

            if (ButtDOT.Selected && !is_ADET) {
                if (text.length() < 4)
                    text += ".";
            }
            // When MIKTAR is the active display, the copy below replaces this preset text with the
            // buffer. MIKTAR itself is never parsed from a preset.
            if (ButtAZZ.Selected) {
                textMIKT="0.5";
            }
            if (ButtBIRBUCK.Selected) {
                textMIKT="1.5";
            }
            if (ButtDELETE.Selected) {
                text = "";
            }
            {
                // Only the active display is written; the other two keep their text and value.
                if (is_ADET) {
                    textADET=text;
                    // A leading "0" reads an empty text, and a lone "." in the fields below, as 0.
                    ADET=Integer.parseInt("0"+textADET);
                }
                else if (is_MIKTAR) {
                    textMIKT=text;
                    // For example, buffer "12.5" becomes "012.5" and gives 12.5.
                    MIKTAR=Float.parseFloat("0"+textMIKT);
                }
                else if (is_TUTAR) {
                    textTUTAR=text;
                    TUTAR=Float.parseFloat("0"+textTUTAR);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Edits the existing rc_DIGITS in place, then lays out every key and display from it.
     */
    public void Set_DIGIT_Rect(float x, float y, float wid, float hgt)
    {
        rc_DIGITS.left  = x;
        rc_DIGITS.right = rc_DIGITS.left + wid;
        rc_DIGITS.top   = y;
        rc_DIGITS.bottom= rc_DIGITS.top + hgt;

        Set_Butt_Rect();
    }

    public void Set_DIGIT_Rect( RectF rcDgt)
    {
        // Stores the caller's RectF object itself, so that caller and this class share one
        // rectangle. Keys move only when Set_Butt_Rect runs again.
        rc_DIGITS = rcDgt;

        Set_Butt_Rect();
    }

    /**
     * Clears the buffer and all three display texts, but not ADET, MIKTAR or TUTAR.
     */
    public void Reset_Ekran_Miktar()
    {
        text    ="";
        textADET="";
        textMIKT="";
        textTUTAR="";
    }

    /**
     * Unlike Set_EKRAN_SELECTION, this leaves the buffer untouched.
     */
    public void Reset_Ekran_Selection()
    {
        is_ADET    =true;
        is_MIKTAR  =false;
        is_TUTAR   =false;

    }

    /**
     * Clears every flag Select_Press can set; Ok needs none because it is never marked.
     */
    public void Reset_Selection()
    {
        for(int i=0; i<=9; i++)
            VcNUMBUTT.get(i).Selected=false;
        ButtDOT.Selected	=false;
        ButtBIRBUCK.Selected=false;

        ButtENTER.Selected=false;
        ButtDELETE.Selected=false;
        ButtAZZ.Selected=false;

    }

    /**
     * Collapses each listed key to a zero-size rectangle at (-10,-10), which RectF.contains does
     * not match because it is empty. Az, Ok and the three displays keep their rectangles and can
     * still be hit.
     */
    public void Reset_Rectangles()
    {
        for(int i=0; i<=9; i++)
            VcNUMBUTT.get(i).Reset_RECT();
        ButtDOT.Reset_RECT();
        ButtBIRBUCK.Reset_RECT();

        ButtENTER.Reset_RECT();
        ButtDELETE.Reset_RECT();
    }

    /**
     * Takes a list index, not a digit value, and ignores anything outside 0 to 9.
     */
    public void Set_Selection(int ix)
    {
        if(ix>=0 && ix<=9)
            VcNUMBUTT.get(ix).Selected=true;
    }


    public void Set_Butt_Rect()
    {
        // rc_DIGITS is 3.6 key widths across. For example, a width of 360 gives keys 100 wide and
        // 80 high with a gap of 4, so each step is 104 across and 84 down.
        float Wid_DGT		= rc_DIGITS.width()/3.6f;
        float Hgt_HGT		= Wid_DGT * 0.8f;
        float ARA 			= 4.0f;
        float x=rc_DIGITS.left;
        float y=rc_DIGITS.top;
        float dx=Wid_DGT+ARA;
        float dy=Hgt_HGT + ARA;

        // j and q equal i, so a new row starts before every third key: 1 to 3, 4 to 6, 7 to 9,
        // then 0 alone at the left of the fourth row, at top+252 in the example.
        for(int i=0, j=0, q=0; i<VcNUMBUTT.size(); i++, j++, q++)
        {
            if(q>0 && j%3==0 ) // 3er 3er
            {
                y+=dy;
                x=rc_DIGITS.left;
            }
            VcNUMBUTT.elementAt(i).Set_RECT(x, y, Wid_DGT, Hgt_HGT);
            x+=dx;
        }

        // Az goes right of digit 3 (index 2) and 1.5 under it, both beyond the third column. In
        // the example, Az spans left+312 to left+412, which is past the right edge of rc_DIGITS.
        x = VcNUMBUTT.elementAt(2).rectangle.right + ARA;
        y = VcNUMBUTT.elementAt(2).rectangle.top;
        ButtAZZ.Set_RECT(x, y, Wid_DGT, Hgt_HGT);
        x = ButtAZZ.rectangle.left;
        y = ButtAZZ.rectangle.bottom + ARA;
        ButtBIRBUCK.Set_RECT(x, y, Wid_DGT*1.2f, Hgt_HGT);

        // Dot and delete fill the fourth row after 0, at left+104 and left+208 in the example.
        x = VcNUMBUTT.elementAt(9).rectangle.right + ARA;
        y = VcNUMBUTT.elementAt(9).rectangle.top;
        ButtDOT.Set_RECT(x, y, Wid_DGT, Hgt_HGT);
        x = ButtDOT.rectangle.right + ARA;
        ButtDELETE.Set_RECT(x, y, Wid_DGT, Hgt_HGT);

        // Ok shares delete's row in the Az column, shifted 4 to the right (left+316 in the
        // example) and 1.25 keys wide.
        x = ButtAZZ.rectangle.left + ARA;
        y = ButtDELETE.rectangle.top;
        ButtDONE.Set_RECT(x, y, Wid_DGT*1.25f, Hgt_HGT);

        // EKRAN SETTINGS ===================================================================
        // EKRAN   ADET EKRAN ==============================================
        rcADET.left  =  VcNUMBUTT.elementAt(0).rectangle.left/2.0f;
        // The three displays sit in one row 1.2 key heights above rc_DIGITS, 1.2, 1.5 and 2.25
        // keys wide, with gaps of 12. ADET starts at half the left of digit 1, which is
        // rc_DIGITS.left. With a left of 200 in the example, they span 100 to 220, 232 to 382 and
        // 394 to 619.
        rcADET.right =  rcADET.left + Wid_DGT*1.20f;
        rcADET.top   =  rc_DIGITS.top - Hgt_HGT*1.2f;
        rcADET.bottom=  rcADET.top + Hgt_HGT;

        rcMIKT.left  =  rcADET.right + 3*ARA;
        rcMIKT.right =  rcMIKT.left + Wid_DGT *1.50f;
        rcMIKT.top   =  rc_DIGITS.top - Hgt_HGT*1.2f;
        rcMIKT.bottom=  rcMIKT.top + Hgt_HGT;

        rcTUTAR.left  =  rcMIKT.right + 3*ARA;
        rcTUTAR.right =  rcTUTAR.left + Wid_DGT *2.25f;
        rcTUTAR.top   =  rc_DIGITS.top - Hgt_HGT*1.2f;;
        rcTUTAR.bottom=  rcTUTAR.top + Hgt_HGT;
        // EKRAN SETTINGS ===================================================================
    }
    /**
     * Unlike Reset, this keeps the buffer and display texts.
     */
    public void Set_Initial_Adet_Miktar()
    {
        ADET   =0;
        MIKTAR =0.0f;
        TUTAR  =0.0f;
    }


    /**
     * Creates fresh Paint objects on every call. All text sizes and offsets scale with the height
     * of the first digit key, so the layout must be set before drawing.
     */
    public void Draw_Numarat(Canvas can)
    {
        Paint p_Butt		=new Paint();
        Paint p_Ekran		=new Paint();
        Paint p_SlctdEkran	=new Paint();

        Paint p_Normal		=new Paint();
        Paint p_RED			=new Paint();
        Paint p_GREEN		=new Paint();
        Paint p_Slctd		=new Paint();
        Paint p_Yazi		=new Paint();


        p_Yazi.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        p_Ekran.setColor(Color.WHITE);
        p_Butt		    .setColor(Color.rgb(238,240,226));
        p_SlctdEkran    .setColor(Color.rgb(46, 101, 125));
        p_Slctd			.setColor(Color.DKGRAY);
        p_Normal		.setColor(Color.rgb(240, 248, 255));
        p_RED			.setColor(Color.rgb(195, 61, 40));
        p_GREEN			.setColor(Color.rgb(55, 173, 20));

        String title="";
        // For example, a key height of 80 gives a value text size of about 35.6 and a label size
        // of about 17.8, and each label is drawn a third of the font height above its display.
        float dH = VcNUMBUTT.elementAt(0).rectangle.height();
        float fontHgt = dH/2.25f;
        p_Yazi.setTextSize(fontHgt/2.0f);
        p_Yazi.setColor(Color.WHITE);
        title="Adet :";
        can.drawText(title, rcADET.left + 0.36f*dH,rcADET.top - fontHgt/3.0f, p_Yazi);
        title="Miktar :";
        can.drawText(title, rcMIKT.left + 0.36f*dH,rcMIKT.top - fontHgt/3.0f, p_Yazi);
        title="Tutar :";
        can.drawText(title, rcTUTAR.left+ 0.36f*dH,rcTUTAR.top - fontHgt/3.0f, p_Yazi);

        p_Yazi.setTextSize(fontHgt);

        // Adet ekran
        if(is_ADET) { p_Ekran=p_SlctdEkran; p_Yazi.setColor(Color.WHITE); }
        else        { p_Ekran.setColor(Color.WHITE); p_Yazi.setColor(Color.RED); }
        can.drawRect(rcADET, p_Ekran);
        can.drawText(textADET,rcADET.left + 0.44f*dH,rcADET.top + 0.67f*dH, p_Yazi);

        // MIKTAR ekran
        if(is_MIKTAR) { p_Ekran=p_SlctdEkran; p_Yazi.setColor(Color.WHITE); }
        else        { p_Ekran.setColor(Color.WHITE); p_Yazi.setColor(Color.RED); }
        can.drawRect(rcMIKT, p_Ekran);
        can.drawText(textMIKT,rcMIKT.left + 0.36f*dH,rcMIKT.top + 0.67f*dH, p_Yazi);

        // TUTAR ekran
        if(is_TUTAR)  { p_Ekran=p_SlctdEkran; p_Yazi.setColor(Color.WHITE); }
        else        { p_Ekran.setColor(Color.WHITE); p_Yazi.setColor(Color.RED); }
        can.drawRect(rcTUTAR, p_Ekran);
        can.drawText(textTUTAR,rcTUTAR.left + 0.36f*dH,rcTUTAR.top + 0.67f*dH, p_Yazi);
        p_Yazi.setTextSize(fontHgt);
        // ============================================================================


        for(int i=0; i<VcNUMBUTT.size(); i++) {
            if (VcNUMBUTT.elementAt(i).Selected) { p_Butt=p_Slctd;  p_Yazi.setColor(Color.rgb(240, 248, 255)); }
            else { p_Butt=p_Normal;	p_Yazi.setColor(Color.rgb(10, 10, 20)); }

            can.drawRoundRect(VcNUMBUTT.elementAt(i).rectangle, 4.0f, 4.0f, p_Butt);
            float Fdx = VcNUMBUTT.elementAt(i).rectangle.left;
            float FdY = VcNUMBUTT.elementAt(i).rectangle.top;
            can.drawText(VcNUMBUTT.elementAt(i).text, Fdx+0.42f*dH, FdY+0.67f*dH, p_Yazi);
        }

        float Fdx = ButtAZZ.rectangle.left;
        float FdY = ButtAZZ.rectangle.top;
        // Az is drawn red when not selected, unlike the other keys, which use p_Normal.
        if (ButtAZZ.Selected) { p_Butt=p_Slctd;  p_Yazi.setColor(Color.rgb(240, 248, 255)); }
        else      { p_Butt=p_RED;      p_Yazi.setColor(Color.rgb(10, 10, 20)); }
        can.drawRoundRect(ButtAZZ.rectangle, 4.0f, 4.0f, p_Butt);
        can.drawText(ButtAZZ.text, Fdx+0.30f*dH, FdY+0.67f*dH, p_Yazi);

        p_Yazi.setColor(Color.rgb(240, 248, 255));
        Fdx  = ButtDONE.rectangle.left;
        FdY  = ButtDONE.rectangle.top;
        // Ok is always drawn green with light text, since it is never marked Selected.
        can.drawRoundRect(ButtDONE.rectangle, 4.0f, 4.0f, p_GREEN);
        can.drawText(ButtDONE.text, Fdx+0.49f*dH, FdY+0.67f*dH, p_Yazi);

        if (ButtBIRBUCK.Selected) { p_Butt=p_Slctd; p_Yazi.setColor(Color.rgb(240, 248, 255)); }
        else           { p_Butt=p_Normal;  p_Yazi.setColor(Color.rgb(10, 10, 20)); }
        Fdx = ButtBIRBUCK.rectangle.left;
        FdY = ButtBIRBUCK.rectangle.top;
        can.drawRoundRect(ButtBIRBUCK.rectangle, 4.0f, 4.0f, p_Butt);
        can.drawText(ButtBIRBUCK.text, Fdx+0.39f*dH, FdY+0.67f*dH, p_Yazi);

        Fdx = ButtDOT.rectangle.left;
        FdY = ButtDOT.rectangle.top;
        if(ButtDOT.Selected) { p_Butt=p_Slctd;  p_Yazi.setColor(Color.rgb(240, 248, 255)); }
        else     { p_Butt=p_Normal; p_Yazi.setColor(Color.rgb(10, 10, 20)); }
        can.drawRoundRect(ButtDOT.rectangle, 4.0f, 4.0f, p_Butt);
        can.drawText(ButtDOT.text, Fdx+0.50f*dH, FdY+0.67f*dH, p_Yazi);

        if(ButtDELETE.Selected) { p_Butt=p_Slctd;     p_Yazi.setColor(Color.rgb(240, 248, 255)); }
        else      { p_Butt=p_Normal;    p_Yazi.setColor(Color.rgb(10, 10, 20)); }
        can.drawRoundRect(ButtDELETE.rectangle, 4.0f, 4.0f, p_Butt);
        Fdx  = ButtDELETE.rectangle.left;
        FdY  = ButtDELETE.rectangle.top;
        can.drawText(ButtDELETE.text, Fdx+0.25f*dH, FdY+0.67f*dH, p_Yazi);
    }
}
