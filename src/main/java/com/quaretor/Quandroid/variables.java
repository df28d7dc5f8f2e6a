package com.quaretor.Quandroid;

import java.util.Vector;

//--In this class we use for all the variable that used overall in the program
public class variables {

    //vector that keeps the sections, for tables.
    public Vector<bolgeler> VctBolge = new Vector<bolgeler>();

    //vector that keeps tables data
    public Vector<masalar> VctMasa = new Vector<masalar>();

    //top menu vector that includes items
    public Vector<UstMenu> VcUstMenu = new Vector<UstMenu>();

    //top menu vector that includes sub items, it is used for the minimal version
    public Vector<posMenuMinimal> VcminPosMenu = new Vector<posMenuMinimal>();

    //top menu vector that includes sub items, used for all of the version except minimal version
    public Vector<posMenu> VcPosMenu = new Vector<posMenu>();

    //menu detailed vector, that include the detailed information about the menu
    public Vector<posMenu> VcDetayMenu = new Vector<posMenu>();

    //minimal stock vector that includes the minimal information about the Stocks
    public Vector<MinimalStock> VcMinStok = new Vector<MinimalStock>();

    //this vector keeps defined stocks
    public Vector<DefinedSTOCKS> VcSTOK = new Vector<DefinedSTOCKS>();

    //this vector keeps the product notes that can be added to order items
    public Vector<DetailItem> VcNOT = new Vector<DetailItem>();

    //this stock color vector that keeps and defines the list of background colors of each menu item.
    public Vector<stock_colors> VcSTOKCOLOR = new Vector<stock_colors>();

    //this menu background color vector that keeps and defines the list of background colors of each menu item.
    public Vector<stock_colors> VcMENUCOLOR = new Vector<stock_colors>();

    /**
     * the constructor is package-private, so only classes in com.quaretor.Quandroid can create this.
     * Every new instance runs the field initializers and gets its own empty vectors, never null
     * ones, so lists filled through one instance are not seen through another. Vector methods are
     * synchronized, so single calls can come from different threads.
     */
    variables() {}
}
