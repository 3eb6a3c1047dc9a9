// The rest of the support library's accessibility-manager piece under the shrunk build's names: the implementation's type.
package android.support.v4.view.a;

import java.util.List;

import android.view.accessibility.AccessibilityManager;

interface j {
	Object a(k listener);

	List a(AccessibilityManager manager);

	List a(AccessibilityManager manager, int feedbackType);

	boolean b(AccessibilityManager manager);

	boolean a(AccessibilityManager manager, k listener);

	boolean b(AccessibilityManager manager, k listener);
}
