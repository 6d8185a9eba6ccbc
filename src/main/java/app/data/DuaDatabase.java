package app.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import model.Dua;
import model.Favorite;

/**
 * The duas (filled from the bundled assets/database/duas.json by app.upgrade.DbUpgradeAnimation)
 * and the bookmarks. Main-thread queries are allowed, since the bookmark state is asked for
 * synchronously while binding.
 */
@Database(entities = {Dua.class, Favorite.class}, version = 1, exportSchema = false)
public abstract class DuaDatabase extends RoomDatabase {
    // The file name on disk; changing it opens a different, empty database.
    public static final String NAME = "duas.db";

    public abstract DuaDao duaDao();

    public abstract BookmarkDao bookmarkDao();

    public static DuaDatabase create(Context context) {
        // The application context keeps the singleton from holding an activity. Raising the
        // version without a migration makes Room throw on open.
        return Room.databaseBuilder(context.getApplicationContext(), DuaDatabase.class, NAME)
                .allowMainThreadQueries()
                .build();
    }
}
