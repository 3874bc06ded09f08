// Stand-in for the User Messaging Platform consent service (not served in this build): only the members the app calls; it answers at once that ads may be requested and has no form.
package com.google.android.gms.internal.consent_sdk;

import consent.FormError;

/** An error of the consent service with its code; a() gives it as a FormError. */
public final class zzi extends RuntimeException {
    private final int code;

    public zzi(String message, int code) {
        super(message);
        this.code = code;
    }

    public FormError a() {
        return new FormError(code, getMessage());
    }
}
