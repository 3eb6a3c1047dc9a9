// The rest of the support library's accessibility-manager piece: told when accessibility is turned on or off.
package android.support.v4.view.a;

interface AccessibilityStateChangeListenerBridge {
	void onAccessibilityStateChanged(boolean isEnabled);
}
