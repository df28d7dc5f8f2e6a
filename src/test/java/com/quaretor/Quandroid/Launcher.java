package com.quaretor.Quandroid;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app in its host, Robolectric, on a landscape tablet screen, and plays the script
 * named by -Dscript: tap X Y | key A, ENTER, DEL, BACK | field ID TEXT | click ID | alert Evet,
 * Hayır | date D M Y | wait | shot FILE.png | quit. Not a test: the normal test run leaves it out.
 * Run it with: mvn -q test -Dtest=Launcher -Dscript=FILE
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppDriver.QUALIFIERS)
public class Launcher
{
    @Test
    public void play() throws Exception
    {
        AppDriver app = new AppDriver().restart();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script"))))
        {
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty() || w[0].startsWith("#"))
                continue;
            Dialog dlg = ShadowDialog.getLatestDialog();
            switch (w[0])
            {
                case "tap": app.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
                case "key":
                    int code = KeyEvent.keyCodeFromString("KEYCODE_" + w[1].toUpperCase());
                    app.activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
                    app.idle();
                    break;
                case "field": ((EditText) dlg.findViewById(id(app, w[1]))).setText(w.length > 2 ? w[2] : ""); break;
                case "click": dlg.findViewById(id(app, w[1])).performClick(); app.idle(); break;
                case "alert":
                    ((android.support.v7.app.AlertDialog) dlg).getButton(w[1].equals("Evet")
                            ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
                    app.idle();
                    break;
                case "date":
                    String[] d = line.trim().split("\\s+");
                    DatePickerDialog picker = (DatePickerDialog) dlg;
                    picker.updateDate(Integer.parseInt(d[3]), Integer.parseInt(d[2]) - 1, Integer.parseInt(d[1]));
                    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    app.idle();
                    break;
                case "wait": Thread.sleep(500); app.idle(); break;     // real time for requests not joined
                case "shot": app.shot(w[1]); break;
                case "quit": System.out.println("quit"); return;
                default: System.out.println("unknown step: " + line); continue;
            }
            System.out.println(line.trim() + " -> page " + app.view.GET_DRAWPAGE());
        }
    }

    static int id(AppDriver app, String name)
    {
        return app.activity.getResources().getIdentifier(name, "id", app.activity.getPackageName());
    }
}
