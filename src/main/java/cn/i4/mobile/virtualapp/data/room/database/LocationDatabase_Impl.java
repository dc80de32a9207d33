/*
 * Creates, checks, opens and clears the SQLite file behind two location tables, and hands out
 * their data-access objects. Room drives the delegate built in createOpenHelper: createAllTables
 * on a fresh file, onValidateSchema to compare the tables on disk with the expected layout, and
 * onOpen to publish the database and start change tracking. dropAllTables runs on a destructive
 * migration. The invalidation tracker watches the same two table names the delegate creates, so
 * observers of either table hear of writes to it.
 */
package cn.i4.mobile.virtualapp.data.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.i4.mobile.virtualapp.data.room.dao.CollectDao;
import cn.i4.mobile.virtualapp.data.room.dao.CollectDao_Impl;
import cn.i4.mobile.virtualapp.data.room.dao.HistoryDao;
import cn.i4.mobile.virtualapp.data.room.dao.HistoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database LocationDatabase.db holding t_virtual_collect and t_virtual_history, schema
 * version 1, with lazily created DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDatabase_Impl extends LocationDatabase {
  // Written once under the database's lock by getCollectDao; volatile so a thread that skips the
  // lock still sees a fully built instance.
  private volatile CollectDao _collectDao;

  // Filled the same way by getHistoryDao.
  private volatile HistoryDao _historyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1. The two strings after it are the identity and
    // legacy hashes that Room compares with the hash kept in room_master_table, to decide whether
    // an existing file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables have the same seven columns. Only address and region may be NULL, which
        // matches the nullable String fields of the entities. AUTOINCREMENT keeps ids rising past
        // rows that were deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_virtual_collect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT, `region` TEXT, `pointMode` INTEGER NOT NULL, `e_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_virtual_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT, `region` TEXT, `pointMode` INTEGER NOT NULL, `e_time` INTEGER NOT NULL)");
        // IF NOT EXISTS lets this run on a file that already has the bookkeeping table. INSERT OR
        // REPLACE on the fixed id keeps one row, so the hash below is overwritten, not duplicated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '766d8b07bddcfa6aee1f237e22dc8a4d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays. Callbacks hear of the
        // destructive migration after the drop, so they see the emptied file.
        _db.execSQL("DROP TABLE IF EXISTS `t_virtual_collect`");
        _db.execSQL("DROP TABLE IF EXISTS `t_virtual_history`");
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
        // mDatabase must be set before the invalidation tracker starts. User callbacks run last,
        // so their onOpen already sees change tracking in place.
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
        // Drops Room's FTS content-sync triggers before a migration starts; neither table here is
        // an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of t_virtual_collect. Each Column gives name, SQL type, NOT NULL flag
        // and primary-key position, so id is the only key column (position 1) and every other
        // column carries 0.
        final HashMap<String, TableInfo.Column> _columnsTVirtualCollect = new HashMap<String, TableInfo.Column>(7);
        _columnsTVirtualCollect.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVirtualCollect.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVirtualCollect.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVirtualCollect.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVirtualCollect.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVirtualCollect.put("pointMode", new TableInfo.Column("pointMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVirtualCollect.put("e_time", new TableInfo.Column("e_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVirtualCollect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVirtualCollect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTVirtualCollect = new TableInfo("t_virtual_collect", _columnsTVirtualCollect, _foreignKeysTVirtualCollect, _indicesTVirtualCollect);
        // TableInfo.read loads the live columns, foreign keys and indices, and equals compares
        // them with the expected set. For example, address created as TEXT NOT NULL would make the
        // check fail.
        final TableInfo _existingTVirtualCollect = TableInfo.read(_db, "t_virtual_collect");
        if (! _infoTVirtualCollect.equals(_existingTVirtualCollect)) {
          // The first table that differs ends the check, so when both tables differ only
          // t_virtual_collect is reported. The message names the entity class and prints both
          // layouts.
          return new RoomOpenHelper.ValidationResult(false, "t_virtual_collect(cn.i4.mobile.virtualapp.data.room.entity.LocationStore).\n"
                  + " Expected:\n" + _infoTVirtualCollect + "\n"
                  + " Found:\n" + _existingTVirtualCollect);
        }
        // Reached only when t_virtual_collect matched.
        final HashMap<String, TableInfo.Column> _columnsTVirtualHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsTVirtualHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVirtualHistory.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVirtualHistory.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVirtualHistory.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVirtualHistory.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVirtualHistory.put("pointMode", new TableInfo.Column("pointMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTVirtualHistory.put("e_time", new TableInfo.Column("e_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTVirtualHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTVirtualHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTVirtualHistory = new TableInfo("t_virtual_history", _columnsTVirtualHistory, _foreignKeysTVirtualHistory, _indicesTVirtualHistory);
        final TableInfo _existingTVirtualHistory = TableInfo.read(_db, "t_virtual_history");
        if (! _infoTVirtualHistory.equals(_existingTVirtualHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "t_virtual_history(cn.i4.mobile.virtualapp.data.room.entity.LocationStory).\n"
                  + " Expected:\n" + _infoTVirtualHistory + "\n"
                  + " Found:\n" + _existingTVirtualHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "766d8b07bddcfa6aee1f237e22dc8a4d", "3ba6ac1907e34426057c5cb4f807b7f2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Neither table is FTS-backed or read through a view, so both maps stay empty. The table names
    // passed last must match those in createAllTables for observers to be told of writes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_virtual_collect","t_virtual_history");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread, since the deletes, checkpoint and VACUUM all run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: if the second fails, the first is rolled back and
      // neither table is emptied.
      super.beginTransaction();
      // DELETE leaves SQLite's AUTOINCREMENT counters alone. After a clear, a table whose highest
      // id was 10 hands out 11 next.
      _db.execSQL("DELETE FROM `t_virtual_collect`");
      _db.execSQL("DELETE FROM `t_virtual_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, even after a failed delete. The FULL checkpoint first moves WAL
      // pages into the main file, so VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // check them against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CollectDao.class, CollectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both this set and the migration list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public CollectDao getCollectDao() {
    // Fast path without locking once the DAO exists. The second null check inside the lock stops
    // two threads that both saw null from building two instances.
    if (_collectDao != null) {
      return _collectDao;
    } else {
      synchronized(this) {
        if(_collectDao == null) {
          _collectDao = new CollectDao_Impl(this);
        }
        return _collectDao;
      }
    }
  }

  @Override
  public HistoryDao getHistoryDao() {
    // Same double-checked creation as getCollectDao, under the same lock.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }
}
