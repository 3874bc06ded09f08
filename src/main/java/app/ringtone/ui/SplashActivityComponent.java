package app.ringtone.ui;

/**
 * The activity component as seen by the splash screen's injection.
 */
public interface SplashActivityComponent {
}
