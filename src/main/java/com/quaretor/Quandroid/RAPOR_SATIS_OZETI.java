/*
 * Collects a sales summary: RAPOR_SERVIS_OZETI, RAPOR_TAHSILAT_OZETI and RAPOR_DEPARTMAN_OZETI
 * parts, a list of DefinedSTOCKS, two float totals and two date strings. Reset clears these and
 * resets each part through its own Reset; the constructor does not call it.
 */
package com.quaretor.Quandroid;

import java.util.Vector;

public class RAPOR_SATIS_OZETI {

    // KABA ÖZET ===============
    RAPOR_SERVIS_OZETI		servisOZET	=new RAPOR_SERVIS_OZETI();
    RAPOR_TAHSILAT_OZETI    tahsilatOZET=new RAPOR_TAHSILAT_OZETI();
    RAPOR_DEPARTMAN_OZETI   departOZET  =new RAPOR_DEPARTMAN_OZETI();

    RAPOR_SATIS_OZETI()
    {

    }

    // ÜRÜN SATISLARI ÖZETİ
    public Vector<DefinedSTOCKS> VcURUNSATIS					=new Vector<DefinedSTOCKS>();
    public float		URUN_SATIS_TOPLAMI		=0.0f;
    public float		IPTAL_TOPLAMI			=0.0f;


    String DATE_A="";
    String DATE_B="";

    public void Reset()
    {

        DATE_A="";
        DATE_B="";

        URUN_SATIS_TOPLAMI	=0.0f;
        IPTAL_TOPLAMI		=0.0f;

        servisOZET  .Reset();
        tahsilatOZET.Reset();
        departOZET. Reset();

        VcURUNSATIS.clear();
    }

}
