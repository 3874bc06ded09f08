package app.ringtone.ui;

/**
 * The activity component as seen by the search screen's injection.
 */
public interface SearchActivityComponent {
}
