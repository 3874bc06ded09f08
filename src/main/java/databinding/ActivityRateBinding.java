/*
 * An immutable holder for the rate screen's root layout, submit button and rating bar, each set
 * once by the constructor; RateActivity shows root and wires the button.
 */
package databinding;

import android.widget.Button;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of activity_rate that the rate screen uses, built by BindingFactory (index 1). */
public final class ActivityRateBinding {
    public final ConstraintLayout root;
    public final Button btnRateSubmit;
    public final RatingBar ratingBar;

    public ActivityRateBinding(ConstraintLayout root, Button btnRateSubmit, RatingBar ratingBar) {
        this.root = root;
        this.btnRateSubmit = btnRateSubmit;
        this.ratingBar = ratingBar;
    }
}
