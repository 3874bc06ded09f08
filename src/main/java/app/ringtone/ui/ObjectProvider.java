package app.ringtone.ui;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

/**
 * Every get() constructs a fresh RetainedLifecycleImpl; nothing is cached here.
 */
public final class ObjectProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
