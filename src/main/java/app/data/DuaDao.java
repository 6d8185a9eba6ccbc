/*
 * Read-only queries on the dua table, both ordered by id. Only getAll is observable; getByCategory
 * blocks its caller.
 */
package app.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import model.Dua;

@Dao
public interface DuaDao {
    @Query("SELECT * FROM dua ORDER BY id")
    LiveData<List<Dua>> getAll();

    @Query("SELECT * FROM dua WHERE categoryId = :categoryId ORDER BY id")
    List<Dua> getByCategory(int categoryId);
}
