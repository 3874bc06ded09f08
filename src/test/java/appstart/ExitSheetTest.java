/*
 * Opens the exit sheet on the home DadActivity, through either Back or the exit card, then drives
 * its rating bar and buttons through the activity's exitDialogBinding. back dispatches Back, idles
 * the main looper and returns the newest dialog, and rated reads the rate flag from the
 * save_values preferences. The main looper is idled after each click so that queued work has run
 * before the assertions.
 */
package appstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import com.rallerel.topringtone.ringtone.DadActivity;
import com.rallerel.topringtone.ringtone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The exit sheet that Back (or the exit card) shows on home. */
@RunWith(RobolectricTestRunner.class)
public class ExitSheetTest {
    /**
     * Returns whichever dialog was shown most recently and asserts that it is showing.
     */
    static Dialog back(DadActivity home) {
        home.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /**
     * Gives false when the flag has never been written.
     */
    static boolean rated(DadActivity home) {
        return home.getSharedPreferences("save_values", Context.MODE_PRIVATE).getBoolean("IS_APP_RATE", false);
    }

    @Test
    public void ratingUnderFourShowsTheErrorAndFourOpensTheMarket() {
        DadActivity home = HomeTest.home();
        Dialog sheet = back(home);
        RatingBar ratingBar = (RatingBar) home.exitDialogBinding.ratingBar;
        assertEquals(View.GONE, home.exitDialogBinding.hintText.getVisibility());

        // Any rating stores the rated flag, even one below four. A rating of three shows the
        // error, keeps the sheet open and starts nothing.
        ratingBar.setRating(3f);
        assertTrue(rated(home));
        assertEquals(View.VISIBLE, home.exitDialogBinding.errorText.getVisibility());
        assertTrue(sheet.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // A rating of four closes the sheet, opens the market details link for this package and
        // hides the error again.
        ratingBar.setRating(4f);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), market.getDataString());
        assertEquals(View.GONE, home.exitDialogBinding.errorText.getVisibility());
    }

    @Test
    public void cancelClosesTheSheetAndExitFinishesTheApp() {
        DadActivity home = HomeTest.home();
        Dialog sheet = back(home);
        // Cancel only closes the sheet; the activity keeps running.
        home.exitDialogBinding.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        assertFalse(home.isFinishing());

        // The exit card reopens the sheet, and then the exit button finishes the activity.
        home.findViewById(R.id.card_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        home.exitDialogBinding.exitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void sheetShownAgainReusesTheBindingReset() {
        DadActivity home = HomeTest.home();
        Dialog first = back(home);
        ((RatingBar) home.exitDialogBinding.ratingBar).setRating(2f);
        home.exitDialogBinding.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The root is saved before reopening so the two showings can be compared.
        View root = home.exitDialogBinding.root;
        Dialog second = back(home);
        // Each showing creates a new Dialog but reattaches the same binding root. The rating of 2
        // set before is reset to zero.
        assertNotSame(first, second);
        assertSame(root, home.exitDialogBinding.root);
        assertSame(second, ShadowDialog.getLatestDialog());
        assertTrue(root.isAttachedToWindow());
        assertEquals(0f, ((RatingBar) home.exitDialogBinding.ratingBar).getRating(), 0f);
    }
}
