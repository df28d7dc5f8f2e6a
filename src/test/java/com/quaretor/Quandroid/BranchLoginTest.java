/*
 * Each test starts MainActivity through AppDriver against one stub server process, which is
 * started before the class's tests and stopped after them, so the tests share its state. The tests
 * tap the rectangles the view drew, then check the page GET_DRAWPAGE reports, the view's lists and
 * messages, and the lines the server printed.
 */
package com.quaretor.Quandroid;

import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** Jobs 1 to 4, 21 and 28: branches, log in, the main panel, splash, leave. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppDriver.QUALIFIERS)
public class BranchLoginTest
{
    /**
     * serverLog is cleared only here, so a splash recorded by one test stays visible to the tests
     * that run after it.
     */
    @BeforeClass public static void server() throws Exception { AppDriver.startServer(); }
    @AfterClass public static void stop() throws Exception { AppDriver.stopServer(); }

    @Test
    public void branchSettingsAndTheChosenBranchSurviveARestart()
    {
        // start() saves branch index 0 as Merkez at loopback and marks it current before the
        // activity starts.
        AppDriver app = new AppDriver().start();
        app.tap(app.view.rcSUBE_BUTT);
        assertEquals(QuantosView.SubeListesi, app.view.GET_DRAWPAGE());

        // Tapping the second branch's rectangle opens its edit dialog, which the next line fetches
        // as the latest dialog.
        app.tap(app.activity.VcSUBE.get(1).rectangle);
        android.app.Dialog dlg = ShadowDialog.getLatestDialog();
        ((EditText) dlg.findViewById(R.id.sube_adi)).setText("Kadıköy");
        ((EditText) dlg.findViewById(R.id.sube_ip)).setText("127.0.0.1");
        dlg.findViewById(R.id.button_kaydet).performClick();
        // Tapping rectGECER makes index 1 the current branch.
        app.tap(app.activity.VcSUBE.get(1).rectGECER);
        app.tap(app.view.rcANAPANEL);
        assertEquals(MainActivity.LoginPage, app.view.GET_DRAWPAGE());

        // A new activity over the same preferences, so every value checked below must come from
        // what was saved.
        app.restart();
        SUBELER sube = app.activity.VcSUBE.get(1);
        assertEquals("Kadıköy", sube.SUBE_ADI);
        assertEquals("127.0.0.1", sube.SERVER_IP);
        assertEquals("Merkez", app.activity.VcSUBE.get(0).SUBE_ADI);
        // Choosing index 1 clears the flag on index 0, so only one branch is current.
        assertEquals(0, app.activity.VcSUBE.get(0).GECERLI_SUBE);
        assertEquals(sube, Communicate.gecerli_SUBE);
        assertEquals(sube, app.view.GECER_SUBE);

        // the new current branch is the one the app talks to
        app.login("1234");
        assertEquals(MainActivity.AnaPanel, app.view.GET_DRAWPAGE());
    }

    @Test
    public void logInLoadsTheParametersOnlyForTheRightPassword()
    {
        AppDriver app = new AppDriver().start();
        // With nothing typed the page stays on login and asks for a password.
        app.tap(app.view.rcGIRIS);
        assertEquals(MainActivity.LoginPage, app.view.GET_DRAWPAGE());
        assertEquals("Şifre giriniz", app.view.LOGIN_MESAJ);

        app.login("9999");
        assertEquals(MainActivity.LoginPage, app.view.GET_DRAWPAGE());
        assertEquals("Şifre hatalı", app.view.LOGIN_MESAJ);
        // A wrong password opens no session.
        assertFalse(app.view.session.IS_SESSION_OPEN);

        // an inactive user opens no session either
        app.login("4444");
        assertFalse(app.view.session.IS_SESSION_OPEN);

        // The right password runs the parameter load, which fills every list checked below.
        app.login("1234");
        assertEquals(MainActivity.AnaPanel, app.view.GET_DRAWPAGE());
        assertEquals("Ayşe Yılmaz", app.view.session.user.userName);
        assertEquals("127.0.0.1", app.view.HOSTNAME);
        assertEquals("Salon", app.view.VcBOLGE.get(0).Adi.trim());
        assertFalse(app.view.VcUSTMENU.isEmpty());
        assertFalse(app.view.VcPOSMENU.isEmpty());
        assertFalse(app.view.VcDETAYMENU.isEmpty());
        assertFalse(app.view.VcURUN.isEmpty());
        assertFalse(app.view.VcURUNNOT.isEmpty());
        assertFalse(app.view.VcSTOKCOLOR.isEmpty());
        // The typed digits are cleared after a successful login.
        assertTrue(app.view.numarat.textADET.isEmpty());

        // read parameters again: the lists are loaded anew
        java.util.Vector<DefinedSTOCKS> before = app.view.VcURUN;
        // rcANA_BUTT[5] reloads parameters: a different Vector of the same size shows the data
        // came from the server again.
        app.tap(app.view.rcANA_BUTT[5]);
        assertNotSame(before, app.view.VcURUN);
        assertEquals(before.size(), app.view.VcURUN.size());
        assertEquals(MainActivity.AnaPanel, app.view.GET_DRAWPAGE());

        // rcANA_BUTT[7] finishes the activity.
        app.tap(app.view.rcANA_BUTT[7]);
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void splashIsSentOnlyWhenConfirmed()
    {
        AppDriver app = new AppDriver().start();
        app.login("1234");

        app.keypad("2468");
        // The digits typed before the tap are the number the splash request carries.
        app.tap(app.view.rcSPLASH);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        app.idle();
        // Cancelling sends nothing, so no server line starts with 99001.
        assertFalse(AppDriver.serverLog.stream().anyMatch(l -> l.startsWith("99001")));

        app.keypad("2468");
        app.tap(app.view.rcSPLASH);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle();
        assertTrue(AppDriver.serverLog.contains("99001 splash with password 2468: accepted (1 recorded)"));
    }
}
