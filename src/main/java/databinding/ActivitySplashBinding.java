/*
 * Holds the splash screen's root layout and its Lottie animation view, set once by the
 * constructor; getRoot returns the same root the field holds.
 */
package databinding;

import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_splash.
 */
public final class ActivitySplashBinding {
    public final RelativeLayout root;
    public final LottieAnimationView animationView;

    public ActivitySplashBinding(RelativeLayout root, LottieAnimationView animationView) {
        this.root = root;
        this.animationView = animationView;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
