/*
 * Implements the Room database for the two recycle tables. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema, then hands that
 * callback to the configuration's SQLite helper factory. On open, the delegate stores the database
 * and starts the invalidation tracker, which createInvalidationTracker sets up to watch recycle
 * and recycle_audio. clearAllTables empties both tables in one transaction and then checkpoints
 * and vacuums. Each DAO getter builds its implementation at most once per database instance.
 */
package cn.i4.mobile.slimming.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.i4.mobile.slimming.data.database.dao.RecycleAudioDao;
import cn.i4.mobile.slimming.data.database.dao.RecycleAudioDao_Impl;
import cn.i4.mobile.slimming.data.database.dao.RecycleDao;
import cn.i4.mobile.slimming.data.database.dao.RecycleDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding recycle and recycle_audio, schema version 2, with lazily created DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecycleDataBase_Impl extends RecycleDataBase {
  // Created on the first recycleDao call; volatile so the unlocked null check in the getter sees a
  // fully constructed instance.
  private volatile RecycleDao _recycleDao;

  // Holds the lazily created audio DAO, published the same way as _recycleDao.
  private volatile RecycleAudioDao _recycleAudioDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) gives the schema version; the two strings after the delegate are the identity
    // hash and a legacy hash, which RoomOpenHelper compares with the hash stored in an existing
    // database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These statements must match the columns checked in onValidateSchema, and the tables the
        // 1 to 2 migration leaves behind.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recycle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileType` INTEGER NOT NULL, `del_media` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `delFrontName` TEXT, `delRearName` TEXT, `delDateTime` INTEGER NOT NULL, `delStatus` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recycle_audio` (`id` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, `name` TEXT NOT NULL, `album` TEXT NOT NULL, `artist` TEXT NOT NULL, `path` TEXT NOT NULL, `displayName` TEXT NOT NULL, `year` TEXT NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `delRearName` TEXT NOT NULL, `delDateTime` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash must equal the first hash passed to RoomOpenHelper, or Room
        // treats the database as having a different schema on the next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10fbb8510b47fed379d005b20e7b8135')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both tables are gone before the callbacks hear of the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `recycle`");
        _db.execSQL("DROP TABLE IF EXISTS `recycle_audio`");
        // The null check lets each callback loop be skipped when no callback list was set.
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
        // mDatabase must be set before the tracker is initialised and before user onOpen callbacks
        // run, since those may query through this database.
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
        // Runs before any migration step is applied.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRecycle = new HashMap<String, TableInfo.Column>(9);
        // The fourth argument is the column's position in the primary key: 1 for id here, 0 for
        // every column outside the key.
        _columnsRecycle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("del_media", new TableInfo.Column("del_media", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("delFrontName", new TableInfo.Column("delFrontName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("delRearName", new TableInfo.Column("delRearName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("delDateTime", new TableInfo.Column("delDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("delStatus", new TableInfo.Column("delStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecycle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecycle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecycle = new TableInfo("recycle", _columnsRecycle, _foreignKeysRecycle, _indicesRecycle);
        final TableInfo _existingRecycle = TableInfo.read(_db, "recycle");
        // equals compares the expected layout with what read() found on disk; on a mismatch the
        // failure result carries both descriptions and recycle_audio is not checked.
        if (! _infoRecycle.equals(_existingRecycle)) {
          return new RoomOpenHelper.ValidationResult(false, "recycle(cn.i4.mobile.slimming.data.database.RecycleTable).\n"
                  + " Expected:\n" + _infoRecycle + "\n"
                  + " Found:\n" + _existingRecycle);
        }
        final HashMap<String, TableInfo.Column> _columnsRecycleAudio = new HashMap<String, TableInfo.Column>(12);
        _columnsRecycleAudio.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycleAudio.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycleAudio.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycleAudio.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycleAudio.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // path is the only primary key column here, while id is an ordinary NOT NULL column,
        // unlike in recycle.
        _columnsRecycleAudio.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycleAudio.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycleAudio.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycleAudio.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycleAudio.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // delRearName is NOT NULL in recycle_audio but nullable in recycle; any change must be
        // mirrored in the matching CREATE TABLE statement.
        _columnsRecycleAudio.put("delRearName", new TableInfo.Column("delRearName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycleAudio.put("delDateTime", new TableInfo.Column("delDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecycleAudio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecycleAudio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecycleAudio = new TableInfo("recycle_audio", _columnsRecycleAudio, _foreignKeysRecycleAudio, _indicesRecycleAudio);
        final TableInfo _existingRecycleAudio = TableInfo.read(_db, "recycle_audio");
        if (! _infoRecycleAudio.equals(_existingRecycleAudio)) {
          return new RoomOpenHelper.ValidationResult(false, "recycle_audio(cn.i4.mobile.slimming.data.database.AudioTable).\n"
                  + " Expected:\n" + _infoRecycleAudio + "\n"
                  + " Found:\n" + _existingRecycleAudio);
        }
        // Reached only when both tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "10fbb8510b47fed379d005b20e7b8135", "a535962476eece3021c86e10e88a50c4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete helper; create, migrate and open all
    // reach this delegate through the callback set above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The maps are empty because there are no shadow tables or views; observers are notified only
    // for the two table names listed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recycle","recycle_audio");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure in either rolls back both.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recycle`");
      _db.execSQL("DELETE FROM `recycle_audio`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, even when a delete failed. VACUUM cannot run
      // inside a transaction, so it is skipped when an outer transaction is still open, for
      // example when this is called from within another transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the converter classes it needs, keyed by its interface, so Room can check
    // them against the converters supplied to the builder.
    _typeConvertersMap.put(RecycleDao.class, RecycleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecycleAudioDao.class, RecycleAudioDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, so any version change relies on migrations supplied through the
    // configuration.
    return Arrays.asList();
  }

  @Override
  public RecycleDao recycleDao() {
    // Fast path without locking; the second null check inside synchronized(this) stops two threads
    // that both saw null from creating two instances.
    if (_recycleDao != null) {
      return _recycleDao;
    } else {
      synchronized(this) {
        if(_recycleDao == null) {
          _recycleDao = new RecycleDao_Impl(this);
        }
        return _recycleDao;
      }
    }
  }

  @Override
  public RecycleAudioDao recycleAudioDao() {
    // Same double-checked pattern as recycleDao, locking on the same monitor.
    if (_recycleAudioDao != null) {
      return _recycleAudioDao;
    } else {
      synchronized(this) {
        if(_recycleAudioDao == null) {
          _recycleAudioDao = new RecycleAudioDao_Impl(this);
        }
        return _recycleAudioDao;
      }
    }
  }
}
