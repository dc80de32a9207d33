/*
 * Builds the SQLite open helper for the wg_oui database and answers the lifecycle hooks that
 * RoomOpenHelper calls. On a fresh file it creates the tables; for a destructive migration it
 * drops them; on open it records the database and starts the invalidation tracker before user
 * callbacks run. Before the database is used, the schema found on disk is compared column by
 * column with the one expected for SpeedOuiEntity. The single DAO is created on first request and
 * then shared, and clearAllTables empties the table and reclaims file space.
 */
package cn.i4.mobile.speed.data.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.i4.mobile.speed.data.room.dao.SpeedOuiDao;
import cn.i4.mobile.speed.data.room.dao.SpeedOuiDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding wg_oui (the network-card vendor table), schema version 2, with a lazily
 * created DAO. The bundled asset database/my_oui.db must carry this schema and user_version 2.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SpeedDatabase_Impl extends SpeedDatabase {
  private volatile SpeedOuiDao _speedOuiDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 2. The first string after it must equal the value that
    // createAllTables writes into room_master_table. If the table changes without updating both,
    // opening fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and NOT NULL flags here must agree with onValidateSchema below;
        // otherwise a database created by this method would fail its own validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wg_oui` (`id` INTEGER NOT NULL, `mac` TEXT NOT NULL, `factory` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5559af1fc44f86c080eaccdc2b882c73')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `wg_oui`");
        // Registered callbacks hear of the destructive migration only after the table has been
        // dropped, in registration order.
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
        // Stored before the tracker is initialised and before the callbacks run, so anything they
        // do through this database sees the open connection.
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
        // Removes the triggers Room uses to keep full-text tables in sync before a migration
        // alters tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsWgOui = new HashMap<String, TableInfo.Column>(3);
        // The fourth argument is the primary-key position: 1 for id, 0 for the columns outside the
        // key.
        _columnsWgOui.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWgOui.put("mac", new TableInfo.Column("mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWgOui.put("factory", new TableInfo.Column("factory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWgOui = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWgOui = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWgOui = new TableInfo("wg_oui", _columnsWgOui, _foreignKeysWgOui, _indicesWgOui);
        final TableInfo _existingWgOui = TableInfo.read(_db, "wg_oui");
        // Any difference in columns, types, nullability, key, foreign keys or indices fails
        // validation. Both table descriptions go into the message, and Room then refuses to open
        // the database.
        if (! _infoWgOui.equals(_existingWgOui)) {
          return new RoomOpenHelper.ValidationResult(false, "wg_oui(cn.i4.mobile.speed.data.room.entity.SpeedOuiEntity).\n"
                  + " Expected:\n" + _infoWgOui + "\n"
                  + " Found:\n" + _existingWgOui);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5559af1fc44f86c080eaccdc2b882c73", "89b4d161d9d54ae11fd63daeccf7b7cd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Delegates to whichever SQLite helper factory the configuration carries; the callback above
    // handles create, upgrade and open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only wg_oui is observed. There are no full-text shadow tables and no views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wg_oui");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, the checkpoint and VACUUM below
    // all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `wg_oui`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletion reaches the main file before VACUUM rebuilds
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller still holds an outer transaction,
      // the shrink is skipped and only the delete takes effect, once that transaction commits.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its empty converter list, so no converter has to be supplied when the
    // database is built.
    _typeConvertersMap.put(SpeedOuiDao.class, SpeedOuiDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs are declared, so the builder is not asked for any.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist for this database.
    return Arrays.asList();
  }

  @Override
  public SpeedOuiDao speedOuiDao() {
    // Double-checked locking. The volatile field lets the fast path skip the lock once the DAO is
    // set. The second check inside the lock ensures that two racing callers receive the same
    // instance.
    if (_speedOuiDao != null) {
      return _speedOuiDao;
    } else {
      synchronized(this) {
        if(_speedOuiDao == null) {
          _speedOuiDao = new SpeedOuiDao_Impl(this);
        }
        return _speedOuiDao;
      }
    }
  }
}
