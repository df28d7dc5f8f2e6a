/*
 * Holds one order: three integer identifiers, a count and quantity defaulting to 1 and 1.0, two
 * DefinedSTOCKS vectors, and a counter that hands out item IDs. Reset restores those defaults and
 * empties both vectors. The copy constructor copies the identifiers and list entries by reference,
 * so both orders share the same DefinedSTOCKS objects. It leaves count, quantity and the ID
 * counter at their field defaults.
 */
package com.quaretor.Quandroid;

import java.util.Vector;

public class OrderObject {

    private int Masa_No=0;
    private int Adis_No=0;
    private int User_ID=0;

    int adet			=1;
    float qua			=1.0f;

    private int ITEMID_Index	=0;
    public Vector <DefinedSTOCKS> VcITEM   =new Vector<DefinedSTOCKS>();
    public Vector <DefinedSTOCKS> VcDETAIL =new Vector<DefinedSTOCKS>();

    OrderObject(){  Reset();  }
    OrderObject(OrderObject Ord)
    {
        Masa_No = Ord.Masa_No;
        Adis_No = Ord.Adis_No;
        User_ID = Ord.User_ID;
        VcITEM.clear();
        VcDETAIL.clear();
        for(int i=0; i<Ord.VcITEM.size(); i++)
            VcITEM.add(Ord.VcITEM.elementAt(i));
        for(int i=0; i<Ord.VcDETAIL.size(); i++)
            VcDETAIL.add(Ord.VcDETAIL.elementAt(i));
    }

    public void	Set_Masa_NO(int m){ Masa_No=m; }
    public void	Set_Adis_NO(int c){ Adis_No=c; }
    public void	Set_UserID(int u) { User_ID=u; }

    public int Get_Masa_NO(){	return Masa_No;	}
    public int Get_Adis_NO(){	return Adis_No;	}
    public int Get_UserID(){	return User_ID;	}

    public void Reset_ItemID(){ ITEMID_Index = 0; }
    /**
     * Pre-increments, so after Reset the first ID is 1. 0 is therefore free to mean no selection
     * in Get_Slctd_ItemID.
     */
    public int Step_ItemID(){ ++ITEMID_Index; return ITEMID_Index; }
    /**
     * Returns the ItemID of the first selected entry in VcITEM, or 0 when none is selected or the
     * list is empty.
     */
    public int Get_Slctd_ItemID()
    {
        for(int i=0; i<VcITEM.size(); i++)
        {
            if(VcITEM.elementAt(i).Selected)
                return VcITEM.elementAt(i).ItemID;
        }
        return 0;
    }

    public void Reset_ADET_MIKTAR(int ad, float qua)
    {
        adet		=ad;
        this.qua	=qua;
    }
    public void Reset()
    {
        Masa_No=0;
        Adis_No=0;
        User_ID=0;
        VcITEM.clear();
        VcDETAIL.clear();
        Reset_ADET_MIKTAR(1,1.0f);
        Reset_ItemID();
    }

}
