package db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Room query class for the Bird table. Each read returns LiveData that Room fills off the main
 * thread and emits again whenever the table changes.
 */
@Dao
public abstract class BirdDao {
    public final RoomDatabase database;

    public BirdDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM Bird")
    public abstract LiveData<List<Bird>> getAll();

    @Query("SELECT * FROM Bird WHERE bird_type = :type")
    public abstract LiveData<List<Bird>> getByType(int type);

    @Query("SELECT * FROM Bird WHERE bird_favorite = :favorite")
    public abstract LiveData<List<Bird>> getByFavorite(int favorite);

    /**
     * Matches names that contain text anywhere. A % or _ inside text acts as a wildcard, and a
     * null text matches no rows because the concatenation becomes NULL.
     */
    @Query("SELECT * FROM Bird WHERE bird_name LIKE '%' || :text || '%'")
    public abstract LiveData<List<Bird>> search(String text);

    @Insert
    public abstract void insertAll(List<Bird> birds);
}
