/*
 * Defines the Room database with two tables, a test-record table and a test-item table, and hands
 * out one shared DAO. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, opens
 * and validates the schema, and passes it to the configured SQLite helper factory. Opening the
 * database stores the connection and starts the invalidation tracker, which watches both tables.
 * clearAllTables empties both tables inside one transaction and then compacts the file. harOuiDao
 * builds its implementation once on first use and reuses it for every later call.
 */
package cn.i4.mobile.hardware.data.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.i4.mobile.hardware.data.room.dao.HarOuiDao;
import cn.i4.mobile.hardware.data.room.dao.HarOuiDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database i4_hardware.db holding HarTestRecord and HarTestItem, schema version 1, with a
 * lazily created DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HarDatabase_Impl extends HarDatabase {
  // Volatile so the unlocked null check in harOuiDao sees a DAO that another thread has fully
  // built.
  private volatile HarOuiDao _harOuiDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1, and the two hashes passed after it are what
    // RoomOpenHelper compares against room_master_table on later opens to detect a schema that
    // changed without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HarTestRecord` (`harTestRecordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `detectionTime` INTEGER NOT NULL, `brand` TEXT, `model` TEXT, `networkType` TEXT, `ram` TEXT, `ramUnit` TEXT, `store` TEXT, `storeUnit` TEXT, `system` TEXT, `progressRate` INTEGER NOT NULL)");
        // recordCreatorId is a plain NOT NULL integer with no foreign key or index, so deleting a
        // record leaves its items in place unless the caller removes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HarTestItem` (`harTestItemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordCreatorId` INTEGER NOT NULL, `name` TEXT, `state` INTEGER NOT NULL, `selected` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one identity row with id 42, overwriting it instead of
        // failing if it already exists.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a574a99ac85133f506cae93e5f0b6569')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a destructive migration, and the tables must be dropped before
        // createAllTables rebuilds them.
        _db.execSQL("DROP TABLE IF EXISTS `HarTestRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `HarTestItem`");
        // mCallbacks may be null when no callbacks were registered, so every callback loop here is
        // guarded.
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
        // The connection and the invalidation tracker are set up before user callbacks run, so a
        // callback's onOpen can already query and be observed.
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
        // Removes FTS sync triggers before a migration; with no FTS tables in this schema, it has
        // nothing of its own to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of HarTestRecord and compares it with what TableInfo.read
        // finds on disk; any difference in column name, type, nullness or primary-key position
        // fails validation.
        final HashMap<String, TableInfo.Column> _columnsHarTestRecord = new HashMap<String, TableInfo.Column>(11);
        // The Column arguments are name, type, not-null and primary-key position, so
        // harTestRecordId is INTEGER NOT NULL at key position 1, while detectionTime is NOT NULL
        // at position 0, meaning not part of the key.
        _columnsHarTestRecord.put("harTestRecordId", new TableInfo.Column("harTestRecordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarTestRecord.put("detectionTime", new TableInfo.Column("detectionTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The TEXT columns are nullable (false), matching the schema's TEXT columns that have no
        // NOT NULL.
        _columnsHarTestRecord.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarTestRecord.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarTestRecord.put("networkType", new TableInfo.Column("networkType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarTestRecord.put("ram", new TableInfo.Column("ram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarTestRecord.put("ramUnit", new TableInfo.Column("ramUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarTestRecord.put("store", new TableInfo.Column("store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarTestRecord.put("storeUnit", new TableInfo.Column("storeUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarTestRecord.put("system", new TableInfo.Column("system", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarTestRecord.put("progressRate", new TableInfo.Column("progressRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHarTestRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHarTestRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHarTestRecord = new TableInfo("HarTestRecord", _columnsHarTestRecord, _foreignKeysHarTestRecord, _indicesHarTestRecord);
        final TableInfo _existingHarTestRecord = TableInfo.read(_db, "HarTestRecord");
        // A mismatch returns a failed result whose text shows both shapes, and RoomOpenHelper then
        // refuses to open the database.
        if (! _infoHarTestRecord.equals(_existingHarTestRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "HarTestRecord(cn.i4.mobile.hardware.data.room.entity.HarTestRecord).\n"
                  + " Expected:\n" + _infoHarTestRecord + "\n"
                  + " Found:\n" + _existingHarTestRecord);
        }
        // HarTestItem is checked only after HarTestRecord passes, so a report names the first
        // table that differs.
        final HashMap<String, TableInfo.Column> _columnsHarTestItem = new HashMap<String, TableInfo.Column>(5);
        _columnsHarTestItem.put("harTestItemId", new TableInfo.Column("harTestItemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarTestItem.put("recordCreatorId", new TableInfo.Column("recordCreatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarTestItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarTestItem.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHarTestItem.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHarTestItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHarTestItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHarTestItem = new TableInfo("HarTestItem", _columnsHarTestItem, _foreignKeysHarTestItem, _indicesHarTestItem);
        final TableInfo _existingHarTestItem = TableInfo.read(_db, "HarTestItem");
        if (! _infoHarTestItem.equals(_existingHarTestItem)) {
          return new RoomOpenHelper.ValidationResult(false, "HarTestItem(cn.i4.mobile.hardware.data.room.entity.HarTestItem).\n"
                  + " Expected:\n" + _infoHarTestItem + "\n"
                  + " Found:\n" + _existingHarTestItem);
        }
        // A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a574a99ac85133f506cae93e5f0b6569", "059d515c5d7d2374bb84563c246359cb");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are mapped, so observers are notified only for writes to these two
    // table names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HarTestRecord","HarTestItem");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      // DELETE does not reset AUTOINCREMENT counters in sqlite_sequence, so ids keep increasing
      // after a clear.
      _db.execSQL("DELETE FROM `HarTestRecord`");
      _db.execSQL("DELETE FROM `HarTestItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even when a delete fails, forcing a full WAL checkpoint so the freed pages
      // reach the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so compaction is skipped when the caller still
      // holds an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes its implementation needs, so Room can check that
    // they were supplied.
    _typeConvertersMap.put(HarOuiDao.class, HarOuiDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set, because the schema has no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, because at version 1 there are no automatic migrations.
    return Arrays.asList();
  }

  @Override
  public HarOuiDao harOuiDao() {
    // Fast path without locking once the DAO exists.
    if (_harOuiDao != null) {
      return _harOuiDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads racing here still create only one instance.
        if(_harOuiDao == null) {
          _harOuiDao = new HarOuiDao_Impl(this);
        }
        return _harOuiDao;
      }
    }
  }
}
