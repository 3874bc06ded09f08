// Stand-in for the User Messaging Platform consent service (not served in this build): only the members the app calls; it answers at once that ads may be requested and has no form.
package consent;

import android.content.Context;

/** The consent service's objects, one set per application. */
public final class ConsentComponents {
    private static ConsentComponents instance;

    public final LazyProvider infoProvider = new LazyProvider(ConsentInfo::new);
    public final LazyProvider formLoaderProvider = new LazyProvider(ConsentFormLoader::new);

    private ConsentComponents() {
    }

    public static synchronized ConsentComponents get(Context context) {
        if (instance == null) {
            instance = new ConsentComponents();
        }
        return instance;
    }
}
