/*
 * Built by AccessibilityManagerIcsImpl while a listener is still being constructed, then handed to
 * AccessibilityManagerCompatIcs as the bridge object.
 */
package android.support.v4.view.a;

/**
 * Adapter that relays the enabled-state callback to the wrapped listener.
 */
class AccessibilityStateChangeRelay implements AccessibilityStateChangeListenerBridge {
    final AccessibilityManagerIcsImpl impl;

    AccessibilityStateChangeRelay(AccessibilityManagerIcsImpl owner2, AccessibilityStateChangeListenerCompat listener2) {
        this.impl = owner2;
        this.listener = listener2;
    }

    final AccessibilityStateChangeListenerCompat listener;

    @Override
    public void onAccessibilityStateChanged(boolean isEnabled) {
        // Passes the flag through unchanged; nothing is kept between calls.
        this.listener.onAccessibilityStateChanged(isEnabled);
    }
}
