// Stand-in for the User Messaging Platform consent service (not served in this build): only the members the app calls; it answers at once that ads may be requested and has no form.
package consent;

/** The data of a consent form; the stand-in never has one. */
public final class ConsentFormData {
}
