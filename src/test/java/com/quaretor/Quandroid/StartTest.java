/*
 * Starts the app over the branch preferences AppDriver.start writes, then checks that it opens on
 * the login page, takes its server address and branch name from those preferences, and draws a
 * landscape screen with the login button in place.
 */
package com.quaretor.Quandroid;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppDriver.QUALIFIERS)
public class StartTest
{
    @Test
    public void firstScreenIsTheLoginPageOfTheCurrentBranch()
    {
        AppDriver app = new AppDriver().start();
        assertEquals(MainActivity.LoginPage, app.view.GET_DRAWPAGE());
        assertEquals("127.0.0.1", Communicate.gecerli_SUBE.SERVER_IP);
        assertEquals("Merkez", app.view.GECER_SUBE.SUBE_ADI);

        Bitmap bmp = app.draw();
        // The configured qualifiers give a 1280dp by 800dp landscape mdpi screen, where one dp is
        // one pixel, so a full-screen draw is wider than it is tall.
        assertTrue(bmp.getWidth() >= 1000 && bmp.getWidth() > bmp.getHeight());
        // the Giriş button is drawn in its green
        assertEquals(Color.rgb(0, 120, 60), bmp.getPixel((int) app.view.rcGIRIS.left + 8, (int) app.view.rcGIRIS.top + 8));
    }
}
