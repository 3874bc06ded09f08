/*
 * Provider that builds view bindings and a view model on demand, chosen by two integers. Type 0
 * inflates the activity layout picked by index; any other type builds a BirdViewModel when index
 * is 0. Layouts are inflated with the Activity's LayoutInflater and no parent. Each required child
 * is then found with ViewFinder.findChildViewById, and a missing one throws NullPointerException
 * naming its ID; the binding is built only when every child is found. Each get() does fresh work,
 * so caching depends on the DoubleCheck wrapper in the calling component. Unsupported index values
 * end in AssertionError.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallerel.topringtone.ringtone.R;
import com.rallerel.topringtone.ringtone.ringtones.BirdViewModel;

import dagger.hilt.internal.GeneratedComponent;
import data.BirdRepository;
import databinding.ActivityMainBinding;
import databinding.ActivityRateBinding;
import databinding.ActivitySearchBinding;
import databinding.ActivitySetRingtoneBinding;
import databinding.ActivitySplashBinding;
import includes.IncludedLayoutBinding;
import javax.inject.Provider;
import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

public final class BindingFactory implements Provider {
    /**
     * Read only by the view-model branch, to reach the analyticsTracker provider.
     */
    public final AppComponent component;
    /**
     * The layout branches cast this to ActivityComponent to reach the Activity, so a type 0
     * factory must be given an ActivityComponent. The type 1 factory in ActivityBindingHolder
     * receives the holder itself, and that branch never casts it.
     */
    public final GeneratedComponent activityComponent;
    /**
     * Chooses what to build within a type: 0 to 4 under type 0, and only 0 otherwise.
     */
    public final int index;
    /**
     * 0 selects an activity layout binding; every other value goes to the default branch.
     */
    public final int type;

    public BindingFactory(AppComponent component, GeneratedComponent activityComponent, int index, int type) {
        this.type = type;
        this.component = component;
        this.activityComponent = activityComponent;
        this.index = index;
    }

    /**
     * Every path through case 0 either returns or throws, so control never falls into the default
     * branch. Example: type 0 with index 2 returns an ActivitySearchBinding, while type 1 with
     * index 0 returns a BirdViewModel.
     */
    @Override
    public final Object get() {
        // ringtoneError is a copy of type and toneClickError a copy of index; the switch and all
        // index checks read these copies.
        int ringtoneError = type;
        Object inflated;
        int toneClickError = index;

        switch (ringtoneError) {
            case 0:
                // Index 0 builds the main screen binding.
                if (toneClickError == 0) {
                    Activity activity = ((ActivityComponent) activityComponent).activity;
                    // Throws before any inflation if the ActivityComponent was built with a null
                    // Activity.
                    Intrinsics.checkNotNullParameter(activity, "appContext");
                    // With a null parent the inflated root stays unattached, and its own layout_
                    // attributes are not turned into layout params until a container takes it.
                    View rootView = activity.getLayoutInflater().inflate(R.layout.activity_main, null, false);
                    // Each lookup follows the same pattern. A null result means the layout lacks
                    // that ID, and getResourceName turns the ID into its full resource name for
                    // the message, as in "Missing required view with ID: " followed by the
                    // package, ":id/" and bottom_nav_bar.
                    BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewFinder.findChildViewById(rootView, R.id.bottom_nav_bar);
                    if (bottomNavigationView == null) {
                        String resourceName = rootView.getResources().getResourceName(R.id.bottom_nav_bar);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    } else {
                        LottieAnimationView imageAnimation = (LottieAnimationView) ViewFinder.findChildViewById(rootView, R.id.imageAnimation);
                        if (imageAnimation == null) {
                            String resourceName = rootView.getResources().getResourceName(R.id.imageAnimation);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        } else {
                            AppCompatImageView imageSearch = (AppCompatImageView) ViewFinder.findChildViewById(rootView, R.id.image_search);
                            if (imageSearch == null) {
                                String resourceName = rootView.getResources().getResourceName(R.id.image_search);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            } else {
                                // layout_toolbar and toolbar_et_search are looked up and must
                                // exist, but neither is passed to ActivityMainBinding. Removing
                                // them from the layout would still make this branch throw.
                                LinearLayout layoutToolbar = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.layout_toolbar);
                                if (layoutToolbar == null) {
                                    String resourceName = rootView.getResources().getResourceName(R.id.layout_toolbar);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                } else {
                                    TextView toolbarEtSearch = (TextView) ViewFinder.findChildViewById(rootView, R.id.toolbar_et_search);
                                    if (toolbarEtSearch == null) {
                                        String resourceName = rootView.getResources().getResourceName(R.id.toolbar_et_search);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    } else {
                                        ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(rootView, R.id.view_pager);
                                        if (viewPager == null) {
                                            String resourceName = rootView.getResources().getResourceName(R.id.view_pager);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        } else {
                                            // The root is cast to LinearLayout, so the root
                                            // element of activity_main must be a LinearLayout or
                                            // this throws ClassCastException.
                                            return new ActivityMainBinding((LinearLayout) rootView, bottomNavigationView, imageAnimation, imageSearch, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Index 1 is handled in the final else below. This block builds 2, 3 and 4 and
                // rejects every other index.
                if (toneClickError != 1) {
                    if (toneClickError == 2) {
                        Activity activity = ((ActivityComponent) activityComponent).activity;
                        Intrinsics.checkNotNullParameter(activity, "appContext");
                        // inflated is declared as Object and cast back to View at each use in this
                        // branch.
                        inflated = activity.getLayoutInflater().inflate(R.layout.activity_search, null, false);
                        // adsLayout is an included layout. The found view is handed to
                        // IncludedLayoutBinding.bindAdsLayout, which builds a nested binding from
                        // it.
                        View adsView = ViewFinder.findChildViewById((View) inflated, R.id.adsLayout);
                        if (adsView == null) {
                            String resourceName = ((View) inflated).getResources().getResourceName(R.id.adsLayout);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        } else {
                            IncludedLayoutBinding adsLayout = IncludedLayoutBinding.bindAdsLayout(adsView);
                            EditText etSearch = (EditText) ViewFinder.findChildViewById((View) inflated, R.id.et_search);
                            if (etSearch == null) {
                                String resourceName = ((View) inflated).getResources().getResourceName(R.id.et_search);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            } else {
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById((View) inflated, R.id.recyclerView);
                                if (recyclerView == null) {
                                    String resourceName = ((View) inflated).getResources().getResourceName(R.id.recyclerView);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                } else {
                                    AppCompatImageView searchBack = (AppCompatImageView) ViewFinder.findChildViewById((View) inflated, R.id.searchBack);
                                    if (searchBack == null) {
                                        String resourceName = ((View) inflated).getResources().getResourceName(R.id.searchBack);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    } else {
                                        AppCompatImageView searchClose = (AppCompatImageView) ViewFinder.findChildViewById((View) inflated, R.id.searchClose);
                                        if (searchClose == null) {
                                            String resourceName = ((View) inflated).getResources().getResourceName(R.id.searchClose);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        } else {
                                            // searchLayout must exist, but it is not among the
                                            // arguments given to ActivitySearchBinding.
                                            LinearLayout searchLayout = (LinearLayout) ViewFinder.findChildViewById((View) inflated, R.id.searchLayout);
                                            if (searchLayout == null) {
                                                String resourceName = ((View) inflated).getResources().getResourceName(R.id.searchLayout);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                            } else {
                                                // webViewLayout is also an include, wrapped by
                                                // bindWebViewLayout. ActivitySearchBinding takes
                                                // both nested bindings along with the root,
                                                // etSearch, recyclerView and the two image views.
                                                View webViewLayout = ViewFinder.findChildViewById((View) inflated, R.id.webViewLayout);
                                                if (webViewLayout == null) {
                                                    String resourceName = ((View) inflated).getResources().getResourceName(R.id.webViewLayout);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                } else {
                                                    IncludedLayoutBinding webView = IncludedLayoutBinding.bindWebViewLayout(webViewLayout);
                                                    // The root of activity_search must be a LinearLayout
                                                    // for this cast.
                                                    return new ActivitySearchBinding((LinearLayout) inflated, adsLayout, etSearch, recyclerView, searchBack, searchClose, webView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (toneClickError == 3) {
                        // Index 3 builds the set-ringtone binding.
                        Activity activity = ((ActivityComponent) activityComponent).activity;
                        Intrinsics.checkNotNullParameter(activity, "appContext");
                        inflated = activity.getLayoutInflater().inflate(R.layout.activity_set_ringtone, null, false);
                        // Ring, aler, alertS, layout_toolbar and toolbar_et_search are checked for
                        // presence only. ActivitySetRingtoneBinding receives just the root, the
                        // ads binding and the three row layouts.
                        AppCompatTextView ring = (AppCompatTextView) ViewFinder.findChildViewById((View) inflated, R.id.Ring);
                        if (ring == null) {
                            String resourceName = ((View) inflated).getResources().getResourceName(R.id.Ring);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        } else {
                            View adsLayout = ViewFinder.findChildViewById((View) inflated, R.id.adsLayout);
                            if (adsLayout == null) {
                                String resourceName = ((View) inflated).getResources().getResourceName(R.id.adsLayout);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            } else {
                                IncludedLayoutBinding adsBinding = IncludedLayoutBinding.bindAdsLayout(adsLayout);
                                AppCompatTextView aler = (AppCompatTextView) ViewFinder.findChildViewById((View) inflated, R.id.aler);
                                if (aler == null) {
                                    String resourceName = ((View) inflated).getResources().getResourceName(R.id.aler);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                } else {
                                    AppCompatTextView alertS = (AppCompatTextView) ViewFinder.findChildViewById((View) inflated, R.id.alertS);
                                    if (alertS == null) {
                                        String resourceName = ((View) inflated).getResources().getResourceName(R.id.alertS);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    } else {
                                        LinearLayout layoutToolbar = (LinearLayout) ViewFinder.findChildViewById((View) inflated, R.id.layout_toolbar);
                                        if (layoutToolbar == null) {
                                            String resourceName = ((View) inflated).getResources().getResourceName(R.id.layout_toolbar);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        } else {
                                            LinearLayout rlAlarm = (LinearLayout) ViewFinder.findChildViewById((View) inflated, R.id.rlAlarm);
                                            if (rlAlarm == null) {
                                                String resourceName = ((View) inflated).getResources().getResourceName(R.id.rlAlarm);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                            } else {
                                                LinearLayout rlRingtone = (LinearLayout) ViewFinder.findChildViewById((View) inflated, R.id.rlRingtone);
                                                if (rlRingtone == null) {
                                                    String resourceName = ((View) inflated).getResources().getResourceName(R.id.rlRingtone);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                } else {
                                                    LinearLayout rlSmsAlert = (LinearLayout) ViewFinder.findChildViewById((View) inflated, R.id.rlSmsAlert);
                                                    if (rlSmsAlert == null) {
                                                        String resourceName = ((View) inflated).getResources().getResourceName(R.id.rlSmsAlert);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                    } else {
                                                        TextView toolbarEtSearch = (TextView) ViewFinder.findChildViewById((View) inflated, R.id.toolbar_et_search);
                                                        if (toolbarEtSearch == null) {
                                                            String resourceName = ((View) inflated).getResources().getResourceName(R.id.toolbar_et_search);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                        } else {
                                                            // Checks run in lookup order and the first missing
                                                            // ID is the one reported. For example, if both Ring
                                                            // and rlAlarm are absent, the message names Ring.
                                                            return new ActivitySetRingtoneBinding((LinearLayout) inflated, adsBinding, rlAlarm, rlRingtone, rlSmsAlert);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (toneClickError == 4) {
                        // Index 4 builds the splash binding, which needs only the animation view;
                        // its root must be a RelativeLayout.
                        Activity activity = ((ActivityComponent) activityComponent).activity;
                        Intrinsics.checkNotNullParameter(activity, "appContext");
                        View rootView = activity.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
                        LottieAnimationView imageAnimation = (LottieAnimationView) ViewFinder.findChildViewById(rootView, R.id.imageAnimation);
                        if (imageAnimation == null) {
                            String resourceName = rootView.getResources().getResourceName(R.id.imageAnimation);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        } else {
                            return new ActivitySplashBinding((RelativeLayout) rootView, imageAnimation);
                        }
                    } else {
                        // Reached for type 0 with any index outside 0 to 4; for example, index 5
                        // throws AssertionError(5).
                        throw new AssertionError(toneClickError);
                    }
                } else {
                    // Index 1 builds the rate screen binding, whose root must be a
                    // ConstraintLayout.
                    Activity activity = ((ActivityComponent) activityComponent).activity;
                    Intrinsics.checkNotNullParameter(activity, "appContext");
                    inflated = activity.getLayoutInflater().inflate(R.layout.activity_rate, null, false);
                    Button btnRateSubmit = (Button) ViewFinder.findChildViewById((View) inflated, R.id.btn_rate_submit);
                    if (btnRateSubmit == null) {
                        String resourceName = ((View) inflated).getResources().getResourceName(R.id.btn_rate_submit);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    } else {
                        // layout_toolbar_name, toolbar_et_search and top_layout must exist, but
                        // only the submit button and the rating bar reach ActivityRateBinding.
                        LinearLayout layoutToolbarName = (LinearLayout) ViewFinder.findChildViewById((View) inflated, R.id.layout_toolbar_name);
                        if (layoutToolbarName == null) {
                            String resourceName = ((View) inflated).getResources().getResourceName(R.id.layout_toolbar_name);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        } else {
                            RatingBar ratingBar = (RatingBar) ViewFinder.findChildViewById((View) inflated, R.id.rating_bar);
                            if (ratingBar == null) {
                                String resourceName = ((View) inflated).getResources().getResourceName(R.id.rating_bar);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            } else {
                                TextView toolbarEtSearch = (TextView) ViewFinder.findChildViewById((View) inflated, R.id.toolbar_et_search);
                                if (toolbarEtSearch == null) {
                                    String resourceName = ((View) inflated).getResources().getResourceName(R.id.toolbar_et_search);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                } else {
                                    LinearLayout topLayout = (LinearLayout) ViewFinder.findChildViewById((View) inflated, R.id.top_layout);
                                    if (topLayout == null) {
                                        String resourceName = ((View) inflated).getResources().getResourceName(R.id.top_layout);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    } else {
                                        return new ActivityRateBinding((ConstraintLayout) inflated, btnRateSubmit, ratingBar);
                                    }
                                }
                            }
                        }
                    }
                }
            // Any type other than 0 comes here, and only index 0 is supported. It casts the
            // analyticsTracker singleton to BirdRepository and wraps it in a new BirdViewModel.
            // The repository is shared, but each call creates a new view model.
            default:
                if (toneClickError == 0) {
                    BirdRepository birdRepository = (BirdRepository) this.component.analyticsTracker.get();
                    return new BirdViewModel(birdRepository);
                }

                // For example, type 1 with index 2 throws AssertionError(2).
                throw new AssertionError(toneClickError);
        }
    }
}
