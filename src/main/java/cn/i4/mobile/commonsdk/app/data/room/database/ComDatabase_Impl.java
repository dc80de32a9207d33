/*
 * Opens the SQLite file behind ComDatabase through an open helper. Its callback creates the Photo,
 * Audio and DocumentShow tables at schema version 3, drops them on a destructive migration, and on
 * each open checks every table against the columns it expects. The invalidation tracker watches
 * the same three tables. clearAllTables empties all three in one transaction. Each DAO accessor
 * builds its implementation on the first call under the database lock and hands back that same
 * instance afterwards. No auto-migrations are declared, so any migration has to come from the
 * builder configuration.
 */
package cn.i4.mobile.commonsdk.app.data.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.i4.mobile.commonsdk.app.data.room.dao.AudioDao;
import cn.i4.mobile.commonsdk.app.data.room.dao.AudioDao_Impl;
import cn.i4.mobile.commonsdk.app.data.room.dao.DocumentShowDao;
import cn.i4.mobile.commonsdk.app.data.room.dao.DocumentShowDao_Impl;
import cn.i4.mobile.commonsdk.app.data.room.dao.PhotoDao;
import cn.i4.mobile.commonsdk.app.data.room.dao.PhotoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database "i4_common.db" holding Photo, Audio and DocumentShow, schema version 3, with lazily
 * created DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ComDatabase_Impl extends ComDatabase {
  // Cached DAO, null until photoDao() first runs. The field is volatile so that a thread reading
  // it outside the lock sees a fully constructed instance. The audio and DocumentShow fields below
  // follow the same rule.
  private volatile PhotoDao _photoDao;

  private volatile AudioDao _audioDao;

  private volatile DocumentShowDao _documentShowDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 3, which RoomOpenHelper compares with the version stored
    // in the file to choose between creating, migrating or only validating. The two strings after
    // the delegate are the hashes it checks against room_master_table; the first is the same value
    // createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Photo is keyed by photoUrl. The NOT NULL columns here must match the notNull flags in
        // onValidateSchema; a column changed in only one place makes every later open fail
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Photo` (`photoUrl` TEXT NOT NULL, `fileName` TEXT NOT NULL, `status` INTEGER NOT NULL, `photoPath` TEXT, `lastTime` INTEGER, `progress` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `taskId` INTEGER, PRIMARY KEY(`photoUrl`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Audio` (`audioUrl` TEXT NOT NULL, `fileName` TEXT, `audioArtistName` TEXT, `audioDuration` INTEGER, `audioSize` INTEGER, `audioDownloadSize` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `status` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `downloadPauseStatus` INTEGER NOT NULL, `audioPath` TEXT, `taskId` INTEGER, `lastTime` INTEGER, `selected` INTEGER NOT NULL, `player` INTEGER NOT NULL, PRIMARY KEY(`audioUrl`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentShow` (`fileName` TEXT, `filePath` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `fileType` INTEGER, `typeBeforeFile` INTEGER, `fileOperationType` INTEGER, `creationTime` INTEGER, `transitionState` INTEGER NOT NULL, `serverTasksId` INTEGER, `serverDownloadUrl` TEXT, `originalAddress` TEXT, `downloadTaskId` INTEGER, PRIMARY KEY(`filePath`))");
        // room_master_table holds the schema hash. INSERT OR REPLACE on a fixed primary key keeps
        // it at one row, so recreating the tables overwrites the hash instead of adding a second
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c1f0e3b8a7d4e2f9b6a1c0d3e5f7a9b')");
      }

      // Runs on a destructive migration. It drops only the three entity tables, leaves
      // room_master_table in place, and then tells each registered callback. mCallbacks is null
      // when the builder was given no callbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Photo`");
        _db.execSQL("DROP TABLE IF EXISTS `Audio`");
        _db.execSQL("DROP TABLE IF EXISTS `DocumentShow`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards to the callbacks; createAllTables has already built the tables by the time
      // this runs.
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
        // The connection is stored and invalidation tracking is set up before the user callbacks
        // run, so those callbacks already see a database whose writes are tracked.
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
        // Removes full-text-search sync triggers before migrations change the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table in turn, this builds the expected TableInfo and compares it with
      // TableInfo.read of the real table. The first mismatch returns false with an Expected/Found
      // message, and later tables go unchecked; only when all three match does it return true. The
      // Column arguments are name, type, notNull, primary-key position (1 for the single key
      // column, 0 otherwise) and default value. Example: a Photo table on disk without taskId
      // reads as 7 columns against the expected 8, so equals fails and the message names
      // PhotoEntity.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 8 equals the number of Photo columns put below.
        final HashMap<String, TableInfo.Column> _columnsPhoto = new HashMap<String, TableInfo.Column>(8);
        _columnsPhoto.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("photoPath", new TableInfo.Column("photoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("lastTime", new TableInfo.Column("lastTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("taskId", new TableInfo.Column("taskId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoto = new TableInfo("Photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        final TableInfo _existingPhoto = TableInfo.read(_db, "Photo");
        if (! _infoPhoto.equals(_existingPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "Photo(cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity).\n"
                  + " Expected:\n" + _infoPhoto + "\n"
                  + " Found:\n" + _existingPhoto);
        }
        // Audio has 15 columns and is keyed by audioUrl. fileName is nullable here, unlike in
        // Photo.
        final HashMap<String, TableInfo.Column> _columnsAudio = new HashMap<String, TableInfo.Column>(15);
        _columnsAudio.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("audioArtistName", new TableInfo.Column("audioArtistName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("audioDuration", new TableInfo.Column("audioDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("audioSize", new TableInfo.Column("audioSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("audioDownloadSize", new TableInfo.Column("audioDownloadSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("downloadPauseStatus", new TableInfo.Column("downloadPauseStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("audioPath", new TableInfo.Column("audioPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("taskId", new TableInfo.Column("taskId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("lastTime", new TableInfo.Column("lastTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudio.put("player", new TableInfo.Column("player", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudio = new TableInfo("Audio", _columnsAudio, _foreignKeysAudio, _indicesAudio);
        final TableInfo _existingAudio = TableInfo.read(_db, "Audio");
        if (! _infoAudio.equals(_existingAudio)) {
          return new RoomOpenHelper.ValidationResult(false, "Audio(cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity).\n"
                  + " Expected:\n" + _infoAudio + "\n"
                  + " Found:\n" + _existingAudio);
        }
        // DocumentShow is keyed by filePath, which is NOT NULL; fileName may be null.
        final HashMap<String, TableInfo.Column> _columnsDocumentShow = new HashMap<String, TableInfo.Column>(12);
        _columnsDocumentShow.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentShow.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentShow.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentShow.put("fileType", new TableInfo.Column("fileType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentShow.put("typeBeforeFile", new TableInfo.Column("typeBeforeFile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentShow.put("fileOperationType", new TableInfo.Column("fileOperationType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentShow.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentShow.put("transitionState", new TableInfo.Column("transitionState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentShow.put("serverTasksId", new TableInfo.Column("serverTasksId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentShow.put("serverDownloadUrl", new TableInfo.Column("serverDownloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentShow.put("originalAddress", new TableInfo.Column("originalAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentShow.put("downloadTaskId", new TableInfo.Column("downloadTaskId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentShow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentShow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentShow = new TableInfo("DocumentShow", _columnsDocumentShow, _foreignKeysDocumentShow, _indicesDocumentShow);
        final TableInfo _existingDocumentShow = TableInfo.read(_db, "DocumentShow");
        if (! _infoDocumentShow.equals(_existingDocumentShow)) {
          return new RoomOpenHelper.ValidationResult(false, "DocumentShow(cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow).\n"
                  + " Expected:\n" + _infoDocumentShow + "\n"
                  + " Found:\n" + _existingDocumentShow);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c1f0e3b8a7d4e2f9b6a1c0d3e5f7a9b", "0b6e2c9d4f8a1e3c5a7b9d1f3e5c7a90");
    // Wraps the callback with the database name from the builder configuration. The factory held
    // in that configuration decides which SQLite implementation opens the file.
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
    // Registers the three tables so that observers of queries on them are notified after writes.
    // The shadow-table and view maps are empty because there are no FTS tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Photo","Audio","DocumentShow");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes run in one transaction. If any of them throws, endTransaction runs
      // without setTransactionSuccessful and all three are rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Photo`");
      _db.execSQL("DELETE FROM `Audio`");
      _db.execSQL("DELETE FROM `DocumentShow`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This finally block runs even after a failed delete. It checkpoints the write-ahead log and
      // then VACUUMs to shrink the file, but only when no transaction is still open on this
      // connection, such as a caller's outer transaction, because VACUUM cannot run inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so that
    // they can be checked against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PhotoDao.class, PhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioDao.class, AudioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentShowDao.class, DocumentShowDao_Impl.getRequiredConverters());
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
    // There are no auto-migrations, so only migrations supplied to the builder apply.
    return Arrays.asList();
  }

  @Override
  public PhotoDao photoDao() {
    // Double-checked locking. The common path reads the volatile field without locking. Under the
    // lock the field is checked again, so two threads racing on the first call both get the same
    // PhotoDao_Impl. The lock is the database object itself, shared with the other two DAO
    // accessors.
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }

  @Override
  public AudioDao audioDao() {
    // Same lazy, locked creation as photoDao.
    if (_audioDao != null) {
      return _audioDao;
    } else {
      synchronized(this) {
        if(_audioDao == null) {
          _audioDao = new AudioDao_Impl(this);
        }
        return _audioDao;
      }
    }
  }

  @Override
  public DocumentShowDao documentShowDao() {
    // Same lazy, locked creation as photoDao.
    if (_documentShowDao != null) {
      return _documentShowDao;
    } else {
      synchronized(this) {
        if(_documentShowDao == null) {
          _documentShowDao = new DocumentShowDao_Impl(this);
        }
        return _documentShowDao;
      }
    }
  }
}
