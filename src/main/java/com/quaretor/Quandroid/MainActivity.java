/*
 * Hosts one custom drawing view and runs the app's background requests for it. Most
 * Ask_/Fetch_/Send methods wrap a worker Runnable in a new Thread, join it so the caller waits,
 * then copy the worker's result fields into the view and redraw. Each worker kind is kept in its
 * own field, so its results can still be read after the call; the message handler hnd reads
 * threadOBJ and ask_masalar_THREAD this way when it switches the view's page by Message.what code.
 * onCreate must run first, because it builds the date picker, the view, the preferences and the
 * current branch, and nearly every method uses view. Keys pressed on the activity build a search
 * string that is pushed to the view, and several helpers show or hide the soft keyboard.
 */
package com.quaretor.Quandroid;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Locale;
import java.util.Vector;

public class MainActivity extends Activity
{
    /**
     * Page numbers for the view: AnaPanel, LoginPage, BolgeMasalari, MsAdsUrunGiris, Rapor_INTRO,
     * SATIS_RAPORLARI, URUN_SATISLARI and DRAW_KASA_RAPOR are passed to SET_DRAWPAGE or compared
     * with GET_DRAWPAGE in this class, so each must differ from the other page values it is
     * compared with.
     */
    public static final int ADISYONU_YAZDIR = 0x200;
    public static final int AnaPanel = 1 ;
    public static final int LoginPage =2 ;
    public static final int TumMasalar =3 ;
    public static final int URUN_SATISLARI = 0x520;

    public static final int Bölgeler = 31 ;


    public static final int AcikMasalar = 32 ;
    public static final int BolgeMasalari = 34 ;
    public static final int MasaAC = 35 ;

    public static final int MasaKAPAT = 36 ;
    public static final int MasaSec = 39 ;
    public static final int MsAdsUrunGiris  = 40 ;

    public static final int AcikAdisyonlar = 83 ;

    public static final int Rapor_INTRO = 130;
    public  static    final  int SATIS_RAPORLARI = 131 ;
    /**
     * ASK_USER_AUTHEN and ASK_GRUP_B also appear as cases in hnd, where they only break and so
     * leave the current page unchanged.
     */
    public static final int ASK_USER_AUTHEN=50;
    static  final int ASK_GRUP_B = 57 ;


    // this Activity is assigned as Home for all operations

    public static SharedPreferences preferences;


    /**
     * Message.what codes for hnd; ASK_BOLGE_MASALAR and ASK_ALL_MENU_PRODS have working cases
     * there, and a code missing from hnd's switch sends the view back to AnaPanel.
     */
    static final int ASK_BOLGE_TANIMLARI = 51;
    static final int ASK_MASA_TANIMLARI = 52 ;
    static final int ASK_BOLGE_MASALAR = 53 ;
    static final int ASK_AKTIVE_MASALAR = 54 ;
    static final int ASK_POS_MENU = 55 ;
    static final  int ASK_UST_MENULER = 56 ;



    static final  int ASK_MENU_PRODS = 551 ;
    static final  int ASK_DETAY_MENU = 555 ;
    static final  int ASK_AZZ_BUTON = 553 ;
    static final int ASK_KISI_SAYI = 554 ;
    static final int ASK_ALL_MENU_PRODS = 557 ;



    static final int MASA_ACILDI = 1 ;
    static final int ADISYON_ACILDI = 2 ;
    static final int MASA_KAPATILDI = 3 ;
    static final int ADISYON_KAPATILDI = 5 ;
    static final int PAKET_SERVIS_ACILDI = 6 ;
    static final int PAKET_SERVIS_KAPATILDI = 61 ;

    static final int PAKET_SERVIS_TESLIMI = 7 ;
    static final int TELEFON_SIPARISI_ALINDI = 8 ;
    static final int TELEFON_SIPARISI_TESLIM = 81 ;

    /**
     * MASA_AC_REQUEST is handled in hnd by opening the product-entry page and reloading the top
     * menus from threadOBJ.
     */
    static final int MASA_AC_REQUEST = 11 ;
    static final int MASA_KAPA_REQUE = 12 ;

    static final int ADISYON_AC = 22 ;
    static final int SEND_KITCHEN_ORDERS = 534;

    static final int ASK_ADIS_DETAY2 = 533;

    /**
     * These adisyon codes are cases in hnd that only break, so a message carrying them just leads
     * to the redraw at the end of handleMessage.
     */
    static final int SET_SELECTED_ADISYON =  5311 ;
    static final int ASK_ADIS      = 531 ;
    static final int ASK_ADIS_TUTARI      = 5331 ;
    static final int ASK_ADIS_DETAY = 532;

    static final int TEL_SIPARIS_TESLIMI = 9 ;
    static final int UNSET_PRESS_EVENT = 5312 ;

    static final int REQUEST_MASA_TASI = 521 ;
    static final int REQUEST_REZERVE = 522 ;



    /**
     * ASK_ALL_PARAM makes hnd copy every parameter list of threadOBJ into the view;
     * INVALIDATE_SCREEN only redraws.
     */
    public  static  final int ASK_ALL_PARAM =  10 ;
    public static  final int INVALIDATE_SCREEN = 1100 ;

    /**
     * Static, so it is shared by every instance; Ask_MASA_ADISYONLARI sets it to -1 first and then
     * to the value returned by view.Set_MASA_ADISYONLARI, which Ask_EK_ADISYON_AC selects
     * afterwards.
     */
    static int LAST_ADISNO = 0 ;



    /**
     * Created in onCreate and set as the content view; every request method below uses it, so none
     * may run before onCreate.
     */
    QuantosView view;
    /**
     * Worker fields are replaced on each request; holding them keeps their result fields readable
     * after join and, for threadOBJ and ask_masalar_THREAD, later inside hnd.
     */
    Thread_Class threadOBJ ;
    Thread_Ask_Bolgeler ask_BOLGELER_THREAD ;

    Thread_Ask_Masalar ask_masalar_THREAD ;
    Thread_Ask_UstMenu ask_USTMENU_THREAD ;

    Thread_MasaAc ask_MASAAC_THREAD ;
    Thread_ASK_GRUPB ask_GRUPLAR ;
    Thread_ASK_EK_ADISYON_AC ask_ADISYON_AC_THREAD ;

    Thread_ASK_MASA_ADISYON ask_masa_Adisyon_THREAD ;
    Thread_ASK_MASA_TASI ask_masa_TASI_THREAD ;

    Thread_SEND_ORDER send_Orders_THREAD ;


    Thread_Ask_Stock_Colors ask_COLORS ;

    Thread_ASK_REST_STATE ask_rest_STATE ;

    Thread_YAZDIR adis_YAZDIR_THREAD ;
    Thread_SEND_HESAP thread_send_hesap ;

    Thread_ASK_URUN_SATISLARI threadURUNSATISLARI ;
    Thread_ASK_SATISLAR threadSATISLAR ;
    Thread_ASK_AYLIK_SATISLAR threadAYLIKSATIS ;
    Thread_ASK_YILLIK_SATISLAR threadYILLIKSATIS ;
    Thread_ASK_KASA threadASKKASA ;
    Thread_ASK_STOK_MEVCUDU threadSTOK ;
    Thread_ASK_CARI_BAKIYELER  threadASKCARI ;
    Thread_ASK_CARI_HAREKETLER threadAskCarıHareket ;
    Thread_ASK_SATIS_URUNLERI threadAskSatısUrunlerı ;
    Thread_ASK_ALL_ADISYON ask_All_ADIS ;

    Thread_ASK_USER threadUSER ;

    Thread_ASK_URUN_RESMI  ask_Urun_Resmi ;

    Thread_ASK_LAST_ORDER ask_adis_LAST_ORDER ;
    Thread_ASK_ADIS_ITEMS ask_adis_ITEMS_THREAD ;
    Thread_ASK_ADIS_ITEM_DETAILS ask_adis_DETAILS_THREAD ;
    Thread_ASK_ADIS_TUTARI ask_adis_tutarı ;

    Thread_SEND_SECURE_SIGNAL thread_sendSECURE ;
    Thread_SPLASH threadSPLASH ;

    Thread_ASK_RAPOR_AUTH thread_ask_rapor_auth ;
    variables  varOBJ = new variables() ;
    public Vector<SUBELER> VcSUBE = new Vector<SUBELER>() ;

    Apply applyOB = new Apply();
    /**
     * Set by Prompt_User_Alert before the confirmation dialog opens, and read by the positive
     * button handler below.
     */
    String Splash_Password  = "";

    /**
     * Shared by both buttons of the confirmation dialog: Yes runs the splash worker with the
     * stored password and blocks until it ends; No does nothing and the dialog closes.
     */
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    //Yes button clicked
                    Invoke_Thread_SPLASH(Splash_Password);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    break;
            }
        }
    };

    /**
     * Remembers the last department passed to Fetch_URUN_SATISLARI, so a later date change
     * refetches the same department.
     */
    public int SlctDepart = 0 ;
    InputMethodManager imm ;
    SharedPreferences.Editor prefEditor ;

    /**
     * Image buffer of SIZE_IMG bytes that Reset_Image_Buffer fills with spaces; SHOW_STOK_IMAGE is
     * raised by ASK_URUN_RESMI to tell the view to draw an image.
     */
    byte[] stokIMAGE = new byte[SIZE_IMG] ;
    public boolean SHOW_STOK_IMAGE = false ;
    /**
     * stokIMAGE can be sized with this before its declaration because this is static and stokIMAGE
     * is an instance field.
     */
    public static final int SIZE_IMG = 500000 ;

    public Vector<posMenu> VcGRUPB = new Vector<posMenu>() ;
    /**
     * Upper bound passed to INFLATE_SUBELER and used in onCreate to accept the returned branch
     * index only when it lies in 0 to SUBE_MAX - 1.
     */
    public static final int SUBE_MAX = 12 ;

    public static final int DRAW_KASA_RAPOR = 1061 ;
    class MyDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {

            }
            return true;
        }
    }


    Constants constants = new Constants();
    /**
     * Writes the branch into the Communicate singleton, so every later reader of gecerli_SUBE sees
     * it; always returns 0.
     */
    public int Set_GECERLI_SUBE(SUBELER sube)
    {

        Communicate.getInstance().gecerli_SUBE = sube;
        return 0  ;
    }


    /**
     * Quantity dialog pinned to the top of the window with focus on the count field; its button
     * only dismisses the dialog, and neither field is read in this method.
     */
    public Dialog PopUp_Adet_Miktar_DIALOG()
    {
        final Dialog dlg = new Dialog(this) ;
        View mview = getLayoutInflater().inflate(R.layout.dialog_set_urun_adet_miktar, null);
        // getWindow on a Dialog is available before setContentView, so the gravity can be set
        // before the layout is attached.
        dlg.getWindow().setGravity(Gravity.TOP);
        final EditText edt_ADET = (EditText) mview.findViewById(R.id.edit_ADET);
        final EditText edt_MIKTAR = (EditText) mview.findViewById(R.id.edit_MIKTAR);

        TextView txt_URUN = (TextView) mview.findViewById(R.id.text_URUN);

        // set focus on first
        edt_ADET.requestFocus();

        // set localized keyboard
        edt_ADET.setImeHintLocales(new LocaleList(new Locale("tr")));

        // If the layout has no Set_Miktar_Button, the null dereference is caught and the dialog is
        // still shown, just without a working button.
        try{
            Button butKaydet = (Button)  mview.findViewById(R.id.Set_Miktar_Button);
            butKaydet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.dismiss();
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        dlg.setContentView(mview);
        dlg.show();

        // Focus is requested again once the dialog is shown and the view is attached to its
        // window.
        edt_ADET.requestFocus();

        return dlg ;  }

    /**
     * Branch settings dialog prefilled with the branch's name and server IP; saving passes the
     * edited text to view.SAVE_SUBE_SETTING and does not change the sube object here.
     */
    public Dialog Show_Sube_Setting_DIALOG(SUBELER sube)
    {
        final Dialog dlg = new Dialog(this) ;
        View mview = getLayoutInflater().inflate(R.layout.dialog_set_sube, null);
        final EditText mSubeAdi = (EditText) mview.findViewById(R.id.sube_adi);
        final EditText mSubeIP = (EditText) mview.findViewById(R.id.sube_ip);
        mSubeAdi.setText(sube.SUBE_ADI);
        mSubeIP.setText(sube.SERVER_IP);
        // A missing save button is caught the same way as in the quantity dialog; the dialog still
        // opens.
        try{
            Button mKaydet= (Button)  mview.findViewById(R.id.button_kaydet);
            mKaydet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String sube_AD= mSubeAdi.getText().toString();
                    String sube_IP= mSubeIP.getText().toString();
                    view.SAVE_SUBE_SETTING(sube_AD, sube_IP);
                    dlg.dismiss();
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        dlg.setContentView(mview);
        dlg.show();
        return dlg ;  }

    /**
     * Captured when the activity object is built, so the date picker opens on that day, not on the
     * day it is shown.
     */
    Calendar calendar = Calendar.getInstance();

    private DatePickerDialog fromDatePickerDialog;
    /**
     * Static report date, mutated in place by the date picker and then handed to
     * Set_RAPORLAMA_TARIHI.
     */
    public static raporlama_TARIHI tarih = new raporlama_TARIHI() ;



    /**
     * Relies on setDateTimeField having built fromDatePickerDialog, which onCreate does as its
     * first step after super.
     */
    public void Show_DATEPICKER()
    {
        fromDatePickerDialog.show();
    }

    public void Show_TOST(String xtr)
    {
        Toast.makeText(this, xtr, Toast.LENGTH_LONG).show(); ;

    }

    /**
     * DatePicker months are zero-based, so monthOfYear 0 is stored as month 1; the picked date
     * then triggers a report refetch for the page on screen.
     */
    private void setDateTimeField() {

        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                tarih.Set_Raporlama_TARIHI(dayOfMonth, monthOfYear + 1, year);
                MainActivity.this.Set_RAPORLAMA_TARIHI(tarih);
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Stores the password first so the Yes branch of dialogClickListener can pass it to
     * Invoke_Thread_SPLASH.
     */
    public void Prompt_User_Alert(String str) {

        Splash_Password  = str ;

        String xStr = "Bunu Yapmak istediginizden emin misiniz?" ;
        AlertDialog.Builder alertDlg  =  new AlertDialog.Builder(this);


        alertDlg.setMessage(xStr).setPositiveButton("Evet", dialogClickListener)
                .setNegativeButton("Hayır", dialogClickListener).show();


    }

    /**
     * Blocks the calling thread until the splash worker ends, then redraws; returns 0 even when
     * the wait is interrupted.
     */
    public int Invoke_Thread_SPLASH(String str)
    {
        try {
            threadSPLASH = new Thread_SPLASH(this, str);
            Thread t = new Thread(threadSPLASH);
            t.start();
            t.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        view.invalidate();

        return  0 ;
    }


    /**
     * The worker receives the view's resT_OZET object; the view is redrawn after a completed wait
     * and again at the end, so it is redrawn once even on interruption.
     */
    public int SEND_SECURE_ON()
    {
        try {
            thread_sendSECURE = new Thread_SEND_SECURE_SIGNAL(this,  view.resT_OZET);
            Thread t = new Thread(thread_sendSECURE);
            t.start();
            t.join();

            view.invalidate();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        view.invalidate();
        return  0 ;
    }

    /**
     * Passes the view's VctCARI vector and the account type to the worker; no worker field is read
     * afterwards, only a redraw follows.
     */
    public int ASK_CARI(int crTyp)
    {
        try {
            threadASKCARI = new Thread_ASK_CARI_BAKIYELER(this,  view.VctCARI , crTyp);
            Thread t = new Thread(threadASKCARI);
            t.start();
            t.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        view.invalidate();
        return  0 ;
    }

    /**
     * Uses the no-argument worker constructor; its VcORD list is given to the view only if the
     * wait finishes, and an interruption skips SET_ORDERS.
     */
    public int ASK_ALL_ADISYON()
    {
        try {
            ask_All_ADIS = null ;
            ask_All_ADIS = new Thread_ASK_ALL_ADISYON();
            Thread t = new Thread(ask_All_ADIS);
            t.start();
            t.join();

            view.SET_ORDERS(ask_All_ADIS.VcORD);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        view.invalidate();
        return  0 ;
    }

    /**
     * The worker's restoran_OZET becomes the view's summary after the join; an interrupted wait
     * leaves the old summary.
     */
    public int ASK_REST_STATE()
    {
        try {
            ask_rest_STATE = new Thread_ASK_REST_STATE(this);
            Thread t = new Thread(ask_rest_STATE);
            t.start();
            t.join();

            view.Set_REST_OZETI(ask_rest_STATE.restoran_OZET);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        view.invalidate();
        return  0 ;
    }

    /**
     * Switches to the report intro page as soon as the worker ends; no worker result decides
     * whether the page changes.
     */
    public int ASK_RAPOR_AUTHENTICATION(USER_DEFINITION user)
    {
        try {
            thread_ask_rapor_auth = new Thread_ASK_RAPOR_AUTH(this, user);
            Thread t = new Thread(thread_ask_rapor_auth);
            t.start();
            t.join();
            view.SET_DRAWPAGE(Rapor_INTRO);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        view.invalidate();
        return  0 ;
    }
    /**
     * Only when view.Set_USER accepts the worker's user are the panel, parameters and colours
     * loaded; a rejected user leaves the page as it was, apart from a redraw.
     */
    public int ASK_USER_AUTHENTICATION(USER_DEFINITION user)
    {
        try {
            threadUSER = new Thread_ASK_USER(this, user);
            Thread t = new Thread(threadUSER);
            t.start();
            t.join();

            if(view.Set_USER(threadUSER.user))
            {
                view.Set_READ_PARAMS_BUTTON();
                view.SET_DRAWPAGE(AnaPanel);
                // read all parameters
                init_ASK_ALL();

                view.Reset_GIRIS_BUTTON();

                //  set urun colors
                view.Set_Stock_Colors(threadOBJ.varOBJ.VcSTOKCOLOR);
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        view.invalidate();
        return  0 ;
    }

    /**
     * Loads all parameters into a fresh Thread_Class and waits; hnd's ASK_ALL_PARAM and
     * MASA_AC_REQUEST cases read whichever threadOBJ is current when the message is handled.
     */
    public  void init_ASK_ALL()
    {
        try {
            threadOBJ = null;
            threadOBJ = new Thread_Class(this);
            Thread t = new Thread(threadOBJ);
            t.start();
            t.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    /**
     * Only the sales, cash and product-sales pages refetch for a new date; on any other page the
     * date is ignored and the view is just redrawn.
     */
    public void Set_RAPORLAMA_TARIHI(raporlama_TARIHI trh)
    {
        switch(view.GET_DRAWPAGE())
        {
            case SATIS_RAPORLARI :
                view.Set_RAPOR_TARIHI(trh);
                Fetch_SATIS_RAPORU();
                break;

            case DRAW_KASA_RAPOR :
                view.Set_RAPOR_TARIHI(trh);
                Fetch_KASA_RAPORU();
                break;
            case URUN_SATISLARI :
                view.Set_RAPOR_TARIHI(trh);
                Fetch_URUN_SATISLARI(SlctDepart);
                break;

            default:
                break;
        }
        view.invalidate();
    }

    /**
     * Shares view.SET_SATIS_OZETI with the monthly and yearly fetches, so the last fetch run
     * decides the summary shown; no redraw happens here, the caller redraws.
     */
    public void Fetch_SATIS_RAPORU()
    {

        try {
            threadSATISLAR = new Thread_ASK_SATISLAR(this);
            Thread t = new Thread(threadSATISLAR);
            t.start();
            t.join();

            view.SET_SATIS_OZETI(threadSATISLAR.satislar);

         } catch (InterruptedException e) {
            e.printStackTrace();
        }

     }
    public void Fetch_AYLIK_SATIS_RAPORU()
    {
        try {
            threadAYLIKSATIS = new Thread_ASK_AYLIK_SATISLAR(this);
            Thread t = new Thread(threadAYLIKSATIS);
            t.start();
            t.join();

            view.SET_SATIS_OZETI(threadAYLIKSATIS.satislar);

         } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    public void Fetch_YILLIK_SATIS_RAPORU()
    {
        try {
            threadYILLIKSATIS = new Thread_ASK_YILLIK_SATISLAR(this);
            Thread t = new Thread(threadYILLIKSATIS);
            t.start();
            t.join();

            view.SET_SATIS_OZETI(threadYILLIKSATIS.satislar);

         } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the view's kasaOZET object to the worker and, after it ends, asks the view to compute
     * the cash summary from it.
     */
    public void Fetch_KASA_RAPORU()
    {
        try {
            threadASKKASA = new Thread_ASK_KASA(this, view.kasaOZET);
            Thread t = new Thread(threadASKKASA);
            t.start();
            t.join();

            view.CALCULATE_KASA_OZETI();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * SlctDepart is stored before the request, so it keeps the department even if the wait is
     * interrupted.
     */
    public void Fetch_URUN_SATISLARI(int depart)
    {
        SlctDepart = depart ;
        try {
            threadURUNSATISLARI = new Thread_ASK_URUN_SATISLARI(this, depart, view.satisOZET);
            Thread t = new Thread(threadURUNSATISLARI);
            t.start();
            t.join();

            // The same product-sales vector feeds both the stock info and the group assignment in
            // the view.
            view.Set_Stok_INFO(view.satisOZET.VcURUNSATIS);
            view.Grup_Atama(view.satisOZET.VcURUNSATIS);
            view.invalidate();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The worker's VcStokMEVC list is given to two view setters, one for stock info and one for
     * the stock-on-hand page.
     */
    public  void Fetch_STOK_RAPORU()
    {
        try {
            threadSTOK = new Thread_ASK_STOK_MEVCUDU(this);
            Thread t = new Thread(threadSTOK);
            t.start();
            t.join();

            view.Set_Stok_INFO(threadSTOK.VcStokMEVC);
            view.Set_STOK_MEVCUDU(threadSTOK.VcStokMEVC);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the view's VcCARIMOVES vector and the payment type; the redraw happens only when the
     * wait completes.
     */
    public void Fetch_CARI_HAREKETLER(int odemTip)
    {
        try {
            threadAskCarıHareket = new Thread_ASK_CARI_HAREKETLER(this, view.VcCARIMOVES, odemTip);
            Thread t = new Thread(threadAskCarıHareket);
            t.start();
            t.join();

            view.invalidate();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Not joined and not kept in a field: the method returns while the request may still be
     * running.
     */
    public  void SEND_HESAP_AL(int AdisNO)
    {
         Thread_SEND_HESAP send_hesap = new Thread_SEND_HESAP(this, AdisNO)  ;
        Thread t = new Thread(send_hesap);
        t.start();
    }

    /**
     * Fills every one of the SIZE_IMG bytes with 32, the ASCII space.
     */
    public  void Reset_Image_Buffer()
    {

        // fill empty spaces with SPACE (32)
        for(int i = 0 ; i < SIZE_IMG ; i++)
       {
           stokIMAGE[i] = 32 ;
       }
    }

    /**
     * Images are fetched one after another, each buffer reset just before its request; any
     * exception, including an interruption, ends the loop and leaves the remaining images
     * unfetched.
     */
    public void ASK_URUN_RESIMLERI(Vector<STOK_IMAGE_CLASS> VstokIMG)
    {
        try {

            String xTr = "" ;
            for(int i = 0 ; i< VstokIMG.size()  ; i++)
            {
                VstokIMG.get(i).Reset_Buffer();
                xTr = VstokIMG.get(i).stokAdi + " StokCode : " + VstokIMG.get(i).StokCode + " class_A: " + VstokIMG.get(i).class_A + " class_B: " +  VstokIMG.get(i).class_B ;
                Log.w("ASK_URUN_RESIMLERI ", xTr);

                ask_Urun_Resmi = new Thread_ASK_URUN_RESMI(this, VstokIMG.get(i));
                Thread t = new Thread(ask_Urun_Resmi);
                t.start();
                t.join();
            }
        }
        catch (Exception e)
        {
            Log.w("Error : ", e.getMessage());
        }
    }

    /**
     * The shared buffer is reset to spaces, the display flag is raised and the view redrawn before
     * the worker starts; the method then waits for the worker to end.
     */
    public void  ASK_URUN_RESMI(long stkKod)
    {
        try
        {
            Reset_Image_Buffer();
            ask_Urun_Resmi = new Thread_ASK_URUN_RESMI(this, stkKod);
            Thread t = new Thread(ask_Urun_Resmi);


            if(stokIMAGE.length>1000) {
                SHOW_STOK_IMAGE = true ;

                view.invalidate();
            }


            t.start();


            t.join();

        }
        catch (Exception e)
        {
            Log.w("Error : ", e.getMessage());
        }
    }

    /**
     * Replaces the activity's content, the QuantosView, with a vertical scroll list of one
     * ImageView per image; BitmapFactory.decodeByteArray returns null for bytes it cannot decode,
     * which leaves that ImageView empty.
     */
    public  void SHOW_DIGITAL_MENU(View v, Vector<STOK_IMAGE_CLASS> VstokIMG)
    {
        ScrollView sv = new ScrollView(this);
        LinearLayout imgLyt = new LinearLayout(this);
        imgLyt.setOrientation(LinearLayout.VERTICAL);

        for(int i = 0 ; i<VstokIMG.size() ; i++)
        {
            ImageView iv = new ImageView(this);
            VstokIMG.get(i).Btmp  = BitmapFactory.decodeByteArray(VstokIMG.get(i).bytArray, 0, VstokIMG.get(i).bytArray.length);
            iv.setImageBitmap(VstokIMG.get(i).Btmp);
            iv.setMinimumWidth(300);
            iv.setMinimumHeight(300);
            iv.setPadding(60, 60, 60, 60);
            imgLyt.addView(iv);
        }
        sv.addView(imgLyt);
        setContentView(sv);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        // Order matters: the date picker is built first, the view must exist before the
        // preferences and branch steps that call it, and the content view is set last.
        super.onCreate(savedInstanceState);
        setDateTimeField();

        view = new QuantosView(this);
        // getPreferences gives this activity's private preference file; it is kept in a static
        // field together with an editor.
        preferences = getPreferences(MODE_PRIVATE);
        prefEditor =  preferences.edit();

        // initiate service assigment ...
        int ix = 0 ;

        // Restores the branch list from the preferences; the returned index selects the current
        // branch only when it is within 0 to SUBE_MAX - 1, so a negative result keeps the default.
        ix = Communicate.getInstance().INFLATE_SUBELER( VcSUBE,  preferences,  SUBE_MAX ) ;

        // eger sube yetki secmisse o yetkiyi uygula Subeyi
        if(ix >= 0 && ix < SUBE_MAX)
        {
            Communicate.getInstance().gecerli_SUBE =  VcSUBE.get(ix) ;

            view.SET_GECER_SUBE(VcSUBE.get(ix));
        }




        // Without an open session the login page is drawn first; otherwise the view keeps its own
        // starting page.
        if(!view.session.IS_SESSION_OPEN)
            view.SET_DRAWPAGE(LoginPage)  ;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        view.setOnTouchListener(view.handleTouch);

        setContentView(view);

    }

    /**
     * Printing is started without a join, so the method returns at once.
     */
    public   void Adisyonu_YAZDIR(int AdisNO)
    {

        adis_YAZDIR_THREAD = new Thread_YAZDIR(this, AdisNO) ;
        Thread t = new Thread(adis_YAZDIR_THREAD) ;
        t.start();

    }

    /**
     * The result is not read here; hnd's ASK_BOLGE_MASALAR case reads VcMS from this field, so
     * this must run before that message is handled.
     */
    public  void Ask_BOLGE_MASALARI(int BolgeKodu)
    {

        try {
            ask_masalar_THREAD = null ;
            ask_masalar_THREAD = new Thread_Ask_Masalar(this, BolgeKodu);
            Thread t = new Thread(ask_masalar_THREAD);
            t.start();
            t.join();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }


    }

    /**
     * Waits for the move request but always returns true, including after an interrupted wait.
     */
    public boolean Ask_MASA_TASI(masa_tasima_Object tasimaNESNESI){

        try {

            ask_masa_TASI_THREAD= null ;

            ask_masa_TASI_THREAD = new Thread_ASK_MASA_TASI(this, tasimaNESNESI) ;

            Thread t = new Thread(ask_masa_TASI_THREAD);
            t.start();
            t.join();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        return  true ;

    }

    /**
     * LAST_ADISNO is set to -1 before the request, so an interrupted wait leaves -1; the return
     * value is the size of the worker's adisyon list, for example 3 for a table with three
     * adisyons.
     */
    public  int  Ask_MASA_ADISYONLARI(int masaKodu)
    {
        LAST_ADISNO = -1 ;
        try {
            ask_masa_Adisyon_THREAD= null ;
            ask_masa_Adisyon_THREAD= new Thread_ASK_MASA_ADISYON(this, masaKodu, 0);
            Thread t = new Thread(ask_masa_Adisyon_THREAD);

            t.start();
            t.join();

            // SET THIS MASA ADISYONS
            LAST_ADISNO =  view.Set_MASA_ADISYONLARI(ask_masa_Adisyon_THREAD.VctADIS);


        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return ask_masa_Adisyon_THREAD.VctADIS.size() ;
    }

    /**
     * Requests the items of each adisyon in turn, one worker at a time; an empty vector does
     * nothing, an interruption stops the remaining requests, and the result is always 0.
     */
    public int  Ask_MASA_ADISYONLARI_DETAYLARI(Vector<AdisyonObject> VcAdis)
    {
         try {
             try {
                 for (int i = 0; i < VcAdis.size(); i++) {
                     ask_adis_ITEMS_THREAD = null ;
                     ask_adis_ITEMS_THREAD = new Thread_ASK_ADIS_ITEMS(this, VcAdis.get(i));
                     Thread t = new Thread(ask_adis_ITEMS_THREAD);
                     t.start();
                     t.join();
                 }
             } catch (InterruptedException x) {
                 x.printStackTrace();
             }
         }
         catch (Exception e)
         {
             e.printStackTrace();
         }
        return  0 ;
    }

    /**
     * Like the two methods after it, returns 1 once the worker has ended and -1 only when the wait
     * is interrupted; no worker result is checked.
     */
    public int Ask_ADISYON_LAST_ORDER (AdisyonObject adisyon)
    {
       try {
       ask_adis_LAST_ORDER = null ;

       ask_adis_LAST_ORDER = new Thread_ASK_LAST_ORDER(this, adisyon);

       Thread t = new Thread(ask_adis_LAST_ORDER);
       t.start();
       t.join();

       } catch (InterruptedException e) {
           e.printStackTrace();
           return  -1 ;
       }

       return 1  ;

    }



    public int Ask_ADISYON_ITEMS(AdisyonObject adisyon)
    {
        try {
            ask_adis_ITEMS_THREAD = null ;

            ask_adis_ITEMS_THREAD = new Thread_ASK_ADIS_ITEMS(this, adisyon);

            Thread t = new Thread(ask_adis_ITEMS_THREAD);
            t.start();
            t.join();

        } catch (InterruptedException e) {
            e.printStackTrace();

            return -1 ;
        }

        return 1  ;

    }


    public int Ask_ADISYON_ITEM_DETAILS(AdisyonObject adisyon)
    {
        try {

            ask_adis_DETAILS_THREAD = null ;
            ask_adis_DETAILS_THREAD = new Thread_ASK_ADIS_ITEM_DETAILS(this, adisyon);

            Thread t = new Thread(ask_adis_DETAILS_THREAD);
            t.start();
            t.join();

         } catch (InterruptedException e) {
            e.printStackTrace();

            return -1 ;
        }

        return 1  ;

    }

    public int Ask_ADISYON_TUTARI(AdisyonObject adisyon)
    {
        try {
            ask_adis_tutarı = null ;
            ask_adis_tutarı = new Thread_ASK_ADIS_TUTARI(this, adisyon);

            Thread t = new Thread(ask_adis_tutarı);
            t.start();
            t.join();

        } catch (InterruptedException e) {
            e.printStackTrace();

            return -1 ;
        }

        return 1  ;

    }



    /**
     * Group list from the worker goes to view.Set_GRUPB after the join; an interruption skips it.
     */
    public void Ask_GRUPLAR_B()

    {
        try {
            ask_GRUPLAR = null ;
            ask_GRUPLAR = new Thread_ASK_GRUPB(this);

            Thread t = new Thread(ask_GRUPLAR);
            t.start();
            t.join();

            // SET GRUPLAR
             view.Set_GRUPB(ask_GRUPLAR.VcGrpB);

        } catch (InterruptedException e) {
            e.printStackTrace();
           }




    }

    /**
     * Unlike Ask_EK_ADISYON_AC, the table-open request is not joined, so the method returns before
     * the table is open.
     */
    public   void Ask_MASAAC(int masaKOD, int KisiSayi)
    {
        ask_MASAAC_THREAD = new Thread_MasaAc(this, masaKOD, KisiSayi) ;
        Thread t = new Thread(ask_MASAAC_THREAD) ;
        t.start();
    }

   /**
    * The opening thread is joined, so the adisyon list below, requested after it, holds the new
    * adisyon, and the last adisyon number found is then selected.
    */
   public void Ask_EK_ADISYON_AC(int masaKOD)
   {
       ask_ADISYON_AC_THREAD = new Thread_ASK_EK_ADISYON_AC(this, masaKOD) ;
       Thread t = new Thread(ask_ADISYON_AC_THREAD) ;
       t.start();
       try { t.join(); } catch (InterruptedException e) { e.printStackTrace(); }

       Ask_MASA_ADISYONLARI(masaKOD);

       view.Set_SLCTD_ADISYON(LAST_ADISNO);

       view.invalidate();

   }

    /**
     * After the order is sent, the table's adisyons are reloaded, which also sets LAST_ADISNO, but
     * the selection then uses the order's own adisyon number instead.
     */
    public void Send_ORDERS (OrderObject o)
    {
        try {
            send_Orders_THREAD = null ;
            send_Orders_THREAD = new Thread_SEND_ORDER(this, o);
            Thread t = new Thread(send_Orders_THREAD);
            t.start();
            t.join();

         } catch (InterruptedException e) {
            e.printStackTrace();
        }


        // ask masa ADISYONLAR, select the adisyon of the order
        Ask_MASA_ADISYONLARI(o.Get_Masa_NO());

        view.Set_SLCTD_ADISYON(o.Get_Adis_NO());

    }

    public void Return_to_ANAPANEL(){
        view.SET_DRAWPAGE(AnaPanel);
        view.invalidate();
     }



    Thread_PRESSKEY thread_presskey ;
    /**
     * Starts the key worker without waiting; the method returns immediately.
     */
    public void InValidate_SCREEN()
    {
        thread_presskey = new Thread_PRESSKEY(this) ;
        Thread t = new Thread(thread_presskey) ;
        t.start();

    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the activity; every handled message ends with a redraw.
     */
    private Handler hnd = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Reads every list from threadOBJ.varOBJ, so init_ASK_ALL must have created
                // threadOBJ before this message arrives; the view then switches to the main panel.
                case ASK_ALL_PARAM: {

                    // set stok colors
                    view.Set_URUN_and_MENU_COLORS(threadOBJ.varOBJ.VcSTOK
                            ,threadOBJ.varOBJ.VcSTOKCOLOR
                            ,threadOBJ.varOBJ.VcPosMenu
                            );

                    // SET BOLGE list
                    view.Set_BOLGELER(threadOBJ.varOBJ.VctBolge);


                    // SET UST MENUS
                    view.Set_USTMENULER(threadOBJ.varOBJ.VcUstMenu);

                    // SET POS MENUS
                    view.Set_POSMENULER(threadOBJ.varOBJ.VcPosMenu);

                    view.Set_Gruplar();


                    // SET DETAY MENUS
                    view.Set_DETAY_MENULER(threadOBJ.varOBJ.VcDetayMenu);

                    // SET STOK MENUS

                    view.Set_URUNLER(threadOBJ.varOBJ.VcSTOK);


                    // set urun ingredients
                    view.Set_URUN_NOTLARI(threadOBJ.varOBJ.VcNOT);


                    view.SET_HOSTNAME(Thread_Class.Host_Address);

                    view.SET_DRAWPAGE(AnaPanel);

                    break;

                }

                // Depends on Ask_BOLGE_MASALARI having filled ask_masalar_THREAD before this
                // message is handled.
                case ASK_BOLGE_MASALAR: {

                    view.Set_BOLGE_MASALAR(ask_masalar_THREAD.VcMS);
                    view.SET_DRAWPAGE(BolgeMasalari);
                    break;
                }

               case MASA_AC_REQUEST : {

                   view.SET_DRAWPAGE(MsAdsUrunGiris);
                   // SET masa ac ekran bolgeler
                   view.Set_USTMENULER(threadOBJ.varOBJ.VcUstMenu);


                   break;
               }

                case ASK_USER_AUTHEN:{

                    break;

                }

                case ASK_GRUP_B :{
                   break ;
                }

                case ASK_ADIS:{
                    break;
                }
                case ASK_ADIS_DETAY:{
                    break;
                }
                case ASK_ADIS_DETAY2:{
                    break;
                }
                case ASK_ADIS_TUTARI:{
                    break;
                }

                case SEND_KITCHEN_ORDERS:{

                    break ;
                }
                case SET_SELECTED_ADISYON:{
                    break;
                }

                case ASK_ALL_MENU_PRODS:{


                       view.Set_URUNLER(threadOBJ.varOBJ.VcSTOK);

                    break;
                }


                case ADISYON_AC :{
                    break;
                }


                case UNSET_PRESS_EVENT :{
                    view.UNSET_PRESS_EVENT() ;
                    view.invalidate();
                    break;
                }
                case  INVALIDATE_SCREEN :{
                    view.invalidate();
                    break ;
                }

                // Any code not listed above sends the view back to the main panel, unlike the
                // listed no-op cases, which keep the current page.
                default: {
                    view.SET_DRAWPAGE(AnaPanel);

                }
            }
            view.invalidate();
        }
    }
            ;


    /**
     * Gives code holding this activity a way to post messages whose what is one of the codes
     * handled in hnd.
     */
    public android.os.Handler getHandler()
    {
        return this.hnd ;
    }

    public void exit_APPLICATION()
    {
        this.finish() ;
    }

    /**
     * Short toast, whereas Show_TOST shows a long one.
     */
    public void Give_Alert(String warning) {

        Toast.makeText(this, warning, Toast.LENGTH_SHORT).show();


    }


    /**
     * Search text built key by key in onKeyDown and cleared on Enter.
     */
    public String Search_String = "" ;
    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {

        Log.i("event: ", "onKeyDown Event - XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");


        // getUnicodeChar gives 0 for keys without a character, such as Delete; 0 is not a letter,
        // digit or whitespace, so such keys are not appended.
        char pressedKey = (char) event.getUnicodeChar();

        Log.i("app keycode: ", "iPressed Key: " + pressedKey + " char: " + pressedKey);


        Log.i("event: ", event.toString());

            if ( Character.isLetter(pressedKey)
                    || Character.isDigit(pressedKey) || Character.isWhitespace(pressedKey)
                    )
            {
                Search_String =  Search_String + Character.toString(pressedKey) ;

                view.Set_SRCH_STRING(Search_String);
                view.invalidate();
            }


        switch (keycode) {

            case KeyEvent.KEYCODE_DEL: {
                Search_String = Erase_Last(Search_String);
                view.Set_SRCH_STRING(Search_String);
                view.invalidate();
                break;
            }
            // Enter applies the item detail first, then clears the search text, hides the keyboard
            // and resets the selection, in that order.
            case KeyEvent.KEYCODE_ENTER: {
                view.Set_Item_Detail();
                Search_String = "";
                view.Set_SRCH_STRING(Search_String);
                view.invalidate();
                Hide_KEYBOARD();
                view.Reset_ITEM_SELECTION();
                break;
            }
            case KeyEvent.KEYCODE_BACK: {
                view.numarat.MANUAL_MIKTAR_GIRIS = false;
                break;
            }
            default:
                break ;
        }

        // Every key, Back included, is then passed on to the default Activity handling.
        return super.onKeyDown(keycode, event);
    }

    /**
     * Only the passed view's focus decides the outcome; if showSoftInput reports the keyboard not
     * shown, the window's soft input state is set to visible instead. The local imm here leaves
     * the imm field unchanged.
     */
    public void showSoftKeyboard(View view)
    {
        EditText editText = new EditText(this);

        editText.setInputType(InputType.TYPE_CLASS_PHONE);

        editText.requestFocus();
        if (view.requestFocus()) {


            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);


            boolean isShowing = imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);

            if (!isShowing) {
                getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }
    /**
     * Sets the window to show the keyboard, then asks for a phone-type keyboard for a new EditText
     * and stores the input manager in the imm field.
     */
    public void Show_MIKTAR_KEYBOARD__(View view) {

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        );

        try {
            EditText numar = new EditText(this) ;
            numar.setInputType(InputType.TYPE_CLASS_PHONE);

            numar.requestFocus();

            // set localized keyboard
            numar.setImeHintLocales(new LocaleList(new Locale("tr","TUR")));

            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.showSoftInput(numar, InputMethodManager.SHOW_FORCED);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    /**
     * Drops the last character: "abc" becomes "ab", and for "" x is -1, so the empty string is
     * returned unchanged.
     */
    public String Erase_Last(String str) {


        StringBuffer strBuf = new StringBuffer(str);

        try
        {
            int x = str.length()-1 ;

            if(x>= 0)
                strBuf.deleteCharAt(str.length()-1);
        }
        catch (Exception e)
        {

        }



        // return string as toString()

        return  strBuf.toString() ;
    }


    /**
     * imm may still be null if no show method ran before, so it is fetched on demand; hiding uses
     * the QuantosView's window token.
     */
    public void Hide_KEYBOARD() {


        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        );

        if (imm == null)
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);


    }

    /**
     * Sets the window to show the keyboard, toggles the soft input, then gives the QuantosView
     * focus and forces the keyboard for it; any exception is only printed.
     */
    public  void Show_KEYBOARD() {


        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        );


        EditText eText = null;
        try {
            eText = new EditText(this);
            eText.setInputType(InputType.TYPE_CLASS_TEXT);
            eText.requestFocus();

            // set localized keyboard
            eText.setImeHintLocales(new LocaleList(new Locale("tr","TUR")));

            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, 0);


            view.requestFocus();

            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
