package android.support.v4.view.a;

public abstract class AccessibilityStateChangeListenerCompat {
    /**
     * Built during this class's constructor, so subclass fields are still unset when this runs.
     */
    final Object mListener = AccessibilityManagerCompat.IMPL.newAccessibilityStateChangeListener(this);

    public abstract void onAccessibilityStateChanged(boolean isEnabled);
}
