/*
 * Data holder for one cari movement: user, transaction id, operation, payment type, amount, points
 * and a raw date buffer.
 */
package com.quaretor.Quandroid;

public class CARIHAREKET {
    public int  userid ;
    public String adsoyad ;
    public long Transid ;
    public int  oper ;
    public int   cariKod;
    public int  OdemTip;
    public float amount;
    public int puan;
    public byte[] tarih;


    CARIHAREKET()
    {
        Reset();
    }

    public void Reset()
    {
        Transid = 0;
        oper = 0;
        OdemTip = 0;
        cariKod = 0;
        userid = 0;
        amount = 0;
        puan = 0;
        // Each Reset allocates a new 30-byte array rather than zeroing the old one.
        tarih = new byte[30];
        adsoyad = "";
    }
}
