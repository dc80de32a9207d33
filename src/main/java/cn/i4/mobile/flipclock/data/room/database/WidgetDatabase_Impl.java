/*
 * Builds the Room database for the flip-clock data. createOpenHelper sets up a RoomOpenHelper
 * delegate that creates, drops and validates the flip_clock table and passes lifecycle events on
 * to registered callbacks; the configured factory then creates the SQLite helper. The invalidation
 * tracker watches flip_clock and clearAllTables empties it. flipClockDao returns one shared DAO,
 * created on first request with double-checked locking on a volatile field.
 */
package cn.i4.mobile.flipclock.data.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


import cn.i4.mobile.flipclock.data.room.dao.FlipClockDao;
import cn.i4.mobile.flipclock.data.room.dao.FlipClockDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database i4_flip.db holding the flip_clock table, schema version 3, with a lazily created
 * DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetDatabase_Impl extends WidgetDatabase {
  // volatile makes a thread that reads a non-null value also see a fully built DAO.
  private volatile FlipClockDao _flipClockDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first string after the delegate equals the identity_hash written in createAllTables;
    // RoomOpenHelper compares the stored value with these on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and NOT NULL flags here must match the expected TableInfo in
        // onValidateSchema, or the schema check on open fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flip_clock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dayAndNightMode` INTEGER NOT NULL, `weather` INTEGER NOT NULL, `temperature` TEXT NOT NULL, `style` INTEGER NOT NULL, `images` TEXT, `backgroundPicture` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row in room_master_table.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6eceab74f678f8358ea2d0b8bba217c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the table is dropped, each registered callback is told through
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `flip_clock`");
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
        // mDatabase is set before the tracker and the callbacks run, so both see the opened
        // database.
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
        // Clears FTS sync triggers before a migration; this schema creates no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected columns give name, type, not-null and primary-key position (1 for id, 0
        // elsewhere). Any difference from the table on disk yields a failed result whose text
        // shows both sides.
        final HashMap<String, TableInfo.Column> _columnsFlipClock = new HashMap<String, TableInfo.Column>(7);
        _columnsFlipClock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlipClock.put("dayAndNightMode", new TableInfo.Column("dayAndNightMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlipClock.put("weather", new TableInfo.Column("weather", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlipClock.put("temperature", new TableInfo.Column("temperature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlipClock.put("style", new TableInfo.Column("style", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlipClock.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlipClock.put("backgroundPicture", new TableInfo.Column("backgroundPicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlipClock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlipClock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlipClock = new TableInfo("flip_clock", _columnsFlipClock, _foreignKeysFlipClock, _indicesFlipClock);
        final TableInfo _existingFlipClock = TableInfo.read(_db, "flip_clock");
        if (! _infoFlipClock.equals(_existingFlipClock)) {
          return new RoomOpenHelper.ValidationResult(false, "flip_clock(cn.i4.mobile.flipclock.data.room.entity.FlipClockEntity).\n"
                  + " Expected:\n" + _infoFlipClock + "\n"
                  + " Found:\n" + _existingFlipClock);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d6eceab74f678f8358ea2d0b8bba217c", "141bd9987487839d8fda48232191016d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: this database has no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "flip_clock");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `flip_clock`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction has ended. VACUUM is skipped while any
      // transaction is still open, because SQLite does not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Uses the DAO's empty list, so no outside type converters are needed.
    _typeConvertersMap.put(FlipClockDao.class, FlipClockDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // An empty list: no auto-migrations are defined.
    return Arrays.asList();
  }

  @Override
  public FlipClockDao flipClockDao() {
    // Fast path with no lock once the DAO exists.
    if (_flipClockDao != null) {
      return _flipClockDao;
    } else {
      synchronized(this) {
        // The second check inside the lock stops two racing threads from each creating a DAO.
        if(_flipClockDao == null) {
          _flipClockDao = new FlipClockDao_Impl(this);
        }
        return _flipClockDao;
      }
    }
  }
}
