/*
 * Base activity that gives each subclass a shared BirdViewModel, a back-press handler and getters
 * for the ad helpers. The constructor wires the lazy view model to this activity's store, default
 * factory and default creation extras; onCreate then records the activity, registers the back
 * handler and calls setUpContent last.
 */
package app.ringtone.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import com.rallerel.topringtone.ringtone.ringtones.BirdViewModel;

import ads.InterstitialAdManager;
import ads.NativeAdBinder;
import app.fragment.BackActionCallback;
import kotlin.jvm.internal.Reflection;
import prefs.PrefsRepository;
import prefs.ThemeRepository;

public abstract class BaseRingtoneActivity extends AppCompatActivity {
    public PrefsRepository prefsRepository;
    public ThemeRepository themeRepository;
    public AppCompatActivity activity;
    public InterstitialAdManager interstitialController;
    public NativeAdBinder nativeAdController;
    public final ViewModelLazy viewModel;

    public BaseRingtoneActivity() {
        // Registered in the constructor so the listener is already in place when the activity's
        // context becomes available during creation.
        addOnContextAvailableListener(new InjectionListener(this, 0));
        // The store comes from FactoryLambda index 1 and the factory from index 0;
        // DefaultFactoryLambda index 0 with a null supplier falls through to this activity's
        // default creation extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BirdViewModel.class), new FactoryLambda(this, 1), new FactoryLambda(this, 0), new DefaultFactoryLambda(null, 0, this));
    }

    public abstract void setUpContent();

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = this;
        // Bound to this activity's lifecycle; callbacks a subclass adds later in setUpContent take
        // priority over this one.
        getOnBackPressedDispatcher().addCallback(this, new BackActionCallback(this));
        setUpContent();
    }

    public final AppCompatActivity getActivity() {
        return this.activity;
    }

    public final InterstitialAdManager getInterstitialController() {
        return this.interstitialController;
    }

    public final NativeAdBinder getNativeAdController() {
        return this.nativeAdController;
    }

    /**
     * ViewModelLazy creates the view model on the first call and caches it, so this fails if
     * called before the activity is attached to its application.
     */
    public final BirdViewModel getViewModel() {
        return (BirdViewModel) this.viewModel.getValue();
    }
}
