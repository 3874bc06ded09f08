// Stand-in for Google Mobile Ads (not served in this build): only the members the app calls; ads never fill.
package adclient;

import android.os.IInterface;

/** The video controller on the ad's side. */
public interface RemoteVideoController extends IInterface {
}
