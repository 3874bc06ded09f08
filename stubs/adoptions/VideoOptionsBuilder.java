// Stand-in for Google Mobile Ads (not served in this build): only the members the app calls; ads never fill.
package adoptions;

/** How a video ad plays. */
public final class VideoOptionsBuilder {
    public boolean startMuted = true;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
