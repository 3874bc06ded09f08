/*
 * Tests the cards on the home DadActivity. Category cards open MainActivity on a given tab once a
 * database answer arrives, and the other cards open store pages, the privacy screen or a share
 * chooser. home builds a fully set-up activity on each call and ExitSheetTest reuses it.
 * awaitStarted polls because the start only happens after work off the main thread.
 */
package appstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.rallerel.topringtone.ringtone.DadActivity;
import com.rallerel.topringtone.ringtone.R;
import com.rallerel.topringtone.ringtone.ringtones.MainActivity;
import com.rallerel.topringtone.ringtone.ringtones.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Each call builds a new activity, so the tests that loop over cards get a fresh one per card.
     */
    static DadActivity home() {
        return Robolectric.buildActivity(DadActivity.class).setup().get();
    }

    /** Runs the main looper until the activity starts another one (the database answers off it). */
    static Intent awaitStarted(DadActivity activity) throws InterruptedException {
        // Tries up to 250 rounds of 20 ms, about five seconds in all, idling the looper in each
        // round so work posted back to it can run. It returns null on timeout, and the callers
        // assert against that.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void categoryCardOpensMainScreenOnItsTab() throws Exception {
        // The array index is the tab number, and the "tabs" extra carries it as a string: for
        // example, the third card must send "2".
        int[] cards = {R.id.card_enter, R.id.card_enter_co1, R.id.card_enter_col2, R.id.card_enter_col3, R.id.card_enter_col4};
        for (int tab = 0; tab < cards.length; tab++) {
            DadActivity home = home();
            home.findViewById(cards[tab]).performClick();
            Intent started = awaitStarted(home);
            assertNotNull("tab " + tab, started);
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(String.valueOf(tab), started.getStringExtra("tabs"));
            // Home finishes itself after starting the main screen.
            assertTrue(home.isFinishing());
        }
    }

    @Test
    public void categoryNavigationHappensOnce() throws Exception {
        DadActivity home = home();
        // Two clicks in a row before any answer has arrived must still lead to a single start.
        home.findViewById(R.id.card_enter).performClick();
        home.findViewById(R.id.card_enter_co1).performClick();
        assertNotNull(awaitStarted(home));
        // After the first start, the test waits and idles again so that any second start would
        // show up here.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void otherCardsOpenTheirPages() {
        DadActivity home = home();
        String store = "https://play.google.com/store/apps/details?id=";
        // Each row pairs a card id with its expected data string. The rate card points at this
        // app's own package.
        Object[][] cases = {
                {R.id.card_ringt2, store + "com.example.apps.first"},
                {R.id.card_ringt3, store + "com.example.apps.second"},
                {R.id.card_app3, store + "com.example.apps.third"},
                {R.id.card_app4, store + "com.example.apps.fourth"},
                {R.id.card_morapp, "https://play.google.com/store/apps/developer?id=Example Developer"},
                {R.id.card_ratapp, store + home.getPackageName()},
        };
        for (Object[] c : cases) {
            home.findViewById((Integer) c[0]).performClick();
            // Each click's intent is taken off the queue at once, so the next check reads only its
            // own intent.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(c[1], started.getDataString());
        }
        home.findViewById(R.id.card_privy).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The share card sends, through a chooser, text that ends with an id parameter for this
        // app's package.
        home.findViewById(R.id.card_ringt1).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + home.getPackageName()));
    }
}
