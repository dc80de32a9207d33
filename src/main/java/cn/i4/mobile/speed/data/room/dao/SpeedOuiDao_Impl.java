/*
 * Maps rows of the wg_oui table to SpeedOuiEntity objects and back, through a RoomDatabase passed
 * in by the caller. The constructor prepares two reusable statements, an upsert and a delete, and
 * the write methods run them inside a database transaction. The read methods build a fresh query
 * on each call, copy cursor columns into new entities, and close the cursor and release the query
 * in a finally block. Each DAO method first checks that it is not inside a suspending transaction,
 * so these are plain blocking calls.
 */
package cn.i4.mobile.speed.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.i4.mobile.speed.data.room.entity.SpeedOuiEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for wg_oui: all rows, the row whose mac matches a LIKE pattern, batch insert
 * that replaces rows with the same id, and clearing the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SpeedOuiDao_Impl implements SpeedOuiDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SpeedOuiEntity> __insertionAdapterOfSpeedOuiEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SpeedOuiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id to slot 1 and the two text columns to slots 2 and 3, following the column order of
    // the INSERT. A row whose id already exists is replaced rather than rejected, so importing the
    // same ids again overwrites the old rows.
    this.__insertionAdapterOfSpeedOuiEntity = new EntityInsertionAdapter<SpeedOuiEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `wg_oui` (`id`,`mac`,`factory`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeedOuiEntity value) {
        stmt.bindLong(1, value.getId());
        // A null field is bound as SQL NULL, but the schema declares mac and factory NOT NULL, so
        // such a row makes the insert throw.
        if (value.getThreeByteMac() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThreeByteMac());
        }
        if (value.getFactory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFactory());
        }
      }
    };
    // Compiled once and handed out through acquire and release, so repeated deleteAll calls reuse
    // the same statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wg_oui";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<SpeedOuiEntity> deviceFactoryEntity) {
    __db.assertNotSuspendingTransaction();
    // All entities go in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the whole list. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpeedOuiEntity.insert(deviceFactoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, which frees the shared statement for the
      // next caller even when the delete threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SpeedOuiEntity> getAll() {
    final String _sql = "SELECT * FROM wg_oui";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal, so the query always runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order returned by SELECT * does not matter; a
      // missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThreeByteMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfFactory = CursorUtil.getColumnIndexOrThrow(_cursor, "factory");
      // Sized from the row count. An empty table yields an empty list, never null.
      final List<SpeedOuiEntity> _result = new ArrayList<SpeedOuiEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpeedOuiEntity _item;
        _item = new SpeedOuiEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpThreeByteMac;
        if (_cursor.isNull(_cursorIndexOfThreeByteMac)) {
          _tmpThreeByteMac = null;
        } else {
          _tmpThreeByteMac = _cursor.getString(_cursorIndexOfThreeByteMac);
        }
        _item.setThreeByteMac(_tmpThreeByteMac);
        final String _tmpFactory;
        if (_cursor.isNull(_cursorIndexOfFactory)) {
          _tmpFactory = null;
        } else {
          _tmpFactory = _cursor.getString(_cursorIndexOfFactory);
        }
        _item.setFactory(_tmpFactory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SpeedOuiEntity getFactoryByMAC(final String mac) {
    // The argument is used as a LIKE pattern exactly as given, so % and _ act as wildcards, and
    // SQLite's default LIKE ignores ASCII case. For example, a prefix followed by % matches every
    // mac that starts with that prefix.
    final String _sql = "SELECT * FROM wg_oui where mac LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and LIKE NULL matches no row, so the method then returns null.
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThreeByteMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfFactory = CursorUtil.getColumnIndexOrThrow(_cursor, "factory");
      final SpeedOuiEntity _result;
      // Only the first row is read. With no ORDER BY, which row comes first among several matches
      // is not fixed. No match returns null.
      if(_cursor.moveToFirst()) {
        _result = new SpeedOuiEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpThreeByteMac;
        if (_cursor.isNull(_cursorIndexOfThreeByteMac)) {
          _tmpThreeByteMac = null;
        } else {
          _tmpThreeByteMac = _cursor.getString(_cursorIndexOfThreeByteMac);
        }
        _result.setThreeByteMac(_tmpThreeByteMac);
        final String _tmpFactory;
        if (_cursor.isNull(_cursorIndexOfFactory)) {
          _tmpFactory = null;
        } else {
          _tmpFactory = _cursor.getString(_cursorIndexOfFactory);
        }
        _result.setFactory(_tmpFactory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because no column needs a type converter: id maps to int and the other two columns map
  // to String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
