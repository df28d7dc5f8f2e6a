/*
 * Holds the state of one adisyon entry shown on screen: its numbers, amount, paid value, opening
 * time, a RectF used to test taps, and five vectors of DefinedSTOCKS. Apply's hit-test methods
 * read the rectangle and set Selected and Already_Selected. The constructor must create the
 * vectors before calling Reset, because Reset clears them.
 */
package com.quaretor.Quandroid;

import android.graphics.RectF;

import java.util.Vector;

public class AdisyonObject{
    
    public  boolean Selected;
    private int Masa_No;
    public  RectF rectangle;
    private  int Adis_No;
    private  long transID;
    private  int acanID;
    private  String ACAN;
    private  String ACILIS_ZAMANI;
    public String LAST_ORDER_TIME;
    private  int Acilis_Saat;
    private  int Acilis_Dak;
    public  float tutar;
    public  float Odendi;
    public   boolean Already_Selected;

    public Vector<DefinedSTOCKS>VcITEMTOPLU; //URUNLERin toplami
    public Vector<DefinedSTOCKS>VcITEM; //bu adisyon dan gelen URUNLER
    public Vector<DefinedSTOCKS>VcDETAIL;  //bu adisyon dan gelen urunlerin DETAYLARI
    public Vector<DefinedSTOCKS>VcITEMLAST; //son eklenen URUNLER
    public Vector<DefinedSTOCKS>VcDETAILLAST;//son eklenen urunlerin DETAYLARI

    /**
     * Most field assignments here are repeated by Reset(). The vectors must exist first, or
     * Reset's clear() calls would throw a NullPointerException.
     */
    AdisyonObject() {
        VcITEM = new Vector<DefinedSTOCKS>();
        VcDETAIL = new Vector<DefinedSTOCKS>();
        VcITEMTOPLU = new Vector<DefinedSTOCKS>();
        VcITEMLAST = new Vector<DefinedSTOCKS>();
        VcDETAILLAST = new Vector<DefinedSTOCKS>();
        // The starting rectangle spans -100..0 on both axes, so taps at positive screen
        // coordinates miss it until Set_RECT places it.
        rectangle = new RectF(-100,-100,0,0);
        LAST_ORDER_TIME = "";
        Already_Selected = false;
        Masa_No = 0;
        Adis_No= 0;
        transID = 0;
        acanID = 0;
        ACAN = "";
        ACILIS_ZAMANI = "";
        Acilis_Saat = 0;
        Acilis_Dak = 0;
        tutar = 0;
        Odendi = 0;
        Reset();
    }

    public void Set_Adis_No(int A)
    {
        Adis_No = A;
    }
    public int Get_Adis_No()
    {
        return Adis_No;
    }

    public void Set_Masa_No(int A)
    {
        Masa_No = A;
    }
    /**
     * The argument is not used; the stored table number is returned whatever is passed.
     */
    public int Get_Masa_No(int A)
    {
        return Masa_No;
    }

    public void Set_Tutar(float Tut)
    {
        tutar = Tut;
    }
    public float Get_Tutar()
    {
        return tutar;
    }

    public void Set_Acilis_Time(String t)
    {
        ACILIS_ZAMANI = t;
    }
    public String Get_Acilis_Time()
    {
        return ACILIS_ZAMANI;
    }

    /**
     * Width and height are turned into right and bottom edges: L=10, Wid=50 gives left 10 and
     * right 60; T=20, Hgt=30 gives top 20 and bottom 50.
     */
    public void Set_RECT(float L,float T,float Wid,float Hgt)
    {
        rectangle.left = L;
        rectangle.right = rectangle.left + Wid;
        rectangle.top = T;
        rectangle.bottom = rectangle.top + Hgt;
    }

    /**
     * With all four edges at -100 the rectangle is empty, and RectF.contains returns false for an
     * empty rectangle, so every hit test in Apply skips this entry.
     */
    public void Reset_RECT()
    {
        rectangle.left = -100;
        rectangle.right = -100;
        rectangle.top = -100;
        rectangle.bottom = -100;
    }

    /**
     * VcITEMTOPLU is not cleared here, so its contents survive a Reset.
     */
    public void Reset() {
        Selected = false;
        Already_Selected = false;

        Masa_No=0;
        Adis_No = 0;
        transID = 0;
        acanID = 0;
        ACAN = "";
        ACILIS_ZAMANI = "";
        Acilis_Saat = 0;
        Acilis_Dak = 0;
        tutar = 0;
        Odendi = 0; ;

        VcITEM.clear();
        VcDETAIL.clear();
        VcITEMLAST.clear();
        VcDETAILLAST.clear();
        Reset_RECT();
    }
}
