package app.ringtone.ui;

/**
 * Every get() constructs a fresh o9.g_2; nothing is cached here.
 */
public final class ObjectProvider implements t9.a_2 {
    @Override
    public final Object get() {
        return new o9.g_2();
    }
}
