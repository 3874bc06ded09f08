package app.ringtone.ui;

import android.os.Bundle;

import androidx.lifecycle.k1_2;

import com.rallerel.topringtone.ringtone.ringtones.BirdViewModel;

import ads.InterstitialAdManager;
import ads.NativeAdBinder;
import app.fragment.j0_2;
import i.l_2;
import i.m_2;
import i.n_2;
import repository.PrefsRepository;
import repository.ThemeRepository;

/**
 * Base for screens sharing BirdViewModel, ad controllers and repositories. Subclasses supply
 * setUpContent.
 */
public abstract class BaseRingtoneActivity extends n_2 {
    public PrefsRepository prefsRepository;
    public ThemeRepository themeRepository;
    public n_2 activity;
    public InterstitialAdManager interstitialController;
    public NativeAdBinder nativeAdController;
    public final k1_2 viewModel;

    public BaseRingtoneActivity() {
        // Runs in the constructor, so it is registered before onCreate.
        q.b.c("androidx:appcompat", new l_2(this));
        l(new m_2(this, 0));
        // BirdViewModel is created on the first getViewModel() call. The extras supplier gets null
        // as its first argument, so it always falls back to this activity's a().
        this.viewModel = new k1_2(ga.m_2.a(BirdViewModel.class), new FactoryLambda(this, 1), new FactoryLambda(this, 0), new DefaultFactoryLambda(null, 0, this));
    }

    public abstract void setUpContent();

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The field starts out null, so getActivity() returns null until this line runs.
        this.activity = this;
        m().a(this, new j0_2(this));
    }

    public final n_2 getActivity() {
        return this.activity;
    }

    public final InterstitialAdManager getInterstitialController() {
        return this.interstitialController;
    }

    public final NativeAdBinder getNativeAdController() {
        return this.nativeAdController;
    }

    public final BirdViewModel getViewModel() {
        return (BirdViewModel) this.viewModel.getValue();
    }
}
