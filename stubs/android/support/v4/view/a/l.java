// The rest of the support library's accessibility-manager piece under the shrunk build's names: the calls on the platform's
// AccessibilityManager.
package android.support.v4.view.a;

import java.util.List;

import android.view.accessibility.AccessibilityManager;

class l {

	static Object a(final n bridge) {
		return new AccessibilityManager.AccessibilityStateChangeListener() {
			public void onAccessibilityStateChanged(boolean enabled) {
				bridge.a(enabled);
			}
		};
	}

	static List a(AccessibilityManager manager) {
		return manager.getInstalledAccessibilityServiceList();
	}

	static List a(AccessibilityManager manager, int feedbackType) {
		return manager.getEnabledAccessibilityServiceList(feedbackType);
	}

	static boolean b(AccessibilityManager manager) {
		return manager.isTouchExplorationEnabled();
	}

	static boolean a(AccessibilityManager manager, Object listener) {
		return manager.addAccessibilityStateChangeListener((AccessibilityManager.AccessibilityStateChangeListener) listener);
	}

	static boolean b(AccessibilityManager manager, Object listener) {
		return manager.removeAccessibilityStateChangeListener((AccessibilityManager.AccessibilityStateChangeListener) listener);
	}
}
