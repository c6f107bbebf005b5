/*
 * Pages the rows of a Room query by wrapping its SQL in a COUNT query and a LIMIT/OFFSET query,
 * while a subclass turns cursor rows into items. A weak observer on the given tables invalidates
 * the source when any of them changes, so the paging library reloads. The initial load counts the
 * rows and reads its window inside one transaction, so the count and the rows agree.
 */
package app.paging;

import androidx.sqlite.db.SupportSQLiteQuery;

import android.database.Cursor;

import androidx.annotation.RestrictTo;
import androidx.paging.PositionalDataSource;
import androidx.room.RoomDatabase;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class RoomPositionalDataSource<T> extends PositionalDataSource<T> {
    public final String countQuery;
    public final String pagedQuery;
    public final RoomDatabase database;
    public final RoomSQLiteQuery query;
    public final boolean useTransaction;

    public final InvalidationTracker.Observer tableObserver;
    /**
     * compareAndSet makes registration happen at most once, even when several loads race to
     * register.
     */
    public final AtomicBoolean observerRegistered = new AtomicBoolean(false);

    public RoomPositionalDataSource(@NonNull RoomDatabase db, @NonNull SupportSQLiteQuery query,
                                       boolean inTransaction, @NonNull String... tables) {
        this(db, RoomSQLiteQuery.copyFrom(query), inTransaction, tables);
    }

    public RoomPositionalDataSource(@NonNull RoomDatabase db,
                                       @NonNull SupportSQLiteQuery query, boolean inTransaction,
                                       boolean earlyRegistration, @NonNull String... tables) {
        this(db, RoomSQLiteQuery.copyFrom(query), inTransaction, earlyRegistration, tables);
    }

    public RoomPositionalDataSource(@NonNull RoomDatabase db, @NonNull RoomSQLiteQuery query,
                                       boolean inTransaction, @NonNull String... tables) {
        this(db, query, inTransaction, true, tables);
    }

    public RoomPositionalDataSource(@NonNull RoomDatabase db,
                                       @NonNull RoomSQLiteQuery query, boolean inTransaction,
                                       boolean earlyRegistration, @NonNull String... tables) {
        this.database = db;
        this.query = query;
        useTransaction = inTransaction;
        // The original SQL is kept as a subquery, so its own ORDER BY and bound arguments stay as
        // they are.
        countQuery = "SELECT COUNT(*) FROM ( " + query.getSql() + " )";
        pagedQuery = "SELECT * FROM ( " + query.getSql() + " ) LIMIT ? OFFSET ?";
        // Any change to the watched tables invalidates the whole source; which tables changed is
        // ignored.
        tableObserver = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
                RoomPositionalDataSource.this.invalidate();
            }
        };

        // When false, registration waits until the first count, load or checkInvalid call.
        if (earlyRegistration) {
            registerObserver();
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int countItems() {
        registerObserver();

        // Pooled queries have to be released; the finally block closes the cursor and releases the
        // query even when reading fails.
        RoomSQLiteQuery sqLiteQuery = RoomSQLiteQuery.acquire(countQuery, query.getArgCount());
        sqLiteQuery.copyArgumentsFrom(query);
        Cursor cursor = database.query(sqLiteQuery);
        try {
            // An empty cursor gives a count of 0.
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            cursor.close();
            sqLiteQuery.release();
        }
    }

    public final RoomSQLiteQuery createLimitQuery(int startPos, int loadCount) {
        final RoomSQLiteQuery limitQuery = RoomSQLiteQuery.acquire(pagedQuery,
                query.getArgCount() + 2);
        limitQuery.copyArgumentsFrom(query);
        // Binding indexes start at 1, so LIMIT and OFFSET take the two slots after the original
        // arguments; with 2 original arguments, LIMIT binds at 3 and OFFSET at 4.
        limitQuery.bindLong(limitQuery.getArgCount() - 1, loadCount);
        limitQuery.bindLong(limitQuery.getArgCount(), startPos);
        return limitQuery;
    }

    public boolean checkInvalid() {
        registerObserver();
        // Runs any pending table-change checks synchronously, so isInvalid sees writes made just
        // before the call.
        database.getInvalidationTracker().refreshVersionsSync();
        return super.isInvalid();
    }

    public void loadInitialItems(@NonNull LoadInitialParams params,
                            @NonNull LoadInitialCallback<T> callback) {
        registerObserver();
        List<T> list = Collections.emptyList();
        RoomSQLiteQuery roomQuery = null;
        Cursor cursor = null;
        int position = 0;
        int count = 0;
        // Counting and reading in one transaction stops a write in between from shifting the
        // window away from the count.
        database.beginTransaction();
        try {
            count = countItems();
            // With zero rows no page query runs and the transaction is never marked successful;
            // the callback gets an empty list, position 0 and count 0.
            if (count != 0) {
                // bound the size requested, based on known count
                position = computeInitialLoadPosition(params, count);
                int loadSize = computeInitialLoadSize(params, position, count);
                roomQuery = createLimitQuery(position, loadSize);
                cursor = database.query(roomQuery);
                list = convertRows(cursor);
                database.setTransactionSuccessful();
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
            database.endTransaction();
            if(roomQuery != null) {
                roomQuery.release();
            }
        }
        // Called after the cursor is closed and the transaction has ended, so callback work never
        // holds the database transaction.
        callback.onResult(list, position, count);
    }

    public void loadRangeItems(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<T> callback) {
        callback.onResult(loadPage(params.startPosition, params.loadSize));
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @NonNull
    public List<T> loadPage(int startPosition, int loadCount) {
        final RoomSQLiteQuery roomQuery = createLimitQuery(startPosition, loadCount);
        // The transaction is optional for range loads; either way the cursor is closed and the
        // pooled query released in finally.
        if (useTransaction) {
            database.beginTransaction();
            Cursor cursor = null;
            List<T> results;
            try {
                cursor = database.query(roomQuery);
                results = convertRows(cursor);
                database.setTransactionSuccessful();
            } finally {
                if(cursor != null) {
                    cursor.close();
                }
                database.endTransaction();
                roomQuery.release();
            }
            return results;
        } else {
            final Cursor cursor = database.query(roomQuery);
            try {
                return convertRows(cursor);
            } finally {
                cursor.close();
                roomQuery.release();
            }
        }
    }

    @NonNull
    public abstract List<T> convertRows(@NonNull Cursor cursor);

    public final void registerObserver() {
        if (observerRegistered.compareAndSet(false, true)) {
            // A weak observer lets the tracker drop this source once nothing else refers to it,
            // with no explicit removal needed.
            database.getInvalidationTracker().addWeakObserver(tableObserver);
        }
    }
}
