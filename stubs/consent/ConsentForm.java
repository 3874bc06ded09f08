// Stand-in for the User Messaging Platform consent service (not served in this build): only the members the app calls; it answers at once that ads may be requested and has no form.
package consent;

import android.app.Activity;

/** A loaded consent form; the stand-in never loads one. */
public interface ConsentForm {
    void show(Activity activity);
}
