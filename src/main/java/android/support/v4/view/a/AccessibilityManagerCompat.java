/*
 * Chooses an implementation by platform level, and every static method here forwards its arguments
 * to it unchanged. Listener add and remove hand over the listener itself, whose wrapper was built
 * by that same implementation at construction, so both calls use one wrapper.
 */
package android.support.v4.view.a;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

/**
 * Static facade that forwards every call to the implementation picked once when the class loads.
 */
public class AccessibilityManagerCompat {

    /**
     * Also read by AccessibilityStateChangeListenerCompat's field initializer; that read loads
     * this class, so the static block has already run.
     */
    static AccessibilityManagerVersionImpl IMPL;

    public static List getInstalledAccessibilityServiceList(AccessibilityManager manager) {
        return IMPL.getInstalledAccessibilityServiceList(manager);
    }

    public static List getEnabledAccessibilityServiceList(AccessibilityManager manager, int feedbackType) {
        return IMPL.getEnabledAccessibilityServiceList(manager, feedbackType);
    }

    public static boolean isTouchExplorationEnabled(AccessibilityManager manager) {
        return IMPL.isTouchExplorationEnabled(manager);
    }

    public static boolean addAccessibilityStateChangeListener(AccessibilityManager manager, AccessibilityStateChangeListenerCompat listener) {
        return IMPL.addAccessibilityStateChangeListener(manager, listener);
    }

    public static boolean removeAccessibilityStateChangeListener(AccessibilityManager manager, AccessibilityStateChangeListenerCompat listener) {
        return IMPL.removeAccessibilityStateChangeListener(manager, listener);
    }

    static {
        // Level 14 or higher gets AccessibilityManagerIcsImpl; anything lower gets the stub.
        if (Build.VERSION.SDK_INT >= 14) {
            IMPL = new AccessibilityManagerIcsImpl();
        } else {
            IMPL = new AccessibilityManagerStubImpl();
        }
    }
}
