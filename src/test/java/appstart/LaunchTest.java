/*
 * Robolectric tests that follow the launcher intent into the splash screen, then advance the main
 * looper's clock to check the timed hand-off to the home screen and the setup the first screen
 * triggers. Each test builds a new SplashActivity from launcherIntent(). The setup tests read and
 * preset flags on the shared AppClass.instance, so they depend on Robolectric giving every test a
 * new application.
 */
package appstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.rallerel.topringtone.ringtone.DadActivity;
import com.rallerel.topringtone.ringtone.ringtones.AppClass;
import com.rallerel.topringtone.ringtone.ringtones.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import core.CoreApp;

/** The launcher's start, the 3 s splash and the one-time setup. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Asks the package manager for this package's launch intent, so the tests start whatever
     * activity the manifest marks as launcher; it is null when none is declared.
     */
    static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @Test
    public void launcherStartsSplashWhichOpensHomeAfterThreeSeconds() {
        Intent launch = launcherIntent();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNotNull(splash.binding.animationView);

        // 2900 ms stays 100 ms short of the 3 s delay, so nothing may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // A back press during the wait is absorbed: the splash keeps running until the delay ends.
        splash.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(splash.isFinishing());

        // Another 200 ms brings the clock to 3100 ms, past the delay, so the home screen starts
        // and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DadActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftWithinThreeSecondsOpensNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup();
        // Leaving and destroying the splash before the delay must drop the pending start; idling
        // 3100 ms afterwards shows that nothing fires.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void firstScreenRunsTheSetupOnce() {
        AppClass app = AppClass.instance;
        assertSame(RuntimeEnvironment.getApplication(), app);
        // Precondition: the new application has not run the setup yet.
        assertFalse(app.initialized);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        assertTrue(app.initialized);
        assertNotNull(CoreApp.instance());
        // The app's lifecycle callbacks were registered: they track the screen in front.
        assertSame(splash, app.currentActivity);
    }

    @Test
    public void setupIsSkippedWhenAlreadyDone() {
        AppClass app = AppClass.instance;
        // With the flag preset, the setup is skipped, so the lifecycle callbacks are never
        // registered and currentActivity stays null.
        app.initialized = true;
        Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup();
        assertNull(app.currentActivity);
    }
}
