/*
 * Robolectric tests of the main screen, started with the "tabs" extra the home screen sends,
 * against the real BirdDatabase singleton. The helpers reset that singleton between tests, poll
 * the main looper until Room's background work lands, count rows with raw SQL and reach pages by
 * the fragment tags ViewPager2 gives them. The tests cover first-run seeding of 79 rows, tab and
 * bottom-navigation routing, the audio permission request and its repeat on denial, and the
 * favourites page.
 */
package mainscreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.tabs.TabLayout;
import com.rallerel.topringtone.ringtone.DadActivity;
import com.rallerel.topringtone.ringtone.R;
import com.rallerel.topringtone.ringtone.ringtones.MainActivity;
import com.rallerel.topringtone.ringtone.ringtones.SearchActivity;
import com.rallerel.topringtone.ringtone.ringtones.SetRingtoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import adapters.CategoryPagerAdapter;
import app.fragments.RingtoneCategoryFragment;
import app.fragments.RingtoneListFragment;
import data.RingtoneStore;
import db.Bird;
import db.BirdDatabase;

/** The main screen (tabs, lists, favourites, settings) from the intent the home screen sends. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * RingtoneStore.ringtones is static and outlives a test; clearing it first lets the favourites
     * test assert that nothing was seeded.
     */
    @Before
    public void setUp() {
        RingtoneStore.ringtones.clear();
    }

    @After
    public void tearDown() throws Exception {
        closeDatabase();
    }

    /** Closes and forgets the database singleton, so the next test starts from a fresh one. */
    public static void closeDatabase() throws Exception {
        Field instance = BirdDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        BirdDatabase db = (BirdDatabase) instance.get(null);
        if (db != null) {
            db.close();
        }
        // Nulling the field makes the next getInstance build a new database instead of returning
        // the closed one.
        instance.set(null, null);
    }

    /**
     * Polls up to 1000 rounds, each draining the main looper and sleeping 10 ms, so Room queries
     * on background threads and their LiveData deliveries can land; that bounds the wait near 10
     * s. A last idle and assert fail the test when the condition never held.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The where text is appended verbatim and must start with a space, as in " WHERE bird_type =
     * 3"; an empty string counts every row.
     */
    static int rows(String where) {
        BirdDatabase db = BirdDatabase.getInstance(RuntimeEnvironment.getApplication());
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM Bird" + where)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    static MainActivity start(String tab) {
        // The tab goes in as a string extra; null is also passed, for a start without a chosen
        // tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tabs", tab);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static RingtoneCategoryFragment categories(MainActivity activity) {
        // ViewPager2's adapter tags each page's fragment "f" plus its item id, so "f0" is the
        // first bottom-navigation page, the category tabs.
        return (RingtoneCategoryFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
    }

    static RecyclerView list(RingtoneListFragment fragment) {
        return fragment.getFarmBinding().recyclerView;
    }

    @Test
    public void mainScreenSeedsOnFirstRunAndNavigates() throws Exception {
        MainActivity activity = start("2");
        // The tab extra "2" is stored in default preferences under the key "tab2".
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(activity).getString("tab2", null));
        waitFor(() -> rows("") == 79);
        // First run seeds 79 rows; 19 of them are type 3, while categories 1 and 2 list 20 rows
        // each in the checks below.
        assertEquals(19, rows(" WHERE bird_type = 3"));
        // The "Animal sounds" card's tab is selected and lists its own rows.
        RingtoneCategoryFragment tabs = categories(activity);
        assertEquals(2, tabs.getBinding().viewPager.getCurrentItem());
        assertEquals(2, tabs.getBinding().tabLayout.getSelectedTabPosition());
        // The wait below needs the object createFragment returns to be the one the pager resumed.
        RingtoneListFragment animal = (RingtoneListFragment) ((CategoryPagerAdapter) tabs.getBinding().viewPager.getAdapter()).createFragment(2);
        // Page 2 holds category id 1 (see the id table in the tab test), whose 20 rows fill the
        // list.
        waitFor(() -> animal.isResumed() && list(animal).getAdapter() != null && list(animal).getAdapter().getItemCount() == 20);
        // The main pager has three pages, chosen by the bottom navigation: favourites is page 1
        // and settings page 2.
        assertEquals(3, activity.binding.viewPager.getAdapter().getItemCount());

        activity.binding.bottomNav.setSelectedItemId(R.id.nav_favorites);
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        activity.binding.bottomNav.setSelectedItemId(R.id.nav_settings);
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        // Ending on favourites makes the back press below send isFav true to the home screen.
        activity.binding.bottomNav.setSelectedItemId(R.id.nav_favorites);

        activity.binding.menuButton.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back from the main screen finishes it and starts DadActivity instead of simply closing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(DadActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("isFav", false));
        assertTrue(activity.isFinishing());

        // With the table emptied, the next start seeds each of the 79 rows once, not twice.
        BirdDatabase.getInstance(activity).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Bird");
        // A second start on the emptied table must seed exactly once: a double seed would give 158
        // rows, not 79.
        start("0");
        waitFor(() -> rows("") > 0);
        assertEquals(79, rows(""));
    }

    /** Hands the permission dialog's answer back the way the system does. */
    static void answerPermissions(MainActivity activity, String[] permissions, int result) {
        // Every permission gets the same answer; the results array is sized for two names.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result, result});
        // Permission answers are dispatched as an activity result under the requestPermissions
        // who-string and request code 8, which routes them to the activity's permission callback.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", 8, Activity.RESULT_OK, answer);
    }

    @Test
    public void startAsksForAudioPermissionsAndAsksAgainOnDenial() {
        // Starting without a tab extra still requests the audio permissions at once, with code 8.
        MainActivity activity = start(null);
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        assertEquals(8, first.requestCode);
        assertArrayEquals(activity.getPermissions(), first.requestedPermissions);

        answerPermissions(activity, first.requestedPermissions, PackageManager.PERMISSION_GRANTED);
        assertEquals("permission Allow", ShadowToast.getTextOfLatestToast());
        // A grant only toasts: the last request is the same object, so no new one was made.
        assertSame(first, shadowOf(activity).getLastRequestedPermission());

        answerPermissions(activity, first.requestedPermissions, PackageManager.PERMISSION_DENIED);
        assertEquals("permission Deny", ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        // A denial toasts and asks again with the same code 8.
        assertNotSame(first, again);
        assertEquals(8, again.requestCode);

        // An interrupted request comes back with no results: no toast and no new request.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", 8, Activity.RESULT_CANCELED, null);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertSame(again, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void tabsShowTheirCategoriesAndARowOpensSetRingtone() throws Exception {
        MainActivity activity = start("0");
        waitFor(() -> rows("") == 79);
        RingtoneCategoryFragment tabs = categories(activity);
        TabLayout tabLayout = tabs.getBinding().tabLayout;
        assertEquals(5, tabLayout.getTabCount());
        String[] titles = {"All", "Birds", "Animal", "Collection 2", "Collection 3"};
        // Tab positions map to category ids 8 (all), 0, 1, 2 and 3, so after the first tab a
        // page's id is its position minus one.
        int[] ids = {8, 0, 1, 2, 3};
        CategoryPagerAdapter pages = (CategoryPagerAdapter) tabs.getBinding().viewPager.getAdapter();
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], tabLayout.getTabAt(i).getText().toString());
            assertEquals(ids[i], ((RingtoneListFragment) pages.createFragment(i)).getCategoryId());
        }

        RingtoneListFragment all = (RingtoneListFragment) pages.createFragment(0);
        // The All tab's id 8 lists every one of the 79 rows.
        waitFor(() -> list(all).getAdapter() != null && list(all).getAdapter().getItemCount() == 79);

        tabLayout.selectTab(tabLayout.getTabAt(3));
        assertEquals(3, tabs.getBinding().viewPager.getCurrentItem());
        RingtoneListFragment type2 = (RingtoneListFragment) pages.createFragment(3);
        // getChildCount turns positive once the RecyclerView has laid out rows, which the click
        // below needs.
        waitFor(() -> type2.isResumed() && list(type2).getAdapter() != null
                && list(type2).getAdapter().getItemCount() == 20 && list(type2).getChildCount() > 0);
        assertEquals(View.GONE, type2.getFarmBinding().emptyLayout.getVisibility());

        // The first row of category 2 is "ringtone 041" of type 2, and it reaches
        // SetRingtoneActivity as the serializable "bird" extra.
        list(type2).getChildAt(0).performClick();
        Intent set = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetRingtoneActivity.class.getName(), set.getComponent().getClassName());
        Bird bird = (Bird) set.getSerializableExtra("bird");
        assertEquals("ringtone 041", bird.name);
        assertEquals(2, bird.type);
    }

    @Test
    public void favouritesListFavouriteRowsAndNoSeedingWhenTableHasRows() throws Exception {
        Bird favourite = new Bird("kept", "a000", "ara", 3);
        favourite.favorite = 1;
        // Room rejects queries on the main thread unless they are allowed, so the rows go in on a
        // separate thread that is joined before the screen starts.
        Thread insert = new Thread(() -> BirdDatabase.getInstance(RuntimeEnvironment.getApplication())
                .birdDao().insertAll(Arrays.asList(favourite, new Bird("other", "a001", "emu", 3))));
        insert.start();
        insert.join();

        // The table already holds two rows, so this start must skip seeding.
        MainActivity activity = start("1");
        activity.binding.bottomNav.setSelectedItemId(R.id.nav_favorites);
        waitFor(() -> {
            // "f1" tags the favourites page; it is null until the pager has created it.
            RingtoneListFragment f = (RingtoneListFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
            return f != null && f.isResumed() && f.adapter != null && f.adapter.getItemCount() == 1;
        });
        RingtoneListFragment favourites = (RingtoneListFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals("kept", favourites.adapter.rows.get(0).name);
        // Category id 7 lists rows whose favorite flag is 1, so "other" is left out.
        assertEquals(7, favourites.getCategoryId());

        // The table was not empty, so nothing was seeded.
        Thread.sleep(300);
        // After the 300 ms sleep, this idle delivers any seeding that ran, so the counts below
        // would show it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows(""));
        assertEquals(Collections.emptyList(), RingtoneStore.ringtones);

        // The Birds tab (type 0) has no rows here: its empty view shows.
        activity.binding.bottomNav.setSelectedItemId(R.id.nav_ringtones);
        RingtoneCategoryFragment tabs = categories(activity);
        tabs.getBinding().tabLayout.selectTab(tabs.getBinding().tabLayout.getTabAt(1));
        RingtoneListFragment birds = (RingtoneListFragment) ((CategoryPagerAdapter) tabs.getBinding().viewPager.getAdapter()).createFragment(1);
        // The empty layout becomes visible once the page resumes and its empty result arrives, so
        // the wait checks both.
        waitFor(() -> birds.isResumed() && birds.getFarmBinding().emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(birds).getVisibility());
    }
}
