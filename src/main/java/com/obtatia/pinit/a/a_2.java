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

import com.obtatia.pinit.a.a.b_2;
import com.obtatia.pinit.a.a.c_2;

/**
 * Builds a pressed/enabled button background from nine-patch images held as Base64 text, choosing
 * the image set by screen density.
 */
public class a_2 {

    /*
     * Screen densities in dpi.
     */
    public static final int a = 160;
    /**
     * Same value as a; only one of the two can be a case label in one switch, since duplicate
     * labels do not compile.
     */
    public static final int b = 160;
    public static final int c = 213;
    public static final int d = 240;
    public static final int e = 320;
    public static final int f = 480;

    private static int[] g = {
        android.R.attr.state_enabled
    };

    private static int[] h = {
        android.R.attr.state_pressed
    };

    public static StateListDrawable a(Context context) {

        Resources res = context.getResources();
        int densityDpi = res.getDisplayMetrics().densityDpi;

        StateListDrawable stateDrawable = new StateListDrawable();

        String pressedImageAsBase64;
        // 320 and 480 share one image set and 240 has its own. 160, 213 and any other density fall
        // to the default set.
        switch (densityDpi) {
            case e:
            case f:
                pressedImageAsBase64 = c_2.b();
                break;
            case d:
                pressedImageAsBase64 = com.obtatia.pinit.a.a.a_2.b();
                break;
            case b:
            default:
                pressedImageAsBase64 = b_2.b();
                break;
        }

        byte[] pressedImage = a(pressedImageAsBase64);

        // decodeByteArray returns null for bytes that are not an image, and the next line would
        // then throw.
        Bitmap pressedState = BitmapFactory.decodeByteArray(pressedImage, 0, pressedImage.length);
        byte[] pressedChunk = pressedState.getNinePatchChunk();
        NinePatch.isNinePatchChunk(pressedChunk);
        // The pressed state must be added before the enabled state: StateListDrawable uses the
        // first entry that matches, and a pressed button is also enabled.
        stateDrawable.addState(h, new NinePatchDrawable(res, pressedState, pressedChunk, new Rect(), null));

        String enabledImageAsBase64;
        switch (densityDpi) {
            case e:
            case f:
                enabledImageAsBase64 = c_2.a();
                break;
            case d:
                enabledImageAsBase64 = com.obtatia.pinit.a.a.a_2.a();
                break;
            case b:
            default:
                enabledImageAsBase64 = b_2.a();
                break;
        }

        byte[] enabledImage = a(enabledImageAsBase64);

        Bitmap enabledState = BitmapFactory.decodeByteArray(enabledImage, 0, enabledImage.length);
        byte[] enabledChunk = enabledState.getNinePatchChunk();
        NinePatch.isNinePatchChunk(enabledChunk);
        stateDrawable.addState(g, new NinePatchDrawable(res, enabledState, enabledChunk, new Rect(), null));

        return stateDrawable;
    }

    /**
     * Flag 0 is Base64.DEFAULT.
     */
    private static byte[] a(String encoded) {
        return Base64.decode(encoded, 0);
    }
}
