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
    int DRAWPAGE = 0;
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
        for (int i = 0; i < rcANA_BUTT.length; i++)
            rcANA_BUTT[i] = new RectF(-100, -100, 0, 0);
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
        // every page starts with an empty keypad, typing into its first display
        if (page != DRAWPAGE)
        {
            numarat.Reset();
            numarat.Set_EKRAN_SELECTION(1);
        }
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

    void Draw_LOGIN(Canvas can)
    {
        Draw_TEXT(can, "Şube: " + GECER_SUBE.SUBE_ADI, 40, 60, 34, p_Baslik);
        Draw_TEXT(can, "Sunucu: " + GECER_SUBE.SERVER_IP, 40, 105, 26, p_Yazi);
        Draw_TEXT(can, "Şifre", 40, 160, 26, p_Yazi);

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
            USER_DEFINITION.pass = LOGIN_PASS = numarat.ADET;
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

        float w = ScrW * 0.2f, h = 80;
        for (int i = 0; i < ANAPANEL_BUTTONS.length; i++)
        {
            if (i == 5 && !READ_PARAMS_BUTTON)
            {
                Set_RECT(rcANA_BUTT[i], -100, -100, 0, 0);
                continue;
            }
            Set_RECT(rcANA_BUTT[i], ScrW * 0.55f + (i % 2) * (w + 20), 130 + (i / 2) * (h + 16), w, h);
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
        if (rcSPLASH.contains(po.x, po.y))
        {
            if (!numarat.textADET.isEmpty())
                main.Prompt_User_Alert(numarat.textADET);
            numarat.Reset();
            return;
        }
        int butt = -1;
        for (int i = 0; i < rcANA_BUTT.length; i++)
            if (rcANA_BUTT[i].contains(po.x, po.y))
                butt = i;
        switch (butt)
        {
            case 0: SET_DRAWPAGE(MainActivity.Bölgeler); break;
            case 1: main.ASK_ALL_ADISYON(); SET_DRAWPAGE(MainActivity.AcikAdisyonlar); break;
            case 2: main.ASK_REST_STATE(); SET_DRAWPAGE(RestDurumu); break;
            case 3: USER_DEFINITION.pass = LOGIN_PASS; main.ASK_RAPOR_AUTHENTICATION(session.user); break;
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

    public void Set_BOLGELER(Vector<bolgeler> Vc)
    {
        VcBOLGE = Vc;
    }

    void Draw_BOLGELER(Canvas can) { }

    void Touch_BOLGELER(PointF po) { }

    public void Set_BOLGE_MASALAR(Vector<masalar> Vc) { }

    void Draw_MASALAR(Canvas can) { }

    void Touch_MASALAR(PointF po) { }

    void Draw_MASA_AC(Canvas can) { }

    void Touch_MASA_AC(PointF po) { }

    /**
     * Keeps the table's bills and returns the last bill number.
     */
    public int Set_MASA_ADISYONLARI(Vector<AdisyonObject> Vc)
    {
        VcADIS = Vc;
        return 0;
    }

    public void Set_SLCTD_ADISYON(int adisNO)
    {
        SLCTD_ADISNO = adisNO;
    }

    void Draw_ADISYON_PANEL(Canvas can) { }

    void Touch_ADISYON_PANEL(PointF po) { }

    public void SET_ORDERS(Vector<Mini_ORDER> Vc) { }

    void Draw_ACIK_ADISYONLAR(Canvas can) { }

    void Touch_ACIK_ADISYONLAR(PointF po) { }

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
