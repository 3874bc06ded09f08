/*
 * Holds the settings fragment's rows as final fields set once by the constructor. Several
 * constructor parameters have names that differ from the fields they fill, so the mapping goes by
 * position, not by name. All rows are plain LinearLayouts, apart from the heading, a TextView, and
 * the root, a RelativeLayout.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of fragment_setting, built by SettingsFragment.onCreateView. The app rows that
 * SettingsFragment.onResume may hide are named for that use; moreAppsSection holds the
 * heading and all app rows.
 */
public final class SettingsBinding {
    public final RelativeLayout root;
    public final LinearLayout iphoneWallpaper;
    public final LinearLayout iphoneWallpaper2;
    public final LinearLayout iphoneWallpaper3;
    public final LinearLayout iphoneWallpaper4;
    public final LinearLayout otherAppsItem;
    public final LinearLayout messageRingtonesItem;
    public final LinearLayout moreAppsSection;
    public final TextView moreAppHeading;
    public final LinearLayout amazingTonesItem;
    public final LinearLayout privacy;
    public final LinearLayout rateStars;
    public final LinearLayout shareLayout;

    /**
     * Mapping by position: iphoneWallpaper5 fills otherAppsItem, liveWallpaper1 fills
     * messageRingtonesItem, moreApp fills moreAppsSection and natureSound fills amazingTonesItem.
     * Because all of these are LinearLayouts, reordering the arguments at a call site compiles but
     * fills the wrong fields.
     */
    public SettingsBinding(RelativeLayout root, LinearLayout iphoneWallpaper, LinearLayout iphoneWallpaper2,
            LinearLayout iphoneWallpaper3, LinearLayout iphoneWallpaper4, LinearLayout iphoneWallpaper5,
            LinearLayout liveWallpaper1, LinearLayout moreApp, TextView moreAppHeading,
            LinearLayout natureSound, LinearLayout privacy, LinearLayout rateStars, LinearLayout shareLayout) {
        this.root = root;
        this.iphoneWallpaper = iphoneWallpaper;
        this.iphoneWallpaper2 = iphoneWallpaper2;
        this.iphoneWallpaper3 = iphoneWallpaper3;
        this.iphoneWallpaper4 = iphoneWallpaper4;
        this.otherAppsItem = iphoneWallpaper5;
        this.messageRingtonesItem = liveWallpaper1;
        this.moreAppsSection = moreApp;
        this.moreAppHeading = moreAppHeading;
        this.amazingTonesItem = natureSound;
        this.privacy = privacy;
        this.rateStars = rateStars;
        this.shareLayout = shareLayout;
    }
}
