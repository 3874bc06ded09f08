package ads;

/**
 * The activity component as seen by the ad screens' injection.
 */
public interface AdsComponent {
}
