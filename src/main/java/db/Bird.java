/*
 * Room entity stored in the Bird table. Every field maps to a bird_-prefixed column except id, so
 * queries must use the column names.
 */
package db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One ringtone row. sound and image name a raw and a drawable resource; type is the category
 * (0 to 3); favorite is 1 for a favourite row.
 */
@Entity(tableName = "Bird")
public class Bird implements Serializable {

    @ColumnInfo(name = "bird_name")
    public String name;

    @ColumnInfo(name = "bird_sound")
    public String sound;

    @ColumnInfo(name = "bird_image")
    public String image;

    @ColumnInfo(name = "bird_type")
    public int type;

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public int id;

    /**
     * The constructor does not set this, so new rows start at 0, not favourite.
     */
    @ColumnInfo(name = "bird_favorite")
    public int favorite;

    public Bird(String name, String sound, String image, int type) {
        this.name = name;
        this.sound = sound;
        this.image = image;
        this.type = type;
    }
}
