package android.support.v4.view.a;

public abstract class k {
    /**
     * Built during k's constructor, so subclass fields are still unset when this runs.
     */
    final Object a = f_2.a.a(this);

    public abstract void a(boolean isEnabled);
}
