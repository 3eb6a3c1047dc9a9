package android.support.v4.view.a;

/**
 * Adapter that relays the enabled-state callback to the wrapped k listener.
 */
class h implements n {
    final g_2 b;

    h(g_2 owner2, k listener2) {
        this.b = owner2;
        this.a = listener2;
    }

    final k a;

    @Override
    public void a(boolean isEnabled) {
        this.a.a(isEnabled);
    }
}
