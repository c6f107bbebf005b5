package cn.com.cynerex.tools.database;

import U0.g_2;

import androidx.room.RoomDatabase;
import androidx.room.l_2;

import app.dao.AdvertisementDao;
import app.dao.AdvertisementDaoImpl;
import app.dao.ColumnProgressDao;
import app.dao.ColumnProgressDaoImpl;

import e.N_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of AppDatabase. It creates the three tables, checks the tables found on disk
 * against the expected columns, and hands out one instance of each DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public volatile ColumnProgressDao _columnProgressDao;

  public volatile AdvertisementDao _advertisementDao;

  @Override
  @N_2
  public X0.e_2 j(@N_2 final androidx.room.a_2 config) {
    // The version 1 here must equal the version in the @j_2 annotation on AppDatabase.
    final l_2 _openCallback = new l_2(config, new l_2.b_2(1) {
      @Override
      public void a(@N_2 final X0.d_2 db) {
        // The column lists in these CREATE statements must match the column maps built in g below,
        // or the open check fails.
        db.A("CREATE TABLE IF NOT EXISTS `column_progress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `updated` TEXT, `name` TEXT, `comment` TEXT, `domain` TEXT, `parentId` TEXT, `displayOrder` INTEGER NOT NULL, `url` TEXT, `contentShowType` INTEGER NOT NULL, `treeOrder` TEXT, `position` INTEGER NOT NULL, `edition` INTEGER NOT NULL, `link` TEXT, `containerType` INTEGER NOT NULL, `thumbnail1Url` TEXT, `childrenJson` TEXT, `type` INTEGER NOT NULL, `alias` TEXT, `dirname` TEXT, `seoTitle` TEXT, `seoKeywords` TEXT, `seoDescription` TEXT)");
        db.A("CREATE TABLE IF NOT EXISTS `advertisement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenantId` TEXT, `startTime` TEXT, `createdBy` TEXT, `updated` INTEGER NOT NULL, `created` INTEGER NOT NULL, `advertisementUrl` TEXT, `uuid` TEXT, `type` TEXT, `endTime` TEXT, `deleted` INTEGER NOT NULL, `advertisementImg` TEXT, `updatedBy` TEXT, `download` INTEGER NOT NULL, `advertisementDuration` INTEGER NOT NULL, `contentType` TEXT)");
        // Unlike the other two tables, the id here is not AUTOINCREMENT, so each row must be given
        // its id.
        db.A("CREATE TABLE IF NOT EXISTS `reading_history` (`id` INTEGER NOT NULL, `uuid` TEXT, `readTime` INTEGER, PRIMARY KEY(`id`))");
        db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string stored in row 42 is the same as the first string passed with this
        // callback below. Keep both equal when the schema changes.
        db.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1642e615f2fd8ee534fc6efb179cf9de')");
      }

      @Override
      public void b(@N_2 final X0.d_2 db) {
        // These drops must name the same three tables created above. The registered callbacks run
        // after the drops.
        db.A("DROP TABLE IF EXISTS `column_progress`");
        db.A("DROP TABLE IF EXISTS `advertisement`");
        db.A("DROP TABLE IF EXISTS `reading_history`");
        final List<? extends RoomDatabase.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (RoomDatabase.b_2 _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void c(@N_2 final X0.d_2 db) {
        final List<? extends RoomDatabase.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (RoomDatabase.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void d(@N_2 final X0.d_2 db) {
        // The opened database is stored before D and the callbacks run, so both can already use
        // it.
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.D(db);
        final List<? extends RoomDatabase.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (RoomDatabase.b_2 _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      @Override
      public void e(@N_2 final X0.d_2 db) {
      }

      @Override
      public void f(@N_2 final X0.d_2 db) {
        U0.b_2.b(db);
      }

      @Override
      @N_2
      public l_2.c_2 g(@N_2 final X0.d_2 db) {
        // The third argument is true exactly for the NOT NULL columns of the CREATE statement
        // above. The fourth is 1 only for the primary key id. The map capacity of 23 equals the
        // column count.
        final HashMap<String, g_2.a_2> _columnsColumnProgress = new HashMap<String, g_2.a_2>(23);
        _columnsColumnProgress.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsColumnProgress.put("uuid", new g_2.a_2("uuid", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("updated", new g_2.a_2("updated", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("comment", new g_2.a_2("comment", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("domain", new g_2.a_2("domain", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("parentId", new g_2.a_2("parentId", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("displayOrder", new g_2.a_2("displayOrder", "INTEGER", true, 0, null, 1));
        _columnsColumnProgress.put("url", new g_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("contentShowType", new g_2.a_2("contentShowType", "INTEGER", true, 0, null, 1));
        _columnsColumnProgress.put("treeOrder", new g_2.a_2("treeOrder", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("position", new g_2.a_2("position", "INTEGER", true, 0, null, 1));
        _columnsColumnProgress.put("edition", new g_2.a_2("edition", "INTEGER", true, 0, null, 1));
        _columnsColumnProgress.put("link", new g_2.a_2("link", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("containerType", new g_2.a_2("containerType", "INTEGER", true, 0, null, 1));
        _columnsColumnProgress.put("thumbnail1Url", new g_2.a_2("thumbnail1Url", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("childrenJson", new g_2.a_2("childrenJson", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("type", new g_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsColumnProgress.put("alias", new g_2.a_2("alias", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("dirname", new g_2.a_2("dirname", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("seoTitle", new g_2.a_2("seoTitle", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("seoKeywords", new g_2.a_2("seoKeywords", "TEXT", false, 0, null, 1));
        _columnsColumnProgress.put("seoDescription", new g_2.a_2("seoDescription", "TEXT", false, 0, null, 1));
        final HashSet<g_2.d_2> _foreignKeysColumnProgress = new HashSet<g_2.d_2>(0);
        final HashSet<g_2.f_2> _indicesColumnProgress = new HashSet<g_2.f_2>(0);
        final g_2 _infoColumnProgress = new g_2("column_progress", _columnsColumnProgress, _foreignKeysColumnProgress, _indicesColumnProgress);
        final g_2 _existingColumnProgress = g_2.a(db, "column_progress");
        // Any difference from the table on disk fails the open, with a message listing the
        // expected and found layouts.
        if (!_infoColumnProgress.equals(_existingColumnProgress)) {
          return new l_2.c_2(false, "column_progress(cn.com.cynerex.obj.ColumnObj).\n"
                  + " Expected:\n" + _infoColumnProgress + "\n"
                  + " Found:\n" + _existingColumnProgress);
        }
        // 16 columns, matching the advertisement CREATE statement. download and
        // advertisementDuration are NOT NULL, so the third argument is true.
        final HashMap<String, g_2.a_2> _columnsAdvertisement = new HashMap<String, g_2.a_2>(16);
        _columnsAdvertisement.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAdvertisement.put("tenantId", new g_2.a_2("tenantId", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("startTime", new g_2.a_2("startTime", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("createdBy", new g_2.a_2("createdBy", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("updated", new g_2.a_2("updated", "INTEGER", true, 0, null, 1));
        _columnsAdvertisement.put("created", new g_2.a_2("created", "INTEGER", true, 0, null, 1));
        _columnsAdvertisement.put("advertisementUrl", new g_2.a_2("advertisementUrl", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("uuid", new g_2.a_2("uuid", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("type", new g_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("endTime", new g_2.a_2("endTime", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("deleted", new g_2.a_2("deleted", "INTEGER", true, 0, null, 1));
        _columnsAdvertisement.put("advertisementImg", new g_2.a_2("advertisementImg", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("updatedBy", new g_2.a_2("updatedBy", "TEXT", false, 0, null, 1));
        _columnsAdvertisement.put("download", new g_2.a_2("download", "INTEGER", true, 0, null, 1));
        _columnsAdvertisement.put("advertisementDuration", new g_2.a_2("advertisementDuration", "INTEGER", true, 0, null, 1));
        _columnsAdvertisement.put("contentType", new g_2.a_2("contentType", "TEXT", false, 0, null, 1));
        final HashSet<g_2.d_2> _foreignKeysAdvertisement = new HashSet<g_2.d_2>(0);
        final HashSet<g_2.f_2> _indicesAdvertisement = new HashSet<g_2.f_2>(0);
        final g_2 _infoAdvertisement = new g_2("advertisement", _columnsAdvertisement, _foreignKeysAdvertisement, _indicesAdvertisement);
        final g_2 _existingAdvertisement = g_2.a(db, "advertisement");
        if (!_infoAdvertisement.equals(_existingAdvertisement)) {
          return new l_2.c_2(false, "advertisement(cn.com.cynerex.main.obj.Advertisement).\n"
                  + " Expected:\n" + _infoAdvertisement + "\n"
                  + " Found:\n" + _existingAdvertisement);
        }
        // id is marked true because the CREATE statement declares it NOT NULL. readTime allows
        // null.
        final HashMap<String, g_2.a_2> _columnsReadingHistory = new HashMap<String, g_2.a_2>(3);
        _columnsReadingHistory.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsReadingHistory.put("uuid", new g_2.a_2("uuid", "TEXT", false, 0, null, 1));
        _columnsReadingHistory.put("readTime", new g_2.a_2("readTime", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.d_2> _foreignKeysReadingHistory = new HashSet<g_2.d_2>(0);
        final HashSet<g_2.f_2> _indicesReadingHistory = new HashSet<g_2.f_2>(0);
        final g_2 _infoReadingHistory = new g_2("reading_history", _columnsReadingHistory, _foreignKeysReadingHistory, _indicesReadingHistory);
        final g_2 _existingReadingHistory = g_2.a(db, "reading_history");
        if (!_infoReadingHistory.equals(_existingReadingHistory)) {
          return new l_2.c_2(false, "reading_history(cn.com.cynerex.main.obj.AlreadyReadStory).\n"
                  + " Expected:\n" + _infoReadingHistory + "\n"
                  + " Found:\n" + _existingReadingHistory);
        }
        // Reached only when all three tables match.
        return new l_2.c_2(true, null);
      }
    }, "1642e615f2fd8ee534fc6efb179cf9de", "0ae3f39d1379fa537a93f9823908b11d");
    final X0.e_2.b_2 _sqliteConfig = X0.e_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final X0.e_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @N_2
  public androidx.room.e_2 i() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The three table names listed here must match the tables created above.
    return new androidx.room.e_2(this, _shadowTablesMap, _viewTables, "column_progress","advertisement","reading_history");
  }

  @Override
  public void f() {
    // super.Q() runs only after all three deletes succeed. The finally block still checkpoints the
    // write-ahead log whether or not they do.
    super.c();
    final X0.d_2 _db = super.s().getWritableDatabase();
    try {
      super.e();
      _db.A("DELETE FROM `column_progress`");
      _db.A("DELETE FROM `advertisement`");
      _db.A("DELETE FROM `reading_history`");
      super.Q();
    } finally {
      super.k();
      _db.K0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.p1()) {
        _db.A("VACUUM");
      }
    }
  }

  @Override
  @N_2
  public Map<Class<?>, List<Class<?>>> v() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One converter list per DAO. Each comes from its own implementation class.
    _typeConvertersMap.put(ColumnProgressDao.class, ColumnProgressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AdvertisementDao.class, AdvertisementDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @N_2
  public Set<Class<? extends R0.a_2>> u() {
    // No auto-migration specs or auto-migrations exist, so both collections stay empty.
    final HashSet<Class<? extends R0.a_2>> _requiredAutoMigrationSpecsSet = new HashSet<Class<? extends R0.a_2>>();
    return _requiredAutoMigrationSpecsSet;
  }

  @Override
  @N_2
  public List<R0.b_2> m(
      @N_2 final Map<Class<? extends R0.a_2>, R0.a_2> autoMigrationSpecsMap) {
    final List<R0.b_2> _autoMigrations = new ArrayList<R0.b_2>();
    return _autoMigrations;
  }

  @Override
  public ColumnProgressDao getColumnProgressDao() {
    // Lazily creates one DAO per database. The volatile field plus the second check inside the
    // lock keep two threads from creating separate instances.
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
