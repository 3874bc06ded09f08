// Stand-in for the User Messaging Platform consent service (not served in this build): only the members the app calls; it answers at once that ads may be requested and has no form.
package consentform;

import consent.ConsentFormData;
import consent.ConsentFormLoadTask;
import consent.LazyProvider;

/** Builds a form loader for the form data set on it. */
public final class ConsentFormBuilder {
    public ConsentFormData formData;
    public LazyProvider loaderProvider;

    public ConsentFormBuilder build() {
        ConsentFormData data = formData;
        loaderProvider = new LazyProvider(() -> new ConsentFormLoadTask(data));
        return this;
    }
}
