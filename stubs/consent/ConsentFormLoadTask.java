// Stand-in for the User Messaging Platform consent service (not served in this build): only the members the app calls; it answers at once that ads may be requested and has no form.
package consent;

import com.google.android.gms.internal.consent_sdk.zzi;

/** Loads a consent form from its data. */
public final class ConsentFormLoadTask {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public final ConsentFormData formData;

    public ConsentFormLoadTask(ConsentFormData formData) {
        this.formData = formData;
    }

    /** The stand-in has no form to show, so the load fails, on the main thread. */
    public void load(OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        FormError error = new zzi("No available form can be built.", 3).a();
        MainThread.handler.post(() -> failure.onConsentFormLoadFailure(error));
    }
}
