/*
 * One class B group: code, name, running sales total, display colour and a tap rectangle.
 */
package com.quaretor.Quandroid;

import android.graphics.RectF;

public class CLASS_B {
    public int code;
    public  String grup_ADI;
    public  float satis_toplam;
    public int color;
    public RectF rectangle;

    /**
     * The rectangle is created here because Reset does not touch it.
     */
    CLASS_B()
    {
        rectangle = new RectF(-100,-100,0,0);
        Reset();
    }

    public  void Reset()
    {
        code = 0;
        grup_ADI = "";
        // Only the total is zeroed, so it can be cleared without losing code, name or colour.
        Reset_Toplam();
        color = android.graphics.Color.YELLOW;
    }
    public  void Reset_Toplam()
    {
        satis_toplam = 0;
    }

    /**
     * Width and height become right and bottom edges: L=5 and Wid=20 give right 25.
     */
    public void Set_RECT(float L, float T, float Wid, float Hgt)
    {
        rectangle.left = L;
        rectangle.right = rectangle.left + Wid;
        rectangle.top = T;
        rectangle.bottom = rectangle.top + Hgt;
    }
}
