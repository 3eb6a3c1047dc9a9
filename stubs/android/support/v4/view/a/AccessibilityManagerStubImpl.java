// The rest of the support library's accessibility-manager piece: the implementation for platforms
// without accessibility services: no listener, no services, nothing enabled.
package android.support.v4.view.a;

import java.util.Collections;
import java.util.List;

import android.view.accessibility.AccessibilityManager;

class AccessibilityManagerStubImpl implements AccessibilityManagerVersionImpl {

	public Object newAccessibilityStateChangeListener(AccessibilityStateChangeListenerCompat listener) {
		return null;
	}

	public List getInstalledAccessibilityServiceList(AccessibilityManager manager) {
		return Collections.emptyList();
	}

	public List getEnabledAccessibilityServiceList(AccessibilityManager manager, int feedbackType) {
		return Collections.emptyList();
	}

	public boolean isTouchExplorationEnabled(AccessibilityManager manager) {
		return false;
	}

	public boolean addAccessibilityStateChangeListener(AccessibilityManager manager, AccessibilityStateChangeListenerCompat listener) {
		return false;
	}

	public boolean removeAccessibilityStateChangeListener(AccessibilityManager manager, AccessibilityStateChangeListenerCompat listener) {
		return false;
	}
}
