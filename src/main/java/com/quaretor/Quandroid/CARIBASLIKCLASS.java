/*
 * Data holder for one cari header: name fields, card id, balance and totals, points, display flags
 * and a rectangle for tap testing.
 */
package com.quaretor.Quandroid;

import android.graphics.RectF;

public class CARIBASLIKCLASS {

    boolean SELECTED;
    boolean SHOWDETAILS;
    boolean ACTIVE;

    String baslik;
    int cariKod;
    long CARDID;
    float BAKIYE;
    float EKSI_TOPLAM;
    float ARTI_TOPLAM;
    float DONEM_BORCU;
    float para_puan;
    String ad;
    String soyad;
    public RectF rectangle;


    CARIBASLIKCLASS()
    {
        baslik = "";
        SELECTED = false;
        SHOWDETAILS = false;
        ACTIVE=false;
        cariKod = 0;
        CARDID = 0;
        BAKIYE =0;
        EKSI_TOPLAM =0;
        ARTI_TOPLAM =0;
        DONEM_BORCU=0;
        para_puan =0;
        ad = "";
        soyad = "";
        // The rectangle spans -100..0 on both axes, so it lies above and left of the origin until
        // it is placed.
        rectangle = new RectF(-100,-100,0,0);
    }
}
