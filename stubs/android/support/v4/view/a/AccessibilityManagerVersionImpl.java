// The rest of the support library's accessibility-manager piece: the implementation's type.
package android.support.v4.view.a;

import java.util.List;

import android.view.accessibility.AccessibilityManager;

interface AccessibilityManagerVersionImpl {
	Object newAccessibilityStateChangeListener(AccessibilityStateChangeListenerCompat listener);

	List getInstalledAccessibilityServiceList(AccessibilityManager manager);

	List getEnabledAccessibilityServiceList(AccessibilityManager manager, int feedbackType);

	boolean isTouchExplorationEnabled(AccessibilityManager manager);

	boolean addAccessibilityStateChangeListener(AccessibilityManager manager, AccessibilityStateChangeListenerCompat listener);

	boolean removeAccessibilityStateChangeListener(AccessibilityManager manager, AccessibilityStateChangeListenerCompat listener);
}
