/*
 * A thin layer over BirdDao that the view model reads from: every query returns the DAO's LiveData
 * unchanged, and rowsOf maps a category id to one of three queries.
 */
package data;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.List;

import db.Bird;
import db.BirdDao;
import db.BirdDatabase;

public final class BirdRepository {
    /** The "All" tab. */
    public static final int CATEGORY_ALL = 8;
    /** The favourites page. */
    public static final int CATEGORY_FAVORITES = 7;

    public final BirdDao birdDao;

    public BirdRepository(BirdDao birdDao) {
        this.birdDao = birdDao;
    }

    public BirdRepository(Context context) {
        this(BirdDatabase.getInstance(context).birdDao());
    }

    public LiveData<List<Bird>> getAll() {
        return birdDao.getAll();
    }

    /** 8 gives every row, 7 the favourites, any other id the rows of that bird_type. */
    public LiveData<List<Bird>> rowsOf(int categoryId) {
        if (categoryId == CATEGORY_ALL) {
            return birdDao.getAll();
        }
        if (categoryId == CATEGORY_FAVORITES) {
            return birdDao.getByFavorite(1);
        }
        // Example: id 3 returns getByType(3); ids 7 and 8 never reach this line, so those
        // bird_type values cannot be read through this method.
        return birdDao.getByType(categoryId);
    }

    public LiveData<List<Bird>> search(String text) {
        return birdDao.search(text);
    }

    public void insertAll(List<Bird> birds) {
        // The list goes to the DAO unchanged, with no copy or check made here.
        birdDao.insertAll(birds);
    }
}
