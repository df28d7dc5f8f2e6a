/*
 * Represents one keypad key: its tap rectangle, a selection flag, a digit value and a label.
 * Numarator creates these keys, positions them with Set_RECT and collapses them with Reset_RECT.
 * Only the int constructor and Set_BUTTON(int) set NUM; the String and float variants change the
 * label only.
 */
package com.quaretor.Quandroid;

import android.graphics.RectF;

public class Numarator_Buttons
{
    public RectF		rectangle	= new RectF(-100.0f, -100.0f, 0.0f, 0.0f);
    boolean				Selected	=false;
    public int			NUM			= 0;
    String				text		="";

    Numarator_Buttons()
    {
        Selected	=false;
    }

    Numarator_Buttons(int num){ NUM=num; text=""+num;}
    Numarator_Buttons(String ch){ text=ch;}


    public void Set_BUTTON(String	chr)
    {
        text=chr;
    }

    public void Set_BUTTON(float	num)
    {
        text=""+num;
    }

    public void Set_BUTTON(int	num)
    {
        NUM=num;
        text=""+num;
    }

    public void Set_RECT(float L, float T, float Wid, float Hgt)
    {
        rectangle.left  = L;
        rectangle.right = rectangle.left + Wid;
        rectangle.top   = T;
        rectangle.bottom= rectangle.top + Hgt;
    }

    public void Reset_RECT()
    {
        rectangle.left  =-10.0f;
        rectangle.right =-10.0f;
        rectangle.top   =-10.0f;
        rectangle.bottom=-10.0f;
    }


}
