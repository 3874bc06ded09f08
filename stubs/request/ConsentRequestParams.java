// Stand-in for the User Messaging Platform consent service (not served in this build): only the members the app calls; it answers at once that ads may be requested and has no form.
package request;

import debug.DebugSettings;

public final class ConsentRequestParams {
    public boolean tagForUnderAgeOfConsent;
    public String appId;
    public DebugSettings debugSettings;
}
