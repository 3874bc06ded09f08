// Stand-in for the User Messaging Platform consent service (not served in this build): only the members the app calls; it answers at once that ads may be requested and has no form.
package callbacks;

import android.util.Log;

import consent.ConsentFormLoadTask;
import consent.ConsentInfo;
import consent.FormError;

/** The main screen's consent listeners; index names the call it answers, for the log. */
public final class ConsentCallback implements ConsentInfo.OnConsentInfoUpdateSuccessListener,
        ConsentInfo.OnConsentInfoUpdateFailureListener, ConsentFormLoadTask.OnConsentFormLoadFailureListener {
    public final int index;

    public ConsentCallback(int index) {
        this.index = index;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Log.d("consent", "update " + index + " done");
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("consent", "update " + index + " failed: " + error.getErrorCode() + " " + error.getMessage());
    }

    @Override
    public void onConsentFormLoadFailure(FormError error) {
        Log.w("consent", "form " + index + " failed: " + error.getErrorCode() + " " + error.getMessage());
    }
}
