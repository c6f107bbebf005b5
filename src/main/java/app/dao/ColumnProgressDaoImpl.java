/*
 * Implements the column_progress data-access contract on a RoomDatabase, and wraps each operation
 * in a deferred RxJava type that runs only when subscribed. The constructor builds an insertion
 * adapter that maps ColumnObj fields onto a positional INSERT OR ABORT, and a shared statement for
 * the unconditional DELETE. insert and insertAll both run that adapter inside a transaction, so a
 * constraint failure on any row fails the call and rolls back every row the call wrote. getAll
 * runs SELECT * once through a pooled query and copies each row into a new ColumnObj.
 */
package app.dao;

import io.reactivex.Single;
import io.reactivex.Completable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import cn.com.cynerex.obj.ColumnObj;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ColumnProgressDaoImpl implements ColumnProgressDao {
    /**
     * The database that owns the transactions here and supplies the compiled statements for both
     * helpers.
     */
    public final RoomDatabase db;

    /**
     * Shared by insert and insertAll. For a list, it binds and executes the same compiled
     * statement once per element.
     */
    public final EntityInsertionAdapter<ColumnObj> insertionAdapter;

    /**
     * Holds one compiled, parameterless DELETE that deleteAll acquires and releases, so repeated
     * calls reuse it.
     */
    public final SharedSQLiteStatement deleteAdapter;

    /**
     * Only stores the database and builds the two helpers. Their SQL is compiled when first
     * acquired, not here.
     */
    public ColumnProgressDaoImpl(@NonNull final RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ColumnObj>(db) {
            @Override
            @NonNull
            public String createQuery() {
                // The list names 23 columns, and each bind index below is a column's 1-based place
                // in this list, so the list and the bind calls must change together. OR ABORT
                // makes a constraint conflict throw SQLiteConstraintException instead of replacing
                // the existing row, which differs from the advertisement table.
                return "INSERT OR ABORT INTO `column_progress` (`id`,`uuid`,`updated`,`name`,`comment`,`domain`,`parentId`,`displayOrder`,`url`,`contentShowType`,`treeOrder`,`position`,`edition`,`link`,`containerType`,`thumbnail1Url`,`childrenJson`,`type`,`alias`,`dirname`,`seoTitle`,`seoKeywords`,`seoDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt, final ColumnObj value) {
                // id is a boxed Long, so it is tested first; handing a null to bindLong would
                // unbox it and throw NullPointerException.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUuid());
                }
                // Here updated is text and is bound with bindString, unlike the numeric updated
                // column of advertisements.
                if (value.getUpdated() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUpdated());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getComment() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getComment());
                }
                if (value.getDomain() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDomain());
                }
                if (value.getParentId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getParentId());
                }
                // displayOrder, contentShowType, position, edition, containerType and type have no
                // null check. They go straight to bindLong, and getAll reads them back with getInt
                // and no isNull test.
                stmt.bindLong(8, (long) value.getDisplayOrder());
                if (value.getUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUrl());
                }
                stmt.bindLong(10, (long) value.getContentShowType());
                if (value.getTreeOrder() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTreeOrder());
                }
                stmt.bindLong(12, (long) value.getPosition());
                stmt.bindLong(13, (long) value.getEdition());
                if (value.getLink() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getLink());
                }
                stmt.bindLong(15, (long) value.getContainerType());
                if (value.getThumbnail1Url() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getThumbnail1Url());
                }
                if (value.getChildrenJson() == null) {
                    // childrenJson is stored as a single text value, and nothing in this class
                    // parses it.
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getChildrenJson());
                }
                stmt.bindLong(18, (long) value.getType());
                if (value.getAlias() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getAlias());
                }
                if (value.getDirname() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDirname());
                }
                if (value.getSeoTitle() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getSeoTitle());
                }
                if (value.getSeoKeywords() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getSeoKeywords());
                }
                // seoDescription is the last column, so index 23 closes the bind sequence.
                if (value.getSeoDescription() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getSeoDescription());
                }
            }
        };
        // With no WHERE clause, each execution removes every row of column_progress.
        this.deleteAdapter = new SharedSQLiteStatement(db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM column_progress";
                return _query;
            }
        };
    }


    /**
     * Reports the type converters this DAO needs. The list is empty because each field is bound
     * and read as a plain SQLite string or integer.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The delete runs only when the Completable is subscribed, and runs again on each
     * subscription. The Completable signals an error if the statement or transaction throws.
     */
    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            @Nullable
            public Void call() throws Exception {
                // The statement is acquired before the transaction and released in the outer
                // finally, so the shared statement is returned even when the delete fails.
                final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                    // endTransaction rolls back, so the table keeps its rows.
                    db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return null;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    deleteAdapter.release(_stmt);
                }
            }
        });
    }

    /**
     * Writes the whole list in one transaction. If any row throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back the rows already inserted, so the table gets all of
     * the list or none of it. An empty list inserts nothing and commits an empty transaction.
     */
    @Override
    public Completable insertAll(final List<ColumnObj> columns) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            @Nullable
            public Void call() throws Exception {
                db.beginTransaction();
                try {
                    // The adapter loops over the list in order, binding and executing its one
                    // shared statement per element, and releases the statement after the loop.
                    insertionAdapter.insert(columns);
                    db.setTransactionSuccessful();
                    return null;
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    /**
     * Inserts one row when subscribed. A conflict makes the INSERT OR ABORT throw, which rolls
     * back the transaction and signals the Completable's error.
     */
    @Override
    public Completable insert(final ColumnObj column) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            @Nullable
            public Void call() throws Exception {
                // The commit happens only after the insert returns; an exception skips
                // setTransactionSuccessful, so endTransaction rolls back.
                db.beginTransaction();
                try {
                    insertionAdapter.insert(column);
                    db.setTransactionSuccessful();
                    return null;
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    /**
     * Reads the table once. The pooled query is acquired when getAll is called, and every
     * subscription to the returned Single shares it until finalize releases it.
     */
    @Override
    public Single<List<ColumnObj>> getAll() {
        final String _sql = "SELECT * FROM column_progress";
        // The 0 is the bind-argument count, because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createSingle emits the list that call returns. An empty table gives an empty list, not
        // an error, because call never returns null.
        return RxRoom.createSingle(new Callable<List<ColumnObj>>() {
            @Override
            @Nullable
            public List<ColumnObj> call() throws Exception {
                // Passing false skips copying the cursor, and null passes no cancellation signal.
                // The finally block closes the cursor on every path.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // All 23 column positions are resolved once before the loop. A missing column
                    // throws IllegalArgumentException, which the Single delivers as an error.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfContentShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentShowType");
                    final int _cursorIndexOfTreeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "treeOrder");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfContainerType = CursorUtil.getColumnIndexOrThrow(_cursor, "containerType");
                    final int _cursorIndexOfThumbnail1Url = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail1Url");
                    final int _cursorIndexOfChildrenJson = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenJson");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
                    final int _cursorIndexOfDirname = CursorUtil.getColumnIndexOrThrow(_cursor, "dirname");
                    final int _cursorIndexOfSeoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "seoTitle");
                    final int _cursorIndexOfSeoKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "seoKeywords");
                    final int _cursorIndexOfSeoDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "seoDescription");
                    // The list is presized from the row count, and with zero rows it is returned
                    // empty.
                    final List<ColumnObj> _result = new ArrayList<ColumnObj>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ColumnObj _item;
                        _item = new ColumnObj();
                        final Long _tmpId;
                        // Nullable columns are tested with isNull, so a SQL NULL becomes a Java
                        // null instead of whatever getLong or getString would return for it.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        _item.setUuid(_tmpUuid);
                        final String _tmpUpdated;
                        if (_cursor.isNull(_cursorIndexOfUpdated)) {
                            _tmpUpdated = null;
                        } else {
                            _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
                        }
                        _item.setUpdated(_tmpUpdated);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        _item.setComment(_tmpComment);
                        final String _tmpDomain;
                        if (_cursor.isNull(_cursorIndexOfDomain)) {
                            _tmpDomain = null;
                        } else {
                            _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                        }
                        _item.setDomain(_tmpDomain);
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        _item.setParentId(_tmpParentId);
                        // Int columns such as displayOrder are read directly with getInt, the
                        // counterpart of the bindLong calls in the insertion adapter.
                        _item.setDisplayOrder(_cursor.getInt(_cursorIndexOfDisplayOrder));
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        _item.setUrl(_tmpUrl);
                        _item.setContentShowType(_cursor.getInt(_cursorIndexOfContentShowType));
                        final String _tmpTreeOrder;
                        if (_cursor.isNull(_cursorIndexOfTreeOrder)) {
                            _tmpTreeOrder = null;
                        } else {
                            _tmpTreeOrder = _cursor.getString(_cursorIndexOfTreeOrder);
                        }
                        _item.setTreeOrder(_tmpTreeOrder);
                        _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                        _item.setEdition(_cursor.getInt(_cursorIndexOfEdition));
                        final String _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        _item.setLink(_tmpLink);
                        _item.setContainerType(_cursor.getInt(_cursorIndexOfContainerType));
                        final String _tmpThumbnail1Url;
                        if (_cursor.isNull(_cursorIndexOfThumbnail1Url)) {
                            _tmpThumbnail1Url = null;
                        } else {
                            _tmpThumbnail1Url = _cursor.getString(_cursorIndexOfThumbnail1Url);
                        }
                        _item.setThumbnail1Url(_tmpThumbnail1Url);
                        final String _tmpChildrenJson;
                        if (_cursor.isNull(_cursorIndexOfChildrenJson)) {
                            _tmpChildrenJson = null;
                        } else {
                            _tmpChildrenJson = _cursor.getString(_cursorIndexOfChildrenJson);
                        }
                        _item.setChildrenJson(_tmpChildrenJson);
                        // type is an int here, bound and read as an integer, unlike the text type
                        // of advertisements.
                        _item.setType(_cursor.getInt(_cursorIndexOfType));
                        final String _tmpAlias;
                        if (_cursor.isNull(_cursorIndexOfAlias)) {
                            _tmpAlias = null;
                        } else {
                            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
                        }
                        _item.setAlias(_tmpAlias);
                        final String _tmpDirname;
                        if (_cursor.isNull(_cursorIndexOfDirname)) {
                            _tmpDirname = null;
                        } else {
                            _tmpDirname = _cursor.getString(_cursorIndexOfDirname);
                        }
                        _item.setDirname(_tmpDirname);
                        final String _tmpSeoTitle;
                        if (_cursor.isNull(_cursorIndexOfSeoTitle)) {
                            _tmpSeoTitle = null;
                        } else {
                            _tmpSeoTitle = _cursor.getString(_cursorIndexOfSeoTitle);
                        }
                        _item.setSeoTitle(_tmpSeoTitle);
                        final String _tmpSeoKeywords;
                        if (_cursor.isNull(_cursorIndexOfSeoKeywords)) {
                            _tmpSeoKeywords = null;
                        } else {
                            _tmpSeoKeywords = _cursor.getString(_cursorIndexOfSeoKeywords);
                        }
                        _item.setSeoKeywords(_tmpSeoKeywords);
                        final String _tmpSeoDescription;
                        if (_cursor.isNull(_cursorIndexOfSeoDescription)) {
                            _tmpSeoDescription = null;
                        } else {
                            _tmpSeoDescription = _cursor.getString(_cursorIndexOfSeoDescription);
                        }
                        _item.setSeoDescription(_tmpSeoDescription);
                        // Rows are appended in cursor order, which has no ORDER BY behind it.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if a read throws partway through
                    // the rows.
                    _cursor.close();
                }
            }

            // Runs when the callable is garbage-collected and returns the pooled query to its
            // pool. Until then, any later subscription can run call with it again.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

}
