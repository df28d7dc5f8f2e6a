/*
 * Robolectric tests of regions, tables and bills, tapping the view's rectangles with native
 * graphics and sampling pixels of its drawing. The server is started once for the class and
 * stopped after it, so its changes carry between tests. Each test therefore takes a table of its
 * own: Masa 2, Masa 3 and Köşe, Bahçe 1, or Masa 4, which only has its bill printed or requested.
 * The requests for printing a bill and for the bill are not joined. Tests see their effect by
 * polling the lines the server logs.
 */
package com.quaretor.Quandroid;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Regions, tables and bills, through the view's touches against the stub server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppDriver.QUALIFIERS)
public class TablesAndBillsTest
{
    @BeforeClass
    public static void startServer() throws Exception { AppDriver.startServer(); }

    @AfterClass
    public static void stopServer() throws Exception { AppDriver.stopServer(); }

    /** Yazdır and Hesap are only started, not joined: waits for the server's line. */
    static void serverSaid(AppDriver app, String line) throws InterruptedException
    {
        // Polls the whole server log until some line contains the text. The expected texts are the
        // starts of the lines PosServer logs for commands 512 and 515. The assertion message is
        // the text awaited.
        assertTrue(line, app.waitFor(() -> String.join("\n", AppDriver.serverLog).contains(line)));
    }

    @Test
    public void regionShowsItsTablesOpenAndClosed() throws Exception
    {
        AppDriver app = AppDriver.tablesOf("Salon");
        // Salon has five tables. Masa 4 is open for three persons on bill 1012, which totals 365.
        assertEquals(5, app.view.VcMASA.size());
        masalar open = app.table("Masa 4");
        assertTrue(open.Active);
        assertEquals(3, open.kisiSayi);
        assertEquals(1012, open.adisNo_1);
        assertEquals(365f, open.Get_AdsTUTAR(), 0.001);
        masalar closed = app.table("Masa 1");
        assertFalse(closed.Active);

        Bitmap bmp = app.draw();
        // Colours are sampled 8 px in from each table's bottom-left corner.
        int openColour = bmp.getPixel((int) open.rectangle.left + 8, (int) open.rectangle.bottom - 8);
        int closedColour = bmp.getPixel((int) closed.rectangle.left + 8, (int) closed.rectangle.bottom - 8);
        assertEquals(Color.rgb(225, 110, 30), openColour);
        assertEquals(Color.rgb(120, 175, 120), closedColour);
        app.shot("target/shots/masalar.png");

        app.tap(app.view.rcMASA_GERI);
        assertEquals(MainActivity.Bölgeler, app.view.GET_DRAWPAGE());
    }

    @Test
    public void closedTableOpensOnTheOrderPageWithItsNewBill() throws Exception
    {
        AppDriver app = AppDriver.tablesOf("Salon");
        app.tap(app.table("Masa 2").rectangle);
        // no persons typed: the table stays closed and the page says so
        app.tap(app.view.rcMASA_AC);
        assertEquals(MainActivity.MasaAC, app.view.GET_DRAWPAGE());
        assertEquals("Kişi sayısı giriniz", app.view.MASA_MESAJ);
        // persons typed, then deleted: the same
        app.keypad("3");
        // Deleting the typed 3 leaves the count empty again, so opening is refused the same way.
        app.tap(app.view.numarat.ButtDELETE.rectangle);
        app.tap(app.view.rcMASA_AC);
        assertEquals("Kişi sayısı giriniz", app.view.MASA_MESAJ);
        // a count takes no dot
        app.keypad("2");
        app.tap(app.view.numarat.ButtDOT.rectangle);
        // The dot is ignored for a person count, so "2" then a dot stays "2".
        assertEquals("2", app.view.numarat.textADET);
        // a typed amount shows, white on its selected box
        RectF tutar = app.view.numarat.rcTUTAR;
        app.tap(tutar);
        app.keypad("25");
        Bitmap bmp = app.draw();
        // Counts white pixels inside the amount box, leaving its 1 px border out. Any white pixel
        // passes, so this shows the typed amount is drawn in white, not what it reads.
        int white = 0;
        for (int x = (int) tutar.left + 1; x < tutar.right - 1; x++)
            for (int y = (int) tutar.top + 1; y < tutar.bottom - 1; y++)
                if (bmp.getPixel(x, y) == Color.WHITE) white++;
        assertTrue(white > 0);
        app.tap(app.view.rcMASA_GERI);

        app.open("Masa 2", "2");
        assertEquals(1, app.view.VcADIS.size());
        int bill = app.view.VcADIS.get(0).Get_Adis_No();
        // New bills are numbered above the existing ones. PosServer's nextBillNo returns the
        // highest bill number + 1, or 1001 when there are none.
        assertTrue(bill > 1012);
        assertEquals(bill, app.view.SLCTD_ADISNO);
        assertTrue(app.view.VcADIS.get(0).Selected);
        app.shot("target/shots/yeni_adisyon.png");

        app.tap(app.view.rcMASA_GERI);
        masalar masa = app.table("Masa 2");
        // Back on the table list, Masa 2 must now be open for the two persons typed, with the new
        // bill as its first.
        assertTrue(masa.Active);
        assertEquals(2, masa.kisiSayi);
        assertEquals(bill, masa.adisNo_1);
    }

    @Test
    public void openTableShowsItsBillWithItemsNotesTotalAndLastOrder() throws Exception
    {
        AppDriver app = AppDriver.tablesOf("Salon");
        app.tap(app.table("Masa 4").rectangle);
        // An open table skips the person count and goes straight to the order page of its first
        // bill.
        assertEquals(MainActivity.MsAdsUrunGiris, app.view.GET_DRAWPAGE());
        assertEquals(1012, app.view.SLCTD_ADISNO);
        AdisyonObject adis = app.view.VcADIS.get(0);
        assertTrue(adis.Selected);
        assertEquals(3, adis.VcITEM.size());
        assertEquals(1001, adis.VcITEM.get(0).StokCode);
        assertEquals(2, adis.VcITEM.get(0).adet);
        // Two soups for 90 is 45 each, the price OrderTest's half portion also uses.
        assertEquals(90f, adis.VcITEM.get(0).tutar, 0.001);
        // the kebab's two notes, under the kebab's item id
        DefinedSTOCKS kebap = adis.VcITEM.get(1);
        assertEquals(1101, kebap.StokCode);
        assertEquals(2, adis.VcDETAIL.size());
        assertEquals("Soğansız", adis.VcDETAIL.get(0).stokAdi);
        assertEquals("Ekstra Peynir", adis.VcDETAIL.get(1).stokAdi);
        // Both notes must carry the kebap line's ItemIdX, which is how a note is tied to its line.
        for (DefinedSTOCKS not : adis.VcDETAIL)
            assertEquals(kebap.ItemIdX, not.ItemIdX);
        assertEquals(365f, adis.tutar, 0.001);
        // 365 in total, of which 100 is paid.
        assertEquals(100f, adis.Odendi, 0.001);
        // the last order is the three Ayran
        assertEquals(1, adis.VcITEMLAST.size());
        assertEquals(2201, adis.VcITEMLAST.get(0).StokCode);
        assertFalse(adis.LAST_ORDER_TIME.isEmpty());
        assertEquals("Mercimek Çorbası", app.view.URUN_ADI(1001));
        app.shot("target/shots/adisyon.png");
    }

    @Test
    public void extraBillIsAddedAsASelectedTab() throws Exception
    {
        AppDriver app = AppDriver.tablesOf("Bahçe");
        app.open("Bahçe 1", "4");
        int first = app.view.SLCTD_ADISNO;
        // The extra bill must become the second tab and be selected at once.
        app.tap(app.view.rcEK_ADIS);
        assertEquals(2, app.view.VcADIS.size());
        int extra = app.view.VcADIS.get(1).Get_Adis_No();
        assertTrue(extra > first);
        assertEquals(extra, app.view.SLCTD_ADISNO);
        assertTrue(app.view.VcADIS.get(1).Selected);
        app.shot("target/shots/ek_adisyon.png");

        // the first tab selects the first bill again
        app.tap(app.view.VcADIS.get(0).rectangle);
        assertEquals(first, app.view.SLCTD_ADISNO);
        assertTrue(app.view.VcADIS.get(0).Selected);
        assertFalse(app.view.VcADIS.get(1).Selected);
    }

    @Test
    public void printAndBillRequestReachTheServer() throws Exception
    {
        AppDriver app = AppDriver.tablesOf("Salon");
        app.tap(app.table("Masa 4").rectangle);
        // No alert before the bill request.
        assertEquals(0, app.table("Masa 4").Alert1);

        app.tap(app.view.rcYAZDIR);
        serverSaid(app, "512 print bill 1012");
        app.tap(app.view.rcHESAP);
        serverSaid(app, "515 bill request for bill 1012");

        // the table shows its bill alert on the bill's line
        app.tap(app.view.rcMASA_GERI);
        masalar masa = app.table("Masa 4");
        // After the request the table list must show Alert1 = 1. PosServer's 515 marks the bill as
        // requested, and 53 reports that flag for the table's first two bills.
        assertEquals(1, masa.Alert1);
        Bitmap bmp = app.draw();
        RectF line = masa.VctAdis.get(0);
        // The alert is sampled 20 px in from the right end of the bill's line and 4 px below its
        // middle.
        assertEquals(Color.rgb(200, 0, 0), bmp.getPixel((int) line.right - 20, (int) line.centerY() + 4));
        app.shot("target/shots/hesap.png");
    }

    @Test
    public void tableIsMovedWithItsBills() throws Exception
    {
        AppDriver app = AppDriver.tablesOf("Salon");
        app.open("Masa 3", "1");
        int bill = app.view.SLCTD_ADISNO;
        app.tap(app.view.rcMASA_GERI);

        // In move mode the first table tapped is the source and the second the target. Köşe must
        // be closed at that point.
        app.tap(app.view.rcTASI);
        app.tap(app.table("Masa 3").rectangle);
        assertEquals(app.table("Masa 3").masaKOD, app.view.tasiOBJ.Tasinan_Masa);
        app.shot("target/shots/tasi.png");
        app.tap(app.table("Köşe").rectangle);

        assertEquals(MainActivity.BolgeMasalari, app.view.GET_DRAWPAGE());
        assertFalse(app.view.tasiOBJ.MASA_TASINIYOR);
        // Masa 3 closes and Köşe takes its bill. PosServer's 521 moves every bill of the source
        // table and clears the source.
        assertFalse(app.table("Masa 3").Active);
        masalar target = app.table("Köşe");
        assertTrue(target.Active);
        assertEquals(bill, target.adisNo_1);
    }

    @Test
    public void openOrdersAreListedFromTheMainPanel() throws Exception
    {
        AppDriver app = new AppDriver().start();
        app.login("1234");
        app.draw();
        app.tap(app.view.rcANA_BUTT[1]);
        assertEquals(MainActivity.AcikAdisyonlar, app.view.GET_DRAWPAGE());
        int onBill1012 = 0;
        for (Mini_ORDER ord : app.view.VcORDERS)
        {
            // Each listed order needs a positive id and a positive time.
            assertTrue(ord.ordID > 0 && ord.unxTime > 0);
            if (ord.adisNo == 1012)
                onBill1012++;
        }
        // Bill 1012 must carry exactly two orders. No other test of this class orders on it.
        assertEquals(2, onBill1012);
        app.shot("target/shots/acik_adisyonlar.png");

        app.tap(app.view.rcANAPANEL);
        assertEquals(MainActivity.AnaPanel, app.view.GET_DRAWPAGE());
    }
}
