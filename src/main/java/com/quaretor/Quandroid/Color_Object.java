/*
 * Builds a fixed palette of 29 opaque ARGB colours in color[], indexed 0 to 28. Named fields hold
 * the values, and the constructor copies them into the array in its own order.
 */
package com.quaretor.Quandroid;

import android.graphics.Color;

public class Color_Object {
    /**
     * The size must match the 29 assignments in the constructor; reading color[29] throws
     * ArrayIndexOutOfBoundsException.
     */
    int color[] = new int[29];

    int AliceBlue = 0xFFF0F8FF;
    int AlizarinCrimson = 0xFFE32636;
    int Amber = 0xFFFFBF00        ;
    int Amethyst = 0xFF9966CC;
    int AquaMarine = 0xFF7FFFD4     ;
    int Asparagus =0xFF7BA05B ;
    int Bistre=0xFF402B1F  ;
    int BitterLemon=0xFFCAE00D    ;
    int BlazeOrange=0xFFFF9900     ;
    /**
     * Blue and Yellow come from android.graphics.Color constants rather than literals.
     */
    int Blue = Color.BLUE;
    int BondieBlue=0xFF0095B6  ;
    int BrightGreen=0xFF66FF00   ;
    int BrightViolet=0xFFCD00CD;
    int Brown=0xFFA52A2A      ;
    int Buff=0xFFF0DC82          ;
    int Burgundy =0xFF900020    ;
    int BurntSienna=0xFFDF7451    ;
    int CadetBlue=0xFF5F9EA0      ;
    int CamouflageGreen=0xFF78866B  ;
    int Cardinal = 0xFFC41E3A          ;
    int Cerise  = 0xFFDE3163   ;
    int Cerulean=0xFF007BA7    ;
    int Viridian  =0xFF40826D  ;
    int Yellow = Color.YELLOW        ;
    int Vermillion =0xFFFF4D00        ;
    int VioletEggPlant=0xFF991199;
    int Gray=0xFF7E7E7E      ;
    int Indigo = 0xFF4B0082;
    int Jade = 0xFF00A86B   ;

    /**
     * Field initializers run before this body, so every named value is set when it is copied.
     * Index order differs from field order, for example Cerulean at 0, Cardinal at 10 and
     * BondieBlue at 19, so code that picks colours by index depends on this list and not on the
     * field declarations.
     */
    Color_Object()
    {
        color[0] = Cerulean;
        color[1] = AlizarinCrimson;
        color[2] = Amber;
        color[3] = Amethyst;
        color[4] = AquaMarine;
        color[5] = Asparagus;
        color[6] = Bistre;
        color[7] = BitterLemon;
        color[8] = BlazeOrange;
        color[9] = Blue;
        color[10] = Cardinal;
        color[11] = BrightGreen;
        color[12] = BrightViolet;
        color[13] = Brown;
        color[14] = Buff;
        color[15] = Burgundy;
        color[16] = BurntSienna;
        color[17] = CadetBlue;
        color[18] = CamouflageGreen;
        color[19] = BondieBlue;
        color[20] = Cerise;
        color[21] = AliceBlue;
        color[22] = Viridian;
        color[23] = Yellow;
        color[24] = Vermillion;
        color[25] = VioletEggPlant;
        color[26] = Gray;
        color[27] = Indigo;
        color[28] = Jade;
    }

}
