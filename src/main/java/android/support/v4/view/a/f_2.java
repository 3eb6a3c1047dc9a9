package android.support.v4.view.a;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

/**
 * Static facade that forwards every call to the implementation picked once when the class loads.
 */
public class f_2 {

    static j a;

    public static List a(AccessibilityManager manager) {
        return a.a(manager);
    }

    public static List a(AccessibilityManager manager, int feedbackType) {
        return a.a(manager, feedbackType);
    }

    public static boolean b(AccessibilityManager manager) {
        return a.b(manager);
    }

    public static boolean a(AccessibilityManager manager, k listener) {
        return a.a(manager, listener);
    }

    public static boolean b(AccessibilityManager manager, k listener) {
        return a.b(manager, listener);
    }

    static {
        if (Build.VERSION.SDK_INT >= 14) {
            a = new g_2();
        } else {
            a = new i();
        }
    }
}
