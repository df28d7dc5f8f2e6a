/*
 * Robolectric tests of the restaurant state page, secure mode, report rights and the sales, cash,
 * account and stock reports. A test logs in with "1234", the user with report rights, or with
 * "5678", a user without them, and reaches the report menu through main-panel button 3. The date
 * is chosen through the DatePickerDialog that Tarih opens. Tests pinned to 15.03.2024 check fixed
 * figures. Tests on today compare values before and after an order they send, so they hold
 * whatever earlier tests on the shared server already ordered.
 */
package com.quaretor.Quandroid;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.RectF;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 19, 20 and 22 to 27: restaurant state, secure mode and the reports. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppDriver.QUALIFIERS)
public class ReportTest
{
    @BeforeClass public static void server() throws Exception { AppDriver.startServer(); }
    @AfterClass public static void stop() throws Exception { AppDriver.stopServer(); }

    /**
     * Tolerance for float amounts, which carry two decimals.
     */
    static final float E = 0.001f;

    /** Logged in as the user with report rights, on the report menu, at the given date. */
    static AppDriver reports(int y, int m, int d)
    {
        AppDriver app = new AppDriver().start();
        app.login("1234");
        app.tap(app.view.rcANA_BUTT[3]);
        // The date is set last, on the report menu, where Tarih sits.
        date(app, y, m, d);
        return app;
    }

    /** Tarih on the page shown, then the date in the picker and its OK. */
    static void date(AppDriver app, int y, int m, int d)
    {
        app.tap(app.view.rcTARIH);
        DatePickerDialog dlg = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month while callers pass 1 to 12, so March (3) becomes 2.
        dlg.updateDate(y, m - 1, d);
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle();
    }

    static AppDriver reportsToday()
    {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based. The + 1 gives the 1-based month that date() subtracts
        // again.
        return reports(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** Teas ordered on the open table Masa 4, then back to the report menu. */
    static void order(AppDriver app, int adet)
    {
        // The order is taken on the table pages, so the test leaves the report menu first and
        // comes back to it at the end.
        app.activity.Return_to_ANAPANEL();
        app.tables("Salon");
        // Masa 4 is already open, so the tap leads straight to its order page without a person
        // count.
        app.tap(app.table("Masa 4").rectangle);
        app.menu("İçecekler", "Sıcak İçecekler");
        // The typed count sets how many teas the next product tap adds.
        app.keypad("" + adet);
        app.tap(app.urun("Çay").rectangle);
        app.tap(app.view.rcGONDER);
        app.activity.Return_to_ANAPANEL();
        app.tap(app.view.rcANA_BUTT[3]);
    }

    static DEPARTMAN dep(AppDriver app, String ad)
    {
        // Finds the department by name in the current sales summary. A missing name fails with an
        // AssertionError that names it, not with a NullPointerException later.
        for (DEPARTMAN d : app.view.satisOZET.departOZET.VcDEPART)
            if (d.DepADI.equals(ad))
                return d;
        throw new AssertionError("no department " + ad);
    }

    @Test
    public void restaurantStateBeforeAndAfterSecureMode() throws Exception
    {
        AppDriver app = new AppDriver().start();
        app.login("1234");
        // Main-panel button 2 opens the restaurant state page.
        app.tap(app.view.rcANA_BUTT[2]);
        assertEquals(QuantosView.RestDurumu, app.view.GET_DRAWPAGE());
        REST_OZETI r = app.view.resT_OZET;
        assertEquals(10, r.TOPLAM_MASA);
        assertEquals(46, r.TOPLAM_KAPASITE);
        assertEquals(1, r.ACIK_MASA);
        assertEquals(687.5f, r.HASILAT, E);
        assertEquals(400f, r.KASA_NET, E);
        assertEquals(0, r.SEC_LEVEL);

        // Secure mode must raise SEC_LEVEL from 0 to 1 on the same page.
        app.tap(app.view.rcGUVENLI);
        assertEquals(1, app.view.resT_OZET.SEC_LEVEL);
        app.shot("target/shots/rest-durumu.png");
        app.tap(app.view.rcGERI);
        assertEquals(MainActivity.AnaPanel, app.view.GET_DRAWPAGE());
    }

    @Test
    public void reportsOnlyForAUserWithReportRights() throws Exception
    {
        AppDriver app = reportsToday();
        // RAPOR_AUTHENTICATION is static, so it outlives this AppDriver. The second login must
        // reset it to 0, as checked below.
        assertEquals(1111, USER_DEFINITION.RAPOR_AUTHENTICATION);
        // A copy of the sales-report button's place on the first app, tapped below on the second
        // app whose user has no report rights.
        RectF satis = new RectF(app.view.rcRAPOR_BUTT[0]);

        app = new AppDriver().start();
        app.login("5678");
        app.tap(app.view.rcANA_BUTT[3]);
        assertEquals(MainActivity.Rapor_INTRO, app.view.GET_DRAWPAGE());
        assertEquals(0, USER_DEFINITION.RAPOR_AUTHENTICATION);
        app.tap(satis);
        // Without rights, the tap leaves the page on the report menu.
        assertEquals(MainActivity.Rapor_INTRO, app.view.GET_DRAWPAGE());
        app.shot("target/shots/rapor-yetkisi-yok.png");
        app.tap(app.view.rcGERI);
        assertEquals(MainActivity.AnaPanel, app.view.GET_DRAWPAGE());

        // active, report right, user found, password wrong: no rights
        byte[] reply = String.format("%-10s%-10s%-10s%-10s", 1, 1, 1, 0).getBytes();
        assertEquals(0, new Parser().Parse_RAPOR_AUTHENTICATION(reply, new USER_DEFINITION()));
    }

    @Test
    public void daySalesReportCountsAnOrderSentInTheTest()
    {
        AppDriver app = reportsToday();
        app.tap(app.view.rcRAPOR_BUTT[0]);
        assertEquals(MainActivity.SATIS_RAPORLARI, app.view.GET_DRAWPAGE());
        // Keeps the summary from before the order. The +30 checks below can only pass if the
        // reload puts a new summary object into satisOZET.
        RAPOR_SATIS_OZETI once = app.view.satisOZET;
        // Read before the order, because dep reads whatever summary the view holds.
        float icecek = dep(app, "İçecek").Toplam;

        order(app, 2);    // two teas, 15.00 each
        app.tap(app.view.rcRAPOR_BUTT[0]);
        // Opening the sales reports again and choosing the day report reloads it with the order
        // included.
        app.tap(app.view.rcSATIS_BUTT[0]);
        RAPOR_SATIS_OZETI s = app.view.satisOZET;
        assertEquals(once.DATE_A, s.DATE_A);
        // The product total, the table-service total and the İçecek department each grow by 2 × 15
        // = 30.
        assertEquals(once.URUN_SATIS_TOPLAMI + 30, s.URUN_SATIS_TOPLAMI, E);
        assertEquals(once.servisOZET.TOTAL_of_ADIS + 30, s.servisOZET.TOTAL_of_ADIS, E);
        assertEquals(once.servisOZET.Get_Total() + 30, s.servisOZET.Get_Total(), E);
        // Sending an order takes no payment, so the payment total must not change.
        assertEquals(once.tahsilatOZET.Get_Total(), s.tahsilatOZET.Get_Total(), E);
        assertEquals(icecek + 30, dep(app, "İçecek").Toplam, E);
    }

    @Test
    public void aDateChangeReloadsTheReportAndMonthAndYearFollowIt() throws Exception
    {
        AppDriver app = reportsToday();
        app.tap(app.view.rcRAPOR_BUTT[0]);
        date(app, 2024, 3, 15);
        RAPOR_SATIS_OZETI s = app.view.satisOZET;
        assertEquals("15.03.2024", s.DATE_A);
        // 645 at tables + 562.5 in packages = 1207.5, and the payments for the day must add up to
        // the same 1207.5.
        assertEquals(645f, s.servisOZET.TOTAL_of_ADIS, E);
        assertEquals(562.5f, s.servisOZET.TOTAL_of_PAKET, E);
        assertEquals(1207.5f, s.servisOZET.Get_Total(), E);
        assertEquals(420f, s.tahsilatOZET.NAKIT_SUMMARY, E);
        assertEquals(1207.5f, s.tahsilatOZET.Get_Total(), E);
        // 1187.5 = 1092.5 for Mutfak + 95 for İçecek. In PosServer's salesReport, service totals
        // add note amounts to the lines while the product total counts lines alone, which leaves
        // 20 between 1207.5 and 1187.5.
        assertEquals(1187.5f, s.URUN_SATIS_TOPLAMI, E);
        // PosServer's salesReport takes cancels as the negated sum of negative lines, while the
        // product total above stays net of them.
        assertEquals(15f, s.IPTAL_TOPLAMI, E);
        assertEquals(1092.5f, dep(app, "Mutfak").Toplam, E);
        assertEquals(95f, dep(app, "İçecek").Toplam, E);
        app.shot("target/shots/satis-raporu.png");

        // The month report spans the month of the picked date, not of today: 01.03.2024 to
        // 31.03.2024.
        app.tap(app.view.rcSATIS_BUTT[1]);
        s = app.view.satisOZET;
        assertEquals("01.03.2024", s.DATE_A);
        assertEquals("31.03.2024", s.DATE_B);
        assertEquals(2062.5f, s.URUN_SATIS_TOPLAMI, E);

        // Likewise, the year report spans 01.01.2024 to 31.12.2024 of the picked date.
        app.tap(app.view.rcSATIS_BUTT[2]);
        s = app.view.satisOZET;
        assertEquals("01.01.2024", s.DATE_A);
        assertEquals("31.12.2024", s.DATE_B);
        assertEquals(2222.5f, s.URUN_SATIS_TOPLAMI, E);
    }

    @Test
    public void departmentProductSalesSummedByGroup() throws Exception
    {
        AppDriver app = reports(2024, 3, 15);
        app.tap(app.view.rcRAPOR_BUTT[0]);
        // Tapping a department row opens the product sales of that department.
        app.tap(dep(app, "Mutfak").rectangle);
        assertEquals(MainActivity.URUN_SATISLARI, app.view.GET_DRAWPAGE());
        app.draw();
        String[] ad = {"Çorbalar", "Izgaralar", "Sütlü Tatlılar"};
        // 112.5 + 860 + 120 = 1092.5, the Mutfak total for that day in the sales report.
        float[] toplam = {112.5f, 860f, 120f};
        assertEquals(ad.length, app.view.VcGRUP_OZET.size());
        for (int i = 0; i < ad.length; i++)
        {
            CLASS_B grup = app.view.VcGRUP_OZET.get(i);
            assertEquals(ad[i], grup.grup_ADI);
            assertEquals(toplam[i], grup.satis_toplam, E);
            // each group drawn in its own colour
            assertEquals(grup.color, app.draw().getPixel((int) grup.rectangle.left + 2, (int) grup.rectangle.top + 2));
        }
        DefinedSTOCKS kebap = null;
        for (DefinedSTOCKS stk : app.view.satisOZET.VcURUNSATIS)
            if (stk.StokCode == 1101)
                kebap = stk;
        assertEquals("Adana Kebap", kebap.stokAdi);
        assertEquals(3f, kebap.qua, E);
        // 3 kebaps for 540 is 180 each, the price OrderTest's total also uses.
        assertEquals(540f, kebap.tutar, E);
        app.shot("target/shots/urun-satislari.png");

        // a new date reloads the same department
        date(app, 2024, 3, 2);
        // On 02.03.2024 only Izgaralar sold, for 150. The department chosen before stays selected
        // across the date change.
        assertEquals(1, app.view.VcGRUP_OZET.size());
        assertEquals("Izgaralar", app.view.VcGRUP_OZET.get(0).grup_ADI);
        assertEquals(150f, app.view.VcGRUP_OZET.get(0).satis_toplam, E);
        app.tap(app.view.rcGERI);
        assertEquals(MainActivity.SATIS_RAPORLARI, app.view.GET_DRAWPAGE());
    }

    @Test
    public void cashReportTotalsFromItsMovements() throws Exception
    {
        AppDriver app = reports(2024, 3, 15);
        app.tap(app.view.rcRAPOR_BUTT[1]);
        assertEquals(MainActivity.DRAW_KASA_RAPOR, app.view.GET_DRAWPAGE());
        KASA_OZETI k = app.view.kasaOZET;
        // Nine movements that must sum as follows. Plus side: 420 + 300 + 100 + 50 = 870. Minus
        // side: 200 + 75 + 250 + 20 = 545. Net: 870 − 545 = 325.
        assertEquals(9, k.VcKASAMOVE.size());
        // 420 matches the day's cash payments in the sales report. PosServer's cashMoves adds one
        // sales movement per NAKIT payment.
        assertEquals(420f, k.SATIS_TOPLAMI, E);
        assertEquals(300f, k.PARA_EKLEME, E);
        assertEquals(100f, k.CARI_ODEME_ARTI, E);
        assertEquals(50f, k.DIGER_ARTI, E);
        assertEquals(870f, k.ARTI_TOPLAM, E);
        assertEquals(200f, k.PARA_CEKME, E);
        assertEquals(75f, k.GIDER_KAYDI, E);
        assertEquals(250f, k.CARI_ODEME_EKSI, E);
        assertEquals(20f, k.DIGER_EKSI, E);
        assertEquals(545f, k.EKSI_TOPLAM, E);
        assertEquals(325f, k.KASA_NET, E);
        app.shot("target/shots/kasa-raporu.png");
    }

    @Test
    public void accountBalancesAndTheMovementsOfAPaymentType() throws Exception
    {
        AppDriver app = reports(2024, 3, 15);
        app.tap(app.view.rcRAPOR_BUTT[1]);
        // Payments made to accounts on 15.03.2024: one of 250, the same 250 as CARI_ODEME_EKSI in
        // the cash report.
        app.tap(app.view.kasaOZET.rc_CARIYE_ODEME);
        assertEquals(QuantosView.CariRaporu, app.view.GET_DRAWPAGE());
        assertEquals(1, app.view.VcCARIMOVES.size());
        assertEquals(602, app.view.VcCARIMOVES.get(0).cariKod);
        assertEquals(250f, app.view.VcCARIMOVES.get(0).amount, E);
        assertEquals(4, app.view.VctCARI.size());
        CARIBASLIKCLASS sen = app.view.VctCARI.get(3);
        assertEquals("Şen İçecek A.Ş.", sen.baslik);
        assertEquals(-150f, sen.BAKIYE, E);
        assertEquals(250f, sen.ARTI_TOPLAM, E);
        app.shot("target/shots/cari-raporu.png");

        app.tap(app.view.rcGERI);
        // Goes back through the cash report, because the other payment type is chosen from there.
        app.tap(app.view.rcRAPOR_BUTT[1]);
        app.tap(app.view.kasaOZET.rc_CARIDEN_ODEME);
        assertEquals(1, app.view.VcCARIMOVES.size());
        assertEquals(502, app.view.VcCARIMOVES.get(0).cariKod);
        // The 100 received from account 502 matches CARI_ODEME_ARTI in the cash report.
        assertEquals(100f, app.view.VcCARIMOVES.get(0).amount, E);

        // customers only, their balances after what they paid
        app.tap(app.view.rcCARI_TIP[1]);
        assertEquals(2, app.view.VctCARI.size());
        assertEquals(501, app.view.VctCARI.get(0).cariKod);
        assertEquals(200f, app.view.VctCARI.get(0).BAKIYE, E);
        assertEquals(150f, app.view.VctCARI.get(0).EKSI_TOPLAM, E);
    }

    @Test
    public void stockOnHandAfterAnOrder() throws Exception
    {
        AppDriver app = reportsToday();
        app.tap(app.view.rcRAPOR_BUTT[2]);
        assertEquals(QuantosView.StokRaporu, app.view.GET_DRAWPAGE());
        // Tea on hand, read before the order so the test works on differences.
        float cay = cay(app);

        order(app, 3);
        app.tap(app.view.rcRAPOR_BUTT[2]);
        // Three teas of full portions use 3 × 1 = 3 units. PosServer's stockOnHand subtracts adet
        // × qua of each line since the stock's date.
        assertEquals(cay - 3, cay(app), E);
        app.shot("target/shots/stok-raporu.png");
    }

    /** Tea's stock, checking that it stands under its group's title. */
    static float cay(AppDriver app)
    {
        STOK_MEVCUT_LINE baslik = null;
        // Each title line comes before its products, so baslik always holds the latest title seen.
        // If tea came before any title, baslik would be null and the check below would throw a
        // NullPointerException.
        for (STOK_MEVCUT_LINE line : app.view.VcSTOKMEVCUT)
        {
            if (line.is_Title)
                baslik = line;
            else if (line.StokCode == 2102)
            {
                assertEquals("Sıcak İçecekler", baslik.title);
                assertEquals("Çay", line.title);
                assertEquals("bardak", line.birim);
                return line.mevcudu;
            }
        }
        throw new AssertionError("no tea in the stock report");
    }
}
