// The rest of the support library's accessibility-manager piece: the calls on the platform's
// AccessibilityManager.
package android.support.v4.view.a;

import java.util.List;

import android.view.accessibility.AccessibilityManager;

class AccessibilityManagerCompatIcs {

	static Object newAccessibilityStateChangeListener(final AccessibilityStateChangeListenerBridge bridge) {
		return new AccessibilityManager.AccessibilityStateChangeListener() {
			public void onAccessibilityStateChanged(boolean enabled) {
				bridge.onAccessibilityStateChanged(enabled);
			}
		};
	}

	static List getInstalledAccessibilityServiceList(AccessibilityManager manager) {
		return manager.getInstalledAccessibilityServiceList();
	}

	static List getEnabledAccessibilityServiceList(AccessibilityManager manager, int feedbackType) {
		return manager.getEnabledAccessibilityServiceList(feedbackType);
	}

	static boolean isTouchExplorationEnabled(AccessibilityManager manager) {
		return manager.isTouchExplorationEnabled();
	}

	static boolean addAccessibilityStateChangeListener(AccessibilityManager manager, Object listener) {
		return manager.addAccessibilityStateChangeListener((AccessibilityManager.AccessibilityStateChangeListener) listener);
	}

	static boolean removeAccessibilityStateChangeListener(AccessibilityManager manager, Object listener) {
		return manager.removeAccessibilityStateChangeListener((AccessibilityManager.AccessibilityStateChangeListener) listener);
	}
}
