package app.ringtone.ui;

/**
 * The activity component as seen by the main screen's injection.
 */
public interface MainActivityComponent {
}
