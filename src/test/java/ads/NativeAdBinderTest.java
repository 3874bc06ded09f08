/*
 * Robolectric tests drive NativeAdBinder from start to finish with fake Binder stubs standing in
 * for the remote native ad and its media content. deliver pushes an ad through the loader listener
 * the way a remote callback would. Each test then checks the views showAd fills, the asset views
 * it hides, how often the media content is queried, and when loadAd starts a loader. JUnit creates
 * a fresh instance per test, so mediaCodes and noMedia start empty and false each time.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.rallerel.topringtone.ringtone.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import actions.NativeAdLoadedAction;
import app.ads.AdLoaderListener;
import app.ads.NativeAdImageStub;
import app.ads.RemoteStub;
import nativead.NativeAdModel;
import prefs.PrefsRepository;
import prefs.ThemeRepository;

/** A native ad arrives through the loader listener, is bound into a layout; loads never fill. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdBinderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Codes the media content stub receives, in order; tests compare this list to count how often
     * the video controller was requested.
     */
    private final List<Integer> mediaCodes = new ArrayList<>();
    /**
     * When true, the ad answers the media request with a null binder, so the binder has no media
     * content to query.
     */
    private boolean noMedia;

    /**
     * Icon image whose drawable is a solid ColorDrawable, so a test can read its colour back from
     * the bound ImageView.
     */
    static class Image extends NativeAdImageStub {
        @Override
        public IObjectWrapper getDrawable() {
            return ObjectWrapper.wrap(new ColorDrawable(0xff00ff00));
        }
    }

    /** The ad's side: codes 2 headline, 4 body, 5 icon, 6 call to action, 8 media (7 video). */
    private IBinder ad(String body, String callToAction, boolean icon, boolean video) {
        RemoteStub media = new RemoteStub("com.google.android.gms.ads.internal.formats.client.IMediaContent") {
            @Override
            public boolean dispatch(int code, Parcel in, Parcel out) {
                // Every code is recorded before the answer, which is a fresh Binder only when the
                // ad was built with video and null otherwise.
                mediaCodes.add(code);
                out.writeNoException();
                out.writeStrongBinder(video ? new Binder() : null);
                return true;
            }
        };
        return new RemoteStub("com.google.android.gms.ads.internal.formats.client.INativeAd") {
            @Override
            public boolean dispatch(int code, Parcel in, Parcel out) {
                out.writeNoException();
                // The default branch answers every code other than 2, 4, 5 and 6 with the media
                // stub, not only code 8.
                switch (code) {
                    case 2:
                        out.writeString("Headline");
                        break;
                    case 4:
                        out.writeString(body);
                        break;
                    case 5:
                        out.writeStrongBinder(icon ? new Image() : null);
                        break;
                    case 6:
                        out.writeString(callToAction);
                        break;
                    default:
                        out.writeStrongBinder(noMedia ? null : media);
                }
                return true;
            }
        };
    }

    /**
     * Each call gets new repositories over the same application context, so preferences written
     * during a test are seen by the binders it builds.
     */
    private NativeAdBinder binder() {
        return new NativeAdBinder(new PrefsRepository(context), new ThemeRepository(context));
    }

    private static void deliver(NativeAdBinder binder, IBinder ad) throws Exception {
        Parcel data = Parcel.obtain();
        // The listener's interface token comes first, then the ad binder as the only argument.
        data.writeInterfaceToken("com.google.android.gms.ads.internal.formats.client.IOnNativeAdLoadedListener");
        data.writeStrongBinder(ad);
        // assertTrue checks that code 1 was handled; afterwards the ad sits in binder.nativeAd
        // until it is shown.
        assertTrue(new AdLoaderListener(new NativeAdLoadedAction(binder, 20), 1).transact(1, data, Parcel.obtain(), 0));
    }

    @Test
    public void loadedAdIsBoundIntoLayoutOnce() throws Exception {
        NativeAdBinder binder = binder();
        List<NativeAdModel> shown = new ArrayList<>();
        // Collects every ad the binder hands to its listener when it shows one.
        binder.listener = shown::add;
        deliver(binder, ad("Body", "Install", true, true));
        NativeAdModel ad = binder.nativeAd;
        LinearLayout slot = new LinearLayout(context);
        // The slot starts hidden with a stale child, so the test can see showAd clear it, add one
        // ad view and make it visible.
        slot.addView(new View(context));
        slot.setVisibility(View.GONE);

        binder.showAd(context, true, slot, false, false);

        assertEquals(Arrays.asList(ad), shown);
        // Showing consumes the cached ad, so the same ad cannot be shown twice.
        assertNull(binder.nativeAd);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());
        assertEquals("Headline", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body", ((TextView) slot.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((TextView) slot.findViewById(R.id.ad_call_to_action)).getText().toString());
        ImageView icon = slot.findViewById(R.id.ad_app_icon);
        assertEquals(0xff00ff00, ((ColorDrawable) icon.getDrawable()).getColor());
        // The video controller is asked for twice when it exists.
        assertEquals(Arrays.asList(7, 7), mediaCodes);
    }

    @Test
    public void missingAssetsAreHiddenInLargeLayout() throws Exception {
        NativeAdBinder binder = binder();
        // Null body and call to action and no icon: in the large layout those views must be
        // hidden, and without video the controller is asked for only once.
        deliver(binder, ad(null, null, false, false));
        LinearLayout slot = new LinearLayout(context);
        binder.showAd(context, true, slot, true, false);
        assertEquals(View.GONE, slot.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, slot.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.GONE, slot.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(Arrays.asList(7), mediaCodes);
    }

    @Test
    public void adWithoutMediaContentIsStillBoundAndCleared() throws Exception {
        // Set before delivery, so the ad's media reply is null from the start.
        noMedia = true;
        NativeAdBinder binder = binder();
        deliver(binder, ad("Body", "Install", false, false));
        LinearLayout slot = new LinearLayout(context);
        binder.showAd(context, true, slot, false, false);
        assertNull(binder.nativeAd);
        assertEquals(1, slot.getChildCount());
        assertEquals("Headline", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
        // With no media content the media stub is never contacted, yet the headline is still bound
        // and the cache is cleared.
        assertEquals(Arrays.asList(), mediaCodes);
    }

    @Test
    public void loadsOnlyOnlineAndNotPremiumAndEndWithoutAd() throws Exception {
        NativeAdBinder binder = binder();
        // With false as the second argument no loader is built, so loading stays true and the
        // count stays 0.
        binder.loadAd(context, false);
        assertTrue(binder.loading);
        assertEquals(0, binder.adLoaders);

        // With true a loader starts: adLoaders counts it, and loading is false while it runs.
        binder.loadAd(context, true);
        assertFalse(binder.loading);
        assertEquals(1, binder.adLoaders);
        // A second request while one is running starts nothing; no fill allows the next.
        binder.showAd(context, true, new LinearLayout(context), false, true);
        assertEquals(1, binder.adLoaders);
        // Running the main looper lets the request end with no fill, which sets loading back to
        // true without caching an ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binder.loading);
        assertNull(binder.nativeAd);
        // The single unit wraps around.
        binder.loadAd(context, true);
        assertEquals(1, binder.adLoaders);

        // A cached ad blocks loading.
        deliver(binder, ad("", "", false, false));
        // Delivery fills nativeAd directly, without a loader, so this loadAd finds the cache and
        // leaves loading true.
        binder.loadAd(context, true);
        assertTrue(binder.loading);

        NativeAdBinder offline = binder();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network info counts as offline, so loading stays true after loadAd on a fresh
        // binder.
        shadowOf(manager).setActiveNetworkInfo(null);
        offline.loadAd(context, true);
        assertTrue(offline.loading);

        NativeAdBinder premium = binder();
        // The premium flag goes into the theme repository's preferences, which the binder reads
        // after it was built.
        context.getSharedPreferences(ThemeRepository.PREFS_NAME, 0).edit().putBoolean("IS_PREMIUM", true).commit();
        deliver(premium, ad("", "", false, false));
        LinearLayout slot = new LinearLayout(context);
        premium.showAd(context, true, slot, false, false);
        assertEquals(0, slot.getChildCount());
        // For a premium user showAd adds no view and keeps the ad cached.
        assertTrue(premium.nativeAd != null);
    }
}
