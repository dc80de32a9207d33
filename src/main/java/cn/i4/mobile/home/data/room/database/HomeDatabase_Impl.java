/*
 * Sets up Room for a single search_history_v1 table and hands out one shared
 * SearchHistoryDao_Impl. createOpenHelper wires a delegate that creates, drops, validates and
 * opens the schema, and it runs any registered callbacks on create, open and destructive
 * migration. The invalidation tracker watches the same table so observers see writes.
 * clearAllTables empties that table and then reclaims file space.
 */
package cn.i4.mobile.home.data.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.i4.mobile.home.data.room.dao.SearchHistoryDao;
import cn.i4.mobile.home.data.room.dao.SearchHistoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database i4_home.db holding search_history_v1, schema version 1, with a lazily created DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDatabase_Impl extends HomeDatabase {
  // volatile so that a DAO published by searchHistoryDao is seen fully built by other threads on
  // the unlocked fast path.
  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version, and the identity hash passed after the
    // delegate must match the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // name is NOT NULL and the primary key, so each word has exactly one row, while last_time
        // may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_v1` (`name` TEXT NOT NULL, `last_time` INTEGER, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 records the schema's identity hash so that later opens can compare it with the
        // expected hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9d3e26dd084eaf1cf54f3ee508c7d97')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped, and the callbacks are then told that data was lost.
        _db.execSQL("DROP TABLE IF EXISTS `search_history_v1`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored first, the invalidation tracker is then set up on it, and
        // only after that do the user callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the sync triggers Room adds for FTS tables before a migration runs; this schema
        // declares no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns: name is TEXT, not null and primary-key position 1; last_time is
        // INTEGER and nullable, with position 0 meaning it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryV1 = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistoryV1.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryV1.put("last_time", new TableInfo.Column("last_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryV1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryV1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryV1 = new TableInfo("search_history_v1", _columnsSearchHistoryV1, _foreignKeysSearchHistoryV1, _indicesSearchHistoryV1);
        // Reads the table as it exists on disk. Any difference in columns, foreign keys or indices
        // fails validation, and the message shows both descriptions.
        final TableInfo _existingSearchHistoryV1 = TableInfo.read(_db, "search_history_v1");
        if (! _infoSearchHistoryV1.equals(_existingSearchHistoryV1)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history_v1(cn.i4.mobile.home.data.room.entity.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchHistoryV1 + "\n"
                  + " Found:\n" + _existingSearchHistoryV1);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f9d3e26dd084eaf1cf54f3ee508c7d97", "acd2d8d8df9c279ecf6afcaf4cdae0e2");
    // The helper opens the database file named in the configuration and routes its open events to
    // the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables and no views depend on the table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // search_history_v1 is the only table observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_history_v1");
  }

  @Override
  public void clearAllTables() {
    // Must not be called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are deleted inside a transaction, and the table itself stays.
      _db.execSQL("DELETE FROM `search_history_v1`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages back to the file.
      // VACUUM then shrinks the file, but only when no outer transaction is open, because SQLite
      // refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Links the DAO to its empty converter list.
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist, so this set and the migration list below
    // are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Double-checked locking. The unlocked read is the fast path once the DAO exists, and the
    // second check under the lock stops two threads from each building one.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
