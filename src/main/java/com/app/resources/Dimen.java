/*
 * Defines twenty int constants under class byte 0x09, with entries 0x00 to 0x13 each used once,
 * listed in character-code order so capitalised names come before lowercase ones.
 */
package com.app.resources;

public final class Dimen {
    public static final int ButtonPadding=0x7f090007;
    public static final int CFListImageHW=0x7f09000d;
    public static final int ContactUsBottomHeight=0x7f090004;
    public static final int ContactUsButtonGap=0x7f090003;
    public static final int CoverFlowHeight=0x7f09000a;
    public static final int CoverHW=0x7f09000c;
    public static final int QuickActionTextSize=0x7f090009;
    public static final int SubTitleFontSize=0x7f090006;
    public static final int TitleFontSize=0x7f090005;
    public static final int VersionTextSize=0x7f090008;
    /**
     * Dimen.categoryImage is 0x7f09000b and Id.categoryImage 0x7f060076; the class qualifier picks
     * one.
     */
    public static final int categoryImage=0x7f09000b;
    public static final int corner_radius=0x7f09000e;
    public static final int image_view_size=0x7f090000;
    public static final int large_grid_size=0x7f090002;
    public static final int large_grid_view_size=0x7f090001;
    public static final int tab_space=0x7f090010;
    public static final int tab_space_bottom_line=0x7f090012;
    public static final int tab_space_plus1=0x7f090011;
    /**
     * The tab_space names fill 0x0f to 0x13, but not in listed order: tab_space_top holds the
     * lowest entry, and tab_space_bottom_line at 0x12 falls between tab_space_plus1 at 0x11 and
     * tab_space_unselected_top at 0x13.
     */
    public static final int tab_space_top=0x7f09000f;
    public static final int tab_space_unselected_top=0x7f090013;
}
