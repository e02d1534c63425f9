package com.torvozo.common;

/**
 * Ids ascend with the alphabetical order of the names, one per drawable.
 */
public final class DrawableIds {
    public static final int button = 2130837504;
    public static final int button_pressed = 2130837505;
    public static final int button_states = 2130837506;
    /**
     * Fields assigned in the static block below are not compile-time constants. They are read from
     * this class at run time rather than inlined into callers, and cannot serve as switch case
     * labels.
     */
    public static final int card_facedown;
    public static final int card_faceup;
    public static final int checkbox_states = 2130837509;
    public static final int finishedtree = 2130837510;
    public static final int gamebg = 2130837511;
    public static final int hint1;
    public static final int hint2;
    public static final int hint3;
    public static final int hint4;
    public static final int hint5;
    public static final int hint6;
    public static final int hint7;
    public static final int hint8;
    public static final int hint9;
    /**
     * Fields with initializers are constant variables. Their values are inlined into classes that
     * use them.
     */
    public static final int introtree_shadow = 2130837522;
    public static final int levelbutton = 2130837523;
    public static final int levelbutton_pressed = 2130837524;
    public static final int levelbutton_states = 2130837525;
    public static final int menubutton = 2130837526;
    public static final int menubutton1 = 2130837527;
    public static final int menubutton1pressed = 2130837528;
    public static final int menubutton2 = 2130837529;
    public static final int menubutton2_pressed = 2130837530;
    public static final int menubutton3 = 2130837531;
    public static final int menubutton3_pressed = 2130837532;
    public static final int menubutton_pressed = 2130837533;
    public static final int newgame;
    public static final int newgame_800px;
    public static final int newintro;
    public static final int newintro2;
    public static final int newintro2_800px;
    public static final int newintro_800px;
    public static final int smalltree;

    static {
        card_facedown = 2130837507;
        card_faceup = 2130837508;
        hint1 = 2130837512;
        hint2 = 2130837513;
        hint3 = 2130837514;
        hint4 = 2130837515;
        hint5 = 2130837516;
        hint6 = 2130837517;
        hint7 = 2130837518;
        hint8 = 2130837519;
        hint9 = 2130837520;
        newgame = 2130837534;
        newgame_800px = 2130837535;
        newintro = 2130837536;
        newintro2 = 2130837537;
        newintro2_800px = 2130837538;
        newintro_800px = 2130837539;
        smalltree = 2130837540;
    }
}
