package app.ringtone.ui;

/**
 * The application's component: the singletons of the app's graph (AppComponent).
 */
public interface ApplicationComponent {
}
