package com.quaretor.Quandroid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives MainActivity as a user would: starts the stub POS server as its own process, starts the
 * activity with branch 1 pointing at this machine, taps the rectangles the view drew, waits and
 * draws the screen to a PNG. Used by the tests and by Launcher.
 */
public class AppDriver
{
    public static final String QUALIFIERS = "w1280dp-h800dp-land-mdpi";

    static Process server;
    /** What the server printed, a line a request: what a person watching its console sees. */
    public static final List<String> serverLog = Collections.synchronizedList(new ArrayList<String>());

    /** Starts a fresh stub server, so every test class begins from the data file alone. */
    public static void startServer() throws Exception
    {
        stopServer();
        String java = System.getProperty("java.home") + "/bin/java";
        server = new ProcessBuilder(java, "stubs/PosServer.java").redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String line;
        while ((line = out.readLine()) != null && !line.contains("listening"))
            ;
        serverLog.clear();
        new Thread(() -> {
            try { for (String l; (l = out.readLine()) != null; ) serverLog.add(l); } catch (Exception e) { }
        }).start();
    }

    public static void stopServer() throws Exception
    {
        if (server != null)
        {
            server.destroy();
            server.waitFor();
            server = null;
        }
    }

    public MainActivity activity;
    public QuantosView view;
    ActivityController<MainActivity> controller;

    /** Branch 1 is the current one, at this machine's loopback address. */
    public AppDriver start()
    {
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit()
                .putString("Sube_1_Adi", "Merkez").putString("Sube_1_IP ", "127.0.0.1")
                .putInt("GECERLI_1_Sube", 1).commit();
        return restart();
    }

    /** A new activity over the same preferences. */
    public AppDriver restart()
    {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        view = activity.view;
        idle();
        return this;
    }

    public void idle()
    {
        for (int i = 0; i < 5; i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(40);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits in real time, up to five seconds, for what a request that is only started, not
     * joined, brings (idle() runs a fake clock).
     */
    public boolean waitFor(BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(100);
            idle();
        }
        return done.getAsBoolean();
    }

    /** Logs in and opens the tables page of the region named. */
    public static AppDriver tablesOf(String region)
    {
        AppDriver app = new AppDriver().start();
        app.login("1234");
        app.tables(region);
        return app;
    }

    /** From the main panel, the tables page of the region named. */
    public void tables(String region)
    {
        tap(view.rcANA_BUTT[0]);
        draw();
        for (bolgeler b : view.VcBOLGE)
            if (b.Adi.trim().equals(region))
                tap(b.rectangle);
        assertEquals(MainActivity.BolgeMasalari, view.GET_DRAWPAGE());
    }

    public masalar table(String name)
    {
        draw();
        for (masalar m : view.VcMASA)
            if (m.Adi.equals(name))
                return m;
        throw new AssertionError("no table " + name);
    }

    /** A closed table opened for the given persons, up to its order-entry page with its bill. */
    public void open(String name, String persons) throws InterruptedException
    {
        tap(table(name).rectangle);
        assertEquals(MainActivity.MasaAC, view.GET_DRAWPAGE());
        keypad(persons);
        tap(view.rcMASA_AC);
        // message 11 brings the page once the server answered
        assertTrue(waitFor(() -> view.GET_DRAWPAGE() == MainActivity.MsAdsUrunGiris));
        draw();
    }

    /** On the order-entry page: the top menu, then the menu, by their names. */
    public void menu(String ust, String menu)
    {
        for (UstMenu u : view.VcUSTMENU)
            if (u.menuAdi.equals(ust))
                tap(u.rectangle);
        for (posMenu m : view.VcAKTIF_MENU)
            if (m.menuAdi.equals(menu))
                tap(m.rectangle);
    }

    /** A product the order-entry page shows. */
    public DefinedSTOCKS urun(String ad)
    {
        for (DefinedSTOCKS s : view.VcAKTIF_URUN)
            if (s.stokAdi.equals(ad))
                return s;
        throw new AssertionError(ad + " is not shown");
    }

    /** Draws the view once, so that every rectangle of the page has its place. */
    public Bitmap draw()
    {
        View v = view.isAttachedToWindow() ? view : activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        return bmp;
    }

    public void tap(float x, float y)
    {
        draw();
        MotionEvent ev = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        view.handleTouch.onTouch(view, ev);
        ev.recycle();
        idle();
    }

    public void tap(RectF rc)
    {
        draw();
        tap(rc.centerX(), rc.centerY());
    }

    /** Types digits on the keypad that the page shows. */
    public void keypad(String digits)
    {
        for (char c : digits.toCharArray())
        {
            draw();
            int d = c - '0';
            tap(view.numarat.VcNUMBUTT.get(d == 0 ? 9 : d - 1).rectangle);
        }
    }

    public void login(String pass)
    {
        draw();
        keypad(pass);
        tap(view.rcGIRIS);
    }

    public void shot(String file) throws Exception
    {
        File f = new File(file);
        if (f.getParentFile() != null)
            f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f))
        {
            draw().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
