/*
 * Declares the Room data-access contract for the advertisement table: a replacing insert, a full
 * delete, a one-shot read of every row and a stream that re-emits them.
 */
package app.dao;

import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Flowable;

import androidx.room.Query;
import androidx.room.Dao;
import androidx.room.Insert;

import cn.com.cynerex.main.obj.Advertisement;

import java.util.List;

@Dao
public interface AdvertisementDao {

    // 1: replace an existing row on conflict
    @Insert(onConflict = 1)
    Completable insert(Advertisement advertisement);

    @Query("DELETE FROM advertisement")
    Completable deleteAll();

    @Query("SELECT * FROM advertisement")
    Single<List<Advertisement>> getAll();

    /**
     * Same query as getAll, but keeps emitting after each table change.
     */
    @Query("SELECT * FROM advertisement")
    Flowable<List<Advertisement>> observeAll();
}
