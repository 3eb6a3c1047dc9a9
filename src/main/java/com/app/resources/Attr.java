/*
 * Defines 37 int constants under class byte 0x01 whose entries fill 0x00 to 0x24 with no gaps or
 * repeats, listed by name rather than by value. As static final ints with constant initialisers
 * they are compile-time constants, so each class that reads one keeps the number itself and must
 * be recompiled if a value here changes.
 */
package com.app.resources;

public final class Attr {
    /**
     * The second byte differs per class (0x01 here, 0x02 Drawable, 0x03 Layout, 0x04 Anim, 0x06
     * Id, 0x09 Dimen, 0x0b Menu), so no value here equals one in another class.
     */
    public static final int activeColor=0x7f010001;
    public static final int activeType=0x7f010008;
    public static final int cameraBearing=0x7f010015;
    public static final int cameraTargetLat=0x7f010016;
    public static final int cameraTargetLng=0x7f010017;
    public static final int cameraTilt=0x7f010018;
    public static final int cameraZoom=0x7f010019;
    public static final int centered=0x7f010005;
    public static final int circleColor=0x7f010022;
    public static final int circleLabel=0x7f010023;
    public static final int clipPadding=0x7f01000a;
    public static final int customTypeface=0x7f010013;
    public static final int fadeOut=0x7f010006;
    public static final int footerColor=0x7f010011;
    public static final int footerLineHeight=0x7f010010;
    public static final int footerTriangleHeight=0x7f010012;
    public static final int inactiveColor=0x7f010002;
    public static final int inactiveType=0x7f010007;
    public static final int labelColor=0x7f010024;
    /**
     * mapType at 0x14 begins a run through the five camera names, 0x15 to 0x19, and from uiCompass
     * to zOrderOnTop, 0x1a to 0x21, so entry order here differs from the listing.
     */
    public static final int mapType=0x7f010014;
    public static final int radius=0x7f010003;
    public static final int selectedBold=0x7f01000c;
    public static final int selectedColor=0x7f01000b;
    public static final int selectedSize=0x7f01000d;
    /**
     * sidebuffer holds entry 0x00, the lowest here, though it is listed near the end; (0x7f010000
     * >>> 16) & 0xff gives its class byte 0x01.
     */
    public static final int sidebuffer=0x7f010000;
    public static final int spacing=0x7f010004;
    public static final int textColor=0x7f01000e;
    public static final int textSize=0x7f01000f;
    public static final int titlePadding=0x7f010009;
    public static final int uiCompass=0x7f01001a;
    public static final int uiRotateGestures=0x7f01001b;
    public static final int uiScrollGestures=0x7f01001c;
    public static final int uiTiltGestures=0x7f01001d;
    public static final int uiZoomControls=0x7f01001e;
    public static final int uiZoomGestures=0x7f01001f;
    public static final int useViewLifecycle=0x7f010020;
    public static final int zOrderOnTop=0x7f010021;
}
