/*
 * Defines 49 int constants under class byte 0x03 whose entries rise by one down the list, from
 * ac_image_grid at 0x00 to widget at 0x30, so each constant's entry equals its position counting
 * from zero and the values form one gapless block.
 */
package com.app.resources;

public final class Layout {
    /**
     * ac_image_grid sorts before action_item1 because, at the third character, '_' (0x5F) is lower
     * than 't' (0x74).
     */
    public static final int ac_image_grid=0x7f030000;
    /**
     * ac_image_pager 0x01 is followed by ac_image_pager_help 0x02, since a name sorts before any
     * longer name it begins; item_pager_image 0x1e and item_pager_image_help 0x1f follow the same
     * rule.
     */
    public static final int ac_image_pager=0x7f030001;
    public static final int ac_image_pager_help=0x7f030002;
    /**
     * action_item1 0x03 comes before action_item_horizontal 0x04 because '1' (0x31) is lower than
     * '_' (0x5F).
     */
    public static final int action_item1=0x7f030003;
    public static final int action_item_horizontal=0x7f030004;
    public static final int action_item_vertical=0x7f030005;
    public static final int activity_appointemet=0x7f030006;
    public static final int activity_contactus=0x7f030007;
    public static final int activity_cpr=0x7f030008;
    public static final int activity_google__map_=0x7f030009;
    public static final int activity_main=0x7f03000a;
    public static final int activity_splash=0x7f03000b;
    public static final int activity_tab=0x7f03000c;
    public static final int activity_video_view=0x7f03000d;
    public static final int addtocart=0x7f03000e;
    public static final int appointemetlist=0x7f03000f;
    public static final int arrowspage=0x7f030010;
    public static final int basic_example=0x7f030011;
    public static final int capture_activity=0x7f030012;
    public static final int catalog=0x7f030013;
    public static final int categories=0x7f030014;
    public static final int change_password1=0x7f030015;
    public static final int circle_layout=0x7f030016;
    public static final int cover=0x7f030017;
    public static final int custom_title=0x7f030018;
    public static final int forget_password1=0x7f030019;
    public static final int horiz_separator=0x7f03001a;
    public static final int image_item=0x7f03001b;
    public static final int item_grid_image=0x7f03001c;
    public static final int item_list_image=0x7f03001d;
    public static final int item_pager_image=0x7f03001e;
    public static final int item_pager_image_help=0x7f03001f;
    public static final int itemlist_appointemet=0x7f030020;
    public static final int itemlist_image=0x7f030021;
    public static final int list_mobile=0x7f030022;
    public static final int loadurl=0x7f030023;
    public static final int loginscreen=0x7f030024;
    public static final int lv_layout=0x7f030025;
    public static final int main=0x7f030026;
    public static final int map_popup=0x7f030027;
    public static final int popup1=0x7f030028;
    /**
     * popup1, popup_horizontal and popup_vertical are three entries, 0x28 to 0x2a; Menu.popup is
     * 0x7f0b0001 despite the shared stem.
     */
    public static final int popup_horizontal=0x7f030029;
    public static final int popup_vertical=0x7f03002a;
    public static final int row_addtocart=0x7f03002b;
    public static final int scan_activity=0x7f03002c;
    public static final int slot_machine_layout=0x7f03002d;
    public static final int tab_indicator=0x7f03002e;
    public static final int whole_image=0x7f03002f;
    /**
     * widget, entry 0x30 or 48, is the 49th constant; its value 0x7f030030 is 2130903088 in
     * decimal.
     */
    public static final int widget=0x7f030030;
}
