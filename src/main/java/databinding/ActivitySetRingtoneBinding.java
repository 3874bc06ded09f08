/*
 * Holds the set-ringtone screen's views as final fields set once by the constructor. The ad slot
 * is wrapped as an IncludedLayoutBinding and the three option rows are plain layouts.
 */
package databinding;

import android.widget.LinearLayout;

import includes.IncludedLayoutBinding;

/** Views of activity_set_ringtone that the set-ringtone screen uses, built by BindingFactory (index 3). */
public final class ActivitySetRingtoneBinding {
    public final LinearLayout root;
    public final IncludedLayoutBinding adsLayout;
    public final LinearLayout rlAlarm;
    public final LinearLayout rlRingtone;
    public final LinearLayout rlSmsAlert;

    /**
     * The three rows share one type, so only their argument order ties each one to its field.
     */
    public ActivitySetRingtoneBinding(LinearLayout root, IncludedLayoutBinding adsLayout, LinearLayout rlAlarm,
            LinearLayout rlRingtone, LinearLayout rlSmsAlert) {
        this.root = root;
        this.adsLayout = adsLayout;
        this.rlAlarm = rlAlarm;
        this.rlRingtone = rlRingtone;
        this.rlSmsAlert = rlSmsAlert;
    }
}
