/*
 * Splash-screen base activity that, on the first member injection, runs the parent's injection and
 * then takes the splash binding from the generated component.
 */
package ui;

import com.rallerel.topringtone.ringtone.ringtones.SplashActivity;

import app.ringtone.ui.HiltBaseActivity;
import app.ringtone.ui.ActivityComponent;
import databinding.ActivitySplashBinding;

/**
 * Base of the splash screen: its injection adds the splash binding (activity_splash).
 */
public abstract class BaseSplashActivity extends HiltBaseActivity {
    public final int screenId;

    public BaseSplashActivity(int screenId) {
        super(2);
        this.screenId = screenId;
    }

    @Override
    public void injectMembers() {
        // Repeat calls return here, so the binding is fetched only once.
        if (membersInjected) {
            return;
        }
        // The binding is read after the parent's injection and assigned through a SplashActivity
        // cast, so only a SplashActivity instance can use this base.
        super.injectMembers();
        ((SplashActivity) this).binding = (ActivitySplashBinding) ((ActivityComponent) generatedComponent()).splashBinding.get();
    }
}
