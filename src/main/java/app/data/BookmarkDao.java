/*
 * Room queries on the bookmark table, keyed by id. getAll returns LiveData that emits again when
 * the table changes; the other methods run synchronously on the calling thread.
 */
package app.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import model.Favorite;

@Dao
public interface BookmarkDao {
    @Query("SELECT * FROM bookmark")
    LiveData<List<Favorite>> getAll();

    /**
     * REPLACE makes bookmarking an id that is already present overwrite its row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Favorite favorite);

    @Query("SELECT EXISTS(SELECT 1 FROM bookmark WHERE id = :id)")
    boolean isBookmarked(int id);

    @Query("DELETE FROM bookmark WHERE id = :id")
    void delete(int id);

    @Query("DELETE FROM bookmark")
    void deleteAll();

    @Query("SELECT COUNT(*) FROM bookmark")
    int count();
}
