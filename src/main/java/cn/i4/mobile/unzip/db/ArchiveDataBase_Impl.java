/*
 * Builds the SQLite side of ArchiveDataBase: it creates, validates and drops the archive_notes and
 * decompress_notes tables, tells Room which tables to watch, and hands out one lazily built DAO of
 * each kind. createOpenHelper wires a RoomOpenHelper delegate into the configured
 * SupportSQLiteOpenHelper factory. The delegate's createAllTables runs on a fresh file and
 * onValidateSchema checks the table shapes. onOpen stores the database and starts the invalidation
 * tracker. Both DAOs receive this instance, so they share its connection and transactions.
 */
package cn.i4.mobile.unzip.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArchiveDataBase_Impl extends ArchiveDataBase {
  // volatile so that a DAO built under the lock in archiveDao is seen fully constructed by threads
  // that read the field without locking.
  private volatile ArchiveDao _archiveDao;

  private volatile DecompressDao _decompressDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The first string passed after it is the identity
    // hash, the same one createAllTables writes into room_master_table, so an opened file can be
    // matched against this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and id is an AUTOINCREMENT key, which is what lets the DAOs'
        // nullif(?, 0) produce new ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `archive_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `archivePath` TEXT NOT NULL, `archiveSuccessTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `decompress_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `archivePath` TEXT NOT NULL, `archiveSuccessTime` INTEGER NOT NULL, `decompressDirectory` TEXT NOT NULL)");
        // room_master_table keeps a single row, id 42, holding the identity hash; INSERT OR
        // REPLACE keeps it to that one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69cd166202f3d7c2205ba1ec373b29d3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `archive_notes`");
        _db.execSQL("DROP TABLE IF EXISTS `decompress_notes`");
        // After both tables are dropped, each registered callback is told through
        // onDestructiveMigration; mCallbacks is null when none were registered.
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
        // mDatabase is set before the tracker starts and before the callbacks run, so both see the
        // open database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null flag, primary-key position (1 for id, 0
        // for the others) and default value. The expected table is built in code and compared with
        // what TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsArchiveNotes = new HashMap<String, TableInfo.Column>(3);
        _columnsArchiveNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveNotes.put("archivePath", new TableInfo.Column("archivePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveNotes.put("archiveSuccessTime", new TableInfo.Column("archiveSuccessTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArchiveNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArchiveNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArchiveNotes = new TableInfo("archive_notes", _columnsArchiveNotes, _foreignKeysArchiveNotes, _indicesArchiveNotes);
        final TableInfo _existingArchiveNotes = TableInfo.read(_db, "archive_notes");
        // The first table that differs ends validation with a message holding both the expected
        // and found shapes. decompress_notes is checked only once archive_notes matches.
        if (! _infoArchiveNotes.equals(_existingArchiveNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "archive_notes(cn.i4.mobile.unzip.db.ArchiveTable).\n"
                  + " Expected:\n" + _infoArchiveNotes + "\n"
                  + " Found:\n" + _existingArchiveNotes);
        }
        final HashMap<String, TableInfo.Column> _columnsDecompressNotes = new HashMap<String, TableInfo.Column>(4);
        _columnsDecompressNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecompressNotes.put("archivePath", new TableInfo.Column("archivePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecompressNotes.put("archiveSuccessTime", new TableInfo.Column("archiveSuccessTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDecompressNotes.put("decompressDirectory", new TableInfo.Column("decompressDirectory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDecompressNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDecompressNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDecompressNotes = new TableInfo("decompress_notes", _columnsDecompressNotes, _foreignKeysDecompressNotes, _indicesDecompressNotes);
        final TableInfo _existingDecompressNotes = TableInfo.read(_db, "decompress_notes");
        if (! _infoDecompressNotes.equals(_existingDecompressNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "decompress_notes(cn.i4.mobile.unzip.db.DecompressTable).\n"
                  + " Expected:\n" + _infoDecompressNotes + "\n"
                  + " Found:\n" + _existingDecompressNotes);
        }
        // Reached only when both tables match their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "69cd166202f3d7c2205ba1ec373b29d3", "fb78a765999599e3debdee888a42ab5b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the configuration's factory, so the file name and the opener are
    // chosen by whoever built the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches only the two named tables; a new
    // table has to be listed here to be tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "archive_notes","decompress_notes");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `archive_notes`");
      _db.execSQL("DELETE FROM `decompress_notes`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint flushes the deletes into the main file.
      // VACUUM runs only when no outer transaction is still open, since SQLite refuses VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the converters it needs; both lists are empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ArchiveDao.class, ArchiveDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DecompressDao.class, DecompressDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Schema version 1 has no auto-migration specs, and getAutoMigrations returns none either.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public ArchiveDao archiveDao() {
    // Double-checked locking: the fast path reads without the lock, and the re-check under the
    // lock makes two racing threads build only one ArchiveDao_Impl.
    if (_archiveDao != null) {
      return _archiveDao;
    } else {
      synchronized(this) {
        if(_archiveDao == null) {
          _archiveDao = new ArchiveDao_Impl(this);
        }
        return _archiveDao;
      }
    }
  }

  @Override
  public DecompressDao decompressDao() {
    // Same lazy single-instance pattern as archiveDao, guarded by the same monitor.
    if (_decompressDao != null) {
      return _decompressDao;
    } else {
      synchronized(this) {
        if(_decompressDao == null) {
          _decompressDao = new DecompressDao_Impl(this);
        }
        return _decompressDao;
      }
    }
  }
}
