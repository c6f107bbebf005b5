/*
 * Declares the Room data-access contract for the column_progress table: bulk and single inserts
 * that abort on conflict, a full delete, and a one-shot read of every row.
 */
package app.dao;

import io.reactivex.Single;
import io.reactivex.Completable;

import androidx.room.Query;
import androidx.room.Dao;
import androidx.room.Insert;

import cn.com.cynerex.obj.ColumnObj;

import java.util.List;

@Dao
public interface ColumnProgressDao {
    @Query("DELETE FROM column_progress")
    Completable deleteAll();

    @Insert
    Completable insertAll(List<ColumnObj> columns);

    @Insert
    Completable insert(ColumnObj column);

    @Query("SELECT * FROM column_progress")
    Single<List<ColumnObj>> getAll();
}
