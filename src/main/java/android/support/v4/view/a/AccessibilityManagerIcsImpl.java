package android.support.v4.view.a;

import android.view.accessibility.AccessibilityManager;

import java.util.List;

/**
 * Forwards to AccessibilityManagerCompatIcs, handing it the wrapper object held in each
 * AccessibilityStateChangeListenerCompat rather than the listener itself.
 */
class AccessibilityManagerIcsImpl extends AccessibilityManagerStubImpl {

    @Override
    public Object newAccessibilityStateChangeListener(AccessibilityStateChangeListenerCompat listener) {
        return AccessibilityManagerCompatIcs.newAccessibilityStateChangeListener(new AccessibilityStateChangeRelay(this, listener));
    }

    @Override
    public List getInstalledAccessibilityServiceList(AccessibilityManager manager) {
        return AccessibilityManagerCompatIcs.getInstalledAccessibilityServiceList(manager);
    }

    @Override
    public List getEnabledAccessibilityServiceList(AccessibilityManager manager, int feedbackType) {
        return AccessibilityManagerCompatIcs.getEnabledAccessibilityServiceList(manager, feedbackType);
    }

    @Override
    public boolean isTouchExplorationEnabled(AccessibilityManager manager) {
        return AccessibilityManagerCompatIcs.isTouchExplorationEnabled(manager);
    }

    @Override
    public boolean addAccessibilityStateChangeListener(AccessibilityManager manager, AccessibilityStateChangeListenerCompat listener) {
        // Add and remove both pass the same listener.mListener, which is fixed per listener, so a
        // later remove matches the earlier add.
        return AccessibilityManagerCompatIcs.addAccessibilityStateChangeListener(manager, listener.mListener);
    }

    @Override
    public boolean removeAccessibilityStateChangeListener(AccessibilityManager manager, AccessibilityStateChangeListenerCompat listener) {
        return AccessibilityManagerCompatIcs.removeAccessibilityStateChangeListener(manager, listener.mListener);
    }
}
