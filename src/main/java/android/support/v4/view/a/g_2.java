package android.support.v4.view.a;

import android.view.accessibility.AccessibilityManager;

import java.util.List;

/**
 * Forwards to l, handing it the wrapper object held in each k rather than the k itself.
 */
class g_2 extends i {

    @Override
    public Object a(k listener) {
        return l.a(new h(this, listener));
    }

    @Override
    public List a(AccessibilityManager manager) {
        return l.a(manager);
    }

    @Override
    public List a(AccessibilityManager manager, int feedbackType) {
        return l.a(manager, feedbackType);
    }

    @Override
    public boolean b(AccessibilityManager manager) {
        return l.b(manager);
    }

    @Override
    public boolean a(AccessibilityManager manager, k listener) {
        // Add and remove both pass the same listener.a, which is fixed per k, so a later remove
        // matches the earlier add.
        return l.a(manager, listener.a);
    }

    @Override
    public boolean b(AccessibilityManager manager, k listener) {
        return l.b(manager, listener.a);
    }
}
