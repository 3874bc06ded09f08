package ads;

/** The fragment component as seen by the ad fragments. */
public interface FragmentAdsComponent {
}
