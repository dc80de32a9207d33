/*
 * Keeps entries in the recycle table through Room and builds RecycleTable objects from its rows.
 * The constructor prepares an insert adapter, an update adapter, a delete adapter and a shared
 * delete-all statement on one database, and the public write methods wrap them in a transaction.
 * Update and delete pick rows by id, while inserts pass an id of 0 through nullif so the database
 * picks the key. Reads use a six-argument constructor and then set the remaining fields.
 */
package cn.i4.mobile.slimming.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.i4.mobile.slimming.data.database.RecycleTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the recycle table. Each write runs in its own transaction, and reads return a
 * fully built list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecycleDao_Impl implements RecycleDao {
  // The database all adapters and statements below are tied to.
  private final RoomDatabase __db;

  // INSERT OR REPLACE, with the id passed through nullif so a zero id becomes NULL.
  private final EntityInsertionAdapter<RecycleTable> __insertionAdapterOfRecycleTable;

  // Picks the row to remove by id alone.
  private final EntityDeletionOrUpdateAdapter<RecycleTable> __deletionAdapterOfRecycleTable;

  // Rewrites all nine columns of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter<RecycleTable> __updateAdapterOfRecycleTable;

  // One reusable delete-all statement; each acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecycleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecycleTable = new EntityInsertionAdapter<RecycleTable>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite picks the key. An object with id 0 gets a
        // new key on each insert, so inserting it twice gives two rows; with id 7 it is written as
        // 7, and OR REPLACE replaces any existing row 7.
        return "INSERT OR REPLACE INTO `recycle` (`id`,`fileType`,`del_media`,`fileSize`,`delFrontName`,`delRearName`,`delDateTime`,`delStatus`,`lastModified`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecycleTable value) {
        // Nine placeholders in column order; del_media is filled from getMedia.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFileType());
        stmt.bindLong(3, value.getMedia());
        stmt.bindLong(4, value.getFileSize());
        // Only the two name strings can be bound as NULL; every number is bound as long.
        if (value.getDelFrontName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDelFrontName());
        }
        if (value.getDelRearName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDelRearName());
        }
        stmt.bindLong(7, value.getDelDateTime());
        stmt.bindLong(8, value.getDelStatus());
        stmt.bindLong(9, value.getLastModified());
      }
    };
    this.__deletionAdapterOfRecycleTable = new EntityDeletionOrUpdateAdapter<RecycleTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `recycle` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecycleTable value) {
        // Inserts return nothing, so an object inserted with id 0 still holds 0, and this
        // statement then looks for id 0 rather than the key the row received. Read the row back
        // before deleting it.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRecycleTable = new EntityDeletionOrUpdateAdapter<RecycleTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `recycle` SET `id` = ?,`fileType` = ?,`del_media` = ?,`fileSize` = ?,`delFrontName` = ?,`delRearName` = ?,`delDateTime` = ?,`delStatus` = ?,`lastModified` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecycleTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFileType());
        stmt.bindLong(3, value.getMedia());
        stmt.bindLong(4, value.getFileSize());
        if (value.getDelFrontName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDelFrontName());
        }
        if (value.getDelRearName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDelRearName());
        }
        stmt.bindLong(7, value.getDelDateTime());
        stmt.bindLong(8, value.getDelStatus());
        stmt.bindLong(9, value.getLastModified());
        // The WHERE value is the same id bound at index 1, so update never changes a row's id.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes.
        final String _query = "delete from recycle";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final RecycleTable... recycleTable) {
    // Room throws here if the call comes from a coroutine context inherited from a suspending
    // transaction that this thread does not hold.
    __db.assertNotSuspendingTransaction();
    // A failure skips setTransactionSuccessful, and endTransaction then rolls back every entry
    // passed in this call.
    __db.beginTransaction();
    try {
      // Each element runs the insert in turn on one reused statement; an empty array writes
      // nothing and still commits.
      __insertionAdapterOfRecycleTable.insert(recycleTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RecycleTable> recycleTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter and transaction handling as insertAll, fed from a List.
      __insertionAdapterOfRecycleTable.insert(recycleTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RecycleTable recycleTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is dropped; an id that matches no row changes nothing and still
      // commits.
      __updateAdapterOfRecycleTable.handle(recycleTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecycleTable recycleTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecycleTable.handle(recycleTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RecycleTable> recycleTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE per element inside one transaction, so an error partway undoes the earlier
      // deletions too.
      __deletionAdapterOfRecycleTable.handleMultiple(recycleTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<RecycleTable> getAllByTime() {
    // Newest deletion first by delDateTime; equal times have no set order.
    final String _sql = "select * from recycle order by delDateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once; a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "del_media");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDelFrontName = CursorUtil.getColumnIndexOrThrow(_cursor, "delFrontName");
      final int _cursorIndexOfDelRearName = CursorUtil.getColumnIndexOrThrow(_cursor, "delRearName");
      final int _cursorIndexOfDelDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delDateTime");
      final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      // Presized from the row count; an empty table gives an empty list.
      final List<RecycleTable> _result = new ArrayList<RecycleTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecycleTable _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpMedia;
        // The del_media column is read into the value later passed as the constructor's last
        // argument.
        _tmpMedia = _cursor.getInt(_cursorIndexOfMedia);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final String _tmpDelFrontName;
        if (_cursor.isNull(_cursorIndexOfDelFrontName)) {
          _tmpDelFrontName = null;
        } else {
          _tmpDelFrontName = _cursor.getString(_cursorIndexOfDelFrontName);
        }
        final String _tmpDelRearName;
        if (_cursor.isNull(_cursorIndexOfDelRearName)) {
          _tmpDelRearName = null;
        } else {
          _tmpDelRearName = _cursor.getString(_cursorIndexOfDelRearName);
        }
        final long _tmpDelDateTime;
        _tmpDelDateTime = _cursor.getLong(_cursorIndexOfDelDateTime);
        final int _tmpDelStatus;
        _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
        final long _tmpLastModified;
        // The constructor takes its arguments in neither column nor bind order: lastModified comes
        // before media.
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        // The six-argument constructor takes the columns it names; the others are set after it.
        _item = new RecycleTable(_tmpFileType, _tmpFileSize, _tmpDelFrontName, _tmpDelRearName, _tmpLastModified, _tmpMedia);
        _item.setId(_tmpId);
        _item.setDelDateTime(_tmpDelDateTime);
        _item.setDelStatus(_tmpDelStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecycleTable findByAudioUrl(final String filePath) {
    // Matches on delFrontName, not on a path column; only the first matching row is read.
    final String _sql = "select * from recycle where delFrontName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null filePath binds NULL, which no row equals, so the result is then null.
    if (filePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filePath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "del_media");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDelFrontName = CursorUtil.getColumnIndexOrThrow(_cursor, "delFrontName");
      final int _cursorIndexOfDelRearName = CursorUtil.getColumnIndexOrThrow(_cursor, "delRearName");
      final int _cursorIndexOfDelDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delDateTime");
      final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delStatus");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final RecycleTable _result;
      // An empty cursor makes moveToFirst false and sends the method to the null branch.
      if (_cursor.moveToFirst()) {
        final RecycleTable _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpMedia;
        _tmpMedia = _cursor.getInt(_cursorIndexOfMedia);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final String _tmpDelFrontName;
        if (_cursor.isNull(_cursorIndexOfDelFrontName)) {
          _tmpDelFrontName = null;
        } else {
          _tmpDelFrontName = _cursor.getString(_cursorIndexOfDelFrontName);
        }
        final String _tmpDelRearName;
        if (_cursor.isNull(_cursorIndexOfDelRearName)) {
          _tmpDelRearName = null;
        } else {
          _tmpDelRearName = _cursor.getString(_cursorIndexOfDelRearName);
        }
        final long _tmpDelDateTime;
        _tmpDelDateTime = _cursor.getLong(_cursorIndexOfDelDateTime);
        final int _tmpDelStatus;
        _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        // The six-argument constructor takes the columns it names; the others are set after it.
        _item = new RecycleTable(_tmpFileType, _tmpFileSize, _tmpDelFrontName, _tmpDelRearName, _tmpLastModified, _tmpMedia);
        _item.setId(_tmpId);
        _item.setDelDateTime(_tmpDelDateTime);
        _item.setDelStatus(_tmpDelStatus);
        _result = _item;
      } else {
        // No match gives null, as the nullable Kotlin return type says.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
