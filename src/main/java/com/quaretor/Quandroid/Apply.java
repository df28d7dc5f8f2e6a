/*
 * Stateless helpers that map a touch point to items, adisyons, tables and menus by testing each
 * element's RectF, and that refill display vectors from source vectors. Selection methods clear
 * every Selected flag in the list before setting the hit one, so at most one element stays
 * selected; when nothing is hit the flags are left as they were. The fill methods clear the
 * destination first and then add references to the same source objects. The int constants choose
 * the mode for FILL_ACTIVE_STOK and FILL_ACTIVE_MENU.
 */
package com.quaretor.Quandroid;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.Vector;

public class Apply {
    public static  final int FILL_POSMENU = 10;
    public static  final int FILL_EKMENU = 11;
    public static  final int FILL_ALL_STOK = 20;
    public static  final int FILL_STOK_FROM_GR_A = 21; //class a a gore
    public static  final int FILL_STOK_FROM_GR_B = 22; //class B ye gore


    Apply(){ }

    /**
     * The loop does not break, so if rectangles overlap, the last containing item ends up selected
     * and its StokCode is returned. Returns -1 when nothing is hit.
     */
    public long if_URUN_Selected(Vector<DefinedSTOCKS> Vc,PointF po)
    {
        long ix = -1;
        for (int i = 0; i< Vc.size();i++)
        {
            if (Vc.elementAt(i).rectangle.contains(po.x,po.y))
            {
                for (int j = 0; j< Vc.size();j++)
                    Vc.elementAt(j).Selected = false;
                Vc.elementAt(i).Selected = true;
                ix = Vc.elementAt(i).StokCode;
            }
        }
        return ix;
    }

    /**
     * The first hit wins because of the break. Returns 0 when nothing is hit, and 0 is also the
     * number a reset AdisyonObject carries.
     */
    public int if_Adisyon_Selected(Vector<AdisyonObject> VcAdis, PointF po)
    {
        int adisyon = 0;
        for (int i = 0; i< VcAdis.size();i++)
        {
            if (VcAdis.elementAt(i).rectangle.contains(po.x,po.y))
            {
                for (int j = 0; j< VcAdis.size();j++)
                    VcAdis.elementAt(j).Selected = false;
                VcAdis.elementAt(i).Selected = true;
                adisyon = VcAdis.elementAt(i).Get_Adis_No();
                break;
            }
        }

        return adisyon;
    }

    /**
     * A tap on an entry that is already selected sets its Already_Selected, and this method never
     * clears that flag. When nothing is hit it returns a fresh AdisyonObject with Adis_No 0, never
     * null.
     */
    public AdisyonObject Select_Adisyon(Vector<AdisyonObject> VcAdis, PointF po)
    {
        AdisyonObject adisyon = new AdisyonObject();
        for (int i = 0; i< VcAdis.size();i++)
        {
            if (VcAdis.elementAt(i).rectangle.contains(po.x,po.y))
            {
                if (VcAdis.elementAt(i).Selected)
                    VcAdis.elementAt(i).Already_Selected = true;

                for (int j = 0; j< VcAdis.size();j++)
                    VcAdis.elementAt(j).Selected = false;
                VcAdis.elementAt(i).Selected = true;
                adisyon = VcAdis.elementAt(i);
                break;
            }
        }

        return adisyon;
    }

    /**
     * Returns the first entry with the given number, or null when there is none.
     */
    public AdisyonObject Return_Select_Adisyon(Vector<AdisyonObject> VcAdis,int adsNO)
    {
        for (int i = 0; i< VcAdis.size();i++) {
            if (VcAdis.elementAt(i).Get_Adis_No() == adsNO)
                return VcAdis.elementAt(i);
        }

        return  null;
    }
    /**
     * Returns the first entry whose Selected flag is set, or null when none is selected.
     */
    public AdisyonObject Return_Select_Adisyon(Vector<AdisyonObject> VcAdis)
    {
        for (int i = 0; i< VcAdis.size();i++) {
            if (VcAdis.elementAt(i).Selected)
                return VcAdis.elementAt(i);
        }

        return  null;
    }

    /**
     * This only reports whether any table rectangle contains the point; it changes no Selected
     * flag.
     */
    public boolean if_MASA_Selected(Vector<masalar> VcMs,PointF po)
    {
        boolean masa = false;
        for (int i = 0; i< VcMs.size();i++)
        {
            if (VcMs.elementAt(i).rectangle.contains(po.x,po.y))
            {
                masa = true;
            }
        }

        return masa;
    }

    /**
     * When no table is selected it returns a new masalar, never null.
     */
    public masalar Get_Selected_MASA(Vector<masalar> VcMs)
    {
        masalar masa = new masalar();
        for (int i = 0; i< VcMs.size();i++)
        {
            if (VcMs.elementAt(i).Selected)
            {
                masa = VcMs.elementAt(i);
                break;
            }
        }

        return masa;
    }


    /**
     * The first hit table becomes the only selected one and its masaKOD is returned; the result is
     * -1 when nothing is hit.
     */
    public int Select_MASA (Vector<masalar> VcMs,PointF po)
    {
        int ix = -1;
        for (int i = 0; i< VcMs.size();i++)
        {
            if (VcMs.elementAt(i).rectangle.contains(po.x,po.y))
            {
                for (int j = 0; j< VcMs.size();j++)
                    VcMs.get(j).Selected = false;
                VcMs.elementAt(i).Selected = true;
                ix= VcMs.elementAt(i).masaKOD;
                break;
            }
        }
        return ix;
    }

    /**
     * Returns 5 when the point lies inside rc and -1 otherwise.
     */
    public int if_MASA_AC_Clicked(RectF rc,PointF po)
    {
        int ix = -1;
        if (rc.contains(po.x,po.y))
            ix = 5;
        return ix;
    }

    /**
     * An unknown mode leaves VcAct empty and returns 0. Class A filters on class_A and class B
     * filters on MenuCODE, both compared with classID.
     */
    public int FILL_ACTIVE_STOK(Vector<DefinedSTOCKS> VcStk, Vector<DefinedSTOCKS> VcAct,int x,int classID) {

        VcAct.clear();

        switch (x)
        {
            case FILL_ALL_STOK:
                for (DefinedSTOCKS stok:VcStk) {
                    VcAct.add(stok);
                }
                break;

            case FILL_STOK_FROM_GR_A:
                for (DefinedSTOCKS stok:VcStk) {
                    if (stok.class_A == classID)
                        VcAct.add(stok);
                }
                break;

            case FILL_STOK_FROM_GR_B:
                for (DefinedSTOCKS stok:VcStk) {
                    if (stok.MenuCODE == classID)//MenuCode = class B
                        VcAct.add(stok);
                }
                break;
        }

        return  VcAct.size();
    }

    /**
     * The match is a case-insensitive substring test. An empty search string matches every item,
     * because indexOf("") returns 0.
     */
    public int URUN_ARA_BUL_FILTRELE(Vector<DefinedSTOCKS> VcStk, Vector<DefinedSTOCKS> VcAct,String source)
    {
        VcAct.clear();
        String src = source.toLowerCase();
        for (DefinedSTOCKS stok:VcStk)
        {
            String trg = stok.stokAdi.toLowerCase();
            if  (trg.indexOf(src) >= 0)
            {
                VcAct.add(stok);
            }
        }
        return VcAct.size();
    }
    /**
     * This copies every reference from VcStk, the same result as FILL_ACTIVE_STOK with
     * FILL_ALL_STOK.
     */
    public int TUM_URUNLER_DOLDUR(Vector<DefinedSTOCKS> VcStk, Vector<DefinedSTOCKS> VcAct)
    {
        VcAct.clear();
        for (DefinedSTOCKS stok:VcStk)
        {
               VcAct.add(stok);
        }
        return VcAct.size();
    }


    public int FILL_URUN_NOTLARI(Vector<DefinedSTOCKS> VcSRC,Vector<DefinedSTOCKS> VcDEST)
    {
        VcDEST.clear();
        for (DefinedSTOCKS stok:VcSRC) {
                VcDEST.add(stok);
        }
        return VcDEST.size();
    }

    /**
     * Results are grouped by the order of VcDtyMENU. An item is added once for each menu entry
     * with its MenuCODE, so duplicate posCodes add duplicates. Every source item's Selected flag
     * is cleared, matching or not, but only if VcDtyMENU has at least one entry.
     */
    public int FILL_DETAY_STOK(Vector<DefinedSTOCKS> VcSRC,Vector<DefinedSTOCKS> VcDEST, Vector<posMenu> VcDtyMENU)
    {
        VcDEST.clear();

        for (int i = 0; i < VcDtyMENU.size();i++)
        {
            for (DefinedSTOCKS stok:VcSRC)
            {
                stok.Selected = false;
                if (stok.MenuCODE == VcDtyMENU.elementAt(i).posCode) {
                    VcDEST.add(stok);
                }
            }
        }
        return VcDEST.size();
    }

    /**
     * Both modes copy the whole list; any other mode leaves VcACTIVE empty.
     */
    public int FILL_ACTIVE_MENU(Vector<posMenu> VcPOS, Vector<posMenu> VcACTIVE,int x) {

        VcACTIVE.clear();
        switch (x)
        {
            case FILL_POSMENU:

                for (posMenu men:VcPOS) {
                    VcACTIVE.add(men);
                }
                break;
            case FILL_EKMENU:

                for (posMenu men:VcPOS) {
                    VcACTIVE.add(men);
                }

                break;
        }
        return  VcACTIVE.size();
    }

    /**
     * Keeps only menus whose aCode equals ust.
     */
    public int FILL_ACTIVE_MENU_FROM_USTMENU(Vector<posMenu> VcPOS, Vector<posMenu> VcACTIVE,int ust) {

        VcACTIVE.clear();
        // The early return gives the same result the empty loop would.
        if (VcPOS.size() <= 0)
            return  0;

        for (posMenu men:VcPOS) {
            if (men.aCode == ust)
                VcACTIVE.add(men);
        }
        return  VcACTIVE.size();
    }

    public boolean Reset_ORDERS(RectF rc,PointF po)
    {
        return rc.contains(po.x,po.y);
    }
    /**
     * The point is not used. The method returns the StokCode of the first selected item, or 0 when
     * none is selected.
     */
    public long  is_ORDERITEM_Selected(Vector<DefinedSTOCKS> VcIT,PointF po)
    {
        long ix = 0;

        for (int i = 0; i< VcIT.size();i++)
        {
            if (VcIT.elementAt(i).Selected) {
                    ix = VcIT.elementAt(i).StokCode;
                    break;
            }
        }
        return ix;
    }

    /**
     * Acts as a toggle. Tapping the selected item deselects it and returns 0, and selecting the
     * first item also returns index 0. Otherwise the tapped item becomes the only selected one and
     * its index is returned; the result is -1 when nothing is hit.
     */
    public int SELECT_ORDER_ITEM(Vector<DefinedSTOCKS> VcIT,PointF po)
    {
        int ix = -1;

        for (int i = 0; i< VcIT.size();i++)
        {
            if (VcIT.elementAt(i).rectangle.contains(po.x,po.y)) {
                if (VcIT.elementAt(i).Selected) {
                    VcIT.elementAt(i).Selected = false;
                    ix = 0;
                }
                else
                {
                    for (int j = 0;j < VcIT.size();j++)
                        VcIT.elementAt(j).Selected = false;

                    VcIT.elementAt(i).Selected = true;
                    ix = i;
                }
                break;
            }
        }
        return ix;
    }

    /**
     * The break matters because removeElementAt shifts later elements down. The return value is
     * the index the removed item had, or -1 when none was removed.
     */
    public int if_DELETE_ITEM(Vector<DefinedSTOCKS> VcIT,PointF po)
    {
        int ix = -1;
        for (int i = 0; i< VcIT.size();i++) {
            if (VcIT.elementAt(i).DELETErect.contains(po.x,po.y))
            {
                VcIT.removeElementAt(i);
                ix = i;
                break;
            }
        }
        return ix;
    }

    /**
     * qua is set to 0.5 on the list element itself before the new DefinedSTOCKS is built from it,
     * so the list keeps the changed value too. Returns null when no AZrect is hit.
     */
    public DefinedSTOCKS SELECT_AZ_URUN_ITEM(Vector<DefinedSTOCKS> VcIT,PointF po)
    {
        DefinedSTOCKS obj = null;
        for (int i = 0; i< VcIT.size();i++) {
            if (VcIT.elementAt(i).AZrect.contains(po.x,po.y))
            {
                VcIT.elementAt(i).qua = 0.5f;
                obj = new DefinedSTOCKS(VcIT.elementAt(i));
                break;
            }
        }
        return obj;
    }
    /**
     * The first pass selects the hit item; its break leaves the outer loop because that loop has
     * no braces. The second pass builds a new DefinedSTOCKS from the first hit item. Returns null
     * when nothing is hit.
     */
    public DefinedSTOCKS SELECT_URUN_ITEM(Vector<DefinedSTOCKS> VcIT,PointF po)
    {
        DefinedSTOCKS obj = null;
        for (int i = 0; i< VcIT.size();i++)
            if (VcIT.elementAt(i).rectangle.contains(po.x,po.y))
            {
            for (int j = 0; j < VcIT.size(); j++)
                VcIT.elementAt(j).Selected = false;

            VcIT.elementAt(i).Selected = true;
            break;
            }

        for (DefinedSTOCKS ob:VcIT) {
            if (ob.rectangle.contains(po.x,po.y))
            {
               obj = new DefinedSTOCKS(ob);
                break;
            }

        }

        return obj;
    }


    /**
     * There is no break, so among overlapping hits the last one is selected and its posCode is
     * returned.
     */
    public int if_POSMENU_Selected(Vector<posMenu> Vc,PointF po)
    {
        int ix = -1;
        for (int i = 0; i< Vc.size();i++) {
            if (Vc.elementAt(i).rectangle.contains(po.x,po.y)) {
                for (int j = 0; j< Vc.size();j++)
                    Vc.elementAt(j).Selected = false;
                Vc.elementAt(i).Selected = true;
                ix = Vc.elementAt(i).posCode;
            }
        }
        return ix;
    }

    /**
     * As with menu items, the last containing rectangle wins and its menuKod is returned; the
     * result is -1 when nothing is hit.
     */
    public int if_USTMENU_Selected(Vector<UstMenu> Vc,PointF po)
    {
        int ix = -1;
        for (int i = 0; i< Vc.size();i++) {
            if (Vc.elementAt(i).rectangle.contains(po.x,po.y)) {
                for (int j = 0; j< Vc.size();j++)
                    Vc.elementAt(j).Selected = false;
                Vc.elementAt(i).Selected = true;
                ix = Vc.elementAt(i).menuKod;
            }
        }
        return ix;
    }



}
