/*
 * Draws the "ANA PANEL" button on a canvas and writes its bounds into a RectF supplied by the
 * caller, so the caller can later test touches against it. dispMet must be assigned before
 * drawing, because the size and position come from the screen's pixel dimensions. The two-argument
 * onDraw is an overload, not View.onDraw(Canvas), so the framework never calls it; code must call
 * it directly.
 */
package com.quaretor.Quandroid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Ekranda çizilen nesnenin sınıfıdır. Bu örnekte bir View öğesidir.
 */
public class Draw_Set_Subeler extends View
{
	Context context;
    DisplayMetrics dispMet;
    Vibrator vib;
    Canvas canvx;
	
	public Draw_Set_Subeler(Context c)
	{
		super(c);
		context = c;
		this.setBackgroundColor(Color.rgb(180, 184, 188));
	}

/**
 * Sınıfı oluşturduktan sonra sıra çizime gelir...!
 */
    protected void onDraw(Canvas canvas, RectF rcAna)
    {
		Draw_ANAPANEL_Butt(canvas,rcAna);
	}


    /**
     * "ANA PANEL" butonunu sağ alt köşeye çizer.
     * @param canvx canvas
     */
    public void Draw_ANAPANEL_Butt(Canvas canvx, RectF rcAnaPanel)
    {
    	Paint p_AnaButt= new Paint();
		p_AnaButt.setColor(Color.DKGRAY);
		p_AnaButt.setTypeface(Typeface.create("Arial", Typeface.BOLD));
		// Example for a 1080-pixel-wide screen: the button is 216 wide and 108 high, starts at x =
		// 854, and its bottom meets the screen's bottom edge.
		float ScrWidth = dispMet.widthPixels;
		float rectW = ScrWidth / 5;
		float hgt = rectW / 2;
		rcAnaPanel.left  = ScrWidth - rectW - 10;
		rcAnaPanel.right = rcAnaPanel.left + rectW;
		rcAnaPanel.top = dispMet.heightPixels - hgt;
		rcAnaPanel.bottom = rcAnaPanel.top + hgt;
		canvx.drawRect(rcAnaPanel, p_AnaButt);
		hgt = rcAnaPanel.bottom - rcAnaPanel.top;
		// Text size is a third of the height, 36 in the example, and the baseline sits 1.8 text
		// sizes below the top, which is 64.8.
		float TxtSIZE = hgt / 3;
		p_AnaButt.setColor(Color.YELLOW);
		p_AnaButt.setTextSize(TxtSIZE);
		String str = "ANA PANEL";
		Rect yaz_Byk = new Rect();
		p_AnaButt.getTextBounds(str, 0, str.length(), yaz_Byk);
		// The text is centred horizontally using its measured bounds.
		canvx.drawText(str,rcAnaPanel.left+((rcAnaPanel.width()-yaz_Byk.width())/2),rcAnaPanel.top+(TxtSIZE*1.8f), p_AnaButt);
		
    }
}
