package app.ringtone.ui;

/**
 * The activity component as seen by the rate screen's injection.
 */
public interface RateActivityComponent {
}
