/*
 * Robolectric tests of the rating screen: each one sets the rating bar to a star count, taps
 * submit and reads the toast, the finishing state and any started intent. Zero stars keep the
 * screen open, one to three stars thank and close, and four stars open the app's store page when
 * some installed activity can show an https link.
 */
package com.rallerel.topringtone.ringtone.ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.rallerel.topringtone.ringtone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateActivityTest {

    /**
     * Builds a new resumed RateActivity on each call, so several ratings in one test never share
     * state.
     */
    private RateActivity rate(float stars) {
        RateActivity activity = Robolectric.buildActivity(RateActivity.class).setup().get();
        activity.binding.ratingBar.setRating(stars);
        activity.findViewById(R.id.btn_rate_submit).performClick();
        return activity;
    }

    /**
     * Registers an activity that accepts VIEW intents with the DEFAULT and BROWSABLE categories
     * and https data, so the store-page intent resolves; without it the package manager finds no
     * handler.
     */
    private void installStore() {
        ShadowPackageManager pm = shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName store = new ComponentName("store.app", "store.app.Browser");
        pm.addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(store, filter);
    }

    @Test
    public void noStarsAsksToRateAndStays() {
        RateActivity activity = rate(0f);
        assertEquals(activity.getString(R.string.please_rate_us), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void underFourStarsThanksAndCloses() {
        installStore();
        // Three stars stay below the four-star threshold, so no store page starts even with a
        // handler installed.
        RateActivity activity = rate(3f);
        assertEquals(activity.getString(R.string.thank_you_for_rate_us), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fourStarsOpensThisAppsStorePageWhenSomethingCanShowIt() {
        // With no handler, the four-star tap neither starts anything nor closes the screen.
        RateActivity without = rate(4f);
        assertNull(shadowOf(without).getNextStartedActivity());
        assertFalse(without.isFinishing());

        installStore();
        RateActivity activity = rate(4f);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.rallerel.topringtone.ringtone",
                intent.getDataString());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
    }
}
