/*
 * Implements AppDatabase for Room by creating, dropping and checking the tables behind ColumnObj,
 * Advertisement and AlreadyReadStory, and by lazily building the two DAOs. createOpenHelper wires
 * a delegate into the SQLite open helper. createAllTables runs on a new file, onValidateSchema
 * compares the real tables with the expected column maps, and onOpen stores the handle and starts
 * invalidation tracking. The three table names must agree in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables. Each DAO field is filled once
 * under the instance lock and reused afterwards.
 */
package cn.com.cynerex.tools.database;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.AdvertisementDao;
import app.dao.AdvertisementDaoImpl;
import app.dao.ColumnProgressDao;
import app.dao.ColumnProgressDaoImpl;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile works with the synchronized block in getColumnProgressDao, so a thread either sees
   * null and takes the lock or sees a fully constructed DAO.
   */
  public volatile ColumnProgressDao _columnProgressDao;

  /**
   * Guarded the same way by getAdvertisementDao.
   */
  public volatile AdvertisementDao _advertisementDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version 1 here must equal the version in the @Database annotation on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // CREATE TABLE IF NOT EXISTS leaves existing tables alone. The identity hash written into
      // room_master_table equals the first hash passed to RoomOpenHelper, which Room compares on
      // later opens.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column lists in these CREATE statements must match the column maps built in
        // onValidateSchema below, or the open check fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `column_progress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `updated` TEXT, `name` TEXT, `comment` TEXT, `domain` TEXT, `parentId` TEXT, `displayOrder` INTEGER NOT NULL, `url` TEXT, `contentShowType` INTEGER NOT NULL, `treeOrder` TEXT, `position` INTEGER NOT NULL, `edition` INTEGER NOT NULL, `link` TEXT, `containerType` INTEGER NOT NULL, `thumbnail1Url` TEXT, `childrenJson` TEXT, `type` INTEGER NOT NULL, `alias` TEXT, `dirname` TEXT, `seoTitle` TEXT, `seoKeywords` TEXT, `seoDescription` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `advertisement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenantId` TEXT, `startTime` TEXT, `createdBy` TEXT, `updated` INTEGER NOT NULL, `created` INTEGER NOT NULL, `advertisementUrl` TEXT, `uuid` TEXT, `type` TEXT, `endTime` TEXT, `deleted` INTEGER NOT NULL, `advertisementImg` TEXT, `updatedBy` TEXT, `download` INTEGER NOT NULL, `advertisementDuration` INTEGER NOT NULL, `contentType` TEXT)");
        // readTime is the only INTEGER column across the three tables declared without NOT NULL,
        // so it is the only one that can hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reading_history` (`id` INTEGER NOT NULL, `uuid` TEXT, `readTime` INTEGER, PRIMARY KEY(`id`))");
        // INSERT OR REPLACE on a fixed id keeps a single row in room_master_table however often
        // this runs.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1642e615f2fd8ee534fc6efb179cf9de')");
      }

      // Room calls this when it rebuilds the database without a migration path, which AppDatabase
      // allows through fallbackToDestructiveMigration. It drops the three entity tables, notifies
      // callbacks, and createAllTables then recreates them.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `column_progress`");
        db.execSQL("DROP TABLE IF EXISTS `advertisement`");
        db.execSQL("DROP TABLE IF EXISTS `reading_history`");
        // mCallbacks is null when no RoomDatabase.Callback was added to the builder; the builder
        // in AppDatabase.getInstance adds none, hence the null check.
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new database; it only forwards the event to callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The opened database is stored before internalInitInvalidationTracker and the callbacks
        // run, so both can already use it.
        AppDatabase_Impl.this.mDatabase = db;
        // Sets up change tracking for the three tables listed in createInvalidationTracker, so
        // Room can notify observers of those tables after writes.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Drops Room's FTS content-sync triggers before a migration runs; none of the three tables
      // declared here are FTS tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read of the
      // real schema, in the order column_progress, advertisement, reading_history. The first
      // mismatch returns a failed result naming the table, the entity class and both shapes, and
      // opening then fails. Any change to an entity must be made in createAllTables and here, or
      // an existing file fails this check.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Capacity 23 equals the number of columns put below; it only sizes the map.
        final HashMap<String, TableInfo.Column> _columnsColumnProgress = new HashMap<String, TableInfo.Column>(23);
        // The fourth argument is the column's position in the primary key: 1 for id and 0 for
        // every column outside the key.
        _columnsColumnProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsColumnProgress.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        // notNull true here matches NOT NULL in the CREATE statement; the two must agree or
        // validation fails.
        _columnsColumnProgress.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
        _columnsColumnProgress.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("contentShowType", new TableInfo.Column("contentShowType", "INTEGER", true, 0, null, 1));
        _columnsColumnProgress.put("treeOrder", new TableInfo.Column("treeOrder", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsColumnProgress.put("edition", new TableInfo.Column("edition", "INTEGER", true, 0, null, 1));
        _columnsColumnProgress.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("containerType", new TableInfo.Column("containerType", "INTEGER", true, 0, null, 1));
        _columnsColumnProgress.put("thumbnail1Url", new TableInfo.Column("thumbnail1Url", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("childrenJson", new TableInfo.Column("childrenJson", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsColumnProgress.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("dirname", new TableInfo.Column("dirname", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("seoTitle", new TableInfo.Column("seoTitle", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("seoKeywords", new TableInfo.Column("seoKeywords", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("seoDescription", new TableInfo.Column("seoDescription", "TEXT", false, 0, null, 1));
        // Empty sets: column_progress is expected to have no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysColumnProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColumnProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColumnProgress = new TableInfo("column_progress", _columnsColumnProgress, _foreignKeysColumnProgress, _indicesColumnProgress);
        final TableInfo _existingColumnProgress = TableInfo.read(db, "column_progress");
        // TableInfo.equals compares the table name, columns and foreign keys; on a mismatch
        // validation returns here and the later tables are not checked.
        if (!_infoColumnProgress.equals(_existingColumnProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "column_progress(cn.com.cynerex.obj.ColumnObj).\n"
                  + " Expected:\n" + _infoColumnProgress + "\n"
                  + " Found:\n" + _existingColumnProgress);
        }
        // 16 entries, one for each column of the advertisement CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAdvertisement = new HashMap<String, TableInfo.Column>(16);
        _columnsAdvertisement.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAdvertisement.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
        _columnsAdvertisement.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsAdvertisement.put("advertisementUrl", new TableInfo.Column("advertisementUrl", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsAdvertisement.put("advertisementImg", new TableInfo.Column("advertisementImg", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("updatedBy", new TableInfo.Column("updatedBy", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("download", new TableInfo.Column("download", "INTEGER", true, 0, null, 1));
        _columnsAdvertisement.put("advertisementDuration", new TableInfo.Column("advertisementDuration", "INTEGER", true, 0, null, 1));
        _columnsAdvertisement.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvertisement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvertisement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvertisement = new TableInfo("advertisement", _columnsAdvertisement, _foreignKeysAdvertisement, _indicesAdvertisement);
        final TableInfo _existingAdvertisement = TableInfo.read(db, "advertisement");
        if (!_infoAdvertisement.equals(_existingAdvertisement)) {
          return new RoomOpenHelper.ValidationResult(false, "advertisement(cn.com.cynerex.main.obj.Advertisement).\n"
                  + " Expected:\n" + _infoAdvertisement + "\n"
                  + " Found:\n" + _existingAdvertisement);
        }
        // Three entries; readTime is the one INTEGER column here with notNull false, matching its
        // plain INTEGER declaration.
        final HashMap<String, TableInfo.Column> _columnsReadingHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsReadingHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReadingHistory.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsReadingHistory.put("readTime", new TableInfo.Column("readTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingHistory = new TableInfo("reading_history", _columnsReadingHistory, _foreignKeysReadingHistory, _indicesReadingHistory);
        final TableInfo _existingReadingHistory = TableInfo.read(db, "reading_history");
        if (!_infoReadingHistory.equals(_existingReadingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "reading_history(cn.com.cynerex.main.obj.AlreadyReadStory).\n"
                  + " Expected:\n" + _infoReadingHistory + "\n"
                  + " Found:\n" + _existingReadingHistory);
        }
        // All three tables matched, so Room goes on opening the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1642e615f2fd8ee534fc6efb179cf9de", "0ae3f39d1379fa537a93f9823908b11d");
    // Uses the file name from the configuration, dailynews_room.db as set in AppDatabase, with the
    // callback above; the factory in config chooses the concrete helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so both maps stay empty and only the three named
    // tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "column_progress","advertisement","reading_history");
  }

  @Override
  public void clearAllTables() {
    // super.setTransactionSuccessful() runs only after all three deletes succeed. The finally
    // block still checkpoints the write-ahead log whether or not they do.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `column_progress`");
      _db.execSQL("DELETE FROM `advertisement`");
      _db.execSQL("DELETE FROM `reading_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint writes the log's pages into the database file before VACUUM; the
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when this runs inside runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports; Room checks at
   * setup that each listed converter was supplied.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ColumnProgressDao.class, ColumnProgressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AdvertisementDao.class, AdvertisementDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are declared, so the set is empty.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _requiredAutoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _requiredAutoMigrationSpecsSet;
  }

  /**
   * No auto-migrations exist, so version changes fall back to the destructive path set in
   * AppDatabase.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked creation. An existing DAO is returned without locking; the first caller builds
   * it inside synchronized(this), and a thread waiting on the lock finds it set and reuses it,
   * leaving one instance per database.
   */
  @Override
  public ColumnProgressDao getColumnProgressDao() {
    if (_columnProgressDao != null) {
      return _columnProgressDao;
    } else {
      synchronized(this) {
        if(_columnProgressDao == null) {
          _columnProgressDao = new ColumnProgressDaoImpl(this);
        }
        return _columnProgressDao;
      }
    }
  }

  /**
   * Same double-checked creation as getColumnProgressDao, for the advertisement DAO that
   * DownloadService uses.
   */
  @Override
  public AdvertisementDao getAdvertisementDao() {
    if (_advertisementDao != null) {
      return _advertisementDao;
    } else {
      synchronized(this) {
        if(_advertisementDao == null) {
          _advertisementDao = new AdvertisementDaoImpl(this);
        }
        return _advertisementDao;
      }
    }
  }
}
