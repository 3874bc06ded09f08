/*
 * An immutable holder of the main screen's views: the constructor takes them in a fixed order,
 * root first, and every field is final, so views cannot be swapped after building.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Views of activity_main that the main screen uses, built by BindingFactory (index 0). */
public final class ActivityMainBinding {
    public final LinearLayout root;
    public final BottomNavigationView bottomNav;
    public final LottieAnimationView animationView;
    public final AppCompatImageView menuButton;
    public final ViewPager2 viewPager;

    /**
     * The arguments are positional: after the root come the bottom nav, the animation, the menu
     * button, then the pager.
     */
    public ActivityMainBinding(LinearLayout root, BottomNavigationView bottomNav, LottieAnimationView animationView,
            AppCompatImageView menuButton, ViewPager2 viewPager) {
        this.root = root;
        this.bottomNav = bottomNav;
        this.animationView = animationView;
        this.menuButton = menuButton;
        this.viewPager = viewPager;
    }
}
