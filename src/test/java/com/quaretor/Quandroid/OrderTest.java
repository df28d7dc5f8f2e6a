/*
 * Robolectric tests that drive the order-entry page with native graphics, tapping the rectangles
 * the view computed and reading the view's fields back after the order is sent.
 * AppDriver.startServer runs once before all tests of the class and stopServer once after them, so
 * the server's state carries from one test to the next. Each test therefore opens its own table:
 * Masa 2, Masa 3, Köşe, Bahçe 1 or Bahçe 2. Several tests also save a screenshot of the page they
 * reach.
 */
package com.quaretor.Quandroid;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Taking an order on the order-entry page (jobs 9 to 14 of JOBS.md), against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppDriver.QUALIFIERS)
public class OrderTest
{
    @BeforeClass
    public static void server() throws Exception { AppDriver.startServer(); }

    @AfterClass
    public static void stop() throws Exception { AppDriver.stopServer(); }

    /** Logs in and opens the closed table as a user does, up to its order-entry page. */
    static AppDriver atTable(String region, String table) throws Exception
    {
        AppDriver app = AppDriver.tablesOf(region);
        // Passes "2" as the person count, which opens the closed table with its new bill.
        app.open(table, "2");
        return app;
    }

    /**
     * Types on the on-screen keyboard by finding, for each character, the key whose text equals it
     * and tapping that key. Matching is exact and case-sensitive, which is why the tests type
     * "ACI" and "ÇAY" in capitals. A character with no key is skipped without failing.
     */
    static void klavye(AppDriver app, String harfler)
    {
        for (char c : harfler.toCharArray())
        {
            app.draw();                 // the keyboard lists its keys when drawn
            for (Numarator_Buttons b : app.view.klavye.VectorKEYS)
                if (b.text.equals("" + c))
                {
                    app.tap(b.rectangle);
                    break;
                }
        }
    }

    /**
     * Collects the stock codes into a TreeSet, so order and duplicates drop out and the result can
     * be compared with Set.of. Two lines of the same product count once.
     */
    static Set<Long> kodlar(Iterable<DefinedSTOCKS> Vc)
    {
        Set<Long> s = new TreeSet<Long>();
        for (DefinedSTOCKS x : Vc)
            s.add(x.StokCode);
        return s;
    }

    /** The selected bill as the view holds it after Send_ORDERS reloaded it (items: issue 5). */
    static AdisyonObject adisyon(AppDriver app)
    {
        return app.view.applyOB.Return_Select_Adisyon(app.view.VcADIS, app.view.SLCTD_ADISNO);
    }

    @Test
    public void orderWithCountHalfPortionAndNotesIsSentAndTheBillComesBack() throws Exception
    {
        AppDriver app = atTable("Salon", "Masa 2");
        app.menu("Yiyecekler", "Izgaralar");
        // The count typed before the product tap is the count of the next line: the kebap line
        // must come back with adet 2.
        app.keypad("2");
        app.tap(app.urun("Adana Kebap").rectangle);
        app.menu("Yiyecekler", "Çorbalar");
        // AZrect adds the half portion: the soup line must come back with qua 0.5.
        app.tap(app.urun("Mercimek Çorbası").AZrect);
        app.tap(app.view.order.VcITEM.get(0).rectangle);            // the kebap line
        // The first product note goes to the line selected just before it, the kebap line.
        app.tap(app.view.VcURUNNOT.get(0).rectangle);               // Soğansız
        app.tap(app.view.rcNOT);
        klavye(app, "ACI");
        app.tap(app.view.klavye.ButtENTER.rectangle);
        app.shot("target/shots/order-built.png");
        app.tap(app.view.rcGONDER);
        app.shot("target/shots/order-sent.png");

        assertTrue(app.view.order.VcITEM.isEmpty());
        AdisyonObject adis = adisyon(app);
        // 2 × 180 + 0.5 × 45 = 382.5. The count multiplies the kebap line and the half portion
        // multiplies the soup line, as PosServer's addLine computes each line as adet × qua ×
        // price.
        assertEquals(2 * 180 + 0.5f * 45, adis.tutar, 0.001);
        assertEquals(2, adis.VcITEM.size());
        for (DefinedSTOCKS it : adis.VcITEM)
            if (it.StokCode == 1101)
                assertEquals(2, it.adet);
            else
                assertEquals(0.5f, it.qua, 0.001);
        // The picked note keeps its code 8001. The typed note has no code, and PosServer's order()
        // stores an empty code field as 0.
        assertEquals(Set.of(8001L, 0L), kodlar(adis.VcDETAIL));
        boolean aci = false;
        // The set of codes cannot show which note was typed, so the notes are scanned for its
        // text.
        for (DefinedSTOCKS not : adis.VcDETAIL)
            aci |= not.stokAdi.equals("ACI");
        assertTrue(aci);
    }

    @Test
    public void deletedLineAndItsNoteAreNotSentAndTheDialogSetsTheSelectedLine() throws Exception
    {
        AppDriver app = atTable("Salon", "Masa 3");
        app.menu("İçecekler", "Sıcak İçecekler");
        app.tap(app.urun("Çay").rectangle);
        app.tap(app.urun("Türk Kahvesi").rectangle);
        app.tap(app.view.VcDETAY_URUN.get(0).rectangle);            // an add-on on the coffee line
        app.tap(app.view.order.VcITEM.get(0).rectangle);            // select the tea line
        // The count dialog must act on the tea line selected at the previous tap, not on the
        // coffee added last.
        app.tap(app.view.rcADET_MIKTAR);
        Dialog dlg = ShadowDialog.getLatestDialog();
        ((EditText) dlg.findViewById(R.id.edit_ADET)).setText("3");
        dlg.findViewById(R.id.Set_Miktar_Button).performClick();
        app.idle();
        // Deleting the coffee line, index 1, must also drop the add-on tapped for it.
        app.tap(app.view.order.VcITEM.get(1).DELETErect);
        assertTrue(app.view.order.VcDETAIL.isEmpty());
        app.tap(app.view.rcGONDER);

        // Only the three teas remain: 3 × 15 = 45. The deleted coffee and its add-on add nothing.
        assertEquals(3 * 15, adisyon(app).tutar, 0.001);
    }

    @Test
    public void searchFiltersAsTypedOnScreenAndOnTheHardwareKeyboard() throws Exception
    {
        AppDriver app = atTable("Salon", "Köşe");
        app.tap(app.view.rcARA);
        // With the search open, "ÇAY" must leave only product 2102 in the visible list.
        klavye(app, "ÇAY");
        assertEquals(Set.of(2102L), kodlar(app.view.VcAKTIF_URUN));
        app.tap(app.view.klavye.ButtDONE.rectangle);
        app.tap(app.urun("Çay").rectangle);

        // Hardware keys go straight to the activity's onKeyDown. "KEB" must narrow the list to
        // 1101.
        for (int code : new int[]{KeyEvent.KEYCODE_K, KeyEvent.KEYCODE_E, KeyEvent.KEYCODE_B})
            app.activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        assertEquals(Set.of(1101L), kodlar(app.view.VcAKTIF_URUN));
        // Enter on the hardware keyboard adds the one remaining product and empties the search
        // string. The order then holds the tea chosen by the on-screen search and the kebap chosen
        // by the hardware one.
        app.activity.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(Set.of(2102L, 1101L), kodlar(app.view.order.VcITEM));
        assertEquals("", app.view.SRCH_STRING);
    }

    @Test
    public void todaysMenuShowsOnlyTheProductsOnSaleToday() throws Exception
    {
        AppDriver app = atTable("Bahçe", "Bahçe 1");
        app.tap(app.view.rcGUNUN_MENU);
        app.shot("target/shots/todays-menu.png");
        // The exact set: a product missing from today's menu or an extra one both fail.
        assertEquals(Set.of(1001L, 1101L, 1103L, 2101L, 2102L, 2201L, 3101L), kodlar(app.view.VcAKTIF_URUN));
    }

    @Test
    public void selectedProductsPictureIsDrawnUntilTouched() throws Exception
    {
        AppDriver app = atTable("Bahçe", "Bahçe 2");
        app.menu("Tatlılar", "Sütlü Tatlılar");
        app.tap(app.urun("Künefe").rectangle);
        app.tap(app.view.rcRESIM);
        app.shot("target/shots/picture.png");

        // The path is relative to the working directory. The two images are compared as decoded
        // pixels with sameAs, so only the pixels must match, not the encoded bytes.
        byte[] dosya = Files.readAllBytes(Paths.get("stubs/img/3101.png"));
        Bitmap png = BitmapFactory.decodeByteArray(dosya, 0, dosya.length);
        Bitmap got = BitmapFactory.decodeByteArray(app.activity.stokIMAGE, 0, app.activity.stokIMAGE.length);
        assertNotNull(got);
        assertTrue(got.sameAs(png));
        assertTrue(app.activity.SHOW_STOK_IMAGE);
        // Any touch must hide the picture. The point only has to fall on the view.
        app.tap(10, 10);
        assertFalse(app.activity.SHOW_STOK_IMAGE);
    }

    @Test
    public void digitalMenuShowsEveryProductsPicture() throws Exception
    {
        AppDriver app = new AppDriver().start();
        app.login("1234");
        app.tap(app.view.rcANA_BUTT[4]);                            // Dijital Menü
        // Expects the content view's first child to be a ScrollView that wraps the list of
        // pictures. Any other layout fails with a ClassCastException.
        ScrollView sv = (ScrollView) ((ViewGroup) app.activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup list = (ViewGroup) sv.getChildAt(0);
        assertEquals(13, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++)
        {
            // Each child must be an ImageView holding a BitmapDrawable, and each bitmap must be 64
            // pixels wide.
            Bitmap bmp = ((android.graphics.drawable.BitmapDrawable) ((ImageView) list.getChildAt(i)).getDrawable()).getBitmap();
            assertEquals(64, bmp.getWidth());
        }
    }
}
