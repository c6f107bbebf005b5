package app.paging;

import Q0.n0_2;

import X0.g_2;

import android.database.Cursor;

import androidx.annotation.RestrictTo;
import androidx.paging.PositionalDataSource;
import androidx.room.RoomDatabase;
import androidx.room.e_2;

import e.N_2;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Pages the rows of one query by wrapping it in COUNT and LIMIT/OFFSET queries. It invalidates
 * itself when the table observer fires, and convertRows turns each page's cursor into items.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class RoomPositionalDataSource<T> extends PositionalDataSource<T> {
    public final String countQuery;
    public final String pagedQuery;
    public final RoomDatabase database;
    public final n0_2 query;
    public final boolean useTransaction;

    public final e_2.c_2 tableObserver;
    public final AtomicBoolean observerRegistered = new AtomicBoolean(false);

    public RoomPositionalDataSource(@N_2 RoomDatabase db, @N_2 g_2 query,
                                       boolean inTransaction, @N_2 String... tables) {
        this(db, n0_2.f(query), inTransaction, tables);
    }

    public RoomPositionalDataSource(@N_2 RoomDatabase db,
                                       @N_2 g_2 query, boolean inTransaction,
                                       boolean earlyRegistration, @N_2 String... tables) {
        this(db, n0_2.f(query), inTransaction, earlyRegistration, tables);
    }

    /**
     * Overloads without earlyRegistration register the observer at construction.
     */
    public RoomPositionalDataSource(@N_2 RoomDatabase db, @N_2 n0_2 query,
                                       boolean inTransaction, @N_2 String... tables) {
        this(db, query, inTransaction, true, tables);
    }

    public RoomPositionalDataSource(@N_2 RoomDatabase db,
                                       @N_2 n0_2 query, boolean inTransaction,
                                       boolean earlyRegistration, @N_2 String... tables) {
        this.database = db;
        this.query = query;
        useTransaction = inTransaction;
        // The caller's SQL is wrapped as a subquery, so counts and pages follow its own filtering.
        // Without an ORDER BY, rows have no guaranteed order across pages.
        countQuery = "SELECT COUNT(*) FROM ( " + query.b() + " )";
        pagedQuery = "SELECT * FROM ( " + query.b() + " ) LIMIT ? OFFSET ?";
        // Any change reported for the given tables invalidates this source for good; loading again
        // needs a new source.
        tableObserver = new e_2.c_2(tables) {
            @Override
            public void c(@N_2 Set<String> tables) {
                RoomPositionalDataSource.this.invalidate();
            }
        };

        // When false, registration waits for the first count, load or validity check.
        if (earlyRegistration) {
            registerObserver();
        }
    }

    /**
     * Returns 0 when the count query yields no row. The cursor is closed and the query released on
     * every path.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int countItems() {
        registerObserver();

        n0_2 sqLiteQuery = n0_2.d(countQuery, query.a());
        sqLiteQuery.e(query);
        Cursor cursor = database.J(sqLiteQuery);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            cursor.close();
            sqLiteQuery.release();
        }
    }

    public final n0_2 createLimitQuery(int startPos, int loadCount) {
        final n0_2 limitQuery = n0_2.d(pagedQuery,
                query.a() + 2);
        limitQuery.e(query);
        // LIMIT comes before OFFSET in pagedQuery, so loadCount must fill the second-last
        // placeholder and startPos the last. For example, startPos 40 with loadCount 20 reads rows
        // 40 to 59.
        limitQuery.s0(limitQuery.a() - 1, loadCount);
        limitQuery.s0(limitQuery.a(), startPos);
        return limitQuery;
    }

    /**
     * Registers first, so a source that deferred registration starts tracking before reporting
     * validity.
     */
    public boolean checkInvalid() {
        registerObserver();
        database.p().s();
        return super.isInvalid();
    }

    public void loadInitialItems(@N_2 LoadInitialParams params,
                            @N_2 LoadInitialCallback<T> callback) {
        registerObserver();
        List<T> list = Collections.emptyList();
        n0_2 roomQuery = null;
        Cursor cursor = null;
        int position = 0;
        int count = 0;
        database.e();
        try {
            count = countItems();
            // With a count of zero no page query runs, and cursor and roomQuery stay null. The
            // callback then gets an empty list at position 0 with total 0.
            if (count != 0) {
                // bound the size requested, based on known count
                position = computeInitialLoadPosition(params, count);
                // The library helpers keep position and size within count, so the window never
                // runs past the counted rows.
                int loadSize = computeInitialLoadSize(params, position, count);
                roomQuery = createLimitQuery(position, loadSize);
                cursor = database.J(roomQuery);
                list = convertRows(cursor);
                database.Q();
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
            database.k();
            if(roomQuery != null) {
                roomQuery.release();
            }
        }
        // Runs only after cleanup, and not at all if loading threw.
        callback.onResult(list, position, count);
    }

    public void loadRangeItems(@N_2 LoadRangeParams params, @N_2 LoadRangeCallback<T> callback) {
        callback.onResult(loadPage(params.startPosition, params.loadSize));
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @N_2
    public List<T> loadPage(int startPosition, int loadCount) {
        final n0_2 roomQuery = createLimitQuery(startPosition, loadCount);
        // Both branches close the cursor and release the query on every path. Here the cursor
        // stays null if the query throws.
        if (useTransaction) {
            database.e();
            Cursor cursor = null;
            List<T> results;
            try {
                cursor = database.J(roomQuery);
                results = convertRows(cursor);
                database.Q();
            } finally {
                if(cursor != null) {
                    cursor.close();
                }
                database.k();
                roomQuery.release();
            }
            return results;
        } else {
            final Cursor cursor = database.J(roomQuery);
            try {
                return convertRows(cursor);
            } finally {
                cursor.close();
                roomQuery.release();
            }
        }
    }

    @N_2
    public abstract List<T> convertRows(@N_2 Cursor cursor);

    public final void registerObserver() {
        // compareAndSet makes registration happen once, even when several loads or threads get
        // here together.
        if (observerRegistered.compareAndSet(false, true)) {
            database.p().d(tableObserver);
        }
    }
}
