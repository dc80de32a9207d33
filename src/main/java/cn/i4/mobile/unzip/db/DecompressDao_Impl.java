/*
 * Maps DecompressTable objects to rows of decompress_notes, which hold an archive path, a time and
 * a decompress directory. The constructor prepares insert, delete and update adapters keyed on the
 * primary id, plus one shared statement that deletes rows by directory. Every write runs inside a
 * transaction on the shared __db, and getAllByTime reads all rows back newest first. In each bind
 * method, the parameter order must match the column order in its SQL string.
 */
package cn.i4.mobile.unzip.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DecompressDao_Impl implements DecompressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DecompressTable> __insertionAdapterOfDecompressTable;

  private final EntityDeletionOrUpdateAdapter<DecompressTable> __deletionAdapterOfDecompressTable;

  private final EntityDeletionOrUpdateAdapter<DecompressTable> __updateAdapterOfDecompressTable;

  // Compiled once and reused across calls to deleteByDecompress; each acquire must be paired with
  // a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDecompress;

  public DecompressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDecompressTable = new EntityInsertionAdapter<DecompressTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) maps an id of 0 to NULL, so SQLite assigns a new AUTOINCREMENT id. A
        // nonzero id such as 12 replaces row 12 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `decompress_notes` (`id`,`archivePath`,`archiveSuccessTime`,`decompressDirectory`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DecompressTable value) {
        stmt.bindLong(1, value.getPrimaryId());
        if (value.getArchivePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArchivePath());
        }
        stmt.bindLong(3, value.getArchiveSuccessTime());
        // Each String field is bound as NULL when it is null and as text otherwise; parameter 4 is
        // decompressDirectory.
        if (value.getDecompressDirectory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDecompressDirectory());
        }
      }
    };
    this.__deletionAdapterOfDecompressTable = new EntityDeletionOrUpdateAdapter<DecompressTable>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only on id, so the other fields of the passed object are ignored.
        return "DELETE FROM `decompress_notes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DecompressTable value) {
        stmt.bindLong(1, value.getPrimaryId());
      }
    };
    this.__updateAdapterOfDecompressTable = new EntityDeletionOrUpdateAdapter<DecompressTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `decompress_notes` SET `id` = ?,`archivePath` = ?,`archiveSuccessTime` = ?,`decompressDirectory` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DecompressTable value) {
        stmt.bindLong(1, value.getPrimaryId());
        if (value.getArchivePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArchivePath());
        }
        stmt.bindLong(3, value.getArchiveSuccessTime());
        if (value.getDecompressDirectory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDecompressDirectory());
        }
        // Parameter 5 repeats the id for the WHERE clause, so the row whose id the object holds is
        // updated and its other three columns are rewritten.
        stmt.bindLong(5, value.getPrimaryId());
      }
    };
    this.__preparedStmtOfDeleteByDecompress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from decompress_notes where decompressDirectory = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSingle(final DecompressTable... archiveDao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted in one transaction; if one throws, endTransaction rolls back
      // every insert from this call.
      __insertionAdapterOfDecompressTable.insert(archiveDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DecompressTable decompressTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDecompressTable.handle(decompressTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<DecompressTable> decompressTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is deleted in one transaction, so a failure part way leaves all of its rows
      // in place.
      __deletionAdapterOfDecompressTable.handleMultiple(decompressTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DecompressTable decompressTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDecompressTable.handle(decompressTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByDecompress(final String decompressPath) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction begins; the statement goes back to the shared slot
    // only in finally, after endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDecompress.acquire();
    int _argIndex = 1;
    // A null path is bound as NULL. Since NULL = NULL is not true in SQL, that deletes no rows and
    // returns 0.
    if (decompressPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, decompressPath);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows removed. For example, two rows with the same directory give 2;
      // each row with that directory goes, whatever its archivePath.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByDecompress.release(_stmt);
    }
  }

  @Override
  public List<DecompressTable> getAllByTime() {
    // Rows are ordered by archiveSuccessTime descending, newest first.
    final String _sql = "SELECT * FROM decompress_notes order by archiveSuccessTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArchivePath = CursorUtil.getColumnIndexOrThrow(_cursor, "archivePath");
      final int _cursorIndexOfArchiveSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveSuccessTime");
      // All four column positions are found once by name, and the lookup throws if one is missing.
      final int _cursorIndexOfDecompressDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "decompressDirectory");
      final List<DecompressTable> _result = new ArrayList<DecompressTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DecompressTable _item;
        _item = new DecompressTable();
        final int _tmpPrimaryId;
        _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
        _item.setPrimaryId(_tmpPrimaryId);
        final String _tmpArchivePath;
        if (_cursor.isNull(_cursorIndexOfArchivePath)) {
          _tmpArchivePath = null;
        } else {
          _tmpArchivePath = _cursor.getString(_cursorIndexOfArchivePath);
        }
        _item.setArchivePath(_tmpArchivePath);
        final long _tmpArchiveSuccessTime;
        _tmpArchiveSuccessTime = _cursor.getLong(_cursorIndexOfArchiveSuccessTime);
        _item.setArchiveSuccessTime(_tmpArchiveSuccessTime);
        final String _tmpDecompressDirectory;
        // A NULL cell becomes a null field; otherwise the stored string is copied.
        if (_cursor.isNull(_cursorIndexOfDecompressDirectory)) {
          _tmpDecompressDirectory = null;
        } else {
          _tmpDecompressDirectory = _cursor.getString(_cursorIndexOfDecompressDirectory);
        }
        _item.setDecompressDirectory(_tmpDecompressDirectory);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // DecompressDao needs no type converters; ArchiveDataBase_Impl registers this empty list under
  // DecompressDao.class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
