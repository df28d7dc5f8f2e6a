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
    public static final int RestDurumu = 1151;
    public static final int StokRaporu = 1062;
    public static final int CariRaporu = 1071;

    MainActivity main;

    public SESSION_QUANTOS session = new SESSION_QUANTOS();
    public Numarator numarat = new Numarator();
    public REST_OZETI resT_OZET = new REST_OZETI();
    public KASA_OZETI kasaOZET = new KASA_OZETI();
    public RAPOR_SATIS_OZETI satisOZET = new RAPOR_SATIS_OZETI();
    public Vector<CARIBASLIKCLASS> VctCARI = new Vector<CARIBASLIKCLASS>();
    public Vector<CARIHAREKET> VcCARIMOVES = new Vector<CARIHAREKET>();

    Apply applyOB = new Apply();
    int DRAWPAGE = MainActivity.LoginPage;
    int ScrW, ScrH;

    // what the server sent at the last parameter load
    Vector<bolgeler> VcBOLGE = new Vector<bolgeler>();
    Vector<UstMenu> VcUSTMENU = new Vector<UstMenu>();
    Vector<posMenu> VcPOSMENU = new Vector<posMenu>();
    Vector<posMenu> VcDETAYMENU = new Vector<posMenu>();
    Vector<DefinedSTOCKS> VcURUN = new Vector<DefinedSTOCKS>();
    Vector<DetailItem> VcURUNNOT = new Vector<DetailItem>();
    Vector<stock_colors> VcSTOKCOLOR = new Vector<stock_colors>();
    String HOSTNAME = "";

    // the table and bill the order-entry page works on
    masalar SLCT_MASA = new masalar();
    Vector<AdisyonObject> VcADIS = new Vector<AdisyonObject>();
    int SLCTD_ADISNO = 0;

    // ====================================================================================
    // DRAWING HELPERS
    // ====================================================================================

    Paint p_Back = new Paint();
    Paint p_Butt = new Paint();
    Paint p_Yazi = new Paint();
    Paint p_Baslik = new Paint();

    public QuantosView(MainActivity c)
    {
        super(c);
        main = c;
        setFocusable(true);
        setFocusableInTouchMode(true);
        p_Back.setColor(Color.rgb(180, 184, 188));
        p_Yazi.setColor(Color.BLACK);
        p_Yazi.setAntiAlias(true);
        p_Baslik.setColor(Color.rgb(20, 40, 90));
        p_Baslik.setAntiAlias(true);
        p_Baslik.setTypeface(Typeface.create("Arial", Typeface.BOLD));
    }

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
        p_Butt.setColor(color);
        can.drawRoundRect(rc, 6, 6, p_Butt);
        Paint p = new Paint(p_Yazi);
        p.setTextSize(Math.min(rc.height() / 2.6f, 28));
        p.setColor(Yazi_Rengi(color));
        Rect bnd = new Rect();
        p.getTextBounds(str, 0, str.length(), bnd);
        float x = rc.left + Math.max(4, (rc.width() - bnd.width()) / 2);
        can.drawText(str, x, rc.centerY() + bnd.height() / 2f, p);
    }

    public int Yazi_Rengi(int color)
    {
        int lum = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
        return lum > 140 ? Color.BLACK : Color.WHITE;
    }

    public void Draw_TEXT(Canvas can, String str, float x, float y, float size, Paint p)
    {
        p.setTextSize(size);
        can.drawText(str, x, y, p);
    }

    public void SET_DRAWPAGE(int page)
    {
        DRAWPAGE = page;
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
        ScrW = getWidth();
        ScrH = getHeight();
        canvas.drawRect(0, 0, ScrW, ScrH, p_Back);

        switch (DRAWPAGE)
        {
            case MainActivity.LoginPage:        Draw_LOGIN(canvas); break;
            case SubeListesi:                   Draw_SUBELER(canvas); break;
            case MainActivity.AnaPanel:         Draw_ANAPANEL(canvas); break;
            case MainActivity.Bölgeler:         Draw_BOLGELER(canvas); break;
            case MainActivity.BolgeMasalari:    Draw_MASALAR(canvas); break;
            case MainActivity.MasaAC:           Draw_MASA_AC(canvas); break;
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

    public OnTouchListener handleTouch = new OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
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
            invalidate();
            return true;
        }
    };

    // ====================================================================================
    // LOGIN PAGE, BRANCHES, MAIN PANEL
    // ====================================================================================

    SUBELER GECER_SUBE = new SUBELER();
    SUBELER EDIT_SUBE = null;
    RectF rcGIRIS = new RectF(-100, -100, 0, 0);
    RectF rcSUBE_BUTT = new RectF(-100, -100, 0, 0);
    RectF rcANAPANEL = new RectF(-100, -100, 0, 0);
    boolean GIRIS_PRESSED = false;
    boolean READ_PARAMS_BUTTON = false;
    String LOGIN_MESAJ = "";

    public void SET_GECER_SUBE(SUBELER sube)
    {
        GECER_SUBE = sube;
    }

    public void SET_HOSTNAME(String host)
    {
        HOSTNAME = host;
    }

    void Draw_LOGIN(Canvas can)
    {
        Draw_TEXT(can, "Şube: " + GECER_SUBE.SUBE_ADI, 40, 60, 34, p_Baslik);
        Draw_TEXT(can, "Sunucu: " + GECER_SUBE.SERVER_IP, 40, 105, 26, p_Yazi);
        Draw_TEXT(can, "Şifre", 40, 160, 26, p_Yazi);

        if (!numarat.is_ADET) numarat.Set_EKRAN_SELECTION(1);
        numarat.Set_DIGIT_Rect(80, 320, ScrW * 0.32f, ScrH * 0.5f);
        numarat.Draw_Numarat(can);

        Set_RECT(rcGIRIS, ScrW * 0.6f, 290, ScrW * 0.3f, 90);
        Draw_BUTTON(can, rcGIRIS, "Giriş", GIRIS_PRESSED ? Color.DKGRAY : Color.rgb(0, 120, 60));
        Set_RECT(rcSUBE_BUTT, ScrW * 0.6f, 410, ScrW * 0.3f, 90);
        Draw_BUTTON(can, rcSUBE_BUTT, "Şubeler", Color.rgb(40, 70, 140));

        if (!LOGIN_MESAJ.isEmpty())
        {
            Paint p = new Paint(p_Yazi);
            p.setColor(Color.rgb(170, 0, 0));
            Draw_TEXT(can, LOGIN_MESAJ, ScrW * 0.6f, 560, 30, p);
        }
    }

    void Touch_LOGIN(PointF po)
    {
        if (rcGIRIS.contains(po.x, po.y))
        {
            GIRIS_PRESSED = true;
            if (numarat.textADET.isEmpty())
            {
                LOGIN_MESAJ = "Şifre giriniz";
                return;
            }
            // A new user clears the shared fields, so the password is set after it.
            USER_DEFINITION user = new USER_DEFINITION();
            USER_DEFINITION.pass = numarat.ADET;
            main.ASK_USER_AUTHENTICATION(user);
            if (!session.IS_SESSION_OPEN)
            {
                LOGIN_MESAJ = "Şifre hatalı";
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
        numarat.Select_Press(po);
    }

    /**
     * Opens the session for the user the server returned; an inactive user opens none.
     */
    public boolean Set_USER(USER_DEFINITION user)
    {
        session.SET_SESSION(user);
        if (session.IS_SESSION_OPEN)
            LOGIN_MESAJ = "";
        return session.IS_SESSION_OPEN;
    }

    public void Reset_GIRIS_BUTTON()
    {
        GIRIS_PRESSED = false;
        numarat.Reset();
    }

    public void Set_READ_PARAMS_BUTTON()
    {
        READ_PARAMS_BUTTON = true;
    }

    public void UNSET_PRESS_EVENT()
    {
        GIRIS_PRESSED = false;
        numarat.Reset_Selection();
    }

    void Draw_SUBELER(Canvas can)
    {
        Draw_TEXT(can, "Şubeler", 40, 50, 34, p_Baslik);
        float rowH = Math.min(56, (ScrH - 200) / (float) MainActivity.SUBE_MAX);
        for (int i = 0; i < main.VcSUBE.size(); i++)
        {
            SUBELER sube = main.VcSUBE.get(i);
            float top = 80 + i * (rowH + 4);
            sube.Set_RECT(40, top, ScrW * 0.55f, rowH);
            Draw_BUTTON(can, sube.rectangle, sube.SUBE_ADI + "   " + sube.SERVER_IP, Color.rgb(230, 230, 235));
            sube.Set_RECT_GECER(ScrW * 0.55f + 60, top, ScrW * 0.18f, rowH);
            boolean gecer = sube == GECER_SUBE;
            Draw_BUTTON(can, sube.rectGECER, gecer ? "Geçerli" : "Seç", gecer ? Color.rgb(0, 120, 60) : Color.GRAY);
        }
        Draw_Set_Subeler dss = new Draw_Set_Subeler(main);
        dss.dispMet = new android.util.DisplayMetrics();
        dss.dispMet.widthPixels = ScrW;
        dss.dispMet.heightPixels = ScrH;
        dss.Draw_ANAPANEL_Butt(can, rcANAPANEL);
    }

    void Touch_SUBELER(PointF po)
    {
        if (rcANAPANEL.contains(po.x, po.y))
        {
            SET_DRAWPAGE(session.IS_SESSION_OPEN ? MainActivity.AnaPanel : MainActivity.LoginPage);
            return;
        }
        for (int i = 0; i < main.VcSUBE.size(); i++)
        {
            SUBELER sube = main.VcSUBE.get(i);
            if (sube.rectangle.contains(po.x, po.y))
            {
                EDIT_SUBE = sube;
                main.Show_Sube_Setting_DIALOG(sube);
                return;
            }
            if (sube.rectGECER.contains(po.x, po.y))
            {
                for (int k = 0; k < main.VcSUBE.size(); k++)
                {
                    main.VcSUBE.get(k).GECERLI_SUBE = (k == i) ? 1 : 0;
                    main.prefEditor.putInt(String.format("GECERLI_%d_Sube", k + 1), main.VcSUBE.get(k).GECERLI_SUBE);
                }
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
        if (EDIT_SUBE == null)
            return;
        EDIT_SUBE.Set_SUBE_and_IP(ad, ip);
        int no = main.VcSUBE.indexOf(EDIT_SUBE) + 1;
        main.prefEditor.putString(String.format("Sube_%d_Adi", no), ad);
        main.prefEditor.putString(String.format("Sube_%d_IP ", no), ip);
        main.prefEditor.commit();
        invalidate();
    }

    // main panel buttons, in the order they are drawn
    static final String[] ANAPANEL_BUTTONS = {"Bölgeler", "Açık Adisyonlar", "Restoran Durumu", "Raporlar",
            "Dijital Menü", "Parametreleri Oku", "Şubeler", "Çıkış"};
    RectF[] rcANA_BUTT = new RectF[ANAPANEL_BUTTONS.length];
    RectF rcSPLASH = new RectF(-100, -100, 0, 0);

    void Draw_ANAPANEL(Canvas can)
    {
        String user = session.user == null ? "" : session.user.userName;
        Draw_TEXT(can, "Kullanıcı: " + user, 40, 50, 32, p_Baslik);
        Draw_TEXT(can, "Cihaz: " + HOSTNAME + "   Şube: " + GECER_SUBE.SUBE_ADI, 40, 90, 24, p_Yazi);

        float w = ScrW * 0.26f, h = 80;
        for (int i = 0; i < ANAPANEL_BUTTONS.length; i++)
        {
            if (rcANA_BUTT[i] == null)
                rcANA_BUTT[i] = new RectF(-100, -100, 0, 0);
            if (i == 5 && !READ_PARAMS_BUTTON)
            {
                Set_RECT(rcANA_BUTT[i], -100, -100, 0, 0);
                continue;
            }
            Set_RECT(rcANA_BUTT[i], 40 + (i % 2) * (w + 20), 130 + (i / 2) * (h + 16), w, h);
            Draw_BUTTON(can, rcANA_BUTT[i], ANAPANEL_BUTTONS[i], i == 7 ? Color.rgb(170, 0, 0) : Color.rgb(40, 70, 140));
        }

        // splash: a number on the keypad and its button
        Draw_TEXT(can, "Splash", ScrW * 0.62f, 130, 26, p_Yazi);
        numarat.Set_EKRAN_SELECTION(1);
        numarat.Set_DIGIT_Rect(ScrW * 0.62f, 250, ScrW * 0.3f, ScrH * 0.45f);
        numarat.Draw_Numarat(can);
        Set_RECT(rcSPLASH, ScrW * 0.62f, ScrH - 110, ScrW * 0.3f, 80);
        Draw_BUTTON(can, rcSPLASH, "Splash Gönder", Color.rgb(200, 120, 0));
    }

    void Touch_ANAPANEL(PointF po)
    {
        if (rcSPLASH.contains(po.x, po.y))
        {
            if (!numarat.textADET.isEmpty())
                main.Prompt_User_Alert(numarat.textADET);
            numarat.Reset();
            return;
        }
        int butt = -1;
        for (int i = 0; i < rcANA_BUTT.length; i++)
            if (rcANA_BUTT[i] != null && rcANA_BUTT[i].contains(po.x, po.y))
                butt = i;
        switch (butt)
        {
            case 0: SET_DRAWPAGE(MainActivity.Bölgeler); break;
            case 1: main.ASK_ALL_ADISYON(); SET_DRAWPAGE(MainActivity.AcikAdisyonlar); break;
            case 2: main.ASK_REST_STATE(); SET_DRAWPAGE(RestDurumu); break;
            case 3: main.ASK_RAPOR_AUTHENTICATION(session.user); break;
            case 4: Show_DIGITAL_MENU(); break;
            case 5: main.init_ASK_ALL(); break;
            case 6: SET_DRAWPAGE(SubeListesi); break;
            case 7: main.exit_APPLICATION(); break;
            default: numarat.Select_Press(po); break;
        }
    }

    // ====================================================================================
    // REGIONS, TABLES AND BILLS
    // ====================================================================================

    int SLCT_BOLGE = 0;                 // code of the region whose tables are shown
    String BOLGE_ADI = "";
    Vector<masalar> VcMASA = new Vector<masalar>();
    masa_tasima_Object tasiOBJ = new masa_tasima_Object();
    RectF rcTASI = new RectF(-100, -100, 0, 0);
    RectF rcGERI = new RectF(-100, -100, 0, 0);
    RectF rcMASA_AC = new RectF(-100, -100, 0, 0);
    RectF rcEK_ADIS = new RectF(-100, -100, 0, 0);
    RectF rcYAZDIR = new RectF(-100, -100, 0, 0);
    RectF rcHESAP = new RectF(-100, -100, 0, 0);
    String MASA_MESAJ = "";
    // set when a table is being opened: the order-entry page loads its bills when it first draws
    boolean ADIS_YUKLE = false;
    Vector<Mini_ORDER> VcORDERS = new Vector<Mini_ORDER>();

    public void Set_BOLGELER(Vector<bolgeler> Vc)
    {
        VcBOLGE = Vc;
    }

    /** The ANA PANEL button in the bottom right corner, as the branch list draws it. */
    void Draw_ANAPANEL_BUTT(Canvas can)
    {
        Draw_Set_Subeler dss = new Draw_Set_Subeler(main);
        dss.dispMet = new android.util.DisplayMetrics();
        dss.dispMet.widthPixels = ScrW;
        dss.dispMet.heightPixels = ScrH;
        dss.Draw_ANAPANEL_Butt(can, rcANAPANEL);
    }

    void Draw_BOLGELER(Canvas can)
    {
        Draw_TEXT(can, "Bölgeler", 40, 60, 34, p_Baslik);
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
        for (bolgeler bolge : VcBOLGE)
            if (bolge.is_TOUCHED(po.x, po.y))
            {
                SLCT_BOLGE = bolge.bolgeKOD;
                BOLGE_ADI = bolge.Adi.trim();
                tasiOBJ.Reset();
                MASA_MESAJ = "";
                // message 53 brings Set_BOLGE_MASALAR and the tables page
                main.Ask_BOLGE_MASALARI(SLCT_BOLGE);
                return;
            }
    }

    public void Set_BOLGE_MASALAR(Vector<masalar> Vc)
    {
        VcMASA = Vc;
    }

    void Draw_MASALAR(Canvas can)
    {
        Draw_TEXT(can, "Bölge: " + BOLGE_ADI, 40, 60, 34, p_Baslik);
        Set_RECT(rcTASI, ScrW - 460, 20, 200, 70);
        Draw_BUTTON(can, rcTASI, tasiOBJ.MASA_TASINIYOR ? "Taşımayı Bırak" : "Taşı",
                tasiOBJ.MASA_TASINIYOR ? Color.rgb(230, 190, 0) : Color.rgb(90, 90, 160));
        Set_RECT(rcGERI, ScrW - 240, 20, 200, 70);
        Draw_BUTTON(can, rcGERI, "Bölgeler", Color.rgb(40, 110, 120));

        String mesaj = MASA_MESAJ;
        if (tasiOBJ.MASA_TASINIYOR)
            mesaj = tasiOBJ.Tasinan_Masa == 0 ? "Taşınacak açık masayı seçin" : "Hedef masayı seçin";
        if (!mesaj.isEmpty())
        {
            Paint p = new Paint(p_Yazi);
            p.setColor(Color.rgb(150, 0, 0));
            Draw_TEXT(can, mesaj, 40, 100, 24, p);
        }

        int cols = 4;
        int rows = Math.max(1, (VcMASA.size() + cols - 1) / cols);
        float gap = 14, top = 120;
        float w = (ScrW - 80 - (cols - 1) * gap) / cols;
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
            int renk = masa.Rezerve ? Color.rgb(130, 90, 170) : masa.Active ? Color.rgb(225, 110, 30) : Color.rgb(120, 175, 120);
            p_Butt.setColor(renk);
            can.drawRoundRect(masa.rectangle, 8, 8, p_Butt);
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
        RectF rc = new RectF(satir.right - 88, satir.top + 2, satir.right - 8, satir.bottom);
        can.drawRoundRect(rc, 5, 5, p);
        p.setColor(Color.WHITE);
        p.setAntiAlias(true);
        p.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        p.setTextSize(16);
        can.drawText("HESAP", rc.left + (rc.width() - p.measureText("HESAP")) / 2, rc.bottom - 7, p);
    }

    void Touch_MASALAR(PointF po)
    {
        if (rcANAPANEL.contains(po.x, po.y))
        {
            tasiOBJ.Reset();
            SET_DRAWPAGE(MainActivity.AnaPanel);
            return;
        }
        if (rcGERI.contains(po.x, po.y))
        {
            tasiOBJ.Reset();
            SET_DRAWPAGE(MainActivity.Bölgeler);
            return;
        }
        if (rcTASI.contains(po.x, po.y))
        {
            boolean basla = !tasiOBJ.MASA_TASINIYOR;
            tasiOBJ.Reset();
            tasiOBJ.MASA_TASINIYOR = basla;
            tasiOBJ.bolge = SLCT_BOLGE;
            MASA_MESAJ = "";
            return;
        }
        int masaKOD = applyOB.Select_MASA(VcMASA, po);
        if (masaKOD < 0)
            return;
        masalar masa = applyOB.Get_Selected_MASA(VcMASA);
        MASA_MESAJ = "";

        if (tasiOBJ.MASA_TASINIYOR)
        {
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
                tasiOBJ.Reset();
                // the region's tables as they now are
                main.Ask_BOLGE_MASALARI(SLCT_BOLGE);
            }
            return;
        }

        SLCT_MASA = masa;
        if (!masa.Active)
        {
            numarat.Reset();
            SET_DRAWPAGE(MainActivity.MasaAC);
            return;
        }
        // a touch on one of the table's bill lines opens that bill, else its last bill
        int adisNo = 0;
        if (masa.VctAdis.get(0).contains(po.x, po.y))
            adisNo = masa.adisNo_1;
        else if (masa.VctAdis.get(1).contains(po.x, po.y))
            adisNo = masa.adisNo_2;
        Load_MASA_ADISYONLARI(adisNo);
        SET_DRAWPAGE(MainActivity.MsAdsUrunGiris);
    }

    /** Asks the bills of SLCT_MASA and selects adisNo, or the last bill when it is 0. */
    void Load_MASA_ADISYONLARI(int adisNo)
    {
        main.Ask_MASA_ADISYONLARI(SLCT_MASA.masaKOD);
        Set_SLCTD_ADISYON(adisNo > 0 ? adisNo : MainActivity.LAST_ADISNO);
    }

    void Draw_MASA_AC(Canvas can)
    {
        Draw_TEXT(can, "Masa Aç: " + SLCT_MASA.Adi, 40, 60, 34, p_Baslik);
        Draw_TEXT(can, "Kişi sayısını girin", 40, 110, 26, p_Yazi);
        numarat.Set_DIGIT_Rect(80, 320, ScrW * 0.32f, ScrH * 0.5f);
        numarat.Draw_Numarat(can);

        Set_RECT(rcMASA_AC, ScrW * 0.6f, 290, ScrW * 0.3f, 90);
        Draw_BUTTON(can, rcMASA_AC, "Masayı Aç", Color.rgb(0, 120, 60));
        Set_RECT(rcGERI, ScrW * 0.6f, 410, ScrW * 0.3f, 90);
        Draw_BUTTON(can, rcGERI, "Geri", Color.rgb(40, 110, 120));
        if (!MASA_MESAJ.isEmpty())
        {
            Paint p = new Paint(p_Yazi);
            p.setColor(Color.rgb(170, 0, 0));
            Draw_TEXT(can, MASA_MESAJ, ScrW * 0.6f, 560, 28, p);
        }
    }

    void Touch_MASA_AC(PointF po)
    {
        if (rcGERI.contains(po.x, po.y))
        {
            MASA_MESAJ = "";
            numarat.Reset();
            SET_DRAWPAGE(MainActivity.BolgeMasalari);
            return;
        }
        if (rcMASA_AC.contains(po.x, po.y))
        {
            if (numarat.ADET <= 0)
            {
                MASA_MESAJ = "Kişi sayısı giriniz";
                return;
            }
            MASA_MESAJ = "";
            VcADIS = new Vector<AdisyonObject>();
            SLCTD_ADISNO = 0;
            ADIS_YUKLE = true;
            // message 11 brings the order-entry page, which then loads the new bill
            main.Ask_MASAAC(SLCT_MASA.masaKOD, numarat.ADET);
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
        return Vc.isEmpty() ? 0 : Vc.lastElement().Get_Adis_No();
    }

    /**
     * Selects the bill and loads its items, their notes, its total and paid amount and its last
     * order.
     */
    public void Set_SLCTD_ADISYON(int adisNO)
    {
        SLCTD_ADISNO = adisNO;
        AdisyonObject adis = applyOB.Return_Select_Adisyon(VcADIS, adisNO);
        if (adis == null)
            return;
        for (AdisyonObject a : VcADIS)
            a.Selected = a == adis;
        main.Ask_ADISYON_ITEMS(adis);
        main.Ask_ADISYON_ITEM_DETAILS(adis);
        main.Ask_ADISYON_TUTARI(adis);
        main.Ask_ADISYON_LAST_ORDER(adis);
        invalidate();
    }

    String URUN_ADI(long stokCode)
    {
        for (DefinedSTOCKS urun : VcURUN)
            if (urun.StokCode == stokCode)
                return urun.stokAdi;
        return "" + stokCode;
    }

    void Draw_ADISYON_PANEL(Canvas can)
    {
        if (ADIS_YUKLE)
        {
            ADIS_YUKLE = false;
            Load_MASA_ADISYONLARI(0);
        }
        float PW = ScrW * 0.32f;
        Paint pPanel = new Paint();
        pPanel.setColor(Color.rgb(228, 231, 236));
        can.drawRect(0, 0, PW, ScrH, pPanel);

        Set_RECT(rcGERI, 10, 10, 120, 50);
        Draw_BUTTON(can, rcGERI, "Masalar", Color.rgb(40, 110, 120));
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

        AdisyonObject adis = applyOB.Return_Select_Adisyon(VcADIS);
        Paint pYz = new Paint(p_Yazi);
        if (adis != null)
        {
            pYz.setColor(Color.DKGRAY);
            Draw_TEXT(can, "Açılış " + adis.Get_Acilis_Time() + "   Son sipariş " + (adis.LAST_ORDER_TIME.isEmpty() ? "-" : adis.LAST_ORDER_TIME), 12, 142, 17, pYz);

            // items, each with its notes under it; the last order's items in blue
            Paint pNot = new Paint(p_Yazi);
            pNot.setColor(Color.rgb(90, 90, 90));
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
                int n = pYz.breakText(ad, true, PW - 110, null);
                Draw_TEXT(can, ad.substring(0, n), 12, y, 19, pYz);
                String tutar = String.format("%.2f", item.tutar);
                can.drawText(tutar, PW - 12 - pYz.measureText(tutar), y, pYz);
                y += 24;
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
            Draw_TEXT(can, String.format("Ödenen  %.2f    Kalan  %.2f", adis.Odendi, adis.tutar - adis.Odendi), 12, ty + 32, 20, pYz);
        }
        else
            Draw_TEXT(can, "Adisyon yok", 12, 160, 22, pYz);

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
        if (rcGERI.contains(po.x, po.y))
        {
            // message 53 brings the tables page with the region's tables as they now are
            main.Ask_BOLGE_MASALARI(SLCT_BOLGE);
            return;
        }
        if (rcEK_ADIS.contains(po.x, po.y))
        {
            main.Ask_EK_ADISYON_AC(SLCT_MASA.masaKOD);
            return;
        }
        if (rcYAZDIR.contains(po.x, po.y))
        {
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
        AdisyonObject adis = applyOB.Select_Adisyon(VcADIS, po);
        if (adis.Get_Adis_No() > 0)
            Set_SLCTD_ADISYON(adis.Get_Adis_No());
    }

    public void SET_ORDERS(Vector<Mini_ORDER> Vc)
    {
        VcORDERS = Vc;
    }

    void Draw_ACIK_ADISYONLAR(Canvas can)
    {
        Draw_TEXT(can, "Açık Adisyonlar", 40, 60, 34, p_Baslik);
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("dd.MM.yyyy HH:mm");
        float rowH = 36, colW = ScrW * 0.45f;
        int perCol = (int) ((ScrH - 130 - 140) / rowH);
        for (int c = 0; c < (VcORDERS.size() > perCol ? 2 : 1); c++)
        {
            float x = 40 + c * (colW + 20);
            Draw_TEXT(can, "Adisyon", x, 120, 22, p_Baslik);
            Draw_TEXT(can, "Sipariş", x + colW * 0.3f, 120, 22, p_Baslik);
            Draw_TEXT(can, "Zaman", x + colW * 0.55f, 120, 22, p_Baslik);
        }
        for (int i = 0; i < VcORDERS.size() && i < 2 * perCol; i++)
        {
            Mini_ORDER ord = VcORDERS.get(i);
            float x = 40 + (i / perCol) * (colW + 20), y = 160 + (i % perCol) * rowH;
            Draw_TEXT(can, "" + ord.adisNo, x, y, 22, p_Yazi);
            Draw_TEXT(can, "" + ord.ordID, x + colW * 0.3f, y, 22, p_Yazi);
            Draw_TEXT(can, fmt.format(new java.util.Date(ord.unxTime * 1000)), x + colW * 0.55f, y, 22, p_Yazi);
        }
        if (VcORDERS.isEmpty())
            Draw_TEXT(can, "Açık adisyon yok", 40, 160, 24, p_Yazi);
        Draw_ANAPANEL_BUTT(can);
    }

    void Touch_ACIK_ADISYONLAR(PointF po)
    {
        if (rcANAPANEL.contains(po.x, po.y))
            SET_DRAWPAGE(MainActivity.AnaPanel);
    }

    // ====================================================================================
    // TAKING AN ORDER
    // ====================================================================================

    public void Set_URUN_and_MENU_COLORS(Vector<DefinedSTOCKS> VcStk, Vector<stock_colors> VcClr, Vector<posMenu> VcPos) { }

    public void Set_Stock_Colors(Vector<stock_colors> VcClr)
    {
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

    public void Set_Gruplar() { }

    public void Set_DETAY_MENULER(Vector<posMenu> Vc)
    {
        VcDETAYMENU = Vc;
    }

    public void Set_URUNLER(Vector<DefinedSTOCKS> Vc)
    {
        VcURUN = Vc;
    }

    public void Set_URUN_NOTLARI(Vector<DetailItem> Vc)
    {
        VcURUNNOT = Vc;
    }

    public void Set_SRCH_STRING(String str) { }

    public void Set_Item_Detail() { }

    public void Reset_ITEM_SELECTION() { }

    void Show_DIGITAL_MENU() { }

    void Draw_URUN_PANEL(Canvas can) { }

    /**
     * Returns false when the touch is not on the product panel, so the bill panel gets it.
     */
    boolean Touch_URUN_PANEL(PointF po)
    {
        return false;
    }

    // ====================================================================================
    // REPORTS AND RESTAURANT STATE
    // ====================================================================================

    public void Set_REST_OZETI(REST_OZETI rest)
    {
        resT_OZET = rest;
    }

    void Draw_REST_DURUMU(Canvas can) { }

    void Touch_REST_DURUMU(PointF po) { }

    void Draw_RAPOR_INTRO(Canvas can) { }

    void Touch_RAPOR_INTRO(PointF po) { }

    public void Set_RAPOR_TARIHI(raporlama_TARIHI trh) { }

    public void SET_SATIS_OZETI(RAPOR_SATIS_OZETI satis)
    {
        satisOZET = satis;
    }

    void Draw_SATIS_RAPORU(Canvas can) { }

    void Touch_SATIS_RAPORU(PointF po) { }

    public void Set_GRUPB(Vector<posMenu> Vc) { }

    public void Set_Stok_INFO(Vector<DefinedSTOCKS> Vc) { }

    public void Grup_Atama(Vector<DefinedSTOCKS> Vc) { }

    void Draw_URUN_SATISLARI(Canvas can) { }

    void Touch_URUN_SATISLARI(PointF po) { }

    public void CALCULATE_KASA_OZETI() { }

    void Draw_KASA_RAPORU(Canvas can) { }

    void Touch_KASA_RAPORU(PointF po) { }

    public void Set_STOK_MEVCUDU(Vector<DefinedSTOCKS> Vc) { }

    void Draw_STOK_RAPORU(Canvas can) { }

    void Touch_STOK_RAPORU(PointF po) { }

    void Draw_CARI_RAPORU(Canvas can) { }

    void Touch_CARI_RAPORU(PointF po) { }
}
