// Stand-in for the User Messaging Platform consent service (not served in this build): only the members the app calls; it answers at once that ads may be requested and has no form.
package consent;

import javax.inject.Provider;

/** Builds its value on the first get() and returns the same value after. */
public final class LazyProvider implements Provider<Object> {
    private Provider<?> factory;
    private Object value;

    public LazyProvider(Provider<?> factory) {
        this.factory = factory;
    }

    @Override
    public synchronized Object get() {
        if (factory != null) {
            value = factory.get();
            factory = null;
        }
        return value;
    }
}
