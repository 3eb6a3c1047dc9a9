// The rest of the support library's accessibility-manager piece under the shrunk build's names: the implementation for platforms
// without accessibility services: no listener, no services, nothing enabled.
package android.support.v4.view.a;

import java.util.Collections;
import java.util.List;

import android.view.accessibility.AccessibilityManager;

class i implements j {

	public Object a(k listener) {
		return null;
	}

	public List a(AccessibilityManager manager) {
		return Collections.emptyList();
	}

	public List a(AccessibilityManager manager, int feedbackType) {
		return Collections.emptyList();
	}

	public boolean b(AccessibilityManager manager) {
		return false;
	}

	public boolean a(AccessibilityManager manager, k listener) {
		return false;
	}

	public boolean b(AccessibilityManager manager, k listener) {
		return false;
	}
}
