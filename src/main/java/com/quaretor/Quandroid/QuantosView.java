/*
 * Draws every page of a touch-driven restaurant terminal on one Android View and sends each
 * touch-down to the hit test of the page being shown. DRAWPAGE chooses both the draw routine in
 * onDraw and the touch routine in handleTouch, and it is assigned only in SET_DRAWPAGE. Draw
 * routines place RectFs each frame, either fields or the rectangles of data objects, and touch
 * routines test the touch against those same rectangles, so a button can be hit only after its
 * page has been drawn. Server data reaches the view through the public Set_/SET_ methods and is
 * read by the next draw; touches call MainActivity to request more data, to send, or to open
 * dialogs.
 */
package com.quaretor.Quandroid;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import java.util.Vector;

/**
 * The one View of the terminal. It draws the page named by DRAWPAGE and, in handleTouch, hit-tests
 * a touch against the rectangles it drew on that page and calls the MainActivity method that does
 * the work.
 */
public class QuantosView extends View
{
    // Pages that MainActivity and Constants have no number for.
    public static final int SubeListesi = 21;
    /**
     * These numbers share one switch with MainActivity's page constants in onDraw and handleTouch,
     * so each must differ from all of them; a duplicate case label would not compile.
     */
    public static final int RestDurumu = 1151;
    public static final int StokRaporu = 1062;
    public static final int CariRaporu = 1071;

    /**
     * The owning activity. Every server request, dialog, preference write and shared list such as
     * VcSUBE or VcGRUPB is reached through it.
     */
    MainActivity main;

    /**
     * Login state: Touch_LOGIN, Touch_SUBELER and Set_USER read IS_SESSION_OPEN to decide between
     * the login page and the main panel.
     */
    public SESSION_QUANTOS session = new SESSION_QUANTOS();
    /**
     * One keypad is shared by every page. SET_DRAWPAGE resets it on each page change, and each
     * page moves it with Set_DIGIT_Rect before drawing it, so its touch areas follow the page on
     * screen.
     */
    public Numarator numarat = new Numarator();
    /**
     * Report summaries and account lists, replaced by the Set_/SET_ methods and read by the report
     * pages at their next draw.
     */
    public REST_OZETI resT_OZET = new REST_OZETI();
    public KASA_OZETI kasaOZET = new KASA_OZETI();
    public RAPOR_SATIS_OZETI satisOZET = new RAPOR_SATIS_OZETI();
    public Vector<CARIBASLIKCLASS> VctCARI = new Vector<CARIBASLIKCLASS>();
    public Vector<CARIHAREKET> VcCARIMOVES = new Vector<CARIHAREKET>();

    /**
     * Selection and fill helper that the touch routines use to find the table, bill, menu or
     * product under a touch.
     */
    Apply applyOB = new Apply();
    /**
     * Assigned only in SET_DRAWPAGE, so the keypad reset and the pending bill load there run for
     * every page change.
     */
    int DRAWPAGE = 0;
    /**
     * Refreshed at the start of each onDraw. Methods that lay out by screen size therefore use the
     * size from the last frame, and 0 before the first one.
     */
    int ScrW, ScrH;

    // what the server sent at the last parameter load
    Vector<bolgeler> VcBOLGE = new Vector<bolgeler>();
    Vector<UstMenu> VcUSTMENU = new Vector<UstMenu>();
    Vector<posMenu> VcPOSMENU = new Vector<posMenu>();
    Vector<posMenu> VcDETAYMENU = new Vector<posMenu>();
    Vector<DefinedSTOCKS> VcURUN = new Vector<DefinedSTOCKS>();
    Vector<DetailItem> VcURUNNOT = new Vector<DetailItem>();
    Vector<stock_colors> VcSTOKCOLOR = new Vector<stock_colors>();
    /**
     * Shown on the main panel next to the branch name; set through SET_HOSTNAME.
     */
    String HOSTNAME = "";

    // the table and bill the order-entry page works on
    masalar SLCT_MASA = new masalar();
    /**
     * Replaced by Set_MASA_ADISYONLARI. SLCTD_ADISNO 0 means no bill is chosen, and the print and
     * bill buttons ignore touches until it is set.
     */
    Vector<AdisyonObject> VcADIS = new Vector<AdisyonObject>();
    int SLCTD_ADISNO = 0;

    // ====================================================================================
    // DRAWING HELPERS
    // ====================================================================================

    Paint p_Back = new Paint();
    /**
     * Shared paints. Draw_TEXT sets the text size on the paint it is given, so each call passes
     * the size it needs instead of relying on an earlier one.
     */
    Paint p_Butt = new Paint();
    Paint p_Yazi = new Paint();
    Paint p_Baslik = new Paint();

    /**
     * Builds the view for its activity and sets up the shared paints. The main-panel button array
     * is filled here because Touch_ANAPANEL reads every entry, even before the main panel has ever
     * been drawn.
     */
    public QuantosView(MainActivity c)
    {
        super(c);
        main = c;
        // Focusable, including in touch mode, so the view can hold focus while it is touched.
        setFocusable(true);
        setFocusableInTouchMode(true);
        p_Back.setColor(Color.rgb(180, 184, 188));
        p_Yazi.setColor(Color.BLACK);
        p_Yazi.setAntiAlias(true);
        p_Baslik.setColor(Color.rgb(20, 40, 90));
        p_Baslik.setAntiAlias(true);
        p_Baslik.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        // Field initialisers run before this body, so rcANA_BUTT already has its length; each
        // entry starts off-screen at (-100,-100) with zero size, where no touch can land.
        for (int i = 0; i < rcANA_BUTT.length; i++)
            rcANA_BUTT[i] = new RectF(-100, -100, 0, 0);
    }

    /**
     * Turns left, top, width and height into the RectF's edges in place. Callers reuse the same
     * RectF each frame, so the touch test later sees the position from the last draw; for example
     * (10,70,50,48) gives left 10, top 70, right 60, bottom 118.
     */
    public void Set_RECT(RectF rc, float L, float T, float Wid, float Hgt)
    {
        rc.left = L;
        rc.top = T;
        rc.right = L + Wid;
        rc.bottom = T + Hgt;
    }

    /**
     * A filled button with its label centred, text in white or black, whichever reads on the fill.
     */
    public void Draw_BUTTON(Canvas can, RectF rc, String str, int color)
    {
        // The fill colour is set on the shared p_Butt before every rounded rectangle, so no
        // earlier colour carries over.
        p_Butt.setColor(color);
        can.drawRoundRect(rc, 6, 6, p_Butt);
        // A copy of the text paint, so the size and colour set below do not change p_Yazi for
        // later text.
        Paint p = new Paint(p_Yazi);
        // The label size is the height divided by 2.6, capped at 28: a 50 px button gets 19.2, and
        // a 90 px button gets 28 because 90/2.6 is about 34.6.
        p.setTextSize(Math.min(rc.height() / 2.6f, 28));
        p.setColor(Yazi_Rengi(color));
        Rect bnd = new Rect();
        p.getTextBounds(str, 0, str.length(), bnd);
        // The label is centred but starts at least 4 px from the left edge, so a label wider than
        // the button begins there and runs past the right edge.
        float x = rc.left + Math.max(4, (rc.width() - bnd.width()) / 2);
        // The baseline lies half the text height below the centre line, which puts the measured
        // glyph box in the vertical middle.
        can.drawText(str, x, rc.centerY() + bnd.height() / 2f, p);
    }

    /**
     * Integer luminance with weights 299, 587 and 114 per thousand for red, green and blue. For
     * rgb(240,170,30) this is (71760+99790+3420)/1000 = 174, above 140, so the text is black; for
     * rgb(40,70,140) it is 69, so the text is white.
     */
    public int Yazi_Rengi(int color)
    {
        int lum = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
        return lum > 140 ? Color.BLACK : Color.WHITE;
    }

    /**
     * Changes the size of the paint it is given, so later text drawn with the same paint keeps
     * this size until another call sets one.
     */
    public void Draw_TEXT(Canvas can, String str, float x, float y, float size, Paint p)
    {
        p.setTextSize(size);
        can.drawText(str, x, y, p);
    }

    /**
     * Asking again for the page already shown keeps the keypad's typed number, because the reset
     * runs only when the page number changes.
     */
    public void SET_DRAWPAGE(int page)
    {
        // every page starts with an empty keypad, typing into its first display
        if (page != DRAWPAGE)
        {
            numarat.Reset();
            numarat.Set_EKRAN_SELECTION(1);
        }
        DRAWPAGE = page;
        // a table just opened (message 11): its order-entry page starts with the new bill
        if (page == MainActivity.MsAdsUrunGiris && ADIS_YUKLE)
        {
            // The flag is cleared before loading, so the new bill is loaded on the first change to
            // the order-entry page and not on later ones.
            ADIS_YUKLE = false;
            Load_MASA_ADISYONLARI(0);
        }
        // Asks for a redraw so the new page appears at the next frame.
        invalidate();
    }

    public int GET_DRAWPAGE()
    {
        return DRAWPAGE;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The size is read again each frame, so a rotation or resize moves every layout that uses
        // ScrW and ScrH.
        ScrW = getWidth();
        ScrH = getHeight();
        // The background is cleared first; a DRAWPAGE with no case below shows only this grey
        // fill.
        canvas.drawRect(0, 0, ScrW, ScrH, p_Back);

        switch (DRAWPAGE)
        {
            case MainActivity.LoginPage:        Draw_LOGIN(canvas); break;
            case SubeListesi:                   Draw_SUBELER(canvas); break;
            case MainActivity.AnaPanel:         Draw_ANAPANEL(canvas); break;
            case MainActivity.Bölgeler:         Draw_BOLGELER(canvas); break;
            case MainActivity.BolgeMasalari:    Draw_MASALAR(canvas); break;
            case MainActivity.MasaAC:           Draw_MASA_AC(canvas); break;
            // The bill panel is drawn before the product panel, so the product panel's keyboard
            // and picture overlays cover the bills. The touch order in handleTouch matches this.
            case MainActivity.MsAdsUrunGiris:   Draw_ADISYON_PANEL(canvas); Draw_URUN_PANEL(canvas); break;
            case MainActivity.AcikAdisyonlar:   Draw_ACIK_ADISYONLAR(canvas); break;
            case MainActivity.Rapor_INTRO:      Draw_RAPOR_INTRO(canvas); break;
            case MainActivity.SATIS_RAPORLARI:  Draw_SATIS_RAPORU(canvas); break;
            case MainActivity.URUN_SATISLARI:   Draw_URUN_SATISLARI(canvas); break;
            case MainActivity.DRAW_KASA_RAPOR:  Draw_KASA_RAPORU(canvas); break;
            case StokRaporu:                    Draw_STOK_RAPORU(canvas); break;
            case CariRaporu:                    Draw_CARI_RAPORU(canvas); break;
            case RestDurumu:                    Draw_REST_DURUMU(canvas); break;
            default: break;
        }
    }

    /**
     * Touch routing for the current page. It answers only the down event of each gesture.
     */
    public OnTouchListener handleTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            // Moves and lifts are consumed with true and do nothing, so a drag cannot fire a
            // second button.
            if (event.getAction() != MotionEvent.ACTION_DOWN)
                return true;
            PointF po = new PointF(event.getX(), event.getY());

            switch (DRAWPAGE)
            {
                case MainActivity.LoginPage:        Touch_LOGIN(po); break;
                case SubeListesi:                   Touch_SUBELER(po); break;
                case MainActivity.AnaPanel:         Touch_ANAPANEL(po); break;
                case MainActivity.Bölgeler:         Touch_BOLGELER(po); break;
                case MainActivity.BolgeMasalari:    Touch_MASALAR(po); break;
                case MainActivity.MasaAC:           Touch_MASA_AC(po); break;
                case MainActivity.MsAdsUrunGiris:
                    // the product panel's keyboard lies over the bills, so it is asked first
                    if (!Touch_URUN_PANEL(po))
                        Touch_ADISYON_PANEL(po);
                    break;
                case MainActivity.AcikAdisyonlar:   Touch_ACIK_ADISYONLAR(po); break;
                case MainActivity.Rapor_INTRO:      Touch_RAPOR_INTRO(po); break;
                case MainActivity.SATIS_RAPORLARI:  Touch_SATIS_RAPORU(po); break;
                case MainActivity.URUN_SATISLARI:   Touch_URUN_SATISLARI(po); break;
                case MainActivity.DRAW_KASA_RAPOR:  Touch_KASA_RAPORU(po); break;
                case StokRaporu:                    Touch_STOK_RAPORU(po); break;
                case CariRaporu:                    Touch_CARI_RAPORU(po); break;
                case RestDurumu:                    Touch_REST_DURUMU(po); break;
                default: break;
            }
            // Redraws after every touch-down, even one that hit nothing, so flags changed by the
            // touch routines show at once.
            invalidate();
            return true;
        }
    };

    // ====================================================================================
    // LOGIN PAGE, BRANCHES, MAIN PANEL
    // ====================================================================================

    SUBELER GECER_SUBE = new SUBELER();
    /**
     * Set when a branch row is touched and its settings dialog opened; SAVE_SUBE_SETTING does
     * nothing while it is null.
     */
    SUBELER EDIT_SUBE = null;
    RectF rcGIRIS = new RectF(-100, -100, 0, 0);
    RectF rcSUBE_BUTT = new RectF(-100, -100, 0, 0);
    RectF rcANAPANEL = new RectF(-100, -100, 0, 0);
    /**
     * Greys the login button while a login is in progress.
     */
    boolean GIRIS_PRESSED = false;
    /**
     * The main panel hides "Parametreleri Oku", index 5, until this is set through
     * Set_READ_PARAMS_BUTTON; nothing shown here clears it again.
     */
    boolean READ_PARAMS_BUTTON = false;
    /**
     * Red message under the login buttons; cleared by Set_USER when a session opens.
     */
    String LOGIN_MESAJ = "";
    // Parse_USER clears USER_DEFINITION.pass, and the report rights are asked by password
    int LOGIN_PASS = 0;

    public void SET_GECER_SUBE(SUBELER sube)
    {
        GECER_SUBE = sube;
    }

    public void SET_HOSTNAME(String host)
    {
        HOSTNAME = host;
    }

    /**
     * The branch name and server come from GECER_SUBE, which SET_GECER_SUBE and Touch_SUBELER
     * replace.
     */
    void Draw_LOGIN(Canvas can)
    {
        Draw_TEXT(can, "Şube: " + GECER_SUBE.SUBE_ADI, 40, 60, 34, p_Baslik);
        Draw_TEXT(can, "Sunucu: " + GECER_SUBE.SERVER_IP, 40, 105, 26, p_Yazi);
        Draw_TEXT(can, "Şifre", 40, 160, 26, p_Yazi);

        // The login page uses the shared keypad page with "Giriş" as its action button and
        // "Şubeler" as its second button.
        Draw_NUMARATOR_SAYFASI(can, rcGIRIS, "Giriş", GIRIS_PRESSED ? Color.DKGRAY : Color.rgb(0, 120, 60),
                rcSUBE_BUTT, "Şubeler", Color.rgb(40, 70, 140), LOGIN_MESAJ);
    }

    /**
     * A page that takes a number: the keypad on the left, its button and a second one on the
     * right, and a message in red under them.
     */
    void Draw_NUMARATOR_SAYFASI(Canvas can, RectF rc1, String str1, int clr1, RectF rc2, String str2, int clr2, String mesaj)
    {
        // The keypad sits at x 80, y 320 and takes 32% of the width and half the height.
        numarat.Set_DIGIT_Rect(80, 320, ScrW * 0.32f, ScrH * 0.5f);
        numarat.Draw_Numarat(can);

        // Both buttons start at 60% of the width, 30% wide and 90 px high; the second lies 120 px
        // below the first.
        Set_RECT(rc1, ScrW * 0.6f, 290, ScrW * 0.3f, 90);
        Draw_BUTTON(can, rc1, str1, clr1);
        Set_RECT(rc2, ScrW * 0.6f, 410, ScrW * 0.3f, 90);
        Draw_BUTTON(can, rc2, str2, clr2);

        // An empty message draws nothing, so clearing the message string is enough to remove it.
        if (!mesaj.isEmpty())
        {
            Paint p = new Paint(p_Yazi);
            p.setColor(Color.rgb(170, 0, 0));
            Draw_TEXT(can, mesaj, ScrW * 0.6f, 560, 28, p);
        }
    }

    /**
     * Checks the login button, then the branches button, and passes any other touch to the keypad.
     */
    void Touch_LOGIN(PointF po)
    {
        if (rcGIRIS.contains(po.x, po.y))
        {
            GIRIS_PRESSED = true;
            // An empty keypad only sets the message and sends nothing.
            if (numarat.textADET.isEmpty())
            {
                LOGIN_MESAJ = "Şifre giriniz";
                return;
            }
            // A new user clears the shared fields, so the password is set after it.
            USER_DEFINITION user = new USER_DEFINITION();
            // LOGIN_PASS keeps the number typed here, because the main panel puts it back into
            // USER_DEFINITION.pass before asking for report rights.
            USER_DEFINITION.pass = LOGIN_PASS = numarat.ADET;
            // The check below reads session.IS_SESSION_OPEN as soon as this call returns, so it
            // depends on Set_USER having run by then.
            main.ASK_USER_AUTHENTICATION(user);
            if (!session.IS_SESSION_OPEN)
            {
                LOGIN_MESAJ = "Şifre hatalı";
                // After a wrong password the keypad is emptied so the next attempt starts clean.
                numarat.Reset();
            }
            GIRIS_PRESSED = false;
            return;
        }
        if (rcSUBE_BUTT.contains(po.x, po.y))
        {
            SET_DRAWPAGE(SubeListesi);
            return;
        }
        // Any other touch goes to the keypad, which handles digit presses and display selection.
        numarat.Select_Press(po);
    }

    /**
     * Opens the session for the user the server returned; an inactive user opens none.
     */
    public boolean Set_USER(USER_DEFINITION user)
    {
        // SET_SESSION decides whether the session opens; the login message is cleared only when it
        // does.
        session.SET_SESSION(user);
        if (session.IS_SESSION_OPEN)
            LOGIN_MESAJ = "";
        return session.IS_SESSION_OPEN;
    }

    /**
     * Clears the pressed state of the login button and empties the keypad, for example after a
     * reply arrives.
     */
    public void Reset_GIRIS_BUTTON()
    {
        GIRIS_PRESSED = false;
        numarat.Reset();
    }

    public void Set_READ_PARAMS_BUTTON()
    {
        READ_PARAMS_BUTTON = true;
    }

    /**
     * Clears the pressed login button and the keypad's selection through Reset_Selection instead
     * of a full Reset.
     */
    public void UNSET_PRESS_EVENT()
    {
        GIRIS_PRESSED = false;
        numarat.Reset_Selection();
    }

    void Draw_SUBELER(Canvas can)
    {
        Draw_TEXT(can, "Şubeler", 40, 50, 34, p_Baslik);
        // Row height is the free height split over SUBE_MAX rows, at most 56. With ScrH 800 and
        // SUBE_MAX 10 this is min(56, 60) = 56; with SUBE_MAX 20 it is 30.
        float rowH = Math.min(56, (ScrH - 200) / (float) MainActivity.SUBE_MAX);
        for (int i = 0; i < main.VcSUBE.size(); i++)
        {
            SUBELER sube = main.VcSUBE.get(i);
            float top = 80 + i * (rowH + 4);
            // Each branch keeps its own rectangles: the name and IP button takes 55% of the width,
            // and the select button follows 60 px to its right at 18% of the width.
            sube.Set_RECT(40, top, ScrW * 0.55f, rowH);
            Draw_BUTTON(can, sube.rectangle, sube.SUBE_ADI + "   " + sube.SERVER_IP, Color.rgb(230, 230, 235));
            sube.Set_RECT_GECER(ScrW * 0.55f + 60, top, ScrW * 0.18f, rowH);
            // Compares object identity, so only the same SUBELER object as GECER_SUBE is drawn as
            // current.
            boolean gecer = sube == GECER_SUBE;
            Draw_BUTTON(can, sube.rectGECER, gecer ? "Geçerli" : "Seç", gecer ? Color.rgb(0, 120, 60) : Color.GRAY);
        }
        Draw_ANAPANEL_BUTT(can);
    }

    // draws the ANA PANEL button; made once, its screen size set at each draw
    Draw_Set_Subeler dss;

    /** The ANA PANEL button in the bottom right corner, as the branch list draws it. */
    void Draw_ANAPANEL_BUTT(Canvas can)
    {
        // Draw_Set_Subeler is built once with its own DisplayMetrics object, so its size can be
        // set from the view instead of the display.
        if (dss == null)
        {
            dss = new Draw_Set_Subeler(main);
            dss.dispMet = new android.util.DisplayMetrics();
        }
        // The view's current size is copied in each frame, so the button follows resizes;
        // rcANAPANEL receives its position for the touch routines.
        dss.dispMet.widthPixels = ScrW;
        dss.dispMet.heightPixels = ScrH;
        dss.Draw_ANAPANEL_Butt(can, rcANAPANEL);
    }

    void Touch_SUBELER(PointF po)
    {
        // ANA PANEL returns to the main panel only when a session is open; otherwise it leads back
        // to the login page.
        if (rcANAPANEL.contains(po.x, po.y))
        {
            SET_DRAWPAGE(session.IS_SESSION_OPEN ? MainActivity.AnaPanel : MainActivity.LoginPage);
            return;
        }
        for (int i = 0; i < main.VcSUBE.size(); i++)
        {
            SUBELER sube = main.VcSUBE.get(i);
            // The name button opens the settings dialog for this branch and remembers it in
            // EDIT_SUBE for SAVE_SUBE_SETTING.
            if (sube.rectangle.contains(po.x, po.y))
            {
                EDIT_SUBE = sube;
                main.Show_Sube_Setting_DIALOG(sube);
                return;
            }
            if (sube.rectGECER.contains(po.x, po.y))
            {
                // Exactly one branch, the touched one, gets GECERLI_SUBE 1; each flag is saved
                // under a 1-based key, so the third branch's flag goes to "GECERLI_3_Sube".
                for (int k = 0; k < main.VcSUBE.size(); k++)
                {
                    main.VcSUBE.get(k).GECERLI_SUBE = (k == i) ? 1 : 0;
                    main.prefEditor.putInt(String.format("GECERLI_%d_Sube", k + 1), main.VcSUBE.get(k).GECERLI_SUBE);
                }
                // commit writes the preferences synchronously, before the new branch is passed on.
                main.prefEditor.commit();
                main.Set_GECERLI_SUBE(sube);
                SET_GECER_SUBE(sube);
                return;
            }
        }
    }

    /**
     * Stores the edited name and IP in the branch whose dialog is open, under the keys that
     * Communicate.INFLATE_SUBELER reads back at the next start.
     */
    public void SAVE_SUBE_SETTING(String ad, String ip)
    {
        // Nothing is saved unless a branch row was touched first.
        if (EDIT_SUBE == null)
            return;
        EDIT_SUBE.Set_SUBE_and_IP(ad, ip);
        // Keys are numbered from 1 by the branch's place in VcSUBE; a branch not in the list would
        // give indexOf -1, and so number 0.
        int no = main.VcSUBE.indexOf(EDIT_SUBE) + 1;
        main.prefEditor.putString(String.format("Sube_%d_Adi", no), ad);
        main.prefEditor.putString(String.format("Sube_%d_IP ", no), ip);
        main.prefEditor.commit();
        // Redraws so the branch list shows the new name and IP.
        invalidate();
    }

    // main panel buttons, in the order they are drawn
    static final String[] ANAPANEL_BUTTONS = {"Bölgeler", "Açık Adisyonlar", "Restoran Durumu", "Raporlar",
            "Dijital Menü", "Parametreleri Oku", "Şubeler", "Çıkış"};
    /**
     * One rectangle per label, at the same index. Touch_ANAPANEL's switch and the special cases in
     * Draw_ANAPANEL (5 hidden, 7 red) use these indexes, so reordering the labels means changing
     * both.
     */
    RectF[] rcANA_BUTT = new RectF[ANAPANEL_BUTTONS.length];
    /**
     * The splash button under the keypad on the main panel.
     */
    RectF rcSPLASH = new RectF(-100, -100, 0, 0);

    void Draw_ANAPANEL(Canvas can)
    {
        // A session without a user shows an empty user name instead of failing.
        String user = session.user == null ? "" : session.user.userName;
        Draw_TEXT(can, "Kullanıcı: " + user, 40, 50, 32, p_Baslik);
        Draw_TEXT(can, "Cihaz: " + HOSTNAME + "   Şube: " + GECER_SUBE.SUBE_ADI, 40, 90, 24, p_Yazi);

        // Buttons lie in two columns, starting at 55% of the width: index i goes to column i%2 and
        // row i/2. For i = 5 this is column 1, row 2, so x = 0.55W + w + 20 and y = 130 + 2·96 =
        // 322.
        float w = ScrW * 0.2f, h = 80;
        for (int i = 0; i < ANAPANEL_BUTTONS.length; i++)
        {
            if (i == 5 && !READ_PARAMS_BUTTON)
            {
                // A hidden button's rectangle is moved off-screen, so Touch_ANAPANEL cannot hit it
                // while it is not shown.
                Set_RECT(rcANA_BUTT[i], -100, -100, 0, 0);
                continue;
            }
            Set_RECT(rcANA_BUTT[i], ScrW * 0.55f + (i % 2) * (w + 20), 130 + (i / 2) * (h + 16), w, h);
            // Index 7, the exit button, is drawn red; the rest are blue.
            Draw_BUTTON(can, rcANA_BUTT[i], ANAPANEL_BUTTONS[i], i == 7 ? Color.rgb(170, 0, 0) : Color.rgb(40, 70, 140));
        }

        // splash: a number on the keypad and its button
        numarat.Set_DIGIT_Rect(80, 250, ScrW * 0.32f, ScrH * 0.45f);
        numarat.Draw_Numarat(can);
        Set_RECT(rcSPLASH, 80, ScrH - 120, ScrW * 0.32f, 80);
        Draw_BUTTON(can, rcSPLASH, "Splash Gönder", Color.rgb(200, 120, 0));
    }

    void Touch_ANAPANEL(PointF po)
    {
        // The splash button sends the keypad text through Prompt_User_Alert when there is any, and
        // empties the keypad in either case.
        if (rcSPLASH.contains(po.x, po.y))
        {
            if (!numarat.textADET.isEmpty())
                main.Prompt_User_Alert(numarat.textADET);
            numarat.Reset();
            return;
        }
        // The button rectangles do not overlap, so at most one index matches; -1 means the touch
        // missed all of them.
        int butt = -1;
        for (int i = 0; i < rcANA_BUTT.length; i++)
            if (rcANA_BUTT[i].contains(po.x, po.y))
                butt = i;
        switch (butt)
        {
            case 0: SET_DRAWPAGE(MainActivity.Bölgeler); break;
            // The open-bills request is made before the page changes, so the page can show what it
            // brings.
            case 1: main.ASK_ALL_ADISYON(); SET_DRAWPAGE(MainActivity.AcikAdisyonlar); break;
            case 2: main.ASK_REST_STATE(); SET_DRAWPAGE(RestDurumu); break;
            // Puts back the login password, which the user parse cleared, before asking the server
            // for report rights.
            case 3: USER_DEFINITION.pass = LOGIN_PASS; main.ASK_RAPOR_AUTHENTICATION(session.user); break;
            case 4: Show_DIGITAL_MENU(); break;
            case 5: main.init_ASK_ALL(); break;
            case 6: SET_DRAWPAGE(SubeListesi); break;
            case 7: main.exit_APPLICATION(); break;
            // A touch on no button goes to the keypad, which holds the number for the splash
            // message.
            default: numarat.Select_Press(po); break;
        }
    }

    // ====================================================================================
    // REGIONS, TABLES AND BILLS
    // ====================================================================================

    int SLCT_BOLGE = 0;                 // code of the region whose tables are shown
    /**
     * Name of the chosen region, shown as the tables page title.
     */
    String BOLGE_ADI = "";
    /**
     * Replaced by Set_BOLGE_MASALAR; each table's rectangles are placed by Draw_MASALAR.
     */
    Vector<masalar> VcMASA = new Vector<masalar>();
    /**
     * Holds the table-move state: whether moving is on, the source table, the target table and the
     * region.
     */
    masa_tasima_Object tasiOBJ = new masa_tasima_Object();
    /**
     * Buttons of the region, table-opening and order-entry pages. rcMASA_GERI is shared by three
     * pages, and each page's draw moves it to its own place.
     */
    RectF rcTASI = new RectF(-100, -100, 0, 0);
    RectF rcMASA_GERI = new RectF(-100, -100, 0, 0);
    RectF rcMASA_AC = new RectF(-100, -100, 0, 0);
    RectF rcEK_ADIS = new RectF(-100, -100, 0, 0);
    RectF rcYAZDIR = new RectF(-100, -100, 0, 0);
    RectF rcHESAP = new RectF(-100, -100, 0, 0);
    /**
     * Message shown on the tables page and on the table-opening page.
     */
    String MASA_MESAJ = "";
    // set when a table is being opened: the order-entry page loads its bills when it is shown
    boolean ADIS_YUKLE = false;
    /**
     * Open-bill orders, replaced by SET_ORDERS and listed by Draw_ACIK_ADISYONLAR.
     */
    Vector<Mini_ORDER> VcORDERS = new Vector<Mini_ORDER>();

    public void Set_BOLGELER(Vector<bolgeler> Vc)
    {
        // Keeps the server's region list as given; Draw_BOLGELER places each region's rectangle.
        VcBOLGE = Vc;
    }

    void Draw_BOLGELER(Canvas can)
    {
        Draw_TEXT(can, "Bölgeler", 40, 60, 34, p_Baslik);
        // Three columns of 26% width and 90 px height; region i goes to column i%3 and row i/3, so
        // the fifth region (i = 4) sits in column 1, row 1.
        float w = ScrW * 0.26f, h = 90;
        for (int i = 0; i < VcBOLGE.size(); i++)
        {
            bolgeler bolge = VcBOLGE.get(i);
            bolge.Set_BOLGE_RECT(40 + (i % 3) * (w + 20), 100 + (i / 3) * (h + 16), w, h);
            Draw_BUTTON(can, bolge.rectangle, bolge.Adi.trim(), Color.rgb(40, 110, 120));
        }
        if (VcBOLGE.isEmpty())
            Draw_TEXT(can, "Tanımlı bölge yok", 40, 140, 26, p_Yazi);
        Draw_ANAPANEL_BUTT(can);
    }

    void Touch_BOLGELER(PointF po)
    {
        if (rcANAPANEL.contains(po.x, po.y))
        {
            SET_DRAWPAGE(MainActivity.AnaPanel);
            return;
        }
        // is_TOUCHED tests the region's rectangle from the last draw.
        for (bolgeler bolge : VcBOLGE)
            if (bolge.is_TOUCHED(po.x, po.y))
            {
                SLCT_BOLGE = bolge.bolgeKOD;
                BOLGE_ADI = bolge.Adi.trim();
                // Choosing a region ends any table move and clears the message from the previous
                // region.
                tasiOBJ.Reset();
                MASA_MESAJ = "";
                // message 53 brings Set_BOLGE_MASALAR and the tables page
                main.Ask_BOLGE_MASALARI(SLCT_BOLGE);
                return;
            }
    }

    public void Set_BOLGE_MASALAR(Vector<masalar> Vc)
    {
        // Keeps the tables as given; the tables page is drawn from this list.
        VcMASA = Vc;
    }

    void Draw_MASALAR(Canvas can)
    {
        Draw_TEXT(can, "Bölge: " + BOLGE_ADI, 40, 60, 34, p_Baslik);
        // The move and back buttons sit in the top right corner, 460 px and 240 px from the right
        // edge.
        Set_RECT(rcTASI, ScrW - 460, 20, 200, 70);
        Draw_BUTTON(can, rcTASI, tasiOBJ.MASA_TASINIYOR ? "Taşımayı Bırak" : "Taşı",
                tasiOBJ.MASA_TASINIYOR ? Color.rgb(230, 190, 0) : Color.rgb(90, 90, 160));
        Set_RECT(rcMASA_GERI, ScrW - 240, 20, 200, 70);
        Draw_BUTTON(can, rcMASA_GERI, "Bölgeler", Color.rgb(40, 110, 120));

        String mesaj = MASA_MESAJ;
        // While a move is on, its prompt replaces MASA_MESAJ: first the source table, then the
        // target.
        if (tasiOBJ.MASA_TASINIYOR)
            mesaj = tasiOBJ.Tasinan_Masa == 0 ? "Taşınacak açık masayı seçin" : "Hedef masayı seçin";
        if (!mesaj.isEmpty())
        {
            Paint p = new Paint(p_Yazi);
            p.setColor(Color.rgb(150, 0, 0));
            Draw_TEXT(can, mesaj, 40, 100, 24, p);
        }

        int cols = 4;
        // Rows are the number of tables divided by 4 and rounded up, at least 1, so the height
        // division below never divides by zero.
        int rows = Math.max(1, (VcMASA.size() + cols - 1) / cols);
        float gap = 14, top = 120;
        float w = (ScrW - 80 - (cols - 1) * gap) / cols;
        // Tile height fills the space between y 120 and 150 px above the bottom, at most 190. With
        // ScrH 800 and 10 tables this is 3 rows and (800-120-150)/3 - 14 ≈ 162.7.
        float h = Math.min(190, (ScrH - top - 150) / rows - gap);
        Paint pAd = new Paint(p_Yazi);
        pAd.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        Paint pYz = new Paint(p_Yazi);
        Paint pCerceve = new Paint();
        pCerceve.setStyle(Paint.Style.STROKE);
        pCerceve.setStrokeWidth(6);
        for (int i = 0; i < VcMASA.size(); i++)
        {
            masalar masa = VcMASA.get(i);
            float L = 40 + (i % cols) * (w + gap), T = top + (i / cols) * (h + gap);
            masa.Set_RECT(L, T, w, h);
            // Reserved comes before open, and open before empty, so a reserved table is purple
            // whatever its open state.
            int renk = masa.Rezerve ? Color.rgb(130, 90, 170) : masa.Active ? Color.rgb(225, 110, 30) : Color.rgb(120, 175, 120);
            p_Butt.setColor(renk);
            can.drawRoundRect(masa.rectangle, 8, 8, p_Butt);
            // The yellow frame marks only the table picked as the source of a move.
            if (masa.Selected && tasiOBJ.MASA_TASINIYOR && tasiOBJ.Tasinan_Masa == masa.masaKOD)
            {
                pCerceve.setColor(Color.rgb(255, 230, 0));
                can.drawRoundRect(masa.rectangle, 8, 8, pCerceve);
            }
            pAd.setColor(Yazi_Rengi(renk));
            pYz.setColor(Yazi_Rengi(renk));
            float x = L + 12, y = T + 32;
            Draw_TEXT(can, masa.Adi, x, y, 26, pAd);
            String durum = masa.Rezerve ? "Rezerve" : "Boş";
            if (masa.Active)
                durum = "Açık  " + masa.kisiSayi + " kişi  " + masa.Saat + " sa " + masa.Dakika + " dk";
            Draw_TEXT(can, durum, x, y + 30, 20, pYz);

            // the table's first two bills, each on its own line
            masa.Set_ADIS_1(-100, -100, 0, 0);
            masa.Set_ADIS_2(-100, -100, 0, 0);
            if (masa.adisNo_1 > 0)
            {
                // A bill line covers the tile's full width, 30 px high, just under the status
                // text; the second lies 30 px below the first.
                masa.Set_ADIS_1(L, y + 40, w, 30);
                Draw_TEXT(can, String.format("No %d   %.2f", masa.adisNo_1, masa.Get_AdsTUTAR()), x, y + 62, 20, pYz);
                if (masa.Alert1 > 0)
                    Draw_HESAP_UYARI(can, masa.VctAdis.get(0));
            }
            if (masa.adisNo_2 > 0)
            {
                masa.Set_ADIS_2(L, y + 70, w, 30);
                Draw_TEXT(can, String.format("No %d   %.2f", masa.adisNo_2, masa.Get_AdsTUTAR2()), x, y + 92, 20, pYz);
                if (masa.Alert2 > 0)
                    Draw_HESAP_UYARI(can, masa.VctAdis.get(1));
            }
            // Only two bills are listed; the rest are counted, so a table with 5 bills shows "+3
            // adisyon".
            if (masa.AdisNUM > 2)
                Draw_TEXT(can, "+" + (masa.AdisNUM - 2) + " adisyon", x, y + 120, 18, pYz);
        }
        if (VcMASA.isEmpty())
            Draw_TEXT(can, "Bu bölgede masa yok", 40, 160, 26, p_Yazi);
        Draw_ANAPANEL_BUTT(can);
    }

    /** A red "HESAP" mark at the right end of a bill line whose bill was asked for. */
    void Draw_HESAP_UYARI(Canvas can, RectF satir)
    {
        Paint p = new Paint();
        p.setColor(Color.rgb(200, 0, 0));
        // The mark is 80 px wide and ends 8 px before the right end of the bill line, spanning the
        // line's height below its top 2 px.
        RectF rc = new RectF(satir.right - 88, satir.top + 2, satir.right - 8, satir.bottom);
        can.drawRoundRect(rc, 5, 5, p);
        p.setColor(Color.WHITE);
        p.setAntiAlias(true);
        p.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        p.setTextSize(16);
        // The word is centred across the mark by its measured width.
        can.drawText("HESAP", rc.left + (rc.width() - p.measureText("HESAP")) / 2, rc.bottom - 7, p);
    }

    void Touch_MASALAR(PointF po)
    {
        // Leaving the tables page by either button ends any move in progress.
        if (rcANAPANEL.contains(po.x, po.y))
        {
            tasiOBJ.Reset();
            SET_DRAWPAGE(MainActivity.AnaPanel);
            return;
        }
        if (rcMASA_GERI.contains(po.x, po.y))
        {
            tasiOBJ.Reset();
            SET_DRAWPAGE(MainActivity.Bölgeler);
            return;
        }
        if (rcTASI.contains(po.x, po.y))
        {
            // The move button toggles: Reset clears the source and target, and then the flag is
            // set to the opposite of its old value together with the current region.
            boolean basla = !tasiOBJ.MASA_TASINIYOR;
            tasiOBJ.Reset();
            tasiOBJ.MASA_TASINIYOR = basla;
            tasiOBJ.bolge = SLCT_BOLGE;
            MASA_MESAJ = "";
            return;
        }
        // A negative code means the touch hit no table; Get_Selected_MASA then gives the table
        // that Select_MASA marked.
        int masaKOD = applyOB.Select_MASA(VcMASA, po);
        if (masaKOD < 0)
            return;
        masalar masa = applyOB.Get_Selected_MASA(VcMASA);
        MASA_MESAJ = "";

        if (tasiOBJ.MASA_TASINIYOR)
        {
            // The first pick of a move must be an open table; an empty one only gets the message.
            if (tasiOBJ.Tasinan_Masa == 0)
            {
                if (masa.Active)
                    tasiOBJ.Tasinan_Masa = masaKOD;
                else
                    MASA_MESAJ = "Boş masa taşınamaz";
            }
            else if (masaKOD != tasiOBJ.Tasinan_Masa)
            {
                tasiOBJ.Hedef_Masa = masaKOD;
                main.Ask_MASA_TASI(tasiOBJ);
                // The move state is cleared right after the request, and the region's tables are
                // asked again.
                tasiOBJ.Reset();
                // the region's tables as they now are
                main.Ask_BOLGE_MASALARI(SLCT_BOLGE);
            }
            return;
        }

        SLCT_MASA = masa;
        // An empty table leads to the table-opening page; an open one leads to order entry.
        if (!masa.Active)
        {
            SET_DRAWPAGE(MainActivity.MasaAC);
            return;
        }
        // a touch on one of the table's bill lines opens that bill, else its last bill
        int adisNo = 0;
        // The touch is tested against the bill lines drawn in the tile; a touch elsewhere in the
        // tile leaves adisNo at 0, which selects the last bill.
        if (masa.VctAdis.get(0).contains(po.x, po.y))
            adisNo = masa.adisNo_1;
        else if (masa.VctAdis.get(1).contains(po.x, po.y))
            adisNo = masa.adisNo_2;
        // The bills are loaded before the page changes; ADIS_YUKLE is false here unless a table
        // opening is pending, so SET_DRAWPAGE does not load them a second time.
        Load_MASA_ADISYONLARI(adisNo);
        SET_DRAWPAGE(MainActivity.MsAdsUrunGiris);
    }

    /** Asks the bills of SLCT_MASA and selects adisNo, or the last bill when it is 0. */
    void Load_MASA_ADISYONLARI(int adisNo)
    {
        // Set_SLCTD_ADISYON runs right after this request and reads VcADIS and
        // MainActivity.LAST_ADISNO, so it depends on the reply having been stored by the time the
        // request returns.
        main.Ask_MASA_ADISYONLARI(SLCT_MASA.masaKOD);
        Set_SLCTD_ADISYON(adisNo > 0 ? adisNo : MainActivity.LAST_ADISNO);
    }

    void Draw_MASA_AC(Canvas can)
    {
        // The table comes from SLCT_MASA, set by Touch_MASALAR.
        Draw_TEXT(can, "Masa Aç: " + SLCT_MASA.Adi, 40, 60, 34, p_Baslik);
        Draw_TEXT(can, "Kişi sayısını girin", 40, 110, 26, p_Yazi);
        // The keypad here holds the guest count; the back button reuses rcMASA_GERI at this page's
        // place.
        Draw_NUMARATOR_SAYFASI(can, rcMASA_AC, "Masayı Aç", Color.rgb(0, 120, 60),
                rcMASA_GERI, "Geri", Color.rgb(40, 110, 120), MASA_MESAJ);
    }

    void Touch_MASA_AC(PointF po)
    {
        if (rcMASA_GERI.contains(po.x, po.y))
        {
            MASA_MESAJ = "";
            SET_DRAWPAGE(MainActivity.BolgeMasalari);
            return;
        }
        if (rcMASA_AC.contains(po.x, po.y))
        {
            // A count of 0 or less only sets the message, so no table is opened without guests.
            if (numarat.ADET <= 0)
            {
                MASA_MESAJ = "Kişi sayısı giriniz";
                return;
            }
            MASA_MESAJ = "";
            // The old table's bills are dropped, so the order-entry page does not show them before
            // the new bill arrives.
            VcADIS = new Vector<AdisyonObject>();
            SLCTD_ADISNO = 0;
            // SET_DRAWPAGE reads this flag when the reply switches to order entry and then loads
            // bill 0, which means the last one.
            ADIS_YUKLE = true;
            // message 11 brings the order-entry page, which then loads the new bill
            main.Ask_MASAAC(SLCT_MASA.masaKOD, numarat.ADET);
            // The keypad is emptied after its count has been sent.
            numarat.Reset();
            return;
        }
        numarat.Select_Press(po);
    }

    /**
     * Keeps the table's bills and returns the last bill number.
     */
    public int Set_MASA_ADISYONLARI(Vector<AdisyonObject> Vc)
    {
        VcADIS = Vc;
        // Returns 0 for a table without bills, otherwise the number of the last bill in the list.
        return Vc.isEmpty() ? 0 : Vc.lastElement().Get_Adis_No();
    }

    /**
     * Selects the bill and loads its items, their notes, its total and paid amount and its last
     * order.
     */
    public void Set_SLCTD_ADISYON(int adisNO)
    {
        // The number is kept even when the bill is not found, so print and bill requests still use
        // it.
        SLCTD_ADISNO = adisNO;
        AdisyonObject adis = applyOB.Return_Select_Adisyon(VcADIS, adisNO);
        if (adis == null)
            return;
        // Exactly one bill, the chosen one, is marked selected, and the tabs are coloured from
        // this mark.
        for (AdisyonObject a : VcADIS)
            a.Selected = a == adis;
        // Four requests fill the bill's items, item notes, total and paid amount, and last order,
        // which Draw_ADISYON_PANEL reads.
        main.Ask_ADISYON_ITEMS(adis);
        main.Ask_ADISYON_ITEM_DETAILS(adis);
        main.Ask_ADISYON_TUTARI(adis);
        main.Ask_ADISYON_LAST_ORDER(adis);
        invalidate();
    }

    /**
     * Looks up a product's name by code in a linear search, and falls back to the code as text, so
     * 1205 with no match shows "1205".
     */
    String URUN_ADI(long stokCode)
    {
        for (DefinedSTOCKS urun : VcURUN)
            if (urun.StokCode == stokCode)
                return urun.stokAdi;
        return "" + stokCode;
    }

    void Draw_ADISYON_PANEL(Canvas can)
    {
        // The bill panel takes the left 32% of the width; the product panel starts at 33%.
        float PW = ScrW * 0.32f;
        Paint pPanel = new Paint();
        pPanel.setColor(Color.rgb(228, 231, 236));
        can.drawRect(0, 0, PW, ScrH, pPanel);

        Set_RECT(rcMASA_GERI, 10, 10, 120, 50);
        Draw_BUTTON(can, rcMASA_GERI, "Masalar", Color.rgb(40, 110, 120));
        Draw_TEXT(can, SLCT_MASA.Adi, 145, 45, 28, p_Baslik);

        // the bills as tabs
        float tabW = (PW - 20 - 3 * 6) / 4;
        for (int i = 0; i < VcADIS.size(); i++)
        {
            AdisyonObject adis = VcADIS.get(i);
            adis.Set_RECT(10 + i * (tabW + 6), 70, tabW, 48);
            Draw_BUTTON(can, adis.rectangle, "" + adis.Get_Adis_No(),
                    adis.Selected ? Color.rgb(20, 40, 90) : Color.rgb(200, 204, 210));
        }

        // This overload returns the bill marked selected, or null, in which case "Adisyon yok" is
        // drawn.
        AdisyonObject adis = applyOB.Return_Select_Adisyon(VcADIS);
        Paint pYz = new Paint(p_Yazi);
        if (adis != null)
        {
            pYz.setColor(Color.DKGRAY);
            Draw_TEXT(can, "Açılış " + adis.Get_Acilis_Time() + "   Son sipariş " + (adis.LAST_ORDER_TIME.isEmpty() ? "-" : adis.LAST_ORDER_TIME), 12, 142, 17, pYz);

            // items, each with its notes under it; the last order's items in blue
            Paint pNot = new Paint(p_Yazi);
            pNot.setColor(Color.rgb(90, 90, 90));
            // Items are drawn down to 200 px above the bottom; items that no longer fit are
            // counted in kalan.
            float y = 172, yMax = ScrH - 200;
            int kalan = 0;
            for (DefinedSTOCKS item : adis.VcITEM)
            {
                if (y > yMax) { kalan++; continue; }
                boolean son = false;
                for (DefinedSTOCKS last : adis.VcITEMLAST)
                    son |= last.ItemIdX == item.ItemIdX;
                pYz.setColor(son ? Color.rgb(0, 70, 170) : Color.BLACK);
                String ad = item.adet + " x " + URUN_ADI(item.StokCode) + (item.qua != 1 ? " (" + item.qua + ")" : "");
                pYz.setTextSize(19);
                // breakText gives how many characters fit in the panel width less 110 px, which
                // leaves room for the amount on the right.
                int n = pYz.breakText(ad, true, PW - 110, null);
                Draw_TEXT(can, ad.substring(0, n), 12, y, 19, pYz);
                String tutar = String.format("%.2f", item.tutar);
                // The amount is right-aligned 12 px from the panel's edge by its measured width.
                can.drawText(tutar, PW - 12 - pYz.measureText(tutar), y, pYz);
                y += 24;
                // Notes are matched to their item by ItemIdX and take 21 px each; they also stop
                // at yMax.
                for (DefinedSTOCKS not : adis.VcDETAIL)
                    if (not.ItemIdX == item.ItemIdX && y <= yMax)
                    {
                        Draw_TEXT(can, "   + " + not.stokAdi, 12, y, 17, pNot);
                        if (not.tutar != 0)
                        {
                            String nt = String.format("%.2f", not.tutar);
                            can.drawText(nt, PW - 12 - pNot.measureText(nt), y, pNot);
                        }
                        y += 21;
                    }
            }
            if (kalan > 0)
                Draw_TEXT(can, "... " + kalan + " kalem daha", 12, y, 17, pNot);

            float ty = ScrH - 140;
            Draw_TEXT(can, String.format("Toplam  %.2f", adis.tutar), 12, ty, 24, p_Baslik);
            pYz.setColor(Color.BLACK);
            // The remaining amount is the total less what was paid: a total of 120 with 50 paid
            // shows 70.00.
            Draw_TEXT(can, String.format("Ödenen  %.2f    Kalan  %.2f", adis.Odendi, adis.tutar - adis.Odendi), 12, ty + 32, 20, pYz);
        }
        else
            Draw_TEXT(can, "Adisyon yok", 12, 160, 22, pYz);

        // The three bottom buttons share the panel width in equal parts, 6 px apart.
        float bw = (PW - 20 - 2 * 6) / 3;
        Set_RECT(rcEK_ADIS, 10, ScrH - 76, bw, 56);
        Draw_BUTTON(can, rcEK_ADIS, "Ek Adisyon", Color.rgb(40, 70, 140));
        Set_RECT(rcYAZDIR, 10 + bw + 6, ScrH - 76, bw, 56);
        Draw_BUTTON(can, rcYAZDIR, "Yazdır", Color.rgb(90, 90, 90));
        Set_RECT(rcHESAP, 10 + 2 * (bw + 6), ScrH - 76, bw, 56);
        Draw_BUTTON(can, rcHESAP, "Hesap", Color.rgb(200, 120, 0));
    }

    void Touch_ADISYON_PANEL(PointF po)
    {
        // The back button asks the tables again instead of changing page; the reply shows the
        // tables page.
        if (rcMASA_GERI.contains(po.x, po.y))
        {
            // message 53 brings the tables page with the region's tables as they now are
            main.Ask_BOLGE_MASALARI(SLCT_BOLGE);
            return;
        }
        if (rcEK_ADIS.contains(po.x, po.y))
        {
            // An extra bill is asked for the current table.
            main.Ask_EK_ADISYON_AC(SLCT_MASA.masaKOD);
            return;
        }
        if (rcYAZDIR.contains(po.x, po.y))
        {
            // Print and bill requests need a chosen bill; with SLCTD_ADISNO 0 the touch does
            // nothing.
            if (SLCTD_ADISNO > 0)
            {
                main.Adisyonu_YAZDIR(SLCTD_ADISNO);
                main.Give_Alert("Adisyon " + SLCTD_ADISNO + " yazdırılıyor");
            }
            return;
        }
        if (rcHESAP.contains(po.x, po.y))
        {
            if (SLCTD_ADISNO > 0)
            {
                main.SEND_HESAP_AL(SLCTD_ADISNO);
                main.Give_Alert("Adisyon " + SLCTD_ADISNO + " için hesap istendi");
            }
            return;
        }
        // Any other touch is tested against the bill tabs, and a bill number above 0 selects that
        // bill.
        AdisyonObject adis = applyOB.Select_Adisyon(VcADIS, po);
        if (adis.Get_Adis_No() > 0)
            Set_SLCTD_ADISYON(adis.Get_Adis_No());
    }

    public void SET_ORDERS(Vector<Mini_ORDER> Vc)
    {
        // Keeps the open-bill orders as given.
        VcORDERS = Vc;
    }

    void Draw_ACIK_ADISYONLAR(Canvas can)
    {
        Draw_TEXT(can, "Açık Adisyonlar", 40, 60, 34, p_Baslik);
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("dd.MM.yyyy HH:mm");
        float rowH = 36, colW = ScrW * 0.45f;
        // Rows per column fit between y 130 and 140 px above the bottom, 36 px each: ScrH 800
        // gives (800 - 270)/36 = 14.7, so 14.
        int perCol = (int) ((ScrH - 130 - 140) / rowH);
        // The second column's headers appear only when the orders do not fit in one column.
        for (int c = 0; c < (VcORDERS.size() > perCol ? 2 : 1); c++)
        {
            float x = 40 + c * (colW + 20);
            Draw_TEXT(can, "Adisyon", x, 120, 22, p_Baslik);
            Draw_TEXT(can, "Sipariş", x + colW * 0.3f, 120, 22, p_Baslik);
            Draw_TEXT(can, "Zaman", x + colW * 0.55f, 120, 22, p_Baslik);
        }
        // At most two full columns are drawn; orders beyond 2·perCol are left out.
        for (int i = 0; i < VcORDERS.size() && i < 2 * perCol; i++)
        {
            Mini_ORDER ord = VcORDERS.get(i);
            // Order i goes to column i/perCol and row i%perCol; with perCol 14, order 15 is in
            // column 1, row 1.
            float x = 40 + (i / perCol) * (colW + 20), y = 160 + (i % perCol) * rowH;
            Draw_TEXT(can, "" + ord.adisNo, x, y, 22, p_Yazi);
            Draw_TEXT(can, "" + ord.ordID, x + colW * 0.3f, y, 22, p_Yazi);
            // unxTime is taken as seconds and multiplied by 1000 for Date's milliseconds, and it
            // is shown in the device's time zone.
            Draw_TEXT(can, fmt.format(new java.util.Date(ord.unxTime * 1000)), x + colW * 0.55f, y, 22, p_Yazi);
        }
        if (VcORDERS.isEmpty())
            Draw_TEXT(can, "Açık adisyon yok", 40, 160, 24, p_Yazi);
        Draw_ANAPANEL_BUTT(can);
    }

    void Touch_ACIK_ADISYONLAR(PointF po)
    {
        // The page only has the ANA PANEL button; other touches are ignored.
        if (rcANAPANEL.contains(po.x, po.y))
            SET_DRAWPAGE(MainActivity.AnaPanel);
    }

    // ====================================================================================
    // TAKING AN ORDER
    // ====================================================================================

    // the order-entry page: what is drawn and what the order holds
    Vector<posMenu> VcAKTIF_MENU = new Vector<posMenu>();
    /**
     * The products shown now, from the menu, today's menu or a search; Fill_AKTIF_URUN rebuilds
     * it.
     */
    Vector<DefinedSTOCKS> VcAKTIF_URUN = new Vector<DefinedSTOCKS>();
    /**
     * Add-on products offered with the notes; Set_URUNLER fills them with copies.
     */
    Vector<DefinedSTOCKS> VcDETAY_URUN = new Vector<DefinedSTOCKS>();
    /**
     * Products that Thread_ASK_SATIS_URUNLERI brings for today's menu.
     */
    Vector<DefinedSTOCKS> VcSATIS_URUN = new Vector<DefinedSTOCKS>();
    /**
     * The order being built. Its lines and notes are tied by ItemID, and it is sent and reset by
     * the Gönder button.
     */
    OrderObject order = new OrderObject();
    KEYBOARD_TURKISH klavye = new KEYBOARD_TURKISH();
    Reset_Rect resetRC = new Reset_Rect();
    /**
     * -1 means no menu is chosen.
     */
    int SLCT_POSMENU = -1;
    boolean GUNUN_MENUSU = false;
    /**
     * A non-empty search takes priority over today's menu and the chosen menu.
     */
    String SRCH_STRING = "";
    /**
     * Picture and name for the picture overlay, set by the Resim button.
     */
    android.graphics.Bitmap RESIM = null;
    String RESIM_ADI = "";

    /**
     * Order-entry buttons, placed by Draw_URUN_PANEL and tested by Touch_URUN_PANEL.
     */
    RectF rcGUNUN_MENU = new RectF(-100, -100, 0, 0);
    RectF rcARA = new RectF(-100, -100, 0, 0);
    RectF rcNOT = new RectF(-100, -100, 0, 0);
    RectF rcADET_MIKTAR = new RectF(-100, -100, 0, 0);
    RectF rcRESIM = new RectF(-100, -100, 0, 0);
    RectF rcGONDER = new RectF(-100, -100, 0, 0);
    RectF rcKLAVYE = new RectF(-100, -100, 0, 0);

    Paint p_Urun = new Paint();
    Paint p_Secili = new Paint();
    Paint p_SiparisSatir = new Paint();
    Paint p_Not = new Paint();
    Paint p_Resim = new Paint();

    /**
     * Gives each product and each menu the colour the server sent for its code.
     */
    public void Set_URUN_and_MENU_COLORS(Vector<DefinedSTOCKS> VcStk, Vector<stock_colors> VcClr, Vector<posMenu> VcPos)
    {
        // For each colour, every product with the same StokCode and every menu whose posCode
        // equals it get that colour object; if two colours share a code, the later one wins, and
        // unmatched items keep their colour.
        for (stock_colors clr : VcClr)
        {
            for (DefinedSTOCKS stok : VcStk)
                if (stok.StokCode == clr.StokCode)
                    stok.Clr = clr;
            for (posMenu men : VcPos)
                if (men.posCode == clr.StokCode)
                    men.Clr = clr;
        }
    }

    public void Set_Stock_Colors(Vector<stock_colors> VcClr)
    {
        // Keeps the colour list as given; applying it to products and menus is
        // Set_URUN_and_MENU_COLORS's job.
        VcSTOKCOLOR = VcClr;
    }

    public void Set_USTMENULER(Vector<UstMenu> Vc)
    {
        VcUSTMENU = Vc;
    }

    public void Set_POSMENULER(Vector<posMenu> Vc)
    {
        VcPOSMENU = Vc;
    }

    /**
     * After a parameter load no top menu, menu or product is chosen.
     */
    public void Set_Gruplar()
    {
        // Clears the menu, today's-menu and search choices and empties the shown menus and
        // products, so nothing from the old parameters stays on screen.
        SLCT_POSMENU = -1;
        GUNUN_MENUSU = false;
        SRCH_STRING = "";
        VcAKTIF_MENU.clear();
        VcAKTIF_URUN.clear();
    }

    public void Set_DETAY_MENULER(Vector<posMenu> Vc)
    {
        VcDETAYMENU = Vc;
    }

    public void Set_URUNLER(Vector<DefinedSTOCKS> Vc)
    {
        // The product list is kept as given; the add-on list is then rebuilt from it and the
        // detail menus.
        VcURUN = Vc;
        // the add-on products (detail menus) are offered with the notes
        applyOB.FILL_DETAY_STOK(VcURUN, VcDETAY_URUN, VcDETAYMENU);
        // copies, with the colour, so that a product found by a search keeps its own rectangle
        for (int i = 0; i < VcDETAY_URUN.size(); i++)
        {
            DefinedSTOCKS ek = new DefinedSTOCKS(VcDETAY_URUN.get(i));
            ek.Clr = VcDETAY_URUN.get(i).Clr;
            // The copy replaces the original in the add-on list, so setting its rectangle while
            // drawing does not move the product in VcURUN.
            VcDETAY_URUN.set(i, ek);
        }
    }

    public void Set_URUN_NOTLARI(Vector<DetailItem> Vc)
    {
        // Keeps the note list as given; each note gets its rectangle in Draw_URUN_PANEL.
        VcURUNNOT = Vc;
    }

    /**
     * The products shown: the search's, else today's menu, else the chosen menu's.
     */
    void Fill_AKTIF_URUN()
    {
        if (!SRCH_STRING.isEmpty())
            applyOB.URUN_ARA_BUL_FILTRELE(VcURUN, VcAKTIF_URUN, SRCH_STRING);
        else if (GUNUN_MENUSU)
        {
            // For today's menu, a product is listed once for each matching line in VcSATIS_URUN,
            // in VcURUN's order.
            VcAKTIF_URUN.clear();
            for (DefinedSTOCKS stok : VcURUN)
                for (DefinedSTOCKS satis : VcSATIS_URUN)
                    if (stok.StokCode == satis.StokCode)
                        VcAKTIF_URUN.add(stok);
        }
        else
            applyOB.FILL_ACTIVE_STOK(VcURUN, VcAKTIF_URUN, Apply.FILL_STOK_FROM_GR_B, SLCT_POSMENU);
    }

    public void Set_SRCH_STRING(String str)
    {
        // Enter arrives here as a whitespace character before Set_Item_Detail
        SRCH_STRING = str.trim();
        // The shown products are refreshed for the new search at once.
        Fill_AKTIF_URUN();
    }

    /**
     * Enter adds the chosen product of the search (the selected one, else the first) to the order.
     */
    public void Set_Item_Detail()
    {
        // Does nothing off the order-entry page, without a search, or when the search found
        // nothing.
        if (DRAWPAGE != MainActivity.MsAdsUrunGiris || SRCH_STRING.isEmpty() || VcAKTIF_URUN.isEmpty())
            return;
        DefinedSTOCKS secili = VcAKTIF_URUN.firstElement();
        // When several products are selected the last one wins; with none, the first found is
        // used.
        for (DefinedSTOCKS stok : VcAKTIF_URUN)
            if (stok.Selected)
                secili = stok;
        // A copy is added, so the order line gets its own ItemID and count without changing the
        // shown product.
        Add_ORDER_ITEM(new DefinedSTOCKS(secili), 0);
    }

    public void Reset_ITEM_SELECTION()
    {
        // Clears the selected mark of the products.
        resetRC.Reset_SELECTED_URUN(VcURUN);
    }

    /**
     * A product joins the order with the next ItemID, the count from the keypad and the portion
     * from the keypad (Az, 1.5 or typed), or the half portion of its Az strip.
     */
    void Add_ORDER_ITEM(DefinedSTOCKS stok, float az)
    {
        // Step_ItemID gives the line's ItemID, which its notes use later to find it.
        stok.ItemID = order.Step_ItemID();
        // The count is the keypad number, or 1 when the keypad is empty or holds 0 or less.
        stok.adet = numarat.textADET.isEmpty() || numarat.ADET <= 0 ? 1 : numarat.ADET;
        stok.qua = 1;
        try
        {
            // A positive portion typed on the keypad replaces 1; text that does not parse is
            // ignored and leaves 1.
            if (!numarat.textMIKT.isEmpty() && Float.parseFloat(numarat.textMIKT) > 0)
                stok.qua = Float.parseFloat(numarat.textMIKT);
        }
        catch (NumberFormatException e) { }
        // The Az strip's 0.5 overrides any typed portion. With 3 typed and portion "1.5" the line
        // is 3 × 1.5; the Az strip gives 3 × 0.5.
        if (az > 0)
            stok.qua = az;
        // Only the new line is selected, so notes and the Adet button act on it.
        for (DefinedSTOCKS it : order.VcITEM)
            it.Selected = false;
        stok.Selected = true;
        order.VcITEM.add(stok);
        // The keypad is emptied, so the next product starts from a count of 1.
        numarat.Reset();
    }

    /**
     * A note (from the notes list, an add-on product or typed) for the selected line of the order.
     */
    void Add_ITEM_NOTU(long kod, String ad, float fiyat)
    {
        // 0 means no line of the order is selected, and then no note is added.
        int itemID = order.Get_Slctd_ItemID();
        if (itemID == 0)
            return;
        DefinedSTOCKS not = new DefinedSTOCKS();
        // The note is stored as a DefinedSTOCKS carrying the line's ItemID; drawing, sending and
        // deleting all match notes to lines by this value.
        not.ItemID = itemID;
        not.StokCode = kod;
        not.stokAdi = ad;
        not.price = fiyat;
        order.VcDETAIL.add(not);
    }

    void Show_DIGITAL_MENU()
    {
        // Each product becomes a picture entry with its code, name, groups, price and today's-menu
        // flag; MenuCODE goes into class_B.
        Vector<STOK_IMAGE_CLASS> VcIMG = new Vector<STOK_IMAGE_CLASS>();
        for (DefinedSTOCKS stok : VcURUN)
        {
            STOK_IMAGE_CLASS img = new STOK_IMAGE_CLASS(main);
            img.StokCode = stok.StokCode;
            img.stokAdi = stok.stokAdi;
            img.class_A = stok.class_A;
            img.class_B = stok.MenuCODE;
            img.price = stok.price;
            img.Gunun_Menusu = stok.Gunun_Menusu;
            VcIMG.add(img);
        }
        // The pictures are asked before the menu is shown, on the same list.
        main.ASK_URUN_RESIMLERI(VcIMG);
        main.SHOW_DIGITAL_MENU(this, VcIMG);
    }

    void Draw_URUN_PANEL(Canvas can)
    {
        // The panel spans 33% of the width to 8 px from the right. The 270 × 240 keypad sits at KX
        // = right - 335, KY = bottom - 260, and products fill the space left of KX. With ScrW 1280
        // this gives X0 = 422.4, KX = 937 and urunW = 506.6.
        float X0 = ScrW * 0.33f, XR = ScrW - 8;
        float KX = XR - 335, KY = ScrH - 260;       // keypad: its displays lie at KX/2, above it
        float urunW = KX - 8 - X0;

        // top menus and today's menu
        int n = VcUSTMENU.size() + 1;
        // The top menus and "Günün Menüsü" share the width equally, 6 px apart; 3 top menus give 4
        // buttons.
        float w = (XR - X0 - (n - 1) * 6) / n;
        for (int i = 0; i < VcUSTMENU.size(); i++)
        {
            UstMenu ust = VcUSTMENU.get(i);
            ust.Set_RECT(X0 + i * (w + 6), 8, w, 50);
            Draw_BUTTON(can, ust.rectangle, ust.menuAdi, ust.Selected && !GUNUN_MENUSU ? Color.rgb(240, 170, 30) : Color.rgb(40, 70, 140));
        }
        Set_RECT(rcGUNUN_MENU, X0 + VcUSTMENU.size() * (w + 6), 8, w, 50);
        Draw_BUTTON(can, rcGUNUN_MENU, "Günün Menüsü", GUNUN_MENUSU ? Color.rgb(240, 170, 30) : Color.rgb(0, 120, 60));

        // the menus of the chosen top menu, or the search text
        resetRC.Reset_Rectangles_POSMENU(VcPOSMENU);
        if (!SRCH_STRING.isEmpty())
            Draw_TEXT(can, "Ara: " + SRCH_STRING, X0 + 4, 100, 28, p_Baslik);
        else if (!GUNUN_MENUSU)
        {
            // An empty menu list gets width 0 instead of dividing by its size.
            float mw = VcAKTIF_MENU.isEmpty() ? 0 : (urunW - (VcAKTIF_MENU.size() - 1) * 6) / VcAKTIF_MENU.size();
            for (int i = 0; i < VcAKTIF_MENU.size(); i++)
            {
                posMenu men = VcAKTIF_MENU.get(i);
                men.Set_RECT(X0 + i * (mw + 6), 66, mw, 48);
                Draw_BUTTON(can, men.rectangle, men.menuAdi, Color.rgb(men.Clr.RED, men.Clr.GREEN, men.Clr.BLUE));
                if (men.Selected)
                    Draw_SECILI(can, men.rectangle);
            }
        }

        // products in two columns, each in its stock colour; fractional ones have an Az strip
        resetRC.Reset_Rectangles_URUN(VcURUN);
        float uw = (urunW - 8) / 2;
        for (int i = 0; i < VcAKTIF_URUN.size(); i++)
        {
            DefinedSTOCKS stok = VcAKTIF_URUN.get(i);
            // The Az strip is reset before the skip, so products past the tenth have no touchable
            // strip.
            stok.Reset_AZ_RECT();
            // Only the first 10 products are drawn, in 5 rows of two, 64 px apart.
            if (i >= 10)
                continue;
            stok.Set_RECT(X0 + (i % 2) * (uw + 8), 122 + (i / 2) * 64, uw, 58);
            int clr = Color.rgb(stok.Clr.RED, stok.Clr.GREEN, stok.Clr.BLUE);
            p_Urun.setColor(clr);
            can.drawRoundRect(stok.rectangle, 6, 6, p_Urun);
            Paint p = new Paint(p_Yazi);
            p.setColor(Yazi_Rengi(clr));
            Draw_TEXT(can, stok.stokAdi, stok.rectangle.left + 8, stok.rectangle.top + 25, 20, p);
            Draw_TEXT(can, String.format("%.2f", stok.price), stok.rectangle.left + 8, stok.rectangle.top + 50, 17, p);
            if (stok.KESIRLI)
            {
                stok.Set_AZ_RECT();
                Draw_BUTTON(can, stok.AZrect, "Az", Color.rgb(195, 61, 40));
            }
            if (stok.Selected)
                Draw_SECILI(can, stok.rectangle);
        }

        // notes and add-on products, for the selected line
        boolean satirSecili = order.Get_Slctd_ItemID() != 0;
        Draw_TEXT(can, "Notlar", X0 + 4, KY + 26, 20, p_Yazi);
        float nw = (urunW - 12) / 3;
        int k = 0;
        for (DetailItem not : VcURUNNOT)
        {
            // Notes and then add-ons fill one 3-column grid under the products, 52 px per row, and
            // k runs on across both lists.
            Set_RECT(not.rectangle, X0 + (k % 3) * (nw + 6), KY + 34 + (k / 3) * 52, nw, 46);
            Draw_BUTTON(can, not.rectangle, not.STOKNAME, satirSecili ? Color.rgb(250, 236, 190) : Color.LTGRAY);
            k++;
        }
        for (DefinedSTOCKS ek : VcDETAY_URUN)
        {
            ek.Set_RECT(X0 + (k % 3) * (nw + 6), KY + 34 + (k / 3) * 52, nw, 46);
            Draw_BUTTON(can, ek.rectangle, ek.stokAdi, satirSecili ? Color.rgb(ek.Clr.RED, ek.Clr.GREEN, ek.Clr.BLUE) : Color.LTGRAY);
            k++;
        }

        // the order being built, each line with its notes and its delete strip
        float OX = KX, OW = XR - KX;
        Draw_TEXT(can, "Sipariş", OX, 88, 22, p_Baslik);
        float y = 98;
        for (DefinedSTOCKS it : order.VcITEM)
        {
            it.Set_RECT(OX, y, OW, 34);
            // The delete strip is placed from the row's rectangle, so it is set after the row.
            it.Set_DELETE_RECT();
            p_SiparisSatir.setColor(it.Selected ? Color.rgb(190, 215, 250) : Color.WHITE);
            can.drawRect(it.rectangle, p_SiparisSatir);
            String str = it.adet + " x " + it.stokAdi + (it.qua != 1 ? " (" + it.qua + ")" : "");
            Draw_TEXT(can, str, OX + 6, y + 24, 17, p_Yazi);
            // A line's amount is count × portion × price: 2 × 1.5 × 40 gives 120.00.
            String tutar = String.format("%.2f", it.adet * it.qua * it.price);
            Draw_TEXT(can, tutar, it.DELETErect.left - 8 - p_Yazi.measureText(tutar), y + 24, 17, p_Yazi);
            Draw_BUTTON(can, it.DELETErect, "X", Color.rgb(195, 61, 40));
            y += 36;
            for (DefinedSTOCKS not : order.VcDETAIL)
                if (not.ItemID == it.ItemID)
                {
                    p_Not.setColor(Color.rgb(0, 90, 40));
                    p_Not.setAntiAlias(true);
                    Draw_TEXT(can, "   + " + not.stokAdi, OX + 6, y + 16, 16, p_Not);
                    y += 22;
                }
        }

        // buttons over the keypad
        float bw = (OW - 18) / 4;
        // Four buttons lie 152 px above the keypad and the full-width send button 92 px above it.
        Set_RECT(rcARA, OX, KY - 152, bw, 50);
        Draw_BUTTON(can, rcARA, "Ara", klavye.URUN_ARA ? Color.rgb(240, 170, 30) : Color.rgb(40, 70, 140));
        Set_RECT(rcNOT, OX + bw + 6, KY - 152, bw, 50);
        Draw_BUTTON(can, rcNOT, "Not", satirSecili ? Color.rgb(40, 70, 140) : Color.GRAY);
        Set_RECT(rcADET_MIKTAR, OX + 2 * (bw + 6), KY - 152, bw, 50);
        Draw_BUTTON(can, rcADET_MIKTAR, "Adet", satirSecili ? Color.rgb(40, 70, 140) : Color.GRAY);
        Set_RECT(rcRESIM, OX + 3 * (bw + 6), KY - 152, bw, 50);
        Draw_BUTTON(can, rcRESIM, "Resim", Color.rgb(40, 70, 140));
        Set_RECT(rcGONDER, OX, KY - 92, OW, 56);
        Draw_BUTTON(can, rcGONDER, "Gönder", order.VcITEM.isEmpty() ? Color.GRAY : Color.rgb(0, 120, 60));

        numarat.Set_DIGIT_Rect(KX, KY, 270, 240);
        numarat.Draw_Numarat(can);

        if (main.SHOW_STOK_IMAGE)
        {
            // The picture overlay covers the menu, product and note area above the keypad.
            RectF rc = new RectF(X0 - 4, 62, KX - 4, KY - 8);
            p_Resim.setColor(Color.WHITE);
            can.drawRoundRect(rc, 8, 8, p_Resim);
            Draw_TEXT(can, RESIM_ADI, rc.left + 16, rc.top + 34, 26, p_Baslik);
            if (RESIM != null)
            {
                // The scale is the smaller of the width and height ratios, which keeps the aspect
                // ratio. A 400 × 200 picture in a 532 × 460 box gives min(500/400, 400/200) =
                // 1.25, so 500 × 250.
                float s = Math.min((rc.width() - 32) / RESIM.getWidth(), (rc.height() - 60) / RESIM.getHeight());
                float rw = RESIM.getWidth() * s, rh = RESIM.getHeight() * s;
                RectF rcImg = new RectF(rc.centerX() - rw / 2, rc.top + 48, rc.centerX() + rw / 2, rc.top + 48 + rh);
                can.drawBitmap(RESIM, null, rcImg, null);
            }
            else
                Draw_TEXT(can, "Resim yok", rc.left + 16, rc.top + 80, 22, p_Yazi);
        }

        if (klavye.KEYBOARD_GIRIS)
        {
            // The note keyboard takes the full height and the search keyboard the bottom 450 px,
            // both 640 px wide from the left.
            if (klavye.URUN_NOTU)
                Set_RECT(rcKLAVYE, 0, 0, 640, ScrH);
            else
                Set_RECT(rcKLAVYE, 0, ScrH - 450, 640, 450);
            p_Resim.setColor(Color.rgb(46, 60, 80));
            can.drawRect(0, rcKLAVYE.top, rcKLAVYE.right + 12, rcKLAVYE.bottom, p_Resim);   // its keys reach a little past it
            klavye.Draw_KEYBOARD(can, rcKLAVYE);
        }
    }

    /** A frame that marks the selected menu or product. */
    void Draw_SECILI(Canvas can, RectF rc)
    {
        p_Secili.setStyle(Paint.Style.STROKE);
        p_Secili.setStrokeWidth(5);
        p_Secili.setColor(Color.rgb(20, 20, 30));
        can.drawRoundRect(rc, 6, 6, p_Secili);
    }

    /**
     * Returns false when the touch is not on the product panel, so the bill panel gets it.
     */
    boolean Touch_URUN_PANEL(PointF po)
    {
        // While the picture is shown, any touch only closes it.
        if (main.SHOW_STOK_IMAGE)
        {
            main.SHOW_STOK_IMAGE = false;
            return true;
        }
        if (klavye.KEYBOARD_GIRIS)
        {
            if (klavye.URUN_NOTU)
            {
                // When Select_Press_URUN_NOT returns 1098, non-blank typed text is added as a note
                // with code 0 and price 0, and the text is cleared.
                if (klavye.Select_Press_URUN_NOT(po) == 1098)
                {
                    if (!klavye.text.trim().isEmpty())
                        Add_ITEM_NOTU(0, klavye.text.trim(), 0);
                    klavye.text = "";
                    klavye.ButtDONE_EVENTS();
                }
                // While the note keyboard is open every touch stops here, so nothing under it is
                // hit.
                return true;
            }
            int r = klavye.Select_Press_URUN_ARA(po);
            // Return values 1095 and 1099 update the search with the typed text; -1 means the
            // touch missed the keyboard.
            if (r == 1095 || r == 1099)
                Set_SRCH_STRING(klavye.text);
            if (r != -1)
                return true;
            // a miss falls through, so the products found can be touched under the keyboard
        }

        int ust = applyOB.if_USTMENU_Selected(VcUSTMENU, po);
        if (ust >= 0)
        {
            // A top menu clears the menu choice, today's menu and the search, fills its menus,
            // deselects them and refills the products.
            SLCT_POSMENU = -1;
            GUNUN_MENUSU = false;
            SRCH_STRING = "";
            applyOB.FILL_ACTIVE_MENU_FROM_USTMENU(VcPOSMENU, VcAKTIF_MENU, ust);
            resetRC.Reset_SELECTED_POSMENU(VcPOSMENU);
            Fill_AKTIF_URUN();
            return true;
        }
        if (rcGUNUN_MENU.contains(po.x, po.y))
        {
            try
            {
                // The thread is joined at once, so the touch handler waits until VcSATIS_URUN is
                // filled before Fill_AKTIF_URUN reads it.
                Thread_ASK_SATIS_URUNLERI ask = new Thread_ASK_SATIS_URUNLERI(main, VcSATIS_URUN);
                Thread t = new Thread(ask);
                t.start();
                t.join();
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
            GUNUN_MENUSU = true;
            SRCH_STRING = "";
            Fill_AKTIF_URUN();
            return true;
        }
        // Menus are tested before products because both are placed on this page and may be touched
        // in one sequence.
        int pos = applyOB.if_POSMENU_Selected(VcAKTIF_MENU, po);
        if (pos >= 0)
        {
            SLCT_POSMENU = pos;
            SRCH_STRING = "";
            Fill_AKTIF_URUN();
            return true;
        }
        // The Az strip is tested before the product, because the strip lies on the product's
        // rectangle.
        DefinedSTOCKS az = applyOB.SELECT_AZ_URUN_ITEM(VcAKTIF_URUN, po);
        if (az != null)
        {
            Add_ORDER_ITEM(az, 0.5f);
            return true;
        }
        DefinedSTOCKS urun = applyOB.SELECT_URUN_ITEM(VcAKTIF_URUN, po);
        if (urun != null)
        {
            Add_ORDER_ITEM(urun, 0);
            return true;
        }
        if (applyOB.if_DELETE_ITEM(order.VcITEM, po) >= 0)
        {
            // the notes of a deleted line go with it
            for (int i = order.VcDETAIL.size() - 1; i >= 0; i--)
            {
                boolean var = false;
                for (DefinedSTOCKS it : order.VcITEM)
                    if (it.ItemID == order.VcDETAIL.get(i).ItemID)
                        var = true;
                if (!var)
                    order.VcDETAIL.removeElementAt(i);
            }
            return true;
        }
        // A touch on an order line selects it for notes and the Adet dialog.
        if (applyOB.SELECT_ORDER_ITEM(order.VcITEM, po) >= 0)
            return true;
        for (DetailItem not : VcURUNNOT)
            if (not.rectangle.contains(po.x, po.y))
            {
                // A note from the list takes its code, name and price from the note.
                Add_ITEM_NOTU(not.StokCode, not.STOKNAME, not.price);
                return true;
            }
        for (DefinedSTOCKS ek : VcDETAY_URUN)
            if (ek.rectangle.contains(po.x, po.y))
            {
                Add_ITEM_NOTU(ek.StokCode, ek.stokAdi, ek.price);
                return true;
            }
        if (rcARA.contains(po.x, po.y))
        {
            // The search keyboard opens with the current search text.
            klavye.text = SRCH_STRING;
            klavye.KEYBOARD_GIRIS = true;
            klavye.URUN_ARA = true;
            return true;
        }
        if (rcNOT.contains(po.x, po.y))
        {
            // The note keyboard opens only for a selected line; without one the touch is used and
            // does nothing.
            if (order.Get_Slctd_ItemID() != 0)
            {
                klavye.text = "";
                klavye.KEYBOARD_GIRIS = true;
                klavye.URUN_NOTU = true;
            }
            return true;
        }
        if (rcADET_MIKTAR.contains(po.x, po.y))
        {
            // The dialog opens for the first selected line; the loop stops there.
            for (final DefinedSTOCKS it : order.VcITEM)
                if (it.Selected)
                {
                    final android.app.Dialog dlg = main.PopUp_Adet_Miktar_DIALOG();
                    dlg.setOnDismissListener(new android.content.DialogInterface.OnDismissListener()
                    {
                        @Override
                        public void onDismiss(android.content.DialogInterface d)
                        {
                            String adet = ((android.widget.EditText) dlg.findViewById(R.id.edit_ADET)).getText().toString().trim();
                            String mikt = ((android.widget.EditText) dlg.findViewById(R.id.edit_MIKTAR)).getText().toString().trim();
                            try
                            {
                                // On dismiss, a positive count and a positive portion replace the
                                // line's values; empty, non-positive or unparsable entries leave
                                // them as they were.
                                if (!adet.isEmpty() && Integer.parseInt(adet) > 0)
                                    it.adet = Integer.parseInt(adet);
                                if (!mikt.isEmpty() && Float.parseFloat(mikt) > 0)
                                    it.qua = Float.parseFloat(mikt);
                            }
                            catch (NumberFormatException e) { }
                            invalidate();
                        }
                    });
                    break;
                }
            return true;
        }
        if (rcRESIM.contains(po.x, po.y))
        {
            // A code of 0 means there is no product to show, and the touch does nothing more.
            long kod = applyOB.is_ORDERITEM_Selected(VcAKTIF_URUN, po);
            if (kod != 0)
            {
                main.ASK_URUN_RESMI(kod);
                // The bytes in main.stokIMAGE are decoded right after the request, so the request
                // must have filled them by then; bytes that do not decode leave RESIM null, which
                // shows "Resim yok".
                RESIM = android.graphics.BitmapFactory.decodeByteArray(main.stokIMAGE, 0, main.stokIMAGE.length);
                for (DefinedSTOCKS stok : VcAKTIF_URUN)
                    if (stok.StokCode == kod)
                        RESIM_ADI = stok.stokAdi;
            }
            return true;
        }
        if (rcGONDER.contains(po.x, po.y))
        {
            if (!order.VcITEM.isEmpty())
            {
                // The order gets the table, the chosen bill and the user's code before it is sent,
                // and is reset after, which empties the list.
                order.Set_Masa_NO(SLCT_MASA.masaKOD);
                order.Set_Adis_NO(SLCTD_ADISNO);
                order.Set_UserID(USER_DEFINITION.UserCode);
                main.Send_ORDERS(order);
                order.Reset();
            }
            return true;
        }
        // Keypad presses come last; -1 from Select_Press means the keypad was missed too.
        if (numarat.Select_Press(po) != -1)
            return true;
        // While the search keyboard is open, a missed touch still counts as handled, so the bill
        // panel under it does not receive it.
        return klavye.KEYBOARD_GIRIS;
    }

    // ====================================================================================
    // REPORTS AND RESTAURANT STATE
    // ====================================================================================

    // Cash movement operations (KASA_HAREKET.oper) and the account payment types, numbered as the
    // POS server numbers them (stubs/PosServer.java).
    static final int KASA_SATIS = 1, KASA_PARA_EKLEME = 2, KASA_PARA_CEKME = 3, KASA_GIDER = 4,
            CARIDEN_ODEME = 5, CARIYE_ODEME = 6, KASA_DIGER_ARTI = 7, KASA_DIGER_EKSI = 8;
    /**
     * Labels indexed by operation number; index 0 is empty and stands for no operation.
     */
    static final String[] KASA_ISLEM = {"", "Satış", "Para Ekleme", "Para Çekme", "Gider", "Cariden Ödeme",
            "Cariye Ödeme", "Diğer Artı", "Diğer Eksi"};
    // ASK_CARI types: all accounts, customers, suppliers
    static final String[] CARI_TIPLERI = {"Tümü", "Müşteriler", "Tedarikçiler"};
    /**
     * Report buttons in the order Touch_RAPOR_INTRO tests them by index.
     */
    static final String[] RAPOR_BUTTONS = {"Satış Raporu", "Kasa Raporu", "Stok Mevcudu", "Cari Hesaplar"};
    /**
     * Day, month and year buttons of the sales report, tested by index in Touch_SATIS_RAPORU.
     */
    static final String[] SATIS_BUTTONS = {"Günlük", "Aylık", "Yıllık"};

    /**
     * Back and date buttons shared by the report pages; each page's draw moves them to its own
     * place.
     */
    RectF rcGERI = new RectF(-100, -100, 0, 0);
    RectF rcTARIH = new RectF(-100, -100, 0, 0);
    RectF rcGUVENLI = new RectF(-100, -100, 0, 0);
    RectF[] rcRAPOR_BUTT = {new RectF(-100, -100, 0, 0), new RectF(-100, -100, 0, 0),
            new RectF(-100, -100, 0, 0), new RectF(-100, -100, 0, 0)};
    RectF[] rcSATIS_BUTT = {new RectF(-100, -100, 0, 0), new RectF(-100, -100, 0, 0), new RectF(-100, -100, 0, 0)};
    RectF[] rcCARI_TIP = {new RectF(-100, -100, 0, 0), new RectF(-100, -100, 0, 0), new RectF(-100, -100, 0, 0)};

    /**
     * The department whose product sales are shown; set from the sales report.
     */
    DEPARTMAN SLCT_DEPART = new DEPARTMAN();
    Vector<CLASS_B> VcGRUP_OZET = new Vector<CLASS_B>();
    Vector<STOK_MEVCUT_LINE> VcSTOKMEVCUT = new Vector<STOK_MEVCUT_LINE>();
    int CARI_TIP = 0;
    /**
     * Only Show_CARI_HAREKETLER sets this to a value other than 0, and then only to CARIDEN_ODEME
     * or CARIYE_ODEME.
     */
    int CARI_ODEME_TIPI = 0;     // the payment type whose movements the account page shows, 0 = none

    Paint p_Satir = new Paint();
    Paint p_Deger = new Paint();
    Paint p_Uyari = new Paint();
    Paint p_Satir_Zemin = new Paint();

    /**
     * Locale.ROOT gives a decimal point whatever the device locale; the bill and order panels
     * format without a locale and follow the device.
     */
    String TUTAR(float f)
    {
        return String.format(java.util.Locale.ROOT, "%.2f", f);
    }

    /**
     * Day and month are padded to two digits and the year to four, dot-separated, so day 5 of
     * month 3 starts "05.03.".
     */
    String TARIH(raporlama_TARIHI t)
    {
        return String.format(java.util.Locale.ROOT, "%02d.%02d.%04d", t.gun, t.ay, t.yil);
    }

    /**
     * One row of a report: the label on the left, the value right-aligned at x + w.
     */
    void Draw_SATIR(Canvas can, String ad, String deger, float x, float y, float w, int renk)
    {
        // p_Deger is right-aligned here, which puts the value's end at x + w; Draw_CARI_RAPORU's
        // column texts rely on this same paint.
        p_Satir.setAntiAlias(true);
        p_Satir.setColor(Color.BLACK);
        Draw_TEXT(can, ad, x, y, 22, p_Satir);
        p_Deger.setAntiAlias(true);
        p_Deger.setTextAlign(Paint.Align.RIGHT);
        p_Deger.setColor(renk);
        Draw_TEXT(can, deger, x + w, y, 22, p_Deger);
    }

    /**
     * A title row: a band in its colour, the label and the value in the text colour that reads on
     * it.
     */
    void Draw_BASLIK_SATIR(Canvas can, RectF rc, String ad, String deger, int zemin)
    {
        // The band is filled first, and both texts take the colour that Yazi_Rengi picks for it.
        p_Satir_Zemin.setColor(zemin);
        can.drawRect(rc, p_Satir_Zemin);
        p_Satir.setColor(Yazi_Rengi(zemin));
        p_Deger.setTextAlign(Paint.Align.RIGHT);
        p_Deger.setColor(Yazi_Rengi(zemin));
        // Both texts sit 8 px below the band's centre line, the label 6 px from the left and the
        // value 6 px from the right.
        Draw_TEXT(can, ad, rc.left + 6, rc.centerY() + 8, 22, p_Satir);
        Draw_TEXT(can, deger, rc.right - 6, rc.centerY() + 8, 22, p_Deger);
    }

    /**
     * A titled column of amounts with their total under them.
     */
    void Draw_OZET_SUTUN(Canvas can, String baslik, String[] ad, float[] deger, float toplam, float x, float y, float w)
    {
        // ad and deger are read by the same index, so deger needs at least as many entries as ad.
        Draw_TEXT(can, baslik, x, y, 26, p_Baslik);
        for (int i = 0; i < ad.length; i++)
            Draw_SATIR(can, ad[i], TUTAR(deger[i]), x, y + 40 + i * 36, w, Color.rgb(20, 40, 90));
        // Rows are 36 px apart from 40 px under the title, and the total follows 8 px further.
        // With 5 rows the total lies at y + 40 + 180 + 8 = y + 228.
        Draw_SATIR(can, "Toplam", TUTAR(toplam), x, y + 40 + ad.length * 36 + 8, w, Color.BLACK);
    }

    /**
     * The back button of the section's pages, at the bottom right.
     */
    void Draw_GERI(Canvas can, String str)
    {
        // The button sits 250 px from the right and 90 px from the bottom.
        Set_RECT(rcGERI, ScrW - 250, ScrH - 90, 220, 70);
        Draw_BUTTON(can, rcGERI, str, Color.DKGRAY);
    }

    void Draw_TARIH_BUTT(Canvas can, float L, float T)
    {
        // The label shows MainActivity.tarih, which Set_RAPOR_TARIHI changes.
        Set_RECT(rcTARIH, L, T, 220, 60);
        Draw_BUTTON(can, rcTARIH, "Tarih: " + TARIH(MainActivity.tarih), Color.rgb(200, 120, 0));
    }

    public void Set_REST_OZETI(REST_OZETI rest)
    {
        // Keeps the restaurant summary; the next draw reads it.
        resT_OZET = rest;
    }

    void Draw_REST_DURUMU(Canvas can)
    {
        REST_OZETI r = resT_OZET;
        Draw_TEXT(can, "Restoran Durumu", 40, 50, 34, p_Baslik);
        String[] ad = {"Toplam Masa", "Toplam Kapasite", "Açık Masa", "Açık Adisyon", "Doluluk Oranı",
                "Açık Adisyonlar Toplamı", "Bekleyen Tahsilat"};
        String[] deger = {"" + r.TOPLAM_MASA, "" + r.TOPLAM_KAPASITE, "" + r.ACIK_MASA, "" + r.ACIK_ADISYON,
                "%" + TUTAR(r.DOLULUK_ORANI), TUTAR(r.ACIK_ADISYONLAR_TOPLAMI), TUTAR(r.BEKLEYEN_TAHSILAT_TOPLAMI)};
        for (int i = 0; i < ad.length; i++)
            Draw_SATIR(can, ad[i], deger[i], 40, 120 + i * 44, ScrW * 0.38f, Color.rgb(20, 40, 90));
        String[] ad2 = {"Hasılat", "Kasa Net", "Nakit Satışlar", "Kredi Kartı Satışlar", "Ürün Satışları"};
        float[] deger2 = {r.HASILAT, r.KASA_NET, r.NAKIT_SATISLAR, r.KREDI_SATISLAR, r.URUN_SATISLAR};
        // The second column starts at half the width, with the same 44 px rows.
        for (int i = 0; i < ad2.length; i++)
            Draw_SATIR(can, ad2[i], TUTAR(deger2[i]), ScrW * 0.5f, 120 + i * 44, ScrW * 0.38f, Color.rgb(20, 40, 90));

        // the security level: green while 0, red once raised
        boolean guvenli = r.SEC_LEVEL > 0;
        p_Uyari.setAntiAlias(true);
        p_Uyari.setColor(guvenli ? Color.rgb(170, 0, 0) : Color.rgb(0, 120, 60));
        Draw_TEXT(can, "Güvenlik Seviyesi: " + r.SEC_LEVEL + (guvenli ? "  (güvenli mod)" : ""), 40, 470, 28, p_Uyari);

        Set_RECT(rcGUVENLI, 40, 510, ScrW * 0.3f, 80);
        // Touch_REST_DURUMU tests this button's rectangle.
        Draw_BUTTON(can, rcGUVENLI, "Güvenli Mod", Color.rgb(170, 0, 0));
        Draw_GERI(can, "Ana Panel");
    }

    void Touch_REST_DURUMU(PointF po)
    {
        if (rcGUVENLI.contains(po.x, po.y))
        {
            // After the request, the state is asked again so the level shown is updated.
            main.SEND_SECURE_ON();
            main.ASK_REST_STATE();
            return;
        }
        if (rcGERI.contains(po.x, po.y))
            SET_DRAWPAGE(MainActivity.AnaPanel);
    }

    void Draw_RAPOR_INTRO(Canvas can)
    {
        Draw_TEXT(can, "Raporlar", 40, 50, 34, p_Baslik);
        // The buttons are shown only when RAPOR_AUTHENTICATION equals 1111; any other value shows
        // the warning.
        if (USER_DEFINITION.RAPOR_AUTHENTICATION != 1111)
        {
            p_Uyari.setAntiAlias(true);
            p_Uyari.setColor(Color.rgb(170, 0, 0));
            Draw_TEXT(can, "Rapor görme yetkiniz yok", 40, 130, 30, p_Uyari);
        }
        else
        {
            Draw_TEXT(can, "Rapor tarihi: " + TARIH(MainActivity.tarih), 40, 100, 26, p_Yazi);
            Draw_TARIH_BUTT(can, ScrW * 0.4f, 60);
            for (int i = 0; i < RAPOR_BUTTONS.length; i++)
            {
                // The four report buttons lie in two columns, each 30% of the width, in rows 100
                // px apart.
                Set_RECT(rcRAPOR_BUTT[i], 40 + (i % 2) * (ScrW * 0.3f + 20), 160 + (i / 2) * 100, ScrW * 0.3f, 80);
                Draw_BUTTON(can, rcRAPOR_BUTT[i], RAPOR_BUTTONS[i], Color.rgb(40, 70, 140));
            }
        }
        Draw_GERI(can, "Ana Panel");
    }

    void Touch_RAPOR_INTRO(PointF po)
    {
        if (rcGERI.contains(po.x, po.y))
        {
            SET_DRAWPAGE(MainActivity.AnaPanel);
            return;
        }
        // Without report rights, every touch but the back button is ignored, even though the
        // report buttons keep their last positions.
        if (USER_DEFINITION.RAPOR_AUTHENTICATION != 1111)
            return;
        if (rcTARIH.contains(po.x, po.y))
            main.Show_DATEPICKER();
        else if (rcRAPOR_BUTT[0].contains(po.x, po.y))
        {
            main.Fetch_SATIS_RAPORU();
            SET_DRAWPAGE(MainActivity.SATIS_RAPORLARI);
        }
        else if (rcRAPOR_BUTT[1].contains(po.x, po.y))
        {
            main.Fetch_KASA_RAPORU();
            SET_DRAWPAGE(MainActivity.DRAW_KASA_RAPOR);
        }
        else if (rcRAPOR_BUTT[2].contains(po.x, po.y))
        {
            // Groups are asked before the stock report, because Set_STOK_MEVCUDU names groups from
            // main.VcGRUPB.
            main.Ask_GRUPLAR_B();
            main.Fetch_STOK_RAPORU();
            SET_DRAWPAGE(StokRaporu);
        }
        else if (rcRAPOR_BUTT[3].contains(po.x, po.y))
            Show_CARI_RAPORU(0);
    }

    public void Set_RAPOR_TARIHI(raporlama_TARIHI trh)
    {
        // The date is written into the shared MainActivity.tarih, which TARIH and the date buttons
        // read.
        MainActivity.tarih.Set_Raporlama_TARIHI(trh);
    }

    public void SET_SATIS_OZETI(RAPOR_SATIS_OZETI satis)
    {
        satisOZET = satis;
    }

    void Draw_SATIS_RAPORU(Canvas can)
    {
        RAPOR_SATIS_OZETI s = satisOZET;
        int mavi = Color.rgb(20, 40, 90);
        // When both dates match, only one date is shown.
        Draw_TEXT(can, "Satış Raporu   " + s.DATE_A + (s.DATE_B.equals(s.DATE_A) ? "" : " - " + s.DATE_B), 40, 50, 34, p_Baslik);
        for (int i = 0; i < SATIS_BUTTONS.length; i++)
        {
            // Day, month and year buttons are 180 px wide, 200 px apart.
            Set_RECT(rcSATIS_BUTT[i], 40 + i * 200, 75, 180, 60);
            Draw_BUTTON(can, rcSATIS_BUTT[i], SATIS_BUTTONS[i], Color.rgb(40, 70, 140));
        }
        Draw_TARIH_BUTT(can, 660, 75);

        // Service and collection columns are each 27% of the width, 40 px apart; the third column
        // starts at 120 + 2w.
        float w = ScrW * 0.27f, y = 180;
        Draw_OZET_SUTUN(can, "Servis", new String[] {"Masa", "Paket", "Telefon Sipariş", "Self Servis", "Yemeksepeti"},
                new float[] {s.servisOZET.TOTAL_of_ADIS, s.servisOZET.TOTAL_of_PAKET, s.servisOZET.TOTAL_of_TELSIP,
                        s.servisOZET.TOTAL_of_SELFSERVIS, s.servisOZET.TOTAL_of_YEMEKSEPETI},
                s.servisOZET.Get_Total(), 40, y, w);
        Draw_OZET_SUTUN(can, "Tahsilat", new String[] {"Nakit", "Kredi Kartı", "Cari", "Çek", "İkram", "İskonto", "Senet", "Puan"},
                new float[] {s.tahsilatOZET.NAKIT_SUMMARY, s.tahsilatOZET.KREDI_SUMMARY, s.tahsilatOZET.CARI_SUMMARY,
                        s.tahsilatOZET.CEK_SUMMARY, s.tahsilatOZET.IKRAM_SUMMARY, s.tahsilatOZET.ISKON_SUMMARY,
                        s.tahsilatOZET.SENET_SUMMARY, s.tahsilatOZET.PUAN_SUMMARY},
                s.tahsilatOZET.Get_Total(), 80 + w, y, w);

        float x = 120 + 2 * w;
        Draw_SATIR(can, "Ürün Satışları", TUTAR(s.URUN_SATIS_TOPLAMI), x, y, w, mavi);
        Draw_SATIR(can, "İptaller", TUTAR(s.IPTAL_TOPLAMI), x, y + 36, w, Color.rgb(170, 0, 0));
        Draw_TEXT(can, "Departmanlar", x, y + 100, 26, p_Baslik);
        int n = 0;
        for (DEPARTMAN dep : s.departOZET.VcDEPART)
        {
            // Departments without a name are not drawn.
            if (dep.DepADI.isEmpty())
                continue;
            // Each department is a button 90 px below the previous one; Touch_SATIS_RAPORU
            // hit-tests its rectangle.
            dep.Set_RECT(x, y + 120 + n * 90, w, 76);
            Draw_BUTTON(can, dep.rectangle, dep.DepADI + "  " + TUTAR(dep.Toplam), Color.rgb(0, 120, 60));
            n++;
        }
        Draw_GERI(can, "Raporlar");
    }

    void Touch_SATIS_RAPORU(PointF po)
    {
        if (rcGERI.contains(po.x, po.y))
            SET_DRAWPAGE(MainActivity.Rapor_INTRO);
        else if (rcTARIH.contains(po.x, po.y))
            main.Show_DATEPICKER();
        else if (rcSATIS_BUTT[0].contains(po.x, po.y))
            main.Fetch_SATIS_RAPORU();
        else if (rcSATIS_BUTT[1].contains(po.x, po.y))
            main.Fetch_AYLIK_SATIS_RAPORU();
        else if (rcSATIS_BUTT[2].contains(po.x, po.y))
            main.Fetch_YILLIK_SATIS_RAPORU();
        else
            for (DEPARTMAN dep : satisOZET.departOZET.VcDEPART)
                if (dep.rectangle.contains(po.x, po.y))
                {
                    // Groups are asked before the product sales, because Grup_Atama uses
                    // main.VcGRUPB.
                    SLCT_DEPART = dep;
                    main.Ask_GRUPLAR_B();
                    main.Fetch_URUN_SATISLARI(dep.depID);
                    SET_DRAWPAGE(MainActivity.URUN_SATISLARI);
                    return;
                }
    }

    public void Set_GRUPB(Vector<posMenu> Vc)
    {
        // The group list is kept on the activity, where the stock and sales reports read it.
        main.VcGRUPB = Vc;
    }

    /**
     * Fills each line's name and group (and its unit, when it came without one) from the product
     * with the same code.
     */
    public void Set_Stok_INFO(Vector<DefinedSTOCKS> Vc)
    {
        // For each line, every product with the same code writes its name, groups and, when the
        // line has none, its unit; a later match overwrites an earlier one.
        for (DefinedSTOCKS stk : Vc)
            for (DefinedSTOCKS urun : VcURUN)
                if (urun.StokCode == stk.StokCode)
                {
                    stk.stokAdi = urun.stokAdi;
                    stk.class_A = urun.class_A;
                    stk.MenuCODE = urun.MenuCODE;
                    if (stk.birim.isEmpty())
                        stk.birim = urun.birim;
                }
    }

    /**
     * Sums the lines into their B groups (MenuCODE = group code); each group keeps the colour of
     * its place in the group list.
     */
    public void Grup_Atama(Vector<DefinedSTOCKS> Vc)
    {
        // The list is rebuilt on each call, in the order of main.VcGRUPB.
        Color_Object renk = new Color_Object();
        VcGRUP_OZET.clear();
        for (int i = 0; i < main.VcGRUPB.size(); i++)
        {
            CLASS_B grup = new CLASS_B();
            grup.code = main.VcGRUPB.get(i).posCode;
            grup.grup_ADI = main.VcGRUPB.get(i).menuAdi;
            // The colour comes from the group's place in the full group list, wrapping round the
            // palette, so a group keeps its colour even when earlier groups had no sales.
            grup.color = renk.color[i % renk.color.length];
            boolean satildi = false;
            for (DefinedSTOCKS stk : Vc)
                if (stk.MenuCODE == grup.code)
                {
                    // Groups with codes 3 and 7 and lines of group 3 at 10 and 5 give group 3 a
                    // total of 15; group 7, with no line, is left out.
                    grup.satis_toplam += stk.tutar;
                    satildi = true;
                }
            if (satildi)
                VcGRUP_OZET.add(grup);
        }
    }

    void Draw_URUN_SATISLARI(Canvas can)
    {
        // The title total is the sum of the group totals, so lines in no group are not counted.
        float toplam = 0;
        for (CLASS_B grup : VcGRUP_OZET)
            toplam += grup.satis_toplam;
        Draw_TEXT(can, "Ürün Satışları: " + SLCT_DEPART.DepADI + "   Toplam " + TUTAR(toplam), 40, 50, 34, p_Baslik);
        Draw_TARIH_BUTT(can, ScrW - 250, 20);

        float w = ScrW * 0.3f, x = 40, y = 100, h = 34;
        for (CLASS_B grup : VcGRUP_OZET)
        {
            // When the next row would pass 100 px above the bottom, drawing moves to a new column
            // 30 px to the right, from y 100.
            if (y + h > ScrH - 100)
            {
                x += w + 30;
                y = 100;
            }
            grup.Set_RECT(x, y, w, h);
            Draw_BASLIK_SATIR(can, grup.rectangle, grup.grup_ADI, TUTAR(grup.satis_toplam), grup.color);
            y += h + 4;
            // Under each group, the lines whose MenuCODE matches it, indented 16 px.
            for (DefinedSTOCKS stk : satisOZET.VcURUNSATIS)
            {
                if (stk.MenuCODE != grup.code)
                    continue;
                if (y + h > ScrH - 100)
                {
                    x += w + 30;
                    y = 100;
                }
                stk.Set_RECT(x, y, w, h);
                Draw_SATIR(can, stk.stokAdi + "  x " + stk.qua + " " + stk.birim, TUTAR(stk.tutar), x + 16, y + 25, w - 22, Color.rgb(20, 40, 90));
                y += h;
            }
            y += 10;
        }
        Draw_GERI(can, "Satış Raporu");
    }

    void Touch_URUN_SATISLARI(PointF po)
    {
        if (rcGERI.contains(po.x, po.y))
            SET_DRAWPAGE(MainActivity.SATIS_RAPORLARI);
        else if (rcTARIH.contains(po.x, po.y))
            main.Show_DATEPICKER();
    }

    /**
     * Sums the movements into KASA_OZETI's totals by their operation; the net is what came in less
     * what went out.
     */
    public void CALCULATE_KASA_OZETI()
    {
        KASA_OZETI k = kasaOZET;
        // Totals are reset first, so a second call does not add the movements twice.
        k.Reset_TOPLAMLAR();
        for (KASA_HAREKET move : k.VcKASAMOVE)
        {
            // Operations outside 1 to 8 are skipped and add to no total.
            switch (move.oper)
            {
                case KASA_SATIS:       k.SATIS_TOPLAMI += move.tutar; break;
                case KASA_PARA_EKLEME: k.PARA_EKLEME += move.tutar; break;
                case KASA_PARA_CEKME:  k.PARA_CEKME += move.tutar; break;
                case KASA_GIDER:       k.GIDER_KAYDI += move.tutar; break;
                case CARIDEN_ODEME:    k.CARI_ODEME_ARTI += move.tutar; break;
                case CARIYE_ODEME:     k.CARI_ODEME_EKSI += move.tutar; break;
                case KASA_DIGER_ARTI:  k.DIGER_ARTI += move.tutar; break;
                case KASA_DIGER_EKSI:  k.DIGER_EKSI += move.tutar; break;
                default: break;
            }
        }
        // Sales 100, money added 20 and expenses 30 give 120 in, 30 out and a net of 90.
        k.ARTI_TOPLAM = k.SATIS_TOPLAMI + k.PARA_EKLEME + k.CARI_ODEME_ARTI + k.DIGER_ARTI;
        k.EKSI_TOPLAM = k.PARA_CEKME + k.GIDER_KAYDI + k.CARI_ODEME_EKSI + k.DIGER_EKSI;
        k.KASA_NET = k.ARTI_TOPLAM - k.EKSI_TOPLAM;
    }

    /** Cash operations that bring money in. */
    boolean KASA_GIRIS(int oper)
    {
        // The kasa page colours movements of these operations green and all others red.
        return oper == KASA_SATIS || oper == KASA_PARA_EKLEME || oper == CARIDEN_ODEME || oper == KASA_DIGER_ARTI;
    }

    void Draw_KASA_RAPORU(Canvas can)
    {
        KASA_OZETI k = kasaOZET;
        int yesil = Color.rgb(0, 120, 60), kirmizi = Color.rgb(170, 0, 0);
        Draw_TEXT(can, "Kasa Raporu   " + k.DATE_A, 40, 50, 34, p_Baslik);
        Draw_TARIH_BUTT(can, ScrW * 0.5f, 20);

        float w = ScrW * 0.36f, y = 120;
        Draw_SATIR(can, "Satış", TUTAR(k.SATIS_TOPLAMI), 40, y, w, yesil);
        Draw_SATIR(can, "Para Ekleme", TUTAR(k.PARA_EKLEME), 40, y + 36, w, yesil);
        // The account payment rows are buttons whose rectangles Touch_KASA_RAPORU tests.
        k.Set_RECT_CARIDEN_ODEME(40, (int) y + 52, (int) w, 44);
        Draw_BUTTON(can, k.rc_CARIDEN_ODEME, "Cariden Ödeme  " + TUTAR(k.CARI_ODEME_ARTI), Color.rgb(190, 225, 200));
        Draw_SATIR(can, "Diğer Artı", TUTAR(k.DIGER_ARTI), 40, y + 130, w, yesil);
        Draw_SATIR(can, "Artı Toplam", TUTAR(k.ARTI_TOPLAM), 40, y + 170, w, Color.BLACK);
        y = 340;
        Draw_SATIR(can, "Para Çekme", TUTAR(k.PARA_CEKME), 40, y, w, kirmizi);
        Draw_SATIR(can, "Gider", TUTAR(k.GIDER_KAYDI), 40, y + 36, w, kirmizi);
        k.Set_RECT_CARIYE_ODEME(40, (int) y + 52, (int) w, 44);
        Draw_BUTTON(can, k.rc_CARIYE_ODEME, "Cariye Ödeme  " + TUTAR(k.CARI_ODEME_EKSI), Color.rgb(240, 200, 200));
        Draw_SATIR(can, "Diğer Eksi", TUTAR(k.DIGER_EKSI), 40, y + 130, w, kirmizi);
        Draw_SATIR(can, "Eksi Toplam", TUTAR(k.EKSI_TOPLAM), 40, y + 170, w, Color.BLACK);
        // The net is red below zero, green otherwise.
        Draw_SATIR(can, "Kasa Net", TUTAR(k.KASA_NET), 40, 590, w, k.KASA_NET < 0 ? kirmizi : yesil);

        float x = ScrW * 0.48f;
        Draw_TEXT(can, "Hareketler", x, 110, 26, p_Baslik);
        y = 150;
        for (KASA_HAREKET move : k.VcKASAMOVE)
        {
            // Movements stop 110 px above the bottom; later ones are not drawn.
            if (y > ScrH - 110)
                break;
            // An operation outside the label table is shown as its number.
            String islem = move.oper > 0 && move.oper < KASA_ISLEM.length ? KASA_ISLEM[move.oper] : "" + move.oper;
            // The movement's date is turned into a String and trimmed before the label.
            Draw_SATIR(can, new String(move.tarih).trim() + "   " + islem, TUTAR(move.tutar), x, y, ScrW * 0.46f,
                    KASA_GIRIS(move.oper) ? yesil : kirmizi);
            y += 34;
        }
        Draw_GERI(can, "Raporlar");
    }

    void Touch_KASA_RAPORU(PointF po)
    {
        if (rcGERI.contains(po.x, po.y))
            SET_DRAWPAGE(MainActivity.Rapor_INTRO);
        else if (rcTARIH.contains(po.x, po.y))
            main.Show_DATEPICKER();
        else if (kasaOZET.rc_CARIDEN_ODEME.contains(po.x, po.y))
            Show_CARI_HAREKETLER(CARIDEN_ODEME);
        else if (kasaOZET.rc_CARIYE_ODEME.contains(po.x, po.y))
            Show_CARI_HAREKETLER(CARIYE_ODEME);
    }

    /**
     * Builds the stock report: a title line per group, then the group's products.
     */
    public void Set_STOK_MEVCUDU(Vector<DefinedSTOCKS> Vc)
    {
        // Group numbers are collected in the order they first appear: lines in groups 5, 2, 5 give
        // groups [5, 2].
        VcSTOKMEVCUT.clear();
        Vector<Integer> gruplar = new Vector<Integer>();
        for (DefinedSTOCKS stk : Vc)
            if (!gruplar.contains(stk.MenuCODE))
                gruplar.add(stk.MenuCODE);
        for (int grup : gruplar)
        {
            STOK_MEVCUT_LINE baslik = new STOK_MEVCUT_LINE();
            baslik.is_Title = true;
            baslik.grupKod = grup;
            // The title is "Grup n" unless a group in main.VcGRUPB has that code, whose name then
            // replaces it.
            baslik.title = "Grup " + grup;
            for (posMenu grp : main.VcGRUPB)
                if (grp.posCode == grup)
                    baslik.title = grp.menuAdi;
            VcSTOKMEVCUT.add(baslik);
            for (DefinedSTOCKS stk : Vc)
            {
                if (stk.MenuCODE != grup)
                    continue;
                STOK_MEVCUT_LINE line = new STOK_MEVCUT_LINE();
                line.StokCode = stk.StokCode;
                line.grupKod = grup;
                line.mevcudu = stk.qua;
                line.tutar = stk.tutar;
                line.title = stk.stokAdi;
                line.birim = stk.birim;
                // Each product's amount is added to its group's title line.
                baslik.tutar += stk.tutar;
                VcSTOKMEVCUT.add(line);
            }
        }
    }

    void Draw_STOK_RAPORU(Canvas can)
    {
        Draw_TEXT(can, "Stok Mevcudu", 40, 50, 34, p_Baslik);
        // Columns are 44% of the width, 40 px apart, and wrap 100 px above the bottom.
        float w = ScrW * 0.44f, x = 40, y = 90, h = 36;
        for (STOK_MEVCUT_LINE line : VcSTOKMEVCUT)
        {
            if (y + h > ScrH - 100)
            {
                x += w + 40;
                y = 90;
            }
            line.Set_RECT(x, y, w, h);
            if (line.is_Title)
            {
                Draw_BASLIK_SATIR(can, line.rectangle, line.title, TUTAR(line.tutar), Color.rgb(40, 70, 140));
                // A title row takes 4 px more than a product row.
                y += 4;
            }
            else
                Draw_SATIR(can, line.title + "   " + TUTAR(line.mevcudu) + " " + line.birim, TUTAR(line.tutar), x + 16, y + 26, w - 22,
                        line.mevcudu < 0 ? Color.rgb(170, 0, 0) : Color.rgb(20, 40, 90));
            y += h;
        }
        Draw_GERI(can, "Raporlar");
    }

    void Touch_STOK_RAPORU(PointF po)
    {
        if (rcGERI.contains(po.x, po.y))
            SET_DRAWPAGE(MainActivity.Rapor_INTRO);
    }

    /**
     * The account page for one account type, without movements.
     */
    void Show_CARI_RAPORU(int tip)
    {
        // The type decides which button is green; the movements are cleared, so a type page shows
        // no movements from earlier.
        CARI_TIP = tip;
        CARI_ODEME_TIPI = 0;
        VcCARIMOVES.clear();
        main.ASK_CARI(tip);
        SET_DRAWPAGE(CariRaporu);
    }

    /**
     * The account page with the movements of one payment type on the report date.
     */
    void Show_CARI_HAREKETLER(int odemTip)
    {
        // All accounts are asked so that each movement's account name can be found.
        CARI_TIP = 0;
        CARI_ODEME_TIPI = odemTip;
        main.ASK_CARI(0);
        main.Fetch_CARI_HAREKETLER(odemTip);
        SET_DRAWPAGE(CariRaporu);
    }

    void Draw_CARI_RAPORU(Canvas can)
    {
        int mavi = Color.rgb(20, 40, 90), kirmizi = Color.rgb(170, 0, 0);
        Draw_TEXT(can, "Cari Hesaplar", 40, 50, 34, p_Baslik);
        for (int i = 0; i < CARI_TIPLERI.length; i++)
        {
            Set_RECT(rcCARI_TIP[i], ScrW * 0.4f + i * 200, 15, 180, 56);
            Draw_BUTTON(can, rcCARI_TIP[i], CARI_TIPLERI[i], i == CARI_TIP ? Color.rgb(0, 120, 60) : Color.GRAY);
        }

        // The table spans the width less 80 px. The balance column ends at 62%, debit at 81% and
        // credit at the right edge, each right-aligned by p_Deger.
        float y = 110, w = ScrW - 80;
        Draw_TEXT(can, "Ünvan", 40, y, 22, p_Baslik);
        p_Deger.setTextAlign(Paint.Align.RIGHT);
        p_Deger.setColor(Color.rgb(20, 40, 90));
        Draw_TEXT(can, "Bakiye", 40 + w * 0.62f, y, 22, p_Deger);
        Draw_TEXT(can, "Borç (+)", 40 + w * 0.81f, y, 22, p_Deger);
        Draw_TEXT(can, "Alacak (-)", 40 + w, y, 22, p_Deger);
        y += 12;
        for (int i = 0; i < VctCARI.size(); i++)
        {
            CARIBASLIKCLASS cari = VctCARI.get(i);
            Set_RECT(cari.rectangle, 40, y, w, 38);
            // Rows alternate between two greys.
            p_Satir_Zemin.setColor(i % 2 == 0 ? Color.rgb(225, 228, 232) : Color.rgb(205, 208, 212));
            can.drawRect(cari.rectangle, p_Satir_Zemin);
            Draw_SATIR(can, cari.cariKod + "  " + cari.baslik, TUTAR(cari.BAKIYE), 46, y + 27, w * 0.62f - 6,
                    cari.BAKIYE < 0 ? kirmizi : mavi);
            p_Deger.setColor(mavi);
            Draw_TEXT(can, TUTAR(cari.ARTI_TOPLAM), 40 + w * 0.81f, y + 27, 22, p_Deger);
            Draw_TEXT(can, TUTAR(cari.EKSI_TOPLAM), 40 + w - 6, y + 27, 22, p_Deger);
            y += 40;
        }

        // The movements section appears only when a payment type was chosen from the kasa report.
        if (CARI_ODEME_TIPI != 0)
        {
            y += 40;
            Draw_TEXT(can, KASA_ISLEM[CARI_ODEME_TIPI] + " Hareketleri   " + TARIH(MainActivity.tarih), 40, y, 26, p_Baslik);
            y += 40;
            float toplam = 0;
            for (CARIHAREKET move : VcCARIMOVES)
            {
                // A movement whose account is not in the list shows as "Cari" followed by its
                // code.
                String ad = "Cari " + move.cariKod;
                for (CARIBASLIKCLASS cari : VctCARI)
                    if (cari.cariKod == move.cariKod)
                        ad = cari.baslik;
                // Payments from an account are green and those to an account red; the total adds
                // all amounts shown.
                Draw_SATIR(can, new String(move.tarih).trim() + "   " + ad, TUTAR(move.amount), 40, y, ScrW * 0.6f,
                        move.oper == CARIDEN_ODEME ? Color.rgb(0, 120, 60) : kirmizi);
                toplam += move.amount;
                y += 34;
            }
            if (VcCARIMOVES.isEmpty())
                Draw_TEXT(can, "Hareket yok", 40, y, 22, p_Yazi);
            else
                Draw_SATIR(can, "Toplam", TUTAR(toplam), 40, y + 6, ScrW * 0.6f, Color.BLACK);
        }
        Draw_GERI(can, "Raporlar");
    }

    void Touch_CARI_RAPORU(PointF po)
    {
        if (rcGERI.contains(po.x, po.y))
        {
            SET_DRAWPAGE(MainActivity.Rapor_INTRO);
            return;
        }
        // Button i asks account type i, matching the order of CARI_TIPLERI.
        for (int i = 0; i < rcCARI_TIP.length; i++)
            if (rcCARI_TIP[i].contains(po.x, po.y))
                Show_CARI_RAPORU(i);
    }
}
