/*
 * Robolectric test of the search screen over the shared BirdDatabase: three rows are inserted with
 * raw SQL, then typing filters the adapter to names containing the text, a row tap opens the
 * set-ringtone screen, the clear button restores the full list and the back button finishes. Rows
 * come from Room off the main thread, so every check waits through MainScreenTest.waitFor.
 */
package ringtonescreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.topringtone.ringtone.ringtones.SearchActivity;
import com.rallerel.topringtone.ringtone.ringtones.SetRingtoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapters.BirdAdapter;
import db.Bird;
import db.BirdDatabase;
import mainscreen.MainScreenTest;

/** The search screen as the main screen's search button starts it. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Running before and after keeps the database singleton of other tests out of this one and
     * this one's out of theirs.
     */
    @Before
    @After
    public void closeDatabase() throws Exception {
        MainScreenTest.closeDatabase();
    }

    /**
     * Reads the adapter's rows directly, so the check needs no layout.
     */
    static List<String> shown(SearchActivity activity) {
        List<String> names = new ArrayList<>();
        for (Bird bird : activity.adapter.rows) {
            names.add(bird.name);
        }
        return names;
    }

    @Test
    public void typedTextShowsTheRowsWhoseNameHoldsItAndARowOpensSetRingtone() throws Exception {
        BirdDatabase db = BirdDatabase.getInstance(RuntimeEnvironment.getApplication());
        for (String[] row : new String[][] {{"ringtone 001", "a000", "ara"}, {"ringtone 002", "a001", "blackfrancolin"},
                {"ringtone 010", "a010", "canary"}}) {
            // Raw SQL with bind arguments writes rows of type 0 that are not favourites straight
            // into the table, bypassing the DAO.
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO Bird (bird_name, bird_sound, bird_image, bird_type, "
                    + "bird_favorite) VALUES (?, ?, ?, 0, 0)", row);
        }
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        MainScreenTest.waitFor(() -> shown(activity).size() == 3);

        // "01" occurs in "ringtone 001" and "ringtone 010" but not in "ringtone 002", so two rows
        // remain, in their original order.
        activity.getBinding().searchInput.setText("01");
        MainScreenTest.waitFor(() -> shown(activity).equals(Arrays.asList("ringtone 001", "ringtone 010")));
        RecyclerView list = activity.getBinding().recyclerView;
        // Measuring and laying out makes the RecyclerView create child views; child 1 is "ringtone
        // 010".
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetRingtoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ringtone 010", ((Bird) next.getSerializableExtra(BirdAdapter.EXTRA_BIRD)).name);

        activity.getBinding().searchClose.performClick();
        // The close button empties the input, and the empty text brings back all three rows.
        assertEquals("", activity.getBinding().searchInput.getText().toString());
        MainScreenTest.waitFor(() -> shown(activity).size() == 3);
        activity.getBinding().searchBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
