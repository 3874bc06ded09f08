// Stand-in for the User Messaging Platform consent service (not served in this build): only the members the app calls; it answers at once that ads may be requested and has no form.
package consent;

import android.app.Activity;

import request.ConsentRequestParams;

/** The consent state of this device. */
public final class ConsentInfo {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private int consentStatus = UNKNOWN;
    private ConsentRequestParams params;

    /** Keeps the params and answers at once, on the calling thread, that consent is not required. */
    public void requestUpdate(Activity activity, ConsentRequestParams params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        this.params = params;
        this.consentStatus = NOT_REQUIRED;
        success.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    /** Ads may be requested once consent is not required or obtained. */
    public boolean canRequestAds() {
        return consentStatus == NOT_REQUIRED || consentStatus == OBTAINED;
    }

    public boolean isConsentFormAvailable() {
        // Always false here, while the User Messaging Platform reports true when the last update
        // found a form.
        return false;
    }
}
