package app.ringtone.ui;

/**
 * The activity component as seen by the set-ringtone screen's injection.
 */
public interface SetRingtoneActivityComponent {
}
