/*
 * Holds a department summary: a main rectangle, a second rectangle and a list of DEPARTMAN
 * entries. Reset moves both rectangles to (-100,-100) with zero size and empties the list.
 */
package com.quaretor.Quandroid;

import android.graphics.RectF;

import java.util.Vector;

public class RAPOR_DEPARTMAN_OZETI
{
    /**
     * Field initializers run before this body even though they are declared below, so Reset finds
     * the rectangles and vector already created.
     */
    RAPOR_DEPARTMAN_OZETI()
    {
        Reset();
    }

    // DEPARTMAN OZET
    public RectF rectangle  = new RectF(-100.0f, -100.0f, 0.0f, 0.0f);
    public RectF rectIPTAL  = new RectF(-100.0f, -100.0f, 0.0f, 0.0f);
    public Vector<DEPARTMAN>	VcDEPART = new Vector<DEPARTMAN>();


    public void Reset()
    {
        Set_RECT(-100, -100, 0, 0);
        Set_IPTAL_RECT(-100.0f, -100.0f, 0.0f, 0.0f);
        VcDEPART.clear();
    }

    /**
     * Takes ints, so positions are whole units; right and bottom come from the width and height.
     */
    public void Set_RECT(int L, int T, int Wid, int Hgt)
    {
        rectangle.left=L;
        rectangle.right=rectangle.left+Wid;
        rectangle.top=T;
        rectangle.bottom=rectangle.top+Hgt;
    }

    public void Set_IPTAL_RECT(float L, float T, float Wid, float Hgt)
    {
        rectIPTAL.left=L;
        rectIPTAL.right=rectIPTAL.left+Wid;
        rectIPTAL.top=T;
        rectIPTAL.bottom=rectIPTAL.top+Hgt;
    }
}
