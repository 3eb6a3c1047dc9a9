/*
 * Builds a two-state button background from images embedded as Base64 strings, choosing the image
 * set by screen density. create decodes each string to a bitmap and takes its nine-patch chunk so
 * the image stretches with the button. It then registers a pressed drawable before an enabled one
 * in a StateListDrawable. Each call returns a new drawable and shares no state with other calls.
 */
package com.obtatia.pinit.a;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Base64;

import com.obtatia.pinit.a.a.ButtonImagesHdpi;
import com.obtatia.pinit.a.a.ButtonImagesMdpi;
import com.obtatia.pinit.a.a.ButtonImagesXhdpi;

public class ButtonBackground {

    /*
     * Screen densities in dpi.
     */
    public static final int DENSITY_DEFAULT = 160;
    /**
     * Same value as DENSITY_DEFAULT; only one of the two can be a case label in one switch, since
     * duplicate labels do not compile.
     */
    public static final int DENSITY_MEDIUM = 160;
    /**
     * No case label uses DENSITY_TV, so a 213 dpi screen takes the default branch and gets the
     * medium-density images.
     */
    public static final int DENSITY_TV = 213;
    public static final int DENSITY_HIGH = 240;
    public static final int DENSITY_XHIGH = 320;
    public static final int DENSITY_XXHIGH = 480;

    private static int[] ENABLED_STATE = {
        android.R.attr.state_enabled
    };

    private static int[] PRESSED_STATE = {
        android.R.attr.state_pressed
    };

    public static StateListDrawable create(Context context) {

        Resources res = context.getResources();
        int densityDpi = res.getDisplayMetrics().densityDpi;

        // A StateListDrawable picks the first added state whose spec matches the view's state; a
        // pressed button is also enabled, so the pressed entry must be added first or it would
        // never show.
        StateListDrawable stateDrawable = new StateListDrawable();

        String pressedImageAsBase64;
        // Only 320 and 480 dpi map to the Xhdpi set and only 240 maps to Hdpi; every other
        // density, such as 213 or 400, falls to the default Mdpi set.
        switch (densityDpi) {
            case DENSITY_XHIGH:
            case DENSITY_XXHIGH:
                pressedImageAsBase64 = ButtonImagesXhdpi.pressed();
                break;
            case DENSITY_HIGH:
                pressedImageAsBase64 = ButtonImagesHdpi.pressed();
                break;
            case DENSITY_MEDIUM:
            default:
                pressedImageAsBase64 = ButtonImagesMdpi.pressed();
                break;
        }

        byte[] pressedImage = decode(pressedImageAsBase64);

        Bitmap pressedState = BitmapFactory.decodeByteArray(pressedImage, 0, pressedImage.length);
        byte[] pressedChunk = pressedState.getNinePatchChunk();
        NinePatch.isNinePatchChunk(pressedChunk);
        // The new Rect() is all zeros, so the drawable reports no padding.
        stateDrawable.addState(PRESSED_STATE, new NinePatchDrawable(res, pressedState, pressedChunk, new Rect(), null));

        String enabledImageAsBase64;
        // Chosen by the same density rules as the pressed image, so both states always come from
        // one image set.
        switch (densityDpi) {
            case DENSITY_XHIGH:
            case DENSITY_XXHIGH:
                enabledImageAsBase64 = ButtonImagesXhdpi.enabled();
                break;
            case DENSITY_HIGH:
                enabledImageAsBase64 = ButtonImagesHdpi.enabled();
                break;
            case DENSITY_MEDIUM:
            default:
                enabledImageAsBase64 = ButtonImagesMdpi.enabled();
                break;
        }

        byte[] enabledImage = decode(enabledImageAsBase64);

        Bitmap enabledState = BitmapFactory.decodeByteArray(enabledImage, 0, enabledImage.length);
        byte[] enabledChunk = enabledState.getNinePatchChunk();
        NinePatch.isNinePatchChunk(enabledChunk);
        stateDrawable.addState(ENABLED_STATE, new NinePatchDrawable(res, enabledState, enabledChunk, new Rect(), null));

        return stateDrawable;
    }

    private static byte[] decode(String encoded) {
        return Base64.decode(encoded, Base64.DEFAULT);
    }
}
