/*
 * Implements the advertisement data-access contract on a RoomDatabase, and wraps each operation in
 * a deferred RxJava type that touches the database only when subscribed. The constructor builds
 * two write helpers. One is an insertion adapter that maps every Advertisement field onto a
 * positional INSERT OR REPLACE. The other is a shared, parameterless DELETE. Reads run SELECT *
 * through a pooled query, look up each column index once, then copy each row into a fresh
 * Advertisement. getAll emits one list, while observeAll repeats the same mapping whenever Room
 * reports that the advertisement table changed.
 */
package app.dao;

import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Flowable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import cn.com.cynerex.main.obj.Advertisement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no state beyond the three final fields set in the constructor; every operation below reads
 * them but never reassigns them.
 */
public final class AdvertisementDaoImpl implements AdvertisementDao {

    /**
     * The database that every statement, transaction and query here runs against. It also supplies
     * the change tracking that observeAll relies on to re-run its query.
     */
    public final RoomDatabase db;

    /**
     * Built once and reused by insert. When acquired, it compiles the SQL from createQuery, calls
     * bind with the entity, executes the insert, then releases the statement.
     */
    public final EntityInsertionAdapter<Advertisement> insertionAdapter;

    /**
     * Holds one compiled DELETE that deleteAll acquires and must release, so repeated calls reuse
     * it instead of compiling it again.
     */
    public final SharedSQLiteStatement deleteAdapter;

    /**
     * Only stores the database and builds the two statement helpers. No SQL is compiled or run
     * here, since each helper calls createQuery when it is first acquired.
     */
    public AdvertisementDaoImpl(@NonNull final RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<Advertisement>(db) {
            @Override
            @NonNull
            public String createQuery() {
                // The column list fixes the bind order: it names 16 columns, and each bind index
                // below is that column's 1-based position in this list, so adding, removing or
                // reordering a column means changing the list and the bind calls together. OR
                // REPLACE means a new row that conflicts with an existing one on a unique
                // constraint replaces it instead of failing.
                return "INSERT OR REPLACE INTO `advertisement` (`id`,`tenantId`,`startTime`,`createdBy`,`updated`,`created`,"
                        + "`advertisementUrl`,`uuid`,`type`,`endTime`,`deleted`,`advertisementImg`,`updatedBy`,`download`,`advertisementDuration`,`contentType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt, final Advertisement value) {
                // id is a boxed Long, so the null check comes first; passing a null straight to
                // bindLong would unbox it and throw NullPointerException.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getTenantId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTenantId());
                }
                if (value.getStartTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStartTime());
                }
                if (value.getCreatedBy() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCreatedBy());
                }
                // updated and created go to bindLong with no null check, and the read methods use
                // getLong with no isNull test, so these two columns round-trip as plain numbers.
                stmt.bindLong(5, value.getUpdated());
                stmt.bindLong(6, value.getCreated());
                if (value.getAdvertisementUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAdvertisementUrl());
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUuid());
                }
                if (value.getType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getType());
                }
                if (value.getEndTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getEndTime());
                }
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
                // getAll and observeAll turn it back with a != 0 test.
                final int _tmp = value.isDeleted() ? 1 : 0;
                stmt.bindLong(11, _tmp);
                if (value.getAdvertisementImg() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAdvertisementImg());
                }
                if (value.getUpdatedBy() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUpdatedBy());
                }


                // download uses the same 1/0 encoding as deleted and is decoded the same way when
                // read.
                final int _tmp_1 = value.getDownload() ? 1 : 0;
                stmt.bindLong(14, _tmp_1);



                // The duration is widened to long for bindLong; for example 30 is stored as the
                // integer 30, and the read methods fetch it back with getInt.
                stmt.bindLong(15, value.getAdvertisementDuration());


                // contentType is the last entry in the column list, so index 16 closes the bind
                // sequence.
                if (value.getContentType() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getContentType());
                }

            }
        };
        // The DELETE has no WHERE clause and no parameters, so one compiled statement serves every
        // deleteAll call and removes all rows each time.
        this.deleteAdapter = new SharedSQLiteStatement(db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM advertisement";
                return _query;
            }
        };
    }



    /**
     * Reports the type converters this DAO depends on. The list is empty because every field is
     * bound and read as a plain SQLite string or integer.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Nothing runs until the returned Completable is subscribed, and each subscription repeats the
     * delete on the subscribing thread. It completes on success and signals an error if acquiring
     * the statement, the delete or the transaction throws.
     */
    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            @Nullable
            public Void call() throws Exception {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it goes back for reuse even when beginTransaction or the delete
                // throws.
                final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
                try {
                    // The delete commits only if setTransactionSuccessful is reached. An exception
                    // from executeUpdateDelete skips that call, so endTransaction rolls the
                    // deletion back and the table keeps its rows.
                    db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return null;
                    } finally {
                        // Runs on both paths, committing or rolling back, so a failed call does
                        // not leave the connection inside an open transaction.
                        db.endTransaction();
                    }
                } finally {
                    deleteAdapter.release(_stmt);
                }
            }
        });
    }

    /**
     * Reads every row once. The pooled query is acquired here, when getAll is called rather than
     * on subscribe, and every subscription to the returned Single shares it until finalize
     * releases it.
     */
    @Override
    public Single<List<Advertisement>> getAll() {
        final String _sql = "SELECT * FROM advertisement";
        // The 0 is the number of bind arguments, because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom.createSingle emits whatever call returns. Because call always returns a list, an
        // empty table gives an empty list rather than an error.
        return RxRoom.createSingle(new Callable<List<Advertisement>>() {
            @Override
            @Nullable
            public List<Advertisement> call() throws Exception {
                // Passing false tells DBUtil not to copy the cursor, and null passes no
                // cancellation signal. The cursor is closed in the finally below whether mapping
                // succeeds or throws.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up once, before the loop, so each row needs only
                    // index-based reads. A missing column throws IllegalArgumentException, which
                    // the Single delivers as an error.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
                    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfAdvertisementUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementUrl");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfAdvertisementImg = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementImg");
                    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");

                    final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");


                    final int _cursorIndexOfAdvertisementDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementDuration");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");

                    // The list is sized from the row count so it never grows while rows are added.
                    // With zero rows the loop never runs and the empty list is returned.
                    final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one, and a false result ends the loop after the last row.
                    while (_cursor.moveToNext()) {
                        final Advertisement _item;
                        // Each row gets its own object, which is filled field by field through
                        // setters before it is added to the result.
                        _item = new Advertisement();
                        final Long _tmpId;
                        // Nullable columns are tested with isNull first, so a SQL NULL becomes a
                        // Java null instead of whatever getLong or getString would return for it.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpTenantId;
                        if (_cursor.isNull(_cursorIndexOfTenantId)) {
                            _tmpTenantId = null;
                        } else {
                            _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
                        }
                        _item.setTenantId(_tmpTenantId);
                        final String _tmpStartTime;
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _tmpStartTime = null;
                        } else {
                            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                        }
                        _item.setStartTime(_tmpStartTime);
                        final String _tmpCreatedBy;
                        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                            _tmpCreatedBy = null;
                        } else {
                            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                        }
                        _item.setCreatedBy(_tmpCreatedBy);
                        final long _tmpUpdated;
                        // updated and created have no isNull test; this matches insert, which
                        // always binds a number for them.
                        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
                        _item.setUpdated(_tmpUpdated);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        _item.setCreated(_tmpCreated);
                        final String _tmpAdvertisementUrl;
                        if (_cursor.isNull(_cursorIndexOfAdvertisementUrl)) {
                            _tmpAdvertisementUrl = null;
                        } else {
                            _tmpAdvertisementUrl = _cursor.getString(_cursorIndexOfAdvertisementUrl);
                        }
                        _item.setAdvertisementUrl(_tmpAdvertisementUrl);
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        _item.setUuid(_tmpUuid);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpEndTime;
                        if (_cursor.isNull(_cursorIndexOfEndTime)) {
                            _tmpEndTime = null;
                        } else {
                            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                        }
                        _item.setEndTime(_tmpEndTime);
                        final boolean _tmpDeleted;
                        final int _tmp;
                        // Any nonzero stored value reads as true. For example, 1 gives true and 0
                        // gives false.
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp != 0;
                        _item.setDeleted(_tmpDeleted);
                        final String _tmpAdvertisementImg;
                        if (_cursor.isNull(_cursorIndexOfAdvertisementImg)) {
                            _tmpAdvertisementImg = null;
                        } else {
                            _tmpAdvertisementImg = _cursor.getString(_cursorIndexOfAdvertisementImg);
                        }
                        _item.setAdvertisementImg(_tmpAdvertisementImg);
                        final String _tmpUpdatedBy;
                        if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
                            _tmpUpdatedBy = null;
                        } else {
                            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                        }
                        _item.setUpdatedBy(_tmpUpdatedBy);

                        final boolean _tmpDownload;
                        final int _tmp1;
                        // Decoded the same way as deleted: a stored 1 becomes true, and 0 becomes
                        // false.
                        _tmp1 = _cursor.getInt(_cursorIndexOfDownload);
                        _tmpDownload = _tmp1 != 0;

                        _item.setDownload(_tmpDownload);


                        // The duration is read as an int and passed straight to the setter; it is
                        // the counterpart of the long bind in insert.
                        _item.setAdvertisementDuration(_cursor.getInt(_cursorIndexOfAdvertisementDuration));



                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        _item.setContentType(_tmpContentType);


                        // Rows are appended in cursor order. The query has no ORDER BY, so that
                        // order is whatever SQLite returns.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or read throws
                    // partway through the rows.
                    _cursor.close();
                }
            }

            // Runs when the callable is garbage-collected and returns the pooled query for reuse.
            // Until then the query stays held, because any later subscription runs call with it
            // again.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Streams the whole table. A first list is emitted on subscription. After that, the query runs
     * again and a new list is emitted whenever Room sees a write to the advertisement table,
     * including writes made by insert and deleteAll here.
     */
    @Override
    public Flowable<List<Advertisement>> observeAll() {
        final String _sql = "SELECT * FROM advertisement";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array tells Room which table to watch for changes, and false means the
        // query is not wrapped in a transaction. If this name did not match the table in the SQL,
        // writes would trigger no new emission.
        return RxRoom.createFlowable(db, false, new String[]{"advertisement"}, new Callable<List<Advertisement>>() {
            @Override
            public List<Advertisement> call() throws Exception {
                // Each re-run opens a new cursor on the same pooled query, so the full column
                // lookup and row mapping below repeat for every emission.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
                    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfAdvertisementUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementUrl");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfAdvertisementImg = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementImg");
                    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");


                    final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");

                    final int _cursorIndexOfAdvertisementDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisementDuration");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");

                    // Each emission builds a new list, so a list already delivered downstream is
                    // never changed by later writes.
                    final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Advertisement _item;
                        _item = new Advertisement();
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpTenantId;
                        if (_cursor.isNull(_cursorIndexOfTenantId)) {
                            _tmpTenantId = null;
                        } else {
                            _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
                        }
                        _item.setTenantId(_tmpTenantId);
                        final String _tmpStartTime;
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _tmpStartTime = null;
                        } else {
                            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                        }
                        _item.setStartTime(_tmpStartTime);
                        final String _tmpCreatedBy;
                        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                            _tmpCreatedBy = null;
                        } else {
                            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                        }
                        _item.setCreatedBy(_tmpCreatedBy);
                        final long _tmpUpdated;
                        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
                        _item.setUpdated(_tmpUpdated);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        _item.setCreated(_tmpCreated);
                        final String _tmpAdvertisementUrl;
                        if (_cursor.isNull(_cursorIndexOfAdvertisementUrl)) {
                            _tmpAdvertisementUrl = null;
                        } else {
                            _tmpAdvertisementUrl = _cursor.getString(_cursorIndexOfAdvertisementUrl);
                        }
                        _item.setAdvertisementUrl(_tmpAdvertisementUrl);
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        _item.setUuid(_tmpUuid);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpEndTime;
                        if (_cursor.isNull(_cursorIndexOfEndTime)) {
                            _tmpEndTime = null;
                        } else {
                            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                        }
                        _item.setEndTime(_tmpEndTime);
                        final boolean _tmpDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        // Any nonzero stored value reads as true, the same as in getAll.
                        _tmpDeleted = _tmp != 0;
                        _item.setDeleted(_tmpDeleted);
                        final String _tmpAdvertisementImg;
                        if (_cursor.isNull(_cursorIndexOfAdvertisementImg)) {
                            _tmpAdvertisementImg = null;
                        } else {
                            _tmpAdvertisementImg = _cursor.getString(_cursorIndexOfAdvertisementImg);
                        }
                        _item.setAdvertisementImg(_tmpAdvertisementImg);
                        final String _tmpUpdatedBy;
                        if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
                            _tmpUpdatedBy = null;
                        } else {
                            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                        }
                        _item.setUpdatedBy(_tmpUpdatedBy);

                        final boolean _tmpDownload;
                        final int _tmp1;
                        _tmp1 = _cursor.getInt(_cursorIndexOfDownload);
                        // download is decoded from its stored 1/0 the same way.
                        _tmpDownload = _tmp1 != 0;

                        _item.setDownload(_tmpDownload);




                        _item.setAdvertisementDuration(_cursor.getInt(_cursorIndexOfAdvertisementDuration));



                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        _item.setContentType(_tmpContentType);





                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so each re-run releases its cursor even if the mapping
                    // throws.
                    _cursor.close();
                }
            }

            // Has the same role as in getAll: the shared pooled query is released only when this
            // callable is garbage-collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Inserts or replaces one advertisement when subscribed. The write runs inside its own
     * transaction, and the Completable completes once it commits or signals an error if binding or
     * execution throws.
     */
    @Override
    public Completable insert(final Advertisement advertisement) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            @Nullable
            public Void call() throws Exception {
                // Without setTransactionSuccessful, endTransaction rolls back, so an exception
                // from the adapter leaves the table unchanged.
                db.beginTransaction();
                try {
                    // The adapter acquires its shared statement, binds this entity, executes the
                    // INSERT OR REPLACE and releases the statement before returning.
                    insertionAdapter.insert(advertisement);
                    db.setTransactionSuccessful();
                    return null;
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

}
