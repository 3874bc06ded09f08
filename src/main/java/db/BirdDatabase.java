/*
 * Room database holding the Bird table, created once per process through getInstance and shared by
 * every caller.
 */
package db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {Bird.class}, version = 1, exportSchema = false)
public abstract class BirdDatabase extends RoomDatabase {
    private static volatile BirdDatabase instance;

    public abstract BirdDao birdDao();

    // Double-checked locking on the volatile field builds a single instance. The application
    // context is used so the database never holds on to an activity.
    public static BirdDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (BirdDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), BirdDatabase.class, "bird_database").build();
                }
            }
        }
        return instance;
    }
}
