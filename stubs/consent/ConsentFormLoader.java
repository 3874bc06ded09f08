// Stand-in for the User Messaging Platform consent service (not served in this build): only the members the app calls; it answers at once that ads may be requested and has no form.
package consent;

import java.util.concurrent.atomic.AtomicReference;

import consentform.ConsentFormBuilder;

/** Holds the form data of the last update (none with the stand-in) and builds form loaders. */
public final class ConsentFormLoader {
    public final AtomicReference<ConsentFormData> formRef = new AtomicReference<>();
    public final LazyProvider builderProvider = new LazyProvider(ConsentFormBuilder::new);
}
