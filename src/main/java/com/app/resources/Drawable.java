/*
 * Defines 149 int constants under class byte 0x02 whose entries rise by one down the list, from
 * action_item_selected at 0x00 to youtube at 0x94, so a constant's entry equals its position
 * counting from zero. The list is in character-code order, where a name sorts before any longer
 * name it begins and '_' (0x5F) sorts after digits but before lowercase letters. As compile-time
 * constants the values are copied into each class that reads them.
 */
package com.app.resources;

public final class Drawable {
    /**
     * Entry 0x0000 gives the smallest value here, 0x7f020000, which is 2130837504 in decimal;
     * every value starts with 0x7f, so all stay below 0x80000000 and are positive ints.
     */
    public static final int action_item_selected=0x7f020000;
    public static final int actionhelp=0x7f020001;
    public static final int actionhelp1=0x7f020002;
    public static final int appointment_nor=0x7f020003;
    public static final int appointment_txt=0x7f020004;
    /**
     * arrow at 0x05 precedes arrow_down at 0x06 because the shorter name, a prefix of the longer,
     * sorts first.
     */
    public static final int arrow=0x7f020005;
    /**
     * arrow_down, arrow_up, bt_close, bt_done, bt_reset, call, icon, logo, nav and youtube also
     * exist in Id with other values; Drawable.arrow_down is 0x7f020006 while Id.arrow_down is
     * 0x7f0600d0, so the class qualifier decides which is meant.
     */
    public static final int arrow_down=0x7f020006;
    public static final int arrow_up=0x7f020007;
    /**
     * back 0x08 and back_active 0x09 follow the same prefix rule, as do bg 0x0a and bg_date 0x0b.
     */
    public static final int back=0x7f020008;
    public static final int back_active=0x7f020009;
    public static final int bg=0x7f02000a;
    public static final int bg_date=0x7f02000b;
    public static final int bg_date_app=0x7f02000c;
    public static final int bg_time=0x7f02000d;
    public static final int bg_time_app=0x7f02000e;
    public static final int bg_value_finder=0x7f02000f;
    public static final int blank=0x7f020010;
    public static final int body_background=0x7f020011;
    public static final int bottom_slide_arrow=0x7f020012;
    public static final int bottom_slide_arrowup=0x7f020013;
    public static final int bottom_slide_bg=0x7f020014;
    public static final int branch_txt=0x7f020015;
    public static final int branch_txt_bx_normal=0x7f020016;
    public static final int branch_txt_bx_select=0x7f020017;
    public static final int bt_close=0x7f020018;
    public static final int bt_done=0x7f020019;
    public static final int bt_reset=0x7f02001a;
    public static final int bt_scan=0x7f02001b;
    /**
     * Drawable.call is 0x7f02001c while Id.call is 0x7f06002d; passing one where the other is
     * expected still compiles, since both are plain ints.
     */
    public static final int call=0x7f02001c;
    public static final int camera_icon=0x7f02001d;
    public static final int camera_normal=0x7f02001e;
    public static final int camera_roll=0x7f02001f;
    public static final int capture=0x7f020020;
    /**
     * cart_nor 0x21 and cart_sel 0x22 sit one apart because no name sorts between them, whereas
     * contact_nor 0x41 and contact_sel 0x43 have contact_nor1 at 0x42 between.
     */
    public static final int cart_nor=0x7f020021;
    public static final int cart_sel=0x7f020022;
    public static final int cat_bg=0x7f020023;
    public static final int catelog_nor=0x7f020024;
    public static final int catelog_sel=0x7f020025;
    public static final int comment_txt=0x7f020026;
    public static final int comment_txt_bx_normal=0x7f020027;
    public static final int comment_txt_bx_select=0x7f020028;
    /**
     * The 24 common_signin_btn_ names fill 0x29 to 0x40 in one run; the icon variants take 0x29 to
     * 0x34 and the text variants 0x35 to 0x40, since 'i' sorts before 't'.
     */
    public static final int common_signin_btn_icon_dark=0x7f020029;
    public static final int common_signin_btn_icon_disabled_dark=0x7f02002a;
    public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02002b;
    public static final int common_signin_btn_icon_disabled_focus_light=0x7f02002c;
    public static final int common_signin_btn_icon_disabled_light=0x7f02002d;
    public static final int common_signin_btn_icon_focus_dark=0x7f02002e;
    public static final int common_signin_btn_icon_focus_light=0x7f02002f;
    public static final int common_signin_btn_icon_light=0x7f020030;
    public static final int common_signin_btn_icon_normal_dark=0x7f020031;
    public static final int common_signin_btn_icon_normal_light=0x7f020032;
    public static final int common_signin_btn_icon_pressed_dark=0x7f020033;
    public static final int common_signin_btn_icon_pressed_light=0x7f020034;
    public static final int common_signin_btn_text_dark=0x7f020035;
    public static final int common_signin_btn_text_disabled_dark=0x7f020036;
    public static final int common_signin_btn_text_disabled_focus_dark=0x7f020037;
    public static final int common_signin_btn_text_disabled_focus_light=0x7f020038;
    public static final int common_signin_btn_text_disabled_light=0x7f020039;
    public static final int common_signin_btn_text_focus_dark=0x7f02003a;
    public static final int common_signin_btn_text_focus_light=0x7f02003b;
    public static final int common_signin_btn_text_light=0x7f02003c;
    public static final int common_signin_btn_text_normal_dark=0x7f02003d;
    public static final int common_signin_btn_text_normal_light=0x7f02003e;
    public static final int common_signin_btn_text_pressed_dark=0x7f02003f;
    public static final int common_signin_btn_text_pressed_light=0x7f020040;
    public static final int contact_nor=0x7f020041;
    public static final int contact_nor1=0x7f020042;
    public static final int contact_sel=0x7f020043;
    public static final int contact_sel1=0x7f020044;
    public static final int content_bg=0x7f020045;
    public static final int date_txt_icon=0x7f020046;
    public static final int delete=0x7f020047;
    public static final int email_icon=0x7f020048;
    public static final int fb_icon=0x7f020049;
    public static final int finder_pin=0x7f02004a;
    /**
     * fitme_icon 0x4b and fitme_icon_select 0x4c come before fitme_nor 0x4d because 'i' sorts
     * before 'n'.
     */
    public static final int fitme_icon=0x7f02004b;
    public static final int fitme_icon_select=0x7f02004c;
    public static final int fitme_nor=0x7f02004d;
    public static final int fitme_sel=0x7f02004e;
    public static final int hand=0x7f02004f;
    public static final int help_nor=0x7f020050;
    public static final int help_sel=0x7f020051;
    public static final int help_videoplay=0x7f020052;
    /**
     * ic_empty 0x53 precedes icon 0x56 since, at the third character, '_' (0x5F) sorts before 'o'
     * (0x6F).
     */
    public static final int ic_empty=0x7f020053;
    public static final int ic_error=0x7f020054;
    public static final int ic_stub=0x7f020055;
    /**
     * icon and icon_launcher are entries 0x56 and 0x57; icon is the 87th constant, matching entry
     * 86.
     */
    public static final int icon=0x7f020056;
    public static final int icon_launcher=0x7f020057;
    public static final int inblue=0x7f020058;
    public static final int index=0x7f020059;
    public static final int instagram_icon=0x7f02005a;
    public static final int left_arrw=0x7f02005b;
    public static final int list_bg=0x7f02005c;
    public static final int login_screen=0x7f02005d;
    public static final int logo=0x7f02005e;
    public static final int logo_appointment_list=0x7f02005f;
    public static final int mail_txt=0x7f020060;
    public static final int menu_bg=0x7f020061;
    public static final int menu_icon=0x7f020062;
    public static final int mirror=0x7f020063;
    public static final int model=0x7f020064;
    public static final int more_nor=0x7f020065;
    public static final int more_sel=0x7f020066;
    public static final int name_txt=0x7f020067;
    public static final int name_txt_bx_normal=0x7f020068;
    public static final int name_txt_bx_select=0x7f020069;
    /**
     * Drawable.nav is 0x7f02006a, while in Id nav is 0x7f060007 and nav1 0x7f06002b, so none of
     * the three values coincide.
     */
    public static final int nav=0x7f02006a;
    public static final int navigate_right=0x7f02006b;
    public static final int nearme=0x7f02006c;
    public static final int nearme_nor=0x7f02006d;
    public static final int nearme_sel=0x7f02006e;
    /**
     * new_normal 0x6f and new_normal1 0x70, like oval 0x73 and oval11 0x74, keep the shorter name
     * first.
     */
    public static final int new_normal=0x7f02006f;
    public static final int new_normal1=0x7f020070;
    public static final int outerline_date=0x7f020071;
    public static final int outerline_time=0x7f020072;
    public static final int oval=0x7f020073;
    public static final int oval11=0x7f020074;
    public static final int patched_button=0x7f020075;
    public static final int phone_txt=0x7f020076;
    public static final int pinterest_icon=0x7f020077;
    public static final int plus_icon=0x7f020078;
    public static final int popup=0x7f020079;
    public static final int privacy=0x7f02007a;
    public static final int product_box=0x7f02007b;
    public static final int right_arrw=0x7f02007c;
    public static final int scan_back=0x7f02007d;
    public static final int scan_nor=0x7f02007e;
    public static final int scan_sel=0x7f02007f;
    public static final int share_normal=0x7f020080;
    public static final int slide_left=0x7f020081;
    public static final int slide_left_arrow=0x7f020082;
    /**
     * slide_left_arrow1 0x83 sorts before slide_left_arrow_old 0x84 because '1' (0x31) is lower
     * than '_' (0x5F).
     */
    public static final int slide_left_arrow1=0x7f020083;
    public static final int slide_left_arrow_old=0x7f020084;
    public static final int splashscreen=0x7f020085;
    public static final int tab_bar=0x7f020086;
    public static final int terms=0x7f020087;
    public static final int time_txt_icon=0x7f020088;
    public static final int tryon_nor=0x7f020089;
    public static final int tryon_sel=0x7f02008a;
    public static final int twit_icon=0x7f02008b;
    public static final int txt_box_reg=0x7f02008c;
    public static final int txt_box_tr=0x7f02008d;
    public static final int undo_normal=0x7f02008e;
    public static final int videoimag=0x7f02008f;
    public static final int viewicon=0x7f020090;
    public static final int wheel=0x7f020091;
    public static final int wishlist_nor=0x7f020092;
    public static final int wishlist_sel=0x7f020093;
    /**
     * youtube is the last entry, 0x94 or 148, so the low 16 bits of any value here lie between 0
     * and 148, and v & 0xffff recovers a constant's position in the list.
     */
    public static final int youtube=0x7f020094;
}
