/*
 * Reads and writes LocationStory rows of t_virtual_history over one RoomDatabase. Whole objects
 * are written through entity adapters that bind their fields. Bulk and targeted deletes use shared
 * precompiled statements that bind only ids or coordinates, and queries map each cursor row back
 * through readRow. Each write asserts that no suspending transaction is open, then commits only
 * after setTransactionSuccessful, with endTransaction in a finally. An exception therefore undoes
 * everything the call did. Pooled statements and queries are returned in finally blocks so an
 * error cannot strand them.
 */
package cn.i4.mobile.virtualapp.data.room.dao;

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

import cn.i4.mobile.virtualapp.data.room.entity.LocationStory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for t_virtual_history.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  // Database shared by every adapter, statement and query below.
  private final RoomDatabase __db;

  // Insert adapter; the column list in its SQL and the slots filled by bindAll must stay in the
  // same order.
  private final EntityInsertionAdapter<LocationStory> __insertionAdapterOfLocationStory;

  // Deletion and update adapters both find the target row through getId only.
  private final EntityDeletionOrUpdateAdapter<LocationStory> __deletionAdapterOfLocationStory;

  private final EntityDeletionOrUpdateAdapter<LocationStory> __updateAdapterOfLocationStory;

  // Each shared statement is compiled once and reused between calls; every acquire must be paired
  // with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForLatLng;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationStory = new EntityInsertionAdapter<LocationStory>(__db) {
      @Override
      public String createQuery() {
        // nullif sends id 0 as NULL and leaves other ids as given (0 becomes NULL, 12 stays 12).
        // OR REPLACE replaces a clashing row instead of raising a conflict.
        return "INSERT OR REPLACE INTO `t_virtual_history` (`id`,`latitude`,`longitude`,`address`,`region`,`pointMode`,`e_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationStory value) {
        bindAll(stmt, value);
      }
    };
    this.__deletionAdapterOfLocationStory = new EntityDeletionOrUpdateAdapter<LocationStory>(__db) {
      @Override
      public String createQuery() {
        // Only the id takes part; the other fields of the passed object are ignored when choosing
        // the row.
        return "DELETE FROM `t_virtual_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationStory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLocationStory = new EntityDeletionOrUpdateAdapter<LocationStory>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 to 7 take the new column values and slot 8 the WHERE id. Both are read from the
        // same getId, so the id never changes here. OR REPLACE removes another row the new values
        // would clash with on a unique key.
        return "UPDATE OR REPLACE `t_virtual_history` SET `id` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`region` = ?,`pointMode` = ?,`e_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationStory value) {
        bindAll(stmt, value);
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_virtual_history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_virtual_history WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForLatLng = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exact double equality is used, so a point removes only rows holding the very same
        // coordinate values, e.g. 22.5 but not 22.5000001.
        final String _query = "DELETE FROM t_virtual_history WHERE latitude = ? AND longitude = ?";
        return _query;
      }
    };
  }

  // Writes slots 1 to 7 in the column order that both the INSERT and UPDATE texts expect. Null
  // address or region becomes SQL NULL; the numeric fields are always bound.
  private static void bindAll(SupportSQLiteStatement stmt, LocationStory value) {
    stmt.bindLong(1, value.getId());
    stmt.bindDouble(2, value.getLatitude());
    stmt.bindDouble(3, value.getLongitude());
    if (value.getAddress() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getAddress());
    }
    if (value.getRegion() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getRegion());
    }
    stmt.bindLong(6, value.getPointMode());
    stmt.bindLong(7, value.getE_time());
  }

  @Override
  public void delete(final LocationStory... locationStory) {
    // Every object is deleted inside one transaction. An exception skips the success mark, so
    // endTransaction rolls all of them back. No arguments means no statement runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocationStory.handleMultiple(locationStory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LocationStory... locationStory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert statement is executed once per object; a repeated id replaces the stored row
      // rather than failing.
      __insertionAdapterOfLocationStory.insert(locationStory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocationStory... locationStory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object updates the row with its own id; an id with no row leaves the table unchanged.
      __updateAdapterOfLocationStory.handleMultiple(locationStory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The release in the outer finally returns the statement to the pool even if executing or
    // committing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Yields how many rows were removed, 0 when the table held none.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteForId(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForId.acquire();
    int _argIndex = 1;
    // Bound before the transaction begins; an unknown id deletes nothing and returns 0.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteForId.release(_stmt);
    }
  }

  @Override
  public int deleteForLatLng(final double latitude, final double longitude) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForLatLng.acquire();
    int _argIndex = 1;
    // Slot 1 takes latitude and slot 2 longitude, the order of the WHERE clause.
    _stmt.bindDouble(_argIndex, latitude);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, longitude);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteForLatLng.release(_stmt);
    }
  }

  @Override
  public int deleteMultiple(final List<Integer> id) {
    __db.assertNotSuspendingTransaction();
    // The placeholder count follows the list size, so the SQL is rebuilt and compiled each call.
    // For [4, 8] it reads DELETE FROM t_virtual_history WHERE id IN (?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM t_virtual_history WHERE id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : id) {
      // A null element is bound as NULL; IN never matches NULL, so that element deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The result counts deleted rows only; duplicate ids in the list are counted once, and ids
      // without a row add nothing.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocationStory> getAllLocationStory() {
    final String _sql = "SELECT * FROM t_virtual_history";
    // A pooled query with no arguments; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied nor tied to a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity is set from the row count; an empty table returns an empty list rather than null.
      final List<LocationStory> _result = new ArrayList<LocationStory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readRow(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocationStory getOnceForId(final int id) {
    final String _sql = "SELECT * FROM t_virtual_history WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocationStory _result;
      // Reads the first row only; returns null when the id is absent, which callers must handle.
      if (_cursor.moveToFirst()) {
        _result = readRow(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Each call resolves column positions by name, so SELECT * column order is irrelevant, while a
  // missing column makes the lookup throw.
  private static LocationStory readRow(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
    final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
    final int _cursorIndexOfPointMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pointMode");
    final int _cursorIndexOfETime = CursorUtil.getColumnIndexOrThrow(_cursor, "e_time");
    final LocationStory _item = new LocationStory();
    _item.setId(_cursor.getInt(_cursorIndexOfId));
    _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
    _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
    // Address and region are null-checked so a stored SQL NULL reaches the object as null.
    _item.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
    _item.setRegion(_cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion));
    _item.setPointMode(_cursor.getInt(_cursorIndexOfPointMode));
    _item.setE_time(_cursor.getLong(_cursorIndexOfETime));
    return _item;
  }

  // Returns an empty list because every column is a number or a String and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
