/*
 * Checks the category ids the list pages use against an in-memory Room database: 8 lists every
 * row, 7 only favourites, and any other id the rows of that bird type. Rows arrive through
 * LiveData observers, so the test waits on the main looper before comparing.
 */
package mainscreen;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import data.BirdRepository;
import db.Bird;
import db.BirdDatabase;

/** Which rows each category id of the pages lists. */
@RunWith(RobolectricTestRunner.class)
public class CategoryRowsTest {

    /**
     * Observes the repository's LiveData forever and refills the returned list on every emission;
     * the list stays empty until Room delivers, so callers must wait.
     */
    static List<String> names(BirdRepository repository, int categoryId) {
        List<String> names = new ArrayList<>();
        repository.rowsOf(categoryId).observeForever(rows -> {
            names.clear();
            for (Bird bird : rows) {
                names.add(bird.name);
            }
        });
        return names;
    }

    @Test
    public void categoryIdPicksRows() throws Exception {
        BirdDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BirdDatabase.class)
                .allowMainThreadQueries().build();
        // The fourth constructor argument is the type: "a" and "b" both use 0, so both show under
        // id 0.
        Bird favouriteBird = new Bird("b", "a001", "emu", 0);
        favouriteBird.favorite = 1;
        db.birdDao().insertAll(Arrays.asList(new Bird("a", "a000", "ara", 0), favouriteBird,
                new Bird("c", "a003", "owl", 1), new Bird("d", "a004", "cat", 3)));
        BirdRepository repository = new BirdRepository(db.birdDao());

        List<String> all = names(repository, 8);
        List<String> favourites = names(repository, 7);
        List<String> type0 = names(repository, 0);
        List<String> type2 = names(repository, 2);
        List<String> type3 = names(repository, 3);
        // type2 is not waited on, because its expected size is zero and that check would pass at
        // once.
        MainScreenTest.waitFor(() -> all.size() == 4 && favourites.size() == 1 && type0.size() == 2 && type3.size() == 1);
        assertEquals(Arrays.asList("a", "b", "c", "d"), all);
        assertEquals(Arrays.asList("b"), favourites);
        assertEquals(Arrays.asList("a", "b"), type0);
        assertEquals(Arrays.asList(), type2);
        assertEquals(Arrays.asList("d"), type3);
        db.close();
    }
}
