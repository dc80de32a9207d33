/*
 * Stores two kinds of rows: widget2_data, keyed by homeId, and desktop_widget_data, keyed by
 * desktopId. A desktop row is paired with a widget row when its recordCreatorId equals that row's
 * homeId. Writes go through adapters and pooled statements that the constructor builds once and
 * every call reuses. Reads look up cursor columns by name, turn stored 0/1 integers back into
 * booleans and SQL NULL into Java null. getWidget2DataEntityWithDesktopWidgetDataEntity runs the
 * widget query and then one desktop query for all collected homeIds, inside a single transaction,
 * and attaches to each widget its desktop list.
 */
package cn.i4.mobile.widget2.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.i4.mobile.widget2.data.room.entity.DesktopWidgetDataEntity;
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntity;
import cn.i4.mobile.widget2.data.room.entity.Widget2DataEntityWithDesktopWidgetDataEntityList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Room data access for widget2_data and desktop_widget_data. Each write runs in its own
 * transaction, and reads return fully built lists.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Widget2DataDao_Impl implements Widget2DataDao {
  // All adapters and queries of this class run against this database. Its beginTransaction and
  // endTransaction pairs give each write its all-or-nothing scope.
  private final RoomDatabase __db;

  // Prepares and binds the INSERT for widget2_data. For a varargs batch, one compiled statement is
  // re-bound and executed for each entity in turn.
  private final EntityInsertionAdapter<Widget2DataEntity> __insertionAdapterOfWidget2DataEntity;

  // Prepares the INSERT for desktop_widget_data, used the same way for batches.
  private final EntityInsertionAdapter<DesktopWidgetDataEntity> __insertionAdapterOfDesktopWidgetDataEntity;

  // Deletes widget2_data rows by homeId alone. No other field of the passed entity is read, so the
  // other fields need not match the stored row.
  private final EntityDeletionOrUpdateAdapter<Widget2DataEntity> __deletionAdapterOfWidget2DataEntity;

  // Deletes desktop_widget_data rows by desktopId alone; the entity's other two fields are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<DesktopWidgetDataEntity> __deletionAdapterOfDesktopWidgetDataEntity;

  // Rewrites every column of the widget2_data row whose homeId equals the entity's.
  private final EntityDeletionOrUpdateAdapter<Widget2DataEntity> __updateAdapterOfWidget2DataEntity;

  // Rewrites the desktop_widget_data row found by desktopId.
  private final EntityDeletionOrUpdateAdapter<DesktopWidgetDataEntity> __updateAdapterOfDesktopWidgetDataEntity;

  // Pooled statement that empties widget2_data. deleteAll acquires and releases it on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Pooled statement with one parameter, so each call binds appWidgetId again after acquiring it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDesktopWidgetDataEntityByAppWidgetId;

  // Only builds the adapter and statement objects. The SQL each one returns from createQuery is
  // compiled when the object is first acquired, not here.
  public Widget2DataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidget2DataEntity = new EntityInsertionAdapter<Widget2DataEntity>(__db) {
      @Override
      public String createQuery() {
        // homeId is the second value and goes through nullif(?, 0). An entity whose homeId is
        // still 0 is therefore inserted with a NULL key and the database picks one; any other
        // homeId is stored as given. OR ABORT makes a clash with an existing key throw.
        return "INSERT OR ABORT INTO `widget2_data` (`itemOrientationDrag`,`homeId`,`widget2Size`,`widget2Type`,`widget2Style`,`titleName`,`checkDays`,`creationTime`,`checkInTime`,`inARowDays`,`highestInARowDays`,`endDate`,`startDate`,`fontColor`,`defFontPath1`,`defFontPath2`,`selectFontPath`,`fontAlpha`,`backgroundAlpha`,`backgroundPictureOrSolidColor`,`backgroundPath`,`backgroundColor`,`isGoneRemoveIcon`,`removeIconVisibility`,`isDesktopDisplay`,`itemPosition`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widget2DataEntity value) {
        // Parameter positions 1 to 26 must follow the column order written in the INSERT text.
        // Adding or moving a column means renumbering the text and the bind calls together.
        stmt.bindLong(1, value.getItemOrientationDrag());
        stmt.bindLong(2, value.getHomeId());
        stmt.bindLong(3, value.getWidget2Size());
        stmt.bindLong(4, value.getWidget2Type());
        stmt.bindLong(5, value.getWidget2Style());
        // Nullable text columns are bound as SQL NULL when the property is null, because
        // bindString is not given null.
        if (value.getTitleName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitleName());
        }
        if (value.getCheckDays() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCheckDays());
        }
        // The two time values and the two day counters have no null case and are always bound as
        // integers.
        stmt.bindLong(8, value.getCreationTime());
        stmt.bindLong(9, value.getCheckInTime());
        stmt.bindLong(10, value.getInARowDays());
        stmt.bindLong(11, value.getHighestInARowDays());
        if (value.getEndDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEndDate());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStartDate());
        }
        // fontColor is a nullable Integer. null becomes SQL NULL; otherwise the int is widened to
        // long. A negative int such as -16777216 is stored as that negative number, and getInt
        // returns the same value on read.
        if (value.getFontColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFontColor());
        }
        if (value.getDefFontPath1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDefFontPath1());
        }
        if (value.getDefFontPath2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDefFontPath2());
        }
        if (value.getSelectFontPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSelectFontPath());
        }
        // Both alpha floats are bound as doubles and read back with getFloat. A value that a float
        // holds exactly, such as 0.5f, comes back unchanged.
        stmt.bindDouble(18, value.getFontAlpha());
        stmt.bindDouble(19, value.getBackgroundAlpha());
        // SQLite has no boolean type, so true is bound as 1 and false as 0. The read paths turn
        // any non-zero value back into true.
        final int _tmpBackgroundPictureOrSolidColor = value.getBackgroundPictureOrSolidColor() ? 1 : 0;
        stmt.bindLong(20, _tmpBackgroundPictureOrSolidColor);
        if (value.getBackgroundPath() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBackgroundPath());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(22);
        } else {
          // backgroundColor follows the same null-or-widened-int rule as fontColor.
          stmt.bindLong(22, value.getBackgroundColor());
        }
        final int _tmpIsGoneRemoveIcon = value.isGoneRemoveIcon() ? 1 : 0;
        stmt.bindLong(23, _tmpIsGoneRemoveIcon);
        final int _tmpRemoveIconVisibility = value.getRemoveIconVisibility() ? 1 : 0;
        stmt.bindLong(24, _tmpRemoveIconVisibility);
        final int _tmpIsDesktopDisplay = value.isDesktopDisplay() ? 1 : 0;
        stmt.bindLong(25, _tmpIsDesktopDisplay);
        // itemPosition closes the column list. It is stored as given, and nothing here checks it
        // against other rows.
        stmt.bindLong(26, value.getItemPosition());
      }
    };
    this.__deletionAdapterOfWidget2DataEntity = new EntityDeletionOrUpdateAdapter<Widget2DataEntity>(__db) {
      @Override
      public String createQuery() {
        // Only homeId is matched. Deleting an entity whose homeId has no row changes nothing and
        // raises no error.
        return "DELETE FROM `widget2_data` WHERE `homeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widget2DataEntity value) {
        stmt.bindLong(1, value.getHomeId());
      }
    };
    this.__updateAdapterOfWidget2DataEntity = new EntityDeletionOrUpdateAdapter<Widget2DataEntity>(__db) {
      @Override
      public String createQuery() {
        // homeId appears twice: it is set to itself and it also selects the row in the WHERE
        // clause, so an update never moves a row to a new key. An entity with no matching row
        // updates nothing; OR ABORT only comes into play on a constraint clash.
        return "UPDATE OR ABORT `widget2_data` SET `itemOrientationDrag` = ?,`homeId` = ?,`widget2Size` = ?,`widget2Type` = ?,`widget2Style` = ?,`titleName` = ?,`checkDays` = ?,`creationTime` = ?,`checkInTime` = ?,`inARowDays` = ?,`highestInARowDays` = ?,`endDate` = ?,`startDate` = ?,`fontColor` = ?,`defFontPath1` = ?,`defFontPath2` = ?,`selectFontPath` = ?,`fontAlpha` = ?,`backgroundAlpha` = ?,`backgroundPictureOrSolidColor` = ?,`backgroundPath` = ?,`backgroundColor` = ?,`isGoneRemoveIcon` = ?,`removeIconVisibility` = ?,`isDesktopDisplay` = ?,`itemPosition` = ? WHERE `homeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widget2DataEntity value) {
        stmt.bindLong(1, value.getItemOrientationDrag());
        stmt.bindLong(2, value.getHomeId());
        stmt.bindLong(3, value.getWidget2Size());
        stmt.bindLong(4, value.getWidget2Type());
        stmt.bindLong(5, value.getWidget2Style());
        if (value.getTitleName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitleName());
        }
        if (value.getCheckDays() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCheckDays());
        }
        stmt.bindLong(8, value.getCreationTime());
        stmt.bindLong(9, value.getCheckInTime());
        stmt.bindLong(10, value.getInARowDays());
        stmt.bindLong(11, value.getHighestInARowDays());
        if (value.getEndDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEndDate());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStartDate());
        }
        if (value.getFontColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFontColor());
        }
        if (value.getDefFontPath1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDefFontPath1());
        }
        if (value.getDefFontPath2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDefFontPath2());
        }
        if (value.getSelectFontPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSelectFontPath());
        }
        stmt.bindDouble(18, value.getFontAlpha());
        stmt.bindDouble(19, value.getBackgroundAlpha());
        final int _tmpBackgroundPictureOrSolidColor = value.getBackgroundPictureOrSolidColor() ? 1 : 0;
        stmt.bindLong(20, _tmpBackgroundPictureOrSolidColor);
        if (value.getBackgroundPath() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBackgroundPath());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getBackgroundColor());
        }
        final int _tmpIsGoneRemoveIcon = value.isGoneRemoveIcon() ? 1 : 0;
        stmt.bindLong(23, _tmpIsGoneRemoveIcon);
        final int _tmpRemoveIconVisibility = value.getRemoveIconVisibility() ? 1 : 0;
        stmt.bindLong(24, _tmpRemoveIconVisibility);
        final int _tmpIsDesktopDisplay = value.isDesktopDisplay() ? 1 : 0;
        stmt.bindLong(25, _tmpIsDesktopDisplay);
        stmt.bindLong(26, value.getItemPosition());
        // Parameter 27 fills the WHERE homeId and uses the same getter as parameter 2, so the two
        // always agree.
        stmt.bindLong(27, value.getHomeId());
      }
    };
    this.__insertionAdapterOfDesktopWidgetDataEntity = new EntityInsertionAdapter<DesktopWidgetDataEntity>(__db) {
      @Override
      public String createQuery() {
        // desktopId 0 is sent as NULL through nullif, which leaves that key to the database.
        // recordCreatorId and appWidgetId are stored exactly as given.
        return "INSERT OR ABORT INTO `desktop_widget_data` (`desktopId`,`recordCreatorId`,`appWidgetId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DesktopWidgetDataEntity value) {
        stmt.bindLong(1, value.getDesktopId());
        stmt.bindLong(2, value.getRecordCreatorId());
        stmt.bindLong(3, value.getAppWidgetId());
      }
    };
    this.__deletionAdapterOfDesktopWidgetDataEntity = new EntityDeletionOrUpdateAdapter<DesktopWidgetDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Removes a desktop row by its own key only. Its recordCreatorId link is not consulted.
        return "DELETE FROM `desktop_widget_data` WHERE `desktopId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DesktopWidgetDataEntity value) {
        stmt.bindLong(1, value.getDesktopId());
      }
    };
    this.__updateAdapterOfDesktopWidgetDataEntity = new EntityDeletionOrUpdateAdapter<DesktopWidgetDataEntity>(__db) {
      @Override
      public String createQuery() {
        // As with the widget update, desktopId is rewritten to itself (parameter 1) and also finds
        // the row (parameter 4). Only recordCreatorId and appWidgetId can change.
        return "UPDATE OR ABORT `desktop_widget_data` SET `desktopId` = ?,`recordCreatorId` = ?,`appWidgetId` = ? WHERE `desktopId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DesktopWidgetDataEntity value) {
        stmt.bindLong(1, value.getDesktopId());
        stmt.bindLong(2, value.getRecordCreatorId());
        stmt.bindLong(3, value.getAppWidgetId());
        stmt.bindLong(4, value.getDesktopId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every widget2_data row is removed in one statement.
        final String _query = "DELETE FROM widget2_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDesktopWidgetDataEntityByAppWidgetId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches every desktop row with the given appWidgetId, so one call removes all rows
        // sharing that id.
        final String _query = "DELETE FROM desktop_widget_data WHERE appWidgetId = ?";
        return _query;
      }
    };
  }

  // All entities in the varargs array are inserted inside one transaction. If any insert aborts,
  // the exception skips setTransactionSuccessful and endTransaction rolls back the rows this call
  // had already inserted. An empty array opens and commits an empty transaction.
  @Override
  public void insertWidgetDataEntity(final Widget2DataEntity... widgetDataEntity) {
    // Throws if the calling thread is inside a suspending Room transaction. Every database method
    // here makes this check before doing any work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidget2DataEntity.insert(widgetDataEntity);
      // Success is marked only after the adapter returns. endTransaction in the finally block then
      // commits, or rolls back if an exception came first.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity by homeId in one transaction. handleMultiple's affected-row count is
  // discarded, so callers cannot tell whether any row existed.
  @Override
  public void deleteWidgetDataEntity(final Widget2DataEntity... widgetDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWidget2DataEntity.handleMultiple(widgetDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity by its homeId in one transaction. A failure on any entity rolls back the
  // earlier updates of the same call; entities with no matching row are passed over silently.
  @Override
  public void updateWidgetDataEntity(final Widget2DataEntity... widgetDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWidget2DataEntity.handleMultiple(widgetDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the desktop rows in one transaction, with the same all-or-nothing rollback as
  // insertWidgetDataEntity.
  @Override
  public void insertDesktopWidgetDataEntity(final DesktopWidgetDataEntity... desktopWidgetDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDesktopWidgetDataEntity.insert(desktopWidgetDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each given desktop row by desktopId in one transaction. Rows that no longer exist are
  // ignored.
  @Override
  public void deleteDesktopWidgetDataEntity(final DesktopWidgetDataEntity... desktopWidgetDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDesktopWidgetDataEntity.handleMultiple(desktopWidgetDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike the other writes, this takes a single entity, so it uses handle rather than
  // handleMultiple. It still runs in its own transaction.
  @Override
  public void updateDesktopWidgetDataEntity(final DesktopWidgetDataEntity desktopWidgetDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDesktopWidgetDataEntity.handle(desktopWidgetDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the outer try and released in the outer finally. It
    // therefore goes back to its pool even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes every desktop row whose appWidgetId matches. Zero matches is not an error. A row
  // deleted this way leaves its widget2_data row untouched by this statement.
  @Override
  public void deleteDesktopWidgetDataEntityByAppWidgetId(final int appWidgetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDesktopWidgetDataEntityByAppWidgetId.acquire();
    int _argIndex;
    _argIndex = 1;
    // The parameter is bound before entering the try. The outer finally releases the statement
    // whether or not the delete commits.
    _stmt.bindLong(_argIndex, appWidgetId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDesktopWidgetDataEntityByAppWidgetId.release(_stmt);
    }
  }

  // Returns every widget2_data row. There is no ORDER BY, so the order is not fixed. An empty
  // table gives an empty list, never null.
  @Override
  public List<Widget2DataEntity> getAllWidget2DataEntity() {
    final String _sql = "SELECT * FROM widget2_data";
    // An argument count of 0 means nothing is bound. The pooled query object goes back to its pool
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks any of the named columns.
      final int _cursorIndexOfItemOrientationDrag = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOrientationDrag");
      final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeId");
      final int _cursorIndexOfWidget2Size = CursorUtil.getColumnIndexOrThrow(_cursor, "widget2Size");
      final int _cursorIndexOfWidget2Type = CursorUtil.getColumnIndexOrThrow(_cursor, "widget2Type");
      final int _cursorIndexOfWidget2Style = CursorUtil.getColumnIndexOrThrow(_cursor, "widget2Style");
      final int _cursorIndexOfTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "titleName");
      final int _cursorIndexOfCheckDays = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDays");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
      final int _cursorIndexOfInARowDays = CursorUtil.getColumnIndexOrThrow(_cursor, "inARowDays");
      final int _cursorIndexOfHighestInARowDays = CursorUtil.getColumnIndexOrThrow(_cursor, "highestInARowDays");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
      final int _cursorIndexOfDefFontPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "defFontPath1");
      final int _cursorIndexOfDefFontPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "defFontPath2");
      final int _cursorIndexOfSelectFontPath = CursorUtil.getColumnIndexOrThrow(_cursor, "selectFontPath");
      final int _cursorIndexOfFontAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "fontAlpha");
      final int _cursorIndexOfBackgroundAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundAlpha");
      final int _cursorIndexOfBackgroundPictureOrSolidColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPictureOrSolidColor");
      final int _cursorIndexOfBackgroundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPath");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfIsGoneRemoveIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoneRemoveIcon");
      final int _cursorIndexOfRemoveIconVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "removeIconVisibility");
      final int _cursorIndexOfIsDesktopDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "isDesktopDisplay");
      final int _cursorIndexOfItemPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPosition");
      // Presizes the list to the row count. The cursor starts before the first row, so moveToNext
      // visits each row exactly once.
      final List<Widget2DataEntity> _result = new ArrayList<Widget2DataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Widget2DataEntity _item;
        final int _tmpItemOrientationDrag;
        _tmpItemOrientationDrag = _cursor.getInt(_cursorIndexOfItemOrientationDrag);
        final long _tmpHomeId;
        // homeId is read as a long to match the key type. The size, type and style columns are
        // read as ints.
        _tmpHomeId = _cursor.getLong(_cursorIndexOfHomeId);
        final int _tmpWidget2Size;
        _tmpWidget2Size = _cursor.getInt(_cursorIndexOfWidget2Size);
        final int _tmpWidget2Type;
        _tmpWidget2Type = _cursor.getInt(_cursorIndexOfWidget2Type);
        final int _tmpWidget2Style;
        _tmpWidget2Style = _cursor.getInt(_cursorIndexOfWidget2Style);
        final String _tmpTitleName;
        // Each text column is checked with isNull first, so SQL NULL becomes Java null in the
        // entity.
        if (_cursor.isNull(_cursorIndexOfTitleName)) {
          _tmpTitleName = null;
        } else {
          _tmpTitleName = _cursor.getString(_cursorIndexOfTitleName);
        }
        final String _tmpCheckDays;
        if (_cursor.isNull(_cursorIndexOfCheckDays)) {
          _tmpCheckDays = null;
        } else {
          _tmpCheckDays = _cursor.getString(_cursorIndexOfCheckDays);
        }
        final long _tmpCreationTime;
        _tmpCreationTime = _cursor.getLong(_cursorIndexOfCreationTime);
        final long _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getLong(_cursorIndexOfCheckInTime);
        final int _tmpInARowDays;
        _tmpInARowDays = _cursor.getInt(_cursorIndexOfInARowDays);
        final int _tmpHighestInARowDays;
        _tmpHighestInARowDays = _cursor.getInt(_cursorIndexOfHighestInARowDays);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final Integer _tmpFontColor;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFontColor = null;
        } else {
          // Nullable integer columns are kept as Integer. NULL stays null; otherwise the value
          // from getInt is boxed.
          _tmpFontColor = _cursor.getInt(_cursorIndexOfFontColor);
        }
        final String _tmpDefFontPath1;
        if (_cursor.isNull(_cursorIndexOfDefFontPath1)) {
          _tmpDefFontPath1 = null;
        } else {
          _tmpDefFontPath1 = _cursor.getString(_cursorIndexOfDefFontPath1);
        }
        final String _tmpDefFontPath2;
        if (_cursor.isNull(_cursorIndexOfDefFontPath2)) {
          _tmpDefFontPath2 = null;
        } else {
          _tmpDefFontPath2 = _cursor.getString(_cursorIndexOfDefFontPath2);
        }
        final String _tmpSelectFontPath;
        if (_cursor.isNull(_cursorIndexOfSelectFontPath)) {
          _tmpSelectFontPath = null;
        } else {
          _tmpSelectFontPath = _cursor.getString(_cursorIndexOfSelectFontPath);
        }
        final float _tmpFontAlpha;
        _tmpFontAlpha = _cursor.getFloat(_cursorIndexOfFontAlpha);
        final float _tmpBackgroundAlpha;
        _tmpBackgroundAlpha = _cursor.getFloat(_cursorIndexOfBackgroundAlpha);
        final boolean _tmpBackgroundPictureOrSolidColor;
        final int _tmpBackgroundPictureOrSolidColor_1;
        _tmpBackgroundPictureOrSolidColor_1 = _cursor.getInt(_cursorIndexOfBackgroundPictureOrSolidColor);
        // Any non-zero stored value reads as true, so 1 and 2 both become true and only 0 becomes
        // false.
        _tmpBackgroundPictureOrSolidColor = _tmpBackgroundPictureOrSolidColor_1 != 0;
        final String _tmpBackgroundPath;
        if (_cursor.isNull(_cursorIndexOfBackgroundPath)) {
          _tmpBackgroundPath = null;
        } else {
          _tmpBackgroundPath = _cursor.getString(_cursorIndexOfBackgroundPath);
        }
        final Integer _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
        }
        final boolean _tmpIsGoneRemoveIcon;
        final int _tmpIsGoneRemoveIcon_1;
        _tmpIsGoneRemoveIcon_1 = _cursor.getInt(_cursorIndexOfIsGoneRemoveIcon);
        _tmpIsGoneRemoveIcon = _tmpIsGoneRemoveIcon_1 != 0;
        final boolean _tmpRemoveIconVisibility;
        final int _tmpRemoveIconVisibility_1;
        _tmpRemoveIconVisibility_1 = _cursor.getInt(_cursorIndexOfRemoveIconVisibility);
        _tmpRemoveIconVisibility = _tmpRemoveIconVisibility_1 != 0;
        final boolean _tmpIsDesktopDisplay;
        final int _tmpIsDesktopDisplay_1;
        _tmpIsDesktopDisplay_1 = _cursor.getInt(_cursorIndexOfIsDesktopDisplay);
        _tmpIsDesktopDisplay = _tmpIsDesktopDisplay_1 != 0;
        final int _tmpItemPosition;
        _tmpItemPosition = _cursor.getInt(_cursorIndexOfItemPosition);
        // Only itemOrientationDrag goes through the constructor. Every other column is applied
        // with a setter, so the entity needs a setter for each of them.
        _item = new Widget2DataEntity(_tmpItemOrientationDrag);
        _item.setHomeId(_tmpHomeId);
        _item.setWidget2Size(_tmpWidget2Size);
        _item.setWidget2Type(_tmpWidget2Type);
        _item.setWidget2Style(_tmpWidget2Style);
        _item.setTitleName(_tmpTitleName);
        _item.setCheckDays(_tmpCheckDays);
        _item.setCreationTime(_tmpCreationTime);
        _item.setCheckInTime(_tmpCheckInTime);
        _item.setInARowDays(_tmpInARowDays);
        _item.setHighestInARowDays(_tmpHighestInARowDays);
        _item.setEndDate(_tmpEndDate);
        _item.setStartDate(_tmpStartDate);
        _item.setFontColor(_tmpFontColor);
        _item.setDefFontPath1(_tmpDefFontPath1);
        _item.setDefFontPath2(_tmpDefFontPath2);
        _item.setSelectFontPath(_tmpSelectFontPath);
        _item.setFontAlpha(_tmpFontAlpha);
        _item.setBackgroundAlpha(_tmpBackgroundAlpha);
        _item.setBackgroundPictureOrSolidColor(_tmpBackgroundPictureOrSolidColor);
        _item.setBackgroundPath(_tmpBackgroundPath);
        _item.setBackgroundColor(_tmpBackgroundColor);
        _item.setGoneRemoveIcon(_tmpIsGoneRemoveIcon);
        _item.setRemoveIconVisibility(_tmpRemoveIconVisibility);
        _item.setDesktopDisplay(_tmpIsDesktopDisplay);
        _item.setItemPosition(_tmpItemPosition);
        _result.add(_item);
      }
      // The list is handed over fully built. The cursor and the query are closed in finally before
      // the caller sees it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose widget2Size equals the argument, or an empty list when there are none.
  // The size is bound as a parameter, not written into the SQL text.
  @Override
  public List<Widget2DataEntity> findByWidget2Size(final int widget2Size) {
    final String _sql = "SELECT * FROM widget2_data WHERE widget2Size= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, widget2Size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemOrientationDrag = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOrientationDrag");
      final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeId");
      final int _cursorIndexOfWidget2Size = CursorUtil.getColumnIndexOrThrow(_cursor, "widget2Size");
      final int _cursorIndexOfWidget2Type = CursorUtil.getColumnIndexOrThrow(_cursor, "widget2Type");
      final int _cursorIndexOfWidget2Style = CursorUtil.getColumnIndexOrThrow(_cursor, "widget2Style");
      final int _cursorIndexOfTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "titleName");
      final int _cursorIndexOfCheckDays = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDays");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
      final int _cursorIndexOfInARowDays = CursorUtil.getColumnIndexOrThrow(_cursor, "inARowDays");
      final int _cursorIndexOfHighestInARowDays = CursorUtil.getColumnIndexOrThrow(_cursor, "highestInARowDays");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
      final int _cursorIndexOfDefFontPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "defFontPath1");
      final int _cursorIndexOfDefFontPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "defFontPath2");
      final int _cursorIndexOfSelectFontPath = CursorUtil.getColumnIndexOrThrow(_cursor, "selectFontPath");
      final int _cursorIndexOfFontAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "fontAlpha");
      final int _cursorIndexOfBackgroundAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundAlpha");
      final int _cursorIndexOfBackgroundPictureOrSolidColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPictureOrSolidColor");
      final int _cursorIndexOfBackgroundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPath");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfIsGoneRemoveIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoneRemoveIcon");
      final int _cursorIndexOfRemoveIconVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "removeIconVisibility");
      final int _cursorIndexOfIsDesktopDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "isDesktopDisplay");
      final int _cursorIndexOfItemPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPosition");
      // Rows are turned into entities exactly as in getAllWidget2DataEntity, with a constructor
      // for itemOrientationDrag and setters for the rest.
      final List<Widget2DataEntity> _result = new ArrayList<Widget2DataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Widget2DataEntity _item;
        final int _tmpItemOrientationDrag;
        _tmpItemOrientationDrag = _cursor.getInt(_cursorIndexOfItemOrientationDrag);
        final long _tmpHomeId;
        _tmpHomeId = _cursor.getLong(_cursorIndexOfHomeId);
        final int _tmpWidget2Size;
        _tmpWidget2Size = _cursor.getInt(_cursorIndexOfWidget2Size);
        final int _tmpWidget2Type;
        _tmpWidget2Type = _cursor.getInt(_cursorIndexOfWidget2Type);
        final int _tmpWidget2Style;
        _tmpWidget2Style = _cursor.getInt(_cursorIndexOfWidget2Style);
        final String _tmpTitleName;
        if (_cursor.isNull(_cursorIndexOfTitleName)) {
          _tmpTitleName = null;
        } else {
          _tmpTitleName = _cursor.getString(_cursorIndexOfTitleName);
        }
        final String _tmpCheckDays;
        if (_cursor.isNull(_cursorIndexOfCheckDays)) {
          _tmpCheckDays = null;
        } else {
          _tmpCheckDays = _cursor.getString(_cursorIndexOfCheckDays);
        }
        final long _tmpCreationTime;
        _tmpCreationTime = _cursor.getLong(_cursorIndexOfCreationTime);
        final long _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getLong(_cursorIndexOfCheckInTime);
        final int _tmpInARowDays;
        _tmpInARowDays = _cursor.getInt(_cursorIndexOfInARowDays);
        final int _tmpHighestInARowDays;
        _tmpHighestInARowDays = _cursor.getInt(_cursorIndexOfHighestInARowDays);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final Integer _tmpFontColor;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFontColor = null;
        } else {
          _tmpFontColor = _cursor.getInt(_cursorIndexOfFontColor);
        }
        final String _tmpDefFontPath1;
        if (_cursor.isNull(_cursorIndexOfDefFontPath1)) {
          _tmpDefFontPath1 = null;
        } else {
          _tmpDefFontPath1 = _cursor.getString(_cursorIndexOfDefFontPath1);
        }
        final String _tmpDefFontPath2;
        if (_cursor.isNull(_cursorIndexOfDefFontPath2)) {
          _tmpDefFontPath2 = null;
        } else {
          _tmpDefFontPath2 = _cursor.getString(_cursorIndexOfDefFontPath2);
        }
        final String _tmpSelectFontPath;
        if (_cursor.isNull(_cursorIndexOfSelectFontPath)) {
          _tmpSelectFontPath = null;
        } else {
          _tmpSelectFontPath = _cursor.getString(_cursorIndexOfSelectFontPath);
        }
        final float _tmpFontAlpha;
        _tmpFontAlpha = _cursor.getFloat(_cursorIndexOfFontAlpha);
        final float _tmpBackgroundAlpha;
        _tmpBackgroundAlpha = _cursor.getFloat(_cursorIndexOfBackgroundAlpha);
        final boolean _tmpBackgroundPictureOrSolidColor;
        final int _tmpBackgroundPictureOrSolidColor_1;
        _tmpBackgroundPictureOrSolidColor_1 = _cursor.getInt(_cursorIndexOfBackgroundPictureOrSolidColor);
        _tmpBackgroundPictureOrSolidColor = _tmpBackgroundPictureOrSolidColor_1 != 0;
        final String _tmpBackgroundPath;
        if (_cursor.isNull(_cursorIndexOfBackgroundPath)) {
          _tmpBackgroundPath = null;
        } else {
          _tmpBackgroundPath = _cursor.getString(_cursorIndexOfBackgroundPath);
        }
        final Integer _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
        }
        final boolean _tmpIsGoneRemoveIcon;
        final int _tmpIsGoneRemoveIcon_1;
        _tmpIsGoneRemoveIcon_1 = _cursor.getInt(_cursorIndexOfIsGoneRemoveIcon);
        _tmpIsGoneRemoveIcon = _tmpIsGoneRemoveIcon_1 != 0;
        final boolean _tmpRemoveIconVisibility;
        final int _tmpRemoveIconVisibility_1;
        _tmpRemoveIconVisibility_1 = _cursor.getInt(_cursorIndexOfRemoveIconVisibility);
        _tmpRemoveIconVisibility = _tmpRemoveIconVisibility_1 != 0;
        final boolean _tmpIsDesktopDisplay;
        final int _tmpIsDesktopDisplay_1;
        _tmpIsDesktopDisplay_1 = _cursor.getInt(_cursorIndexOfIsDesktopDisplay);
        _tmpIsDesktopDisplay = _tmpIsDesktopDisplay_1 != 0;
        final int _tmpItemPosition;
        _tmpItemPosition = _cursor.getInt(_cursorIndexOfItemPosition);
        _item = new Widget2DataEntity(_tmpItemOrientationDrag);
        _item.setHomeId(_tmpHomeId);
        _item.setWidget2Size(_tmpWidget2Size);
        _item.setWidget2Type(_tmpWidget2Type);
        _item.setWidget2Style(_tmpWidget2Style);
        _item.setTitleName(_tmpTitleName);
        _item.setCheckDays(_tmpCheckDays);
        _item.setCreationTime(_tmpCreationTime);
        _item.setCheckInTime(_tmpCheckInTime);
        _item.setInARowDays(_tmpInARowDays);
        _item.setHighestInARowDays(_tmpHighestInARowDays);
        _item.setEndDate(_tmpEndDate);
        _item.setStartDate(_tmpStartDate);
        _item.setFontColor(_tmpFontColor);
        _item.setDefFontPath1(_tmpDefFontPath1);
        _item.setDefFontPath2(_tmpDefFontPath2);
        _item.setSelectFontPath(_tmpSelectFontPath);
        _item.setFontAlpha(_tmpFontAlpha);
        _item.setBackgroundAlpha(_tmpBackgroundAlpha);
        _item.setBackgroundPictureOrSolidColor(_tmpBackgroundPictureOrSolidColor);
        _item.setBackgroundPath(_tmpBackgroundPath);
        _item.setBackgroundColor(_tmpBackgroundColor);
        _item.setGoneRemoveIcon(_tmpIsGoneRemoveIcon);
        _item.setRemoveIconVisibility(_tmpRemoveIconVisibility);
        _item.setDesktopDisplay(_tmpIsDesktopDisplay);
        _item.setItemPosition(_tmpItemPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one widget2_data row by its key homeId.
  @Override
  public Widget2DataEntity findWidgetDataEntityByHomeId(final long homeId) {
    final String _sql = "SELECT * FROM widget2_data WHERE homeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, homeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemOrientationDrag = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOrientationDrag");
      final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeId");
      final int _cursorIndexOfWidget2Size = CursorUtil.getColumnIndexOrThrow(_cursor, "widget2Size");
      final int _cursorIndexOfWidget2Type = CursorUtil.getColumnIndexOrThrow(_cursor, "widget2Type");
      final int _cursorIndexOfWidget2Style = CursorUtil.getColumnIndexOrThrow(_cursor, "widget2Style");
      final int _cursorIndexOfTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "titleName");
      final int _cursorIndexOfCheckDays = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDays");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
      final int _cursorIndexOfInARowDays = CursorUtil.getColumnIndexOrThrow(_cursor, "inARowDays");
      final int _cursorIndexOfHighestInARowDays = CursorUtil.getColumnIndexOrThrow(_cursor, "highestInARowDays");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
      final int _cursorIndexOfDefFontPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "defFontPath1");
      final int _cursorIndexOfDefFontPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "defFontPath2");
      final int _cursorIndexOfSelectFontPath = CursorUtil.getColumnIndexOrThrow(_cursor, "selectFontPath");
      final int _cursorIndexOfFontAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "fontAlpha");
      final int _cursorIndexOfBackgroundAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundAlpha");
      final int _cursorIndexOfBackgroundPictureOrSolidColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPictureOrSolidColor");
      final int _cursorIndexOfBackgroundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPath");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfIsGoneRemoveIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoneRemoveIcon");
      final int _cursorIndexOfRemoveIconVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "removeIconVisibility");
      final int _cursorIndexOfIsDesktopDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "isDesktopDisplay");
      final int _cursorIndexOfItemPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPosition");
      final Widget2DataEntity _result;
      // moveToFirst is false on an empty result, which yields null. When a row matches, it is
      // mapped the same way as in the list reads.
      if (_cursor.moveToFirst()) {
        final int _tmpItemOrientationDrag;
        _tmpItemOrientationDrag = _cursor.getInt(_cursorIndexOfItemOrientationDrag);
        final long _tmpHomeId;
        _tmpHomeId = _cursor.getLong(_cursorIndexOfHomeId);
        final int _tmpWidget2Size;
        _tmpWidget2Size = _cursor.getInt(_cursorIndexOfWidget2Size);
        final int _tmpWidget2Type;
        _tmpWidget2Type = _cursor.getInt(_cursorIndexOfWidget2Type);
        final int _tmpWidget2Style;
        _tmpWidget2Style = _cursor.getInt(_cursorIndexOfWidget2Style);
        final String _tmpTitleName;
        if (_cursor.isNull(_cursorIndexOfTitleName)) {
          _tmpTitleName = null;
        } else {
          _tmpTitleName = _cursor.getString(_cursorIndexOfTitleName);
        }
        final String _tmpCheckDays;
        if (_cursor.isNull(_cursorIndexOfCheckDays)) {
          _tmpCheckDays = null;
        } else {
          _tmpCheckDays = _cursor.getString(_cursorIndexOfCheckDays);
        }
        final long _tmpCreationTime;
        _tmpCreationTime = _cursor.getLong(_cursorIndexOfCreationTime);
        final long _tmpCheckInTime;
        _tmpCheckInTime = _cursor.getLong(_cursorIndexOfCheckInTime);
        final int _tmpInARowDays;
        _tmpInARowDays = _cursor.getInt(_cursorIndexOfInARowDays);
        final int _tmpHighestInARowDays;
        _tmpHighestInARowDays = _cursor.getInt(_cursorIndexOfHighestInARowDays);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final Integer _tmpFontColor;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFontColor = null;
        } else {
          _tmpFontColor = _cursor.getInt(_cursorIndexOfFontColor);
        }
        final String _tmpDefFontPath1;
        if (_cursor.isNull(_cursorIndexOfDefFontPath1)) {
          _tmpDefFontPath1 = null;
        } else {
          _tmpDefFontPath1 = _cursor.getString(_cursorIndexOfDefFontPath1);
        }
        final String _tmpDefFontPath2;
        if (_cursor.isNull(_cursorIndexOfDefFontPath2)) {
          _tmpDefFontPath2 = null;
        } else {
          _tmpDefFontPath2 = _cursor.getString(_cursorIndexOfDefFontPath2);
        }
        final String _tmpSelectFontPath;
        if (_cursor.isNull(_cursorIndexOfSelectFontPath)) {
          _tmpSelectFontPath = null;
        } else {
          _tmpSelectFontPath = _cursor.getString(_cursorIndexOfSelectFontPath);
        }
        final float _tmpFontAlpha;
        _tmpFontAlpha = _cursor.getFloat(_cursorIndexOfFontAlpha);
        final float _tmpBackgroundAlpha;
        _tmpBackgroundAlpha = _cursor.getFloat(_cursorIndexOfBackgroundAlpha);
        final boolean _tmpBackgroundPictureOrSolidColor;
        final int _tmpBackgroundPictureOrSolidColor_1;
        _tmpBackgroundPictureOrSolidColor_1 = _cursor.getInt(_cursorIndexOfBackgroundPictureOrSolidColor);
        _tmpBackgroundPictureOrSolidColor = _tmpBackgroundPictureOrSolidColor_1 != 0;
        final String _tmpBackgroundPath;
        if (_cursor.isNull(_cursorIndexOfBackgroundPath)) {
          _tmpBackgroundPath = null;
        } else {
          _tmpBackgroundPath = _cursor.getString(_cursorIndexOfBackgroundPath);
        }
        final Integer _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
        }
        final boolean _tmpIsGoneRemoveIcon;
        final int _tmpIsGoneRemoveIcon_1;
        _tmpIsGoneRemoveIcon_1 = _cursor.getInt(_cursorIndexOfIsGoneRemoveIcon);
        _tmpIsGoneRemoveIcon = _tmpIsGoneRemoveIcon_1 != 0;
        final boolean _tmpRemoveIconVisibility;
        final int _tmpRemoveIconVisibility_1;
        _tmpRemoveIconVisibility_1 = _cursor.getInt(_cursorIndexOfRemoveIconVisibility);
        _tmpRemoveIconVisibility = _tmpRemoveIconVisibility_1 != 0;
        final boolean _tmpIsDesktopDisplay;
        final int _tmpIsDesktopDisplay_1;
        _tmpIsDesktopDisplay_1 = _cursor.getInt(_cursorIndexOfIsDesktopDisplay);
        _tmpIsDesktopDisplay = _tmpIsDesktopDisplay_1 != 0;
        final int _tmpItemPosition;
        _tmpItemPosition = _cursor.getInt(_cursorIndexOfItemPosition);
        _result = new Widget2DataEntity(_tmpItemOrientationDrag);
        _result.setHomeId(_tmpHomeId);
        _result.setWidget2Size(_tmpWidget2Size);
        _result.setWidget2Type(_tmpWidget2Type);
        _result.setWidget2Style(_tmpWidget2Style);
        _result.setTitleName(_tmpTitleName);
        _result.setCheckDays(_tmpCheckDays);
        _result.setCreationTime(_tmpCreationTime);
        _result.setCheckInTime(_tmpCheckInTime);
        _result.setInARowDays(_tmpInARowDays);
        _result.setHighestInARowDays(_tmpHighestInARowDays);
        _result.setEndDate(_tmpEndDate);
        _result.setStartDate(_tmpStartDate);
        _result.setFontColor(_tmpFontColor);
        _result.setDefFontPath1(_tmpDefFontPath1);
        _result.setDefFontPath2(_tmpDefFontPath2);
        _result.setSelectFontPath(_tmpSelectFontPath);
        _result.setFontAlpha(_tmpFontAlpha);
        _result.setBackgroundAlpha(_tmpBackgroundAlpha);
        _result.setBackgroundPictureOrSolidColor(_tmpBackgroundPictureOrSolidColor);
        _result.setBackgroundPath(_tmpBackgroundPath);
        _result.setBackgroundColor(_tmpBackgroundColor);
        _result.setGoneRemoveIcon(_tmpIsGoneRemoveIcon);
        _result.setRemoveIconVisibility(_tmpRemoveIconVisibility);
        _result.setDesktopDisplay(_tmpIsDesktopDisplay);
        _result.setItemPosition(_tmpItemPosition);
      } else {
        // null means no row has this homeId, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every desktop_widget_data row in unspecified order, or an empty list when there are
  // none.
  @Override
  public List<DesktopWidgetDataEntity> getAllDesktopWidgetDataEntity() {
    final String _sql = "SELECT * FROM desktop_widget_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDesktopId = CursorUtil.getColumnIndexOrThrow(_cursor, "desktopId");
      final int _cursorIndexOfRecordCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordCreatorId");
      final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
      final List<DesktopWidgetDataEntity> _result = new ArrayList<DesktopWidgetDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DesktopWidgetDataEntity _item;
        final long _tmpDesktopId;
        _tmpDesktopId = _cursor.getLong(_cursorIndexOfDesktopId);
        final long _tmpRecordCreatorId;
        _tmpRecordCreatorId = _cursor.getLong(_cursorIndexOfRecordCreatorId);
        final int _tmpAppWidgetId;
        _tmpAppWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
        // Desktop rows are built entirely through the three-argument constructor, in the order
        // desktopId, recordCreatorId, appWidgetId.
        _item = new DesktopWidgetDataEntity(_tmpDesktopId, _tmpRecordCreatorId, _tmpAppWidgetId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first desktop row with this appWidgetId, or null when none matches.
  @Override
  public DesktopWidgetDataEntity findDesktopWidgetDataEntityByAppWidgetId(final int appWidgetId) {
    final String _sql = "SELECT * FROM desktop_widget_data WHERE appWidgetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, appWidgetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDesktopId = CursorUtil.getColumnIndexOrThrow(_cursor, "desktopId");
      final int _cursorIndexOfRecordCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordCreatorId");
      final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
      final DesktopWidgetDataEntity _result;
      // The query has no ORDER BY, so when several rows share the appWidgetId, which one is
      // returned is not fixed. Only that row is read.
      if (_cursor.moveToFirst()) {
        final long _tmpDesktopId;
        _tmpDesktopId = _cursor.getLong(_cursorIndexOfDesktopId);
        final long _tmpRecordCreatorId;
        _tmpRecordCreatorId = _cursor.getLong(_cursorIndexOfRecordCreatorId);
        final int _tmpAppWidgetId;
        _tmpAppWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
        _result = new DesktopWidgetDataEntity(_tmpDesktopId, _tmpRecordCreatorId, _tmpAppWidgetId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all desktop rows whose recordCreatorId equals the argument, in unspecified order. This
  // is the same column the relation read uses to attach desktop rows to a widget2_data row by
  // homeId.
  @Override
  public List<DesktopWidgetDataEntity> findDesktopWidgetDataEntityByRecordCreatorId(final long recordCreatorId) {
    final String _sql = "SELECT * FROM desktop_widget_data WHERE recordCreatorId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, recordCreatorId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDesktopId = CursorUtil.getColumnIndexOrThrow(_cursor, "desktopId");
      final int _cursorIndexOfRecordCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordCreatorId");
      final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
      final List<DesktopWidgetDataEntity> _result = new ArrayList<DesktopWidgetDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DesktopWidgetDataEntity _item;
        final long _tmpDesktopId;
        _tmpDesktopId = _cursor.getLong(_cursorIndexOfDesktopId);
        final long _tmpRecordCreatorId;
        _tmpRecordCreatorId = _cursor.getLong(_cursorIndexOfRecordCreatorId);
        final int _tmpAppWidgetId;
        _tmpAppWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
        _item = new DesktopWidgetDataEntity(_tmpDesktopId, _tmpRecordCreatorId, _tmpAppWidgetId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds each widget2_data row together with the desktop rows whose recordCreatorId equals its
  // homeId. Example: widget rows with homeId 5 and 7, and desktop rows (desktopId 1, creator 5),
  // (2, 5) and (3, 9), give 5 → [1, 2] and 7 → []. Desktop row 3 is never fetched, because 9 is
  // not among the keys.
  @Override
  public List<Widget2DataEntityWithDesktopWidgetDataEntityList> getWidget2DataEntityWithDesktopWidgetDataEntity() {
    final String _sql = "SELECT * FROM widget2_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // One transaction spans the widget query and the desktop query, so both read the same database
    // state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfItemOrientationDrag = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOrientationDrag");
        final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeId");
        final int _cursorIndexOfWidget2Size = CursorUtil.getColumnIndexOrThrow(_cursor, "widget2Size");
        final int _cursorIndexOfWidget2Type = CursorUtil.getColumnIndexOrThrow(_cursor, "widget2Type");
        final int _cursorIndexOfWidget2Style = CursorUtil.getColumnIndexOrThrow(_cursor, "widget2Style");
        final int _cursorIndexOfTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "titleName");
        final int _cursorIndexOfCheckDays = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDays");
        final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
        final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
        final int _cursorIndexOfInARowDays = CursorUtil.getColumnIndexOrThrow(_cursor, "inARowDays");
        final int _cursorIndexOfHighestInARowDays = CursorUtil.getColumnIndexOrThrow(_cursor, "highestInARowDays");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
        final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
        final int _cursorIndexOfDefFontPath1 = CursorUtil.getColumnIndexOrThrow(_cursor, "defFontPath1");
        final int _cursorIndexOfDefFontPath2 = CursorUtil.getColumnIndexOrThrow(_cursor, "defFontPath2");
        final int _cursorIndexOfSelectFontPath = CursorUtil.getColumnIndexOrThrow(_cursor, "selectFontPath");
        final int _cursorIndexOfFontAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "fontAlpha");
        final int _cursorIndexOfBackgroundAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundAlpha");
        final int _cursorIndexOfBackgroundPictureOrSolidColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPictureOrSolidColor");
        final int _cursorIndexOfBackgroundPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPath");
        final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
        final int _cursorIndexOfIsGoneRemoveIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoneRemoveIcon");
        final int _cursorIndexOfRemoveIconVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "removeIconVisibility");
        final int _cursorIndexOfIsDesktopDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "isDesktopDisplay");
        final int _cursorIndexOfItemPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPosition");
        // Maps each homeId to the list its desktop rows will be appended to. Every key gets an
        // empty list first, so a widget with no desktop rows still receives an empty list rather
        // than null.
        final HashMap<Long, ArrayList<DesktopWidgetDataEntity>> _collectionDesktopWidgetDataEntityList = new HashMap<Long, ArrayList<DesktopWidgetDataEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfHomeId);
          // containsKey keeps a single list per homeId, even if the same key were read twice.
          if (!_collectionDesktopWidgetDataEntityList.containsKey(_tmpKey)) {
            _collectionDesktopWidgetDataEntityList.put(_tmpKey, new ArrayList<DesktopWidgetDataEntity>());
          }
        }
        // The key-collecting loop left the cursor past the last row, so this rewinds it to before
        // the first. Without this, the second loop would build nothing.
        _cursor.moveToPosition(-1);
        // Fills the lists inside the map in place. The same list objects are attached to the
        // results further down.
        __fetchRelationshipdesktopWidgetDataAscnI4MobileWidget2DataRoomEntityDesktopWidgetDataEntity(_collectionDesktopWidgetDataEntityList);
        // Presized to one result per widget row, since each row of the cursor yields exactly one
        // item.
        final List<Widget2DataEntityWithDesktopWidgetDataEntityList> _result = new ArrayList<Widget2DataEntityWithDesktopWidgetDataEntityList>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Widget2DataEntityWithDesktopWidgetDataEntityList _item;
          final Widget2DataEntity _tmpWidget2DataEntity;
          final int _tmpItemOrientationDrag;
          _tmpItemOrientationDrag = _cursor.getInt(_cursorIndexOfItemOrientationDrag);
          final long _tmpHomeId;
          _tmpHomeId = _cursor.getLong(_cursorIndexOfHomeId);
          final int _tmpWidget2Size;
          _tmpWidget2Size = _cursor.getInt(_cursorIndexOfWidget2Size);
          final int _tmpWidget2Type;
          _tmpWidget2Type = _cursor.getInt(_cursorIndexOfWidget2Type);
          final int _tmpWidget2Style;
          _tmpWidget2Style = _cursor.getInt(_cursorIndexOfWidget2Style);
          final String _tmpTitleName;
          if (_cursor.isNull(_cursorIndexOfTitleName)) {
            _tmpTitleName = null;
          } else {
            _tmpTitleName = _cursor.getString(_cursorIndexOfTitleName);
          }
          final String _tmpCheckDays;
          if (_cursor.isNull(_cursorIndexOfCheckDays)) {
            _tmpCheckDays = null;
          } else {
            _tmpCheckDays = _cursor.getString(_cursorIndexOfCheckDays);
          }
          final long _tmpCreationTime;
          _tmpCreationTime = _cursor.getLong(_cursorIndexOfCreationTime);
          final long _tmpCheckInTime;
          _tmpCheckInTime = _cursor.getLong(_cursorIndexOfCheckInTime);
          final int _tmpInARowDays;
          _tmpInARowDays = _cursor.getInt(_cursorIndexOfInARowDays);
          final int _tmpHighestInARowDays;
          _tmpHighestInARowDays = _cursor.getInt(_cursorIndexOfHighestInARowDays);
          final String _tmpEndDate;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          }
          final String _tmpStartDate;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          }
          final Integer _tmpFontColor;
          if (_cursor.isNull(_cursorIndexOfFontColor)) {
            _tmpFontColor = null;
          } else {
            _tmpFontColor = _cursor.getInt(_cursorIndexOfFontColor);
          }
          final String _tmpDefFontPath1;
          if (_cursor.isNull(_cursorIndexOfDefFontPath1)) {
            _tmpDefFontPath1 = null;
          } else {
            _tmpDefFontPath1 = _cursor.getString(_cursorIndexOfDefFontPath1);
          }
          final String _tmpDefFontPath2;
          if (_cursor.isNull(_cursorIndexOfDefFontPath2)) {
            _tmpDefFontPath2 = null;
          } else {
            _tmpDefFontPath2 = _cursor.getString(_cursorIndexOfDefFontPath2);
          }
          final String _tmpSelectFontPath;
          if (_cursor.isNull(_cursorIndexOfSelectFontPath)) {
            _tmpSelectFontPath = null;
          } else {
            _tmpSelectFontPath = _cursor.getString(_cursorIndexOfSelectFontPath);
          }
          final float _tmpFontAlpha;
          _tmpFontAlpha = _cursor.getFloat(_cursorIndexOfFontAlpha);
          final float _tmpBackgroundAlpha;
          _tmpBackgroundAlpha = _cursor.getFloat(_cursorIndexOfBackgroundAlpha);
          final boolean _tmpBackgroundPictureOrSolidColor;
          final int _tmpBackgroundPictureOrSolidColor_1;
          _tmpBackgroundPictureOrSolidColor_1 = _cursor.getInt(_cursorIndexOfBackgroundPictureOrSolidColor);
          _tmpBackgroundPictureOrSolidColor = _tmpBackgroundPictureOrSolidColor_1 != 0;
          final String _tmpBackgroundPath;
          if (_cursor.isNull(_cursorIndexOfBackgroundPath)) {
            _tmpBackgroundPath = null;
          } else {
            _tmpBackgroundPath = _cursor.getString(_cursorIndexOfBackgroundPath);
          }
          final Integer _tmpBackgroundColor;
          if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null;
          } else {
            _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
          }
          final boolean _tmpIsGoneRemoveIcon;
          final int _tmpIsGoneRemoveIcon_1;
          _tmpIsGoneRemoveIcon_1 = _cursor.getInt(_cursorIndexOfIsGoneRemoveIcon);
          _tmpIsGoneRemoveIcon = _tmpIsGoneRemoveIcon_1 != 0;
          final boolean _tmpRemoveIconVisibility;
          final int _tmpRemoveIconVisibility_1;
          _tmpRemoveIconVisibility_1 = _cursor.getInt(_cursorIndexOfRemoveIconVisibility);
          _tmpRemoveIconVisibility = _tmpRemoveIconVisibility_1 != 0;
          final boolean _tmpIsDesktopDisplay;
          final int _tmpIsDesktopDisplay_1;
          _tmpIsDesktopDisplay_1 = _cursor.getInt(_cursorIndexOfIsDesktopDisplay);
          _tmpIsDesktopDisplay = _tmpIsDesktopDisplay_1 != 0;
          final int _tmpItemPosition;
          _tmpItemPosition = _cursor.getInt(_cursorIndexOfItemPosition);
          _tmpWidget2DataEntity = new Widget2DataEntity(_tmpItemOrientationDrag);
          _tmpWidget2DataEntity.setHomeId(_tmpHomeId);
          _tmpWidget2DataEntity.setWidget2Size(_tmpWidget2Size);
          _tmpWidget2DataEntity.setWidget2Type(_tmpWidget2Type);
          _tmpWidget2DataEntity.setWidget2Style(_tmpWidget2Style);
          _tmpWidget2DataEntity.setTitleName(_tmpTitleName);
          _tmpWidget2DataEntity.setCheckDays(_tmpCheckDays);
          _tmpWidget2DataEntity.setCreationTime(_tmpCreationTime);
          _tmpWidget2DataEntity.setCheckInTime(_tmpCheckInTime);
          _tmpWidget2DataEntity.setInARowDays(_tmpInARowDays);
          _tmpWidget2DataEntity.setHighestInARowDays(_tmpHighestInARowDays);
          _tmpWidget2DataEntity.setEndDate(_tmpEndDate);
          _tmpWidget2DataEntity.setStartDate(_tmpStartDate);
          _tmpWidget2DataEntity.setFontColor(_tmpFontColor);
          _tmpWidget2DataEntity.setDefFontPath1(_tmpDefFontPath1);
          _tmpWidget2DataEntity.setDefFontPath2(_tmpDefFontPath2);
          _tmpWidget2DataEntity.setSelectFontPath(_tmpSelectFontPath);
          _tmpWidget2DataEntity.setFontAlpha(_tmpFontAlpha);
          _tmpWidget2DataEntity.setBackgroundAlpha(_tmpBackgroundAlpha);
          _tmpWidget2DataEntity.setBackgroundPictureOrSolidColor(_tmpBackgroundPictureOrSolidColor);
          _tmpWidget2DataEntity.setBackgroundPath(_tmpBackgroundPath);
          _tmpWidget2DataEntity.setBackgroundColor(_tmpBackgroundColor);
          _tmpWidget2DataEntity.setGoneRemoveIcon(_tmpIsGoneRemoveIcon);
          _tmpWidget2DataEntity.setRemoveIconVisibility(_tmpRemoveIconVisibility);
          _tmpWidget2DataEntity.setDesktopDisplay(_tmpIsDesktopDisplay);
          _tmpWidget2DataEntity.setItemPosition(_tmpItemPosition);
          final ArrayList<DesktopWidgetDataEntity> _tmpDesktopWidgetDataEntityListCollection;
          // homeId is read again to find its list. The lookup cannot miss, because the first loop
          // stored every homeId of this same cursor.
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfHomeId);
          _tmpDesktopWidgetDataEntityListCollection = _collectionDesktopWidgetDataEntityList.get(_tmpKey_1);
          // The entity is paired with the list filled by the relation query. For a homeId with no
          // desktop rows, that list is empty.
          _item = new Widget2DataEntityWithDesktopWidgetDataEntityList(_tmpWidget2DataEntity,_tmpDesktopWidgetDataEntityListCollection);
          _result.add(_item);
        }
        // Success is marked only after every item is built. The cursor is closed in the inner
        // finally, before endTransaction runs in the outer one.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // If building any item threw, success was never marked and the transaction is rolled back.
      // Since only reads ran, nothing is undone.
      __db.endTransaction();
    }
  }

  // Returns an empty list because this class uses no converter that the database would have to
  // supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads the desktop rows whose recordCreatorId is one of the map's keys and files each row
  // under its key.
  private void __fetchRelationshipdesktopWidgetDataAscnI4MobileWidget2DataRoomEntityDesktopWidgetDataEntity(
      final HashMap<Long, ArrayList<DesktopWidgetDataEntity>> _map) {
    // Works on the caller's map: rows are appended to the list stored under each key, so the
    // method returns nothing.
    final Set<Long> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query, and this avoids building an empty IN () clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters per statement. A larger key set is split into
    // chunks of at most RoomDatabase.MAX_BIND_PARAMETER_CNT keys, and the method recurses on each
    // chunk. With a cap of 999, 2100 keys run as chunks of 999, 999 and 102. The inner maps hold
    // the very same list objects, so rows found for a chunk land in the caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<DesktopWidgetDataEntity>> _tmpInnerMap = new HashMap<Long, ArrayList<DesktopWidgetDataEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for (Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        // A full chunk is queried at once. Then a fresh map starts the next chunk and the counter
        // resets to 0.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdesktopWidgetDataAscnI4MobileWidget2DataRoomEntityDesktopWidgetDataEntity(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<DesktopWidgetDataEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last, partly filled chunk. When the key count is an exact multiple of the cap,
      // the counter is 0 here and no empty query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipdesktopWidgetDataAscnI4MobileWidget2DataRoomEntityDesktopWidgetDataEntity(_tmpInnerMap);
      }
      // Stops after chunking, because the single-query path below only handles key sets within the
      // cap.
      return;
    }
    // Builds IN (...) with one placeholder per key; for example, three keys give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `desktopId`,`recordCreatorId`,`appWidgetId` FROM `desktop_widget_data` WHERE `recordCreatorId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN placeholders are the only parameters, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order starting at index 1, matching the
    // placeholders one for one. A null key would bind NULL, which no IN comparison matches.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Opens no transaction of its own. When called from
    // getWidget2DataEntityWithDesktopWidgetDataEntity, it runs inside that method's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no recordCreatorId column, nothing is filed and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "recordCreatorId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order written in the SELECT text above, so the
      // text and these three indexes must change together.
      final int _cursorIndexOfDesktopId = 0;
      final int _cursorIndexOfRecordCreatorId = 1;
      final int _cursorIndexOfAppWidgetId = 2;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Each row is filed under the key read from its recordCreatorId. The null check skips a
        // row whose key has no list in this map.
        final ArrayList<DesktopWidgetDataEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DesktopWidgetDataEntity _item_1;
          final long _tmpDesktopId;
          _tmpDesktopId = _cursor.getLong(_cursorIndexOfDesktopId);
          final long _tmpRecordCreatorId;
          _tmpRecordCreatorId = _cursor.getLong(_cursorIndexOfRecordCreatorId);
          final int _tmpAppWidgetId;
          _tmpAppWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
          _item_1 = new DesktopWidgetDataEntity(_tmpDesktopId, _tmpRecordCreatorId, _tmpAppWidgetId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed in finally, so it is freed even when reading a row throws.
      _cursor.close();
    }
  }
}
