/*
 * Maps ArchiveTable objects to rows of the archive_notes table through Room. The constructor
 * builds three statement adapters once, each pairing a fixed SQL string with a bind method that
 * copies entity fields into numbered parameters. The write methods reuse these adapters inside a
 * transaction, and getAllByTime reads rows back through a cursor into new ArchiveTable objects.
 * All methods go through the same __db, so they share its connection and transaction state.
 */
package cn.i4.mobile.unzip.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArchiveDao_Impl implements ArchiveDao {
  // Database that owns the connection and transactions; every adapter below is bound to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ArchiveTable> __insertionAdapterOfArchiveTable;

  private final EntityDeletionOrUpdateAdapter<ArchiveTable> __deletionAdapterOfArchiveTable;

  private final EntityDeletionOrUpdateAdapter<ArchiveTable> __updateAdapterOfArchiveTable;

  public ArchiveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArchiveTable = new EntityInsertionAdapter<ArchiveTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a primary id of 0 into NULL, so SQLite assigns a fresh AUTOINCREMENT
        // id. Any other id, say 7, replaces the existing row 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `archive_notes` (`id`,`archivePath`,`archiveSuccessTime`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArchiveTable value) {
        stmt.bindLong(1, value.getPrimaryId());
        if (value.getArchivePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArchivePath());
        }
        stmt.bindLong(3, value.getArchiveSuccessTime());
      }
    };
    // Deletion matches on id alone, so only getPrimaryId of the passed object matters.
    this.__deletionAdapterOfArchiveTable = new EntityDeletionOrUpdateAdapter<ArchiveTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `archive_notes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArchiveTable value) {
        stmt.bindLong(1, value.getPrimaryId());
      }
    };
    this.__updateAdapterOfArchiveTable = new EntityDeletionOrUpdateAdapter<ArchiveTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement instead of replacing a
        // conflicting row.
        return "UPDATE OR ABORT `archive_notes` SET `id` = ?,`archivePath` = ?,`archiveSuccessTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArchiveTable value) {
        stmt.bindLong(1, value.getPrimaryId());
        if (value.getArchivePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArchivePath());
        }
        stmt.bindLong(3, value.getArchiveSuccessTime());
        // The id is bound twice: parameter 1 rewrites the column and parameter 4 selects the row,
        // so the row updated is the one whose id the object already carries.
        stmt.bindLong(4, value.getPrimaryId());
      }
    };
  }

  @Override
  public void insertSingle(final ArchiveTable... archiveDao) {
    // Room's check that this blocking call is not being run from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All array elements are inserted in one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of them back. An empty
      // array writes nothing.
      __insertionAdapterOfArchiveTable.insert(archiveDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ArchiveTable archiveTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArchiveTable.handle(archiveTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ArchiveTable> archiveTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is deleted in one transaction; an object whose id has no row simply matches
      // nothing.
      __deletionAdapterOfArchiveTable.handleMultiple(archiveTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ArchiveTable archiveTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArchiveTable.handle(archiveTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ArchiveTable> getAllByTime() {
    // Rows come back newest first, sorted by archiveSuccessTime descending.
    final String _sql = "SELECT * FROM archive_notes order by archiveSuccessTime desc";
    // Pooled query with no bind arguments; the release in the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name and throw if a column is missing, so the loop
      // below can read by index.
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArchivePath = CursorUtil.getColumnIndexOrThrow(_cursor, "archivePath");
      final int _cursorIndexOfArchiveSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveSuccessTime");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<ArchiveTable> _result = new ArrayList<ArchiveTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArchiveTable _item;
        _item = new ArchiveTable();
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed; ArchiveDataBase_Impl.getRequiredTypeConverters records this
  // empty list for ArchiveDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
