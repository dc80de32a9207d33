/*
 * Provides Room's SQLite storage for three tables: widget2_data, desktop_widget_data and
 * widget2_bg_font. createOpenHelper passes a RoomOpenHelper delegate to the factory from the
 * DatabaseConfiguration. The delegate creates the tables on first open, drops them on destructive
 * migration and compares the on-disk schema with the expected column definitions. The invalidation
 * tracker watches the same three tables, so observers are told when any of them change. Both DAO
 * accessors share this database instance and create their DAO once through double-checked locking
 * on volatile fields. clearAllTables empties all three tables in one transaction, then checkpoints
 * and vacuums the file.
 */
package cn.i4.mobile.widget2.data.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.i4.mobile.widget2.data.room.dao.Widget2BgFontDao;
import cn.i4.mobile.widget2.data.room.dao.Widget2BgFontDao_Impl;
import cn.i4.mobile.widget2.data.room.dao.Widget2DataDao;
import cn.i4.mobile.widget2.data.room.dao.Widget2DataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database i4_widget2.db holding widget2_data, desktop_widget_data and widget2_bg_font, schema
 * version 5, with lazily created DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Widget2Database_Impl extends Widget2Database {
  // Set at most once, under the lock in widget2DataDao. It is volatile so a thread reading it
  // outside the lock sees a fully built DAO, never a partly constructed one.
  private volatile Widget2DataDao _widget2DataDao;

  // Follows the same once-only, volatile publication rule as _widget2DataDao, guarded by
  // widget2BgFontDao.
  private volatile Widget2BgFontDao _widget2BgFontDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The argument 5 is the schema version. The two strings after the delegate are the identity
    // hash and the legacy hash that RoomOpenHelper compares with the value in room_master_table.
    // The first must stay identical to the one written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // homeId is the only autoincrement key. The nullable columns are the TEXT ones plus
        // fontColor and backgroundColor. They must keep matching the notNull=false entries in
        // onValidateSchema, or opening the database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget2_data` (`itemOrientationDrag` INTEGER NOT NULL, `homeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget2Size` INTEGER NOT NULL, `widget2Type` INTEGER NOT NULL, `widget2Style` INTEGER NOT NULL, `titleName` TEXT, `checkDays` TEXT, `creationTime` INTEGER NOT NULL, `checkInTime` INTEGER NOT NULL, `inARowDays` INTEGER NOT NULL, `highestInARowDays` INTEGER NOT NULL, `endDate` TEXT, `startDate` TEXT, `fontColor` INTEGER, `defFontPath1` TEXT, `defFontPath2` TEXT, `selectFontPath` TEXT, `fontAlpha` REAL NOT NULL, `backgroundAlpha` REAL NOT NULL, `backgroundPictureOrSolidColor` INTEGER NOT NULL, `backgroundPath` TEXT, `backgroundColor` INTEGER, `isGoneRemoveIcon` INTEGER NOT NULL, `removeIconVisibility` INTEGER NOT NULL, `isDesktopDisplay` INTEGER NOT NULL, `itemPosition` INTEGER NOT NULL)");
        // No foreign key links this table to widget2_data. Deleting a widget2_data row therefore
        // leaves rows here untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `desktop_widget_data` (`desktopId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordCreatorId` INTEGER NOT NULL, `appWidgetId` INTEGER NOT NULL)");
        // Every column except id and date may hold NULL, matching the notNull flags checked in
        // onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget2_bg_font` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `downloadFontTaskID` INTEGER, `font` TEXT, `img` TEXT)");
        // Room keeps its bookkeeping table beside the entity tables. It holds one row used to
        // recognise the schema on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 stores the identity hash. INSERT OR REPLACE overwrites any earlier row, so
        // running creation again leaves exactly one hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a25a5c64f74bf9aec687415298d18330')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped here; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `widget2_data`");
        _db.execSQL("DROP TABLE IF EXISTS `desktop_widget_data`");
        _db.execSQL("DROP TABLE IF EXISTS `widget2_bg_font`");
        // mCallbacks is null when the builder registered no callbacks. Otherwise each one is told
        // about the destructive migration after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so user callbacks see the freshly created, still empty
        // tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first so the base class has the open database before the
        // invalidation tracker sets up its tracking on the same connection. User onOpen callbacks
        // run last, after that setup.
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
        // Room's FTS synchronization triggers are dropped before any migration runs, so that
        // altering tables does not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs doing after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables in order: widget2_data, desktop_widget_data, widget2_bg_font. It returns
      // on the first mismatch, so later tables go unchecked once an earlier one fails.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 26 equals the number of columns declared for widget2_data.
        final HashMap<String, TableInfo.Column> _columnsWidget2Data = new HashMap<String, TableInfo.Column>(26);
        _columnsWidget2Data.put("itemOrientationDrag", new TableInfo.Column("itemOrientationDrag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The fourth argument is the primary key position. It is 1 for homeId, the single key
        // column, and 0 for every other column.
        _columnsWidget2Data.put("homeId", new TableInfo.Column("homeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("widget2Size", new TableInfo.Column("widget2Size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("widget2Type", new TableInfo.Column("widget2Type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("widget2Style", new TableInfo.Column("widget2Style", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("titleName", new TableInfo.Column("titleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("checkDays", new TableInfo.Column("checkDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("checkInTime", new TableInfo.Column("checkInTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("inARowDays", new TableInfo.Column("inARowDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("highestInARowDays", new TableInfo.Column("highestInARowDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("fontColor", new TableInfo.Column("fontColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("defFontPath1", new TableInfo.Column("defFontPath1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("defFontPath2", new TableInfo.Column("defFontPath2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("selectFontPath", new TableInfo.Column("selectFontPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("fontAlpha", new TableInfo.Column("fontAlpha", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("backgroundAlpha", new TableInfo.Column("backgroundAlpha", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("backgroundPictureOrSolidColor", new TableInfo.Column("backgroundPictureOrSolidColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("backgroundPath", new TableInfo.Column("backgroundPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("isGoneRemoveIcon", new TableInfo.Column("isGoneRemoveIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("removeIconVisibility", new TableInfo.Column("removeIconVisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("isDesktopDisplay", new TableInfo.Column("isDesktopDisplay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2Data.put("itemPosition", new TableInfo.Column("itemPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean no foreign keys or indices are expected. Adding an index to the
        // entity requires changing both this set and createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidget2Data = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidget2Data = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidget2Data = new TableInfo("widget2_data", _columnsWidget2Data, _foreignKeysWidget2Data, _indicesWidget2Data);
        // TableInfo.read inspects the live table. Equality then compares the name, columns,
        // foreign keys and indices against the expected definition.
        final TableInfo _existingWidget2Data = TableInfo.read(_db, "widget2_data");
        if (! _infoWidget2Data.equals(_existingWidget2Data)) {
          // The message names the entity class and shows both the expected and found structures.
          // RoomOpenHelper throws an IllegalStateException carrying this text.
          return new RoomOpenHelper.ValidationResult(false, "widget2_data(cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity).\n"
                  + " Expected:\n" + _infoWidget2Data + "\n"
                  + " Found:\n" + _existingWidget2Data);
        }
        final HashMap<String, TableInfo.Column> _columnsDesktopWidgetData = new HashMap<String, TableInfo.Column>(3);
        // desktopId is primary key position 1; the other two columns are plain non-null integers.
        _columnsDesktopWidgetData.put("desktopId", new TableInfo.Column("desktopId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDesktopWidgetData.put("recordCreatorId", new TableInfo.Column("recordCreatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDesktopWidgetData.put("appWidgetId", new TableInfo.Column("appWidgetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDesktopWidgetData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDesktopWidgetData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDesktopWidgetData = new TableInfo("desktop_widget_data", _columnsDesktopWidgetData, _foreignKeysDesktopWidgetData, _indicesDesktopWidgetData);
        final TableInfo _existingDesktopWidgetData = TableInfo.read(_db, "desktop_widget_data");
        if (! _infoDesktopWidgetData.equals(_existingDesktopWidgetData)) {
          return new RoomOpenHelper.ValidationResult(false, "desktop_widget_data(cn.i4.mobile.widget2.data.room.entity.DesktopWidgetDataEntity).\n"
                  + " Expected:\n" + _infoDesktopWidgetData + "\n"
                  + " Found:\n" + _existingDesktopWidgetData);
        }
        final HashMap<String, TableInfo.Column> _columnsWidget2BgFont = new HashMap<String, TableInfo.Column>(5);
        _columnsWidget2BgFont.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2BgFont.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false, matching the nullable downloadFontTaskID column in createAllTables.
        _columnsWidget2BgFont.put("downloadFontTaskID", new TableInfo.Column("downloadFontTaskID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2BgFont.put("font", new TableInfo.Column("font", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget2BgFont.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidget2BgFont = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidget2BgFont = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidget2BgFont = new TableInfo("widget2_bg_font", _columnsWidget2BgFont, _foreignKeysWidget2BgFont, _indicesWidget2BgFont);
        final TableInfo _existingWidget2BgFont = TableInfo.read(_db, "widget2_bg_font");
        if (! _infoWidget2BgFont.equals(_existingWidget2BgFont)) {
          return new RoomOpenHelper.ValidationResult(false, "widget2_bg_font(cn.i4.mobile.widget2.data.room.entity.Widget2BgFontEntity).\n"
                  + " Expected:\n" + _infoWidget2BgFont + "\n"
                  + " Found:\n" + _existingWidget2BgFont);
        }
        // Reached only when all three tables matched their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a25a5c64f74bf9aec687415298d18330", "6cbdd956f49bf3ff0368e42dda2e9f1d");
    // The file name comes from the Room configuration, and the RoomOpenHelper above becomes the
    // SQLite open callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the actual SQLite implementation is whatever
    // the builder supplied.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly, or writes to a table will not notify its
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "widget2_data","desktop_widget_data","widget2_bg_font");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction runs through the RoomDatabase methods, so Room's own bookkeeping sees it.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `widget2_data`");
      _db.execSQL("DELETE FROM `desktop_widget_data`");
      _db.execSQL("DELETE FROM `widget2_bg_font`");
      // Without this call, endTransaction would roll back all three deletes together.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally, so it is closed even if a DELETE throws.
      super.endTransaction();
      // A full WAL checkpoint writes pending log pages into the main file before VACUUM rebuilds
      // it. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller still holds an outer transaction,
      // the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs. Room checks
    // these against the converters registered on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(Widget2DataDao.class, Widget2DataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Widget2BgFontDao.class, Widget2BgFontDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations are supplied, so upgrades rely on migrations given through the builder.
    return Arrays.asList();
  }

  @Override
  public Widget2DataDao widget2DataDao() {
    // This fast path returns an existing DAO without taking the lock.
    if (_widget2DataDao != null) {
      return _widget2DataDao;
    } else {
      // The second null check inside the lock stops two threads that both saw null from creating
      // two DAOs.
      synchronized(this) {
        if(_widget2DataDao == null) {
          _widget2DataDao = new Widget2DataDao_Impl(this);
        }
        return _widget2DataDao;
      }
    }
  }

  @Override
  public Widget2BgFontDao widget2BgFontDao() {
    // Uses the same double-checked locking as widget2DataDao, so at most one Widget2BgFontDao_Impl
    // is created per database.
    if (_widget2BgFontDao != null) {
      return _widget2BgFontDao;
    } else {
      synchronized(this) {
        if(_widget2BgFontDao == null) {
          _widget2BgFontDao = new Widget2BgFontDao_Impl(this);
        }
        return _widget2BgFontDao;
      }
    }
  }
}
