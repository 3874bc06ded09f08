// Stand-in for Google Mobile Ads (not served in this build): only the members the app calls; ads never fill.
package nativead;

/** A loaded native ad. */
public abstract class NativeAdModel {
}
