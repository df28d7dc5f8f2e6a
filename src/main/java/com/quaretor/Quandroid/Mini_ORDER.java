/*
 * Holds five numeric order fields, all zeroed at construction and again whenever Reset is called.
 */
package com.quaretor.Quandroid;

public class Mini_ORDER // ORDER base object
{
    long transid				=0;
    int adisNo					=0;
    int ordTyp					=0;
    int ordID					=0;
    long unxTime				=0;

    Mini_ORDER()
    {
        Reset();
    }

    public void Reset()
    {
        transid                 =0;
        adisNo					=0;
        ordTyp					=0;
        ordID					=0;
        unxTime					=0;
    }
}
