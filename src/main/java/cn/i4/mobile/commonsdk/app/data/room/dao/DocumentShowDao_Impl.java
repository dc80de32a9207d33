/*
 * Stores and reads DocumentShow rows in a Room-managed SQLite table. The constructor builds
 * insert, delete and update adapters and two shared delete statements, and each DAO method uses
 * one of them. Every write runs inside its own transaction on the shared RoomDatabase and closes
 * that transaction in a finally block. Reads bind their arguments into a pooled RoomSQLiteQuery,
 * map each cursor row into a new DocumentShow column by column, then close the cursor and release
 * the query. Delete and update find their rows by filePath.
 */
package cn.i4.mobile.commonsdk.app.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.i4.mobile.commonsdk.app.data.room.entity.DocumentShow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentShowDao_Impl implements DocumentShowDao {
  // The one database every adapter and statement is created against; each method asserts on it and
  // opens its transactions and cursors through it.
  private final RoomDatabase __db;

  // Its INSERT OR REPLACE means a new row that clashes with an existing one on a unique or primary
  // key constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<DocumentShow> __insertionAdapterOfDocumentShow;

  // Deletes by filePath alone, so any other field values on the entity passed in play no part in
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<DocumentShow> __deletionAdapterOfDocumentShow;

  // Rewrites every column of the row whose stored filePath equals the entity's filePath.
  private final EntityDeletionOrUpdateAdapter<DocumentShow> __updateAdapterOfDocumentShow;

  // Unlike the deletion adapter, this statement takes a bare path string and lets deleteByPath
  // report how many rows were removed.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires the adapters and statements to the database; the createQuery overrides return SQL
  // strings and nothing here runs against the database.
  public DocumentShowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentShow = new EntityInsertionAdapter<DocumentShow>(__db) {
      @Override
      public String createQuery() {
        // The twelve columns are listed in the same order as the bind indexes 1 to 12 below, so
        // adding or moving a column means changing both places together.
        return "INSERT OR REPLACE INTO `DocumentShow` (`fileName`,`filePath`,`fileSize`,`fileType`,`typeBeforeFile`,`fileOperationType`,`creationTime`,`transitionState`,`serverTasksId`,`serverDownloadUrl`,`originalAddress`,`downloadTaskId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentShow value) {
        // Each nullable field follows this pattern: a null getter result becomes SQL NULL,
        // otherwise the value is bound with the matching type.
        if (value.getFileName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilePath());
        }
        // fileSize is bound with no null check because its getter result goes straight into
        // bindLong; the same holds for transitionState at index 8.
        stmt.bindLong(3, value.getFileSize());
        if (value.getFileType() == null) {
          stmt.bindNull(4);
        } else {
          // Integer fields are bound with bindLong, so a fileType of 3 is stored as the integer 3;
          // the values typeBeforeFile, fileOperationType and serverTasksId are bound the same way.
          stmt.bindLong(4, value.getFileType());
        }
        if (value.getTypeBeforeFile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTypeBeforeFile());
        }
        if (value.getFileOperationType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFileOperationType());
        }
        if (value.getCreationTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreationTime());
        }
        stmt.bindLong(8, value.getTransitionState());
        if (value.getServerTasksId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getServerTasksId());
        }
        if (value.getServerDownloadUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServerDownloadUrl());
        }
        if (value.getOriginalAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOriginalAddress());
        }
        if (value.getDownloadTaskId() == null) {
          stmt.bindNull(12);
        } else {
          // downloadTaskId is a Long and fills the last of the twelve placeholders.
          stmt.bindLong(12, value.getDownloadTaskId());
        }
      }
    };
    this.__deletionAdapterOfDocumentShow = new EntityDeletionOrUpdateAdapter<DocumentShow>(__db) {
      @Override
      public String createQuery() {
        // If the entity's filePath is null, NULL is bound, and `filePath = NULL` matches no row in
        // SQL, so nothing is deleted.
        return "DELETE FROM `DocumentShow` WHERE `filePath` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentShow value) {
        // This binds only the key, which is the single placeholder in the WHERE clause.
        if (value.getFilePath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFilePath());
        }
      }
    };
    this.__updateAdapterOfDocumentShow = new EntityDeletionOrUpdateAdapter<DocumentShow>(__db) {
      @Override
      public String createQuery() {
        // The SET list and the WHERE clause both take filePath from the same getter, so the update
        // never moves a row to a new path; OR REPLACE resolves any constraint clash by dropping
        // the conflicting row.
        return "UPDATE OR REPLACE `DocumentShow` SET `fileName` = ?,`filePath` = ?,`fileSize` = ?,`fileType` = ?,`typeBeforeFile` = ?,`fileOperationType` = ?,`creationTime` = ?,`transitionState` = ?,`serverTasksId` = ?,`serverDownloadUrl` = ?,`originalAddress` = ?,`downloadTaskId` = ? WHERE `filePath` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentShow value) {
        if (value.getFileName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          // Index 2 writes filePath back into the row with the same value that index 13 uses to
          // find it.
          stmt.bindString(2, value.getFilePath());
        }
        stmt.bindLong(3, value.getFileSize());
        if (value.getFileType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFileType());
        }
        if (value.getTypeBeforeFile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTypeBeforeFile());
        }
        if (value.getFileOperationType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFileOperationType());
        }
        if (value.getCreationTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreationTime());
        }
        stmt.bindLong(8, value.getTransitionState());
        if (value.getServerTasksId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getServerTasksId());
        }
        if (value.getServerDownloadUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServerDownloadUrl());
        }
        if (value.getOriginalAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOriginalAddress());
        }
        if (value.getDownloadTaskId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDownloadTaskId());
        }
        // Index 13 fills the WHERE placeholder and has to stay last, after the twelve SET values;
        // a null path matches no row, so nothing is updated.
        if (value.getFilePath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFilePath());
        }
      }
    };
    this.__preparedStmtOfDeleteByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This has the same effect as the deletion adapter, but it takes a raw path rather than an
        // entity.
        final String _query = "DELETE FROM DocumentShow where filePath=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so running this empties the whole table.
        final String _query = "DELETE FROM DocumentShow ";
        return _query;
      }
    };
  }

  // The whole batch runs in one transaction: if any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row of the call. An empty argument list inserts
  // nothing.
  @Override
  public void insertAll(final DocumentShow... documentShow) {
    // This fails fast when called from inside a suspending transaction, before any blocking
    // database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentShow.insert(documentShow);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; on an exception it
      // rolls back and the exception still propagates.
      __db.endTransaction();
    }
  }

  // handle returns the number of rows affected, which is dropped here; deleting an entity whose
  // path has no stored row raises no error.
  @Override
  public void delete(final DocumentShow documentShow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDocumentShow.handle(documentShow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // If no stored row has the entity's filePath, nothing changes and no row is inserted; use
  // insertAll to add new rows.
  @Override
  public void update(final DocumentShow documentShow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDocumentShow.handle(documentShow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the count of deleted rows, for example 1 when one stored row had this path, and 0 when
  // none did or when filePath is null.
  @Override
  public int deleteByPath(final String filePath) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction begins, and the same
    // compiled statement is reused across calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPath.acquire();
    int _argIndex = 1;
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction and even when execution throws, so the next acquire can
      // reuse the statement.
      __preparedStmtOfDeleteByPath.release(_stmt);
    }
  }

  // Shares its transaction and release pattern with deleteByPath, but the deleted-row count is
  // discarded.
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Runs as a plain read with no explicit transaction and returns the first row whose filePath
  // matches, or null.
  @Override
  public DocumentShow getDocumentShowByFilePath(final String filePath) {
    final String _sql = "SELECT * FROM DocumentShow WHERE filePath == ?";
    // Takes a pooled query object sized for one argument; it must be released once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filePath);
    }
    __db.assertNotSuspendingTransaction();
    // With false and null, the cursor is used directly without copying it and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than by position, so their order in SELECT * does not
      // matter; a missing column throws here before any row is read.
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfTypeBeforeFile = CursorUtil.getColumnIndexOrThrow(_cursor, "typeBeforeFile");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileOperationType");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfTransitionState = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionState");
      final int _cursorIndexOfServerTasksId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTasksId");
      final int _cursorIndexOfServerDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDownloadUrl");
      final int _cursorIndexOfOriginalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "originalAddress");
      final int _cursorIndexOfDownloadTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTaskId");
      final DocumentShow _result;
      // Only the first row is mapped; any further rows with the same path are ignored.
      if (_cursor.moveToFirst()) {
        _result = new DocumentShow();
        final String _tmpFileName;
        // Nullable columns are checked with isNull first, so a stored NULL comes back as null
        // instead of a default value from the cursor getter.
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFilePath(_tmpFilePath);
        final long _tmpFileSize;
        // fileSize and transitionState are read into primitives with no isNull check, matching how
        // they are bound on insert.
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final Integer _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        }
        _result.setFileType(_tmpFileType);
        final Integer _tmpTypeBeforeFile;
        if (_cursor.isNull(_cursorIndexOfTypeBeforeFile)) {
          _tmpTypeBeforeFile = null;
        } else {
          _tmpTypeBeforeFile = _cursor.getInt(_cursorIndexOfTypeBeforeFile);
        }
        _result.setTypeBeforeFile(_tmpTypeBeforeFile);
        final Integer _tmpFileOperationType;
        if (_cursor.isNull(_cursorIndexOfFileOperationType)) {
          _tmpFileOperationType = null;
        } else {
          _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        }
        _result.setFileOperationType(_tmpFileOperationType);
        final Long _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getLong(_cursorIndexOfCreationTime);
        }
        _result.setCreationTime(_tmpCreationTime);
        final int _tmpTransitionState;
        _tmpTransitionState = _cursor.getInt(_cursorIndexOfTransitionState);
        _result.setTransitionState(_tmpTransitionState);
        final Integer _tmpServerTasksId;
        if (_cursor.isNull(_cursorIndexOfServerTasksId)) {
          _tmpServerTasksId = null;
        } else {
          _tmpServerTasksId = _cursor.getInt(_cursorIndexOfServerTasksId);
        }
        _result.setServerTasksId(_tmpServerTasksId);
        final String _tmpServerDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfServerDownloadUrl)) {
          _tmpServerDownloadUrl = null;
        } else {
          _tmpServerDownloadUrl = _cursor.getString(_cursorIndexOfServerDownloadUrl);
        }
        _result.setServerDownloadUrl(_tmpServerDownloadUrl);
        final String _tmpOriginalAddress;
        if (_cursor.isNull(_cursorIndexOfOriginalAddress)) {
          _tmpOriginalAddress = null;
        } else {
          _tmpOriginalAddress = _cursor.getString(_cursorIndexOfOriginalAddress);
        }
        _result.setOriginalAddress(_tmpOriginalAddress);
        final Long _tmpDownloadTaskId;
        if (_cursor.isNull(_cursorIndexOfDownloadTaskId)) {
          _tmpDownloadTaskId = null;
        } else {
          _tmpDownloadTaskId = _cursor.getLong(_cursorIndexOfDownloadTaskId);
        }
        _result.setDownloadTaskId(_tmpDownloadTaskId);
      } else {
        // No matching row gives null, so callers have to handle a missing entry.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches any nonzero transitionState, such as 1 or 2, and returns only the first such row. The
  // query has no ORDER BY, so when several rows qualify it does not fix which one comes first.
  @Override
  public DocumentShow getDocumentShowByNoConversionCompleted() {
    final String _sql = "SELECT * FROM DocumentShow WHERE  transitionState != 0";
    // The SQL has no placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfTypeBeforeFile = CursorUtil.getColumnIndexOrThrow(_cursor, "typeBeforeFile");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileOperationType");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfTransitionState = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionState");
      final int _cursorIndexOfServerTasksId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTasksId");
      final int _cursorIndexOfServerDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDownloadUrl");
      final int _cursorIndexOfOriginalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "originalAddress");
      final int _cursorIndexOfDownloadTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTaskId");
      final DocumentShow _result;
      // This mapping is identical to getDocumentShowByFilePath; only the filter in the SQL
      // differs.
      if (_cursor.moveToFirst()) {
        _result = new DocumentShow();
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFilePath(_tmpFilePath);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final Integer _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        }
        _result.setFileType(_tmpFileType);
        final Integer _tmpTypeBeforeFile;
        if (_cursor.isNull(_cursorIndexOfTypeBeforeFile)) {
          _tmpTypeBeforeFile = null;
        } else {
          _tmpTypeBeforeFile = _cursor.getInt(_cursorIndexOfTypeBeforeFile);
        }
        _result.setTypeBeforeFile(_tmpTypeBeforeFile);
        final Integer _tmpFileOperationType;
        if (_cursor.isNull(_cursorIndexOfFileOperationType)) {
          _tmpFileOperationType = null;
        } else {
          _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        }
        _result.setFileOperationType(_tmpFileOperationType);
        final Long _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getLong(_cursorIndexOfCreationTime);
        }
        _result.setCreationTime(_tmpCreationTime);
        final int _tmpTransitionState;
        _tmpTransitionState = _cursor.getInt(_cursorIndexOfTransitionState);
        _result.setTransitionState(_tmpTransitionState);
        final Integer _tmpServerTasksId;
        if (_cursor.isNull(_cursorIndexOfServerTasksId)) {
          _tmpServerTasksId = null;
        } else {
          _tmpServerTasksId = _cursor.getInt(_cursorIndexOfServerTasksId);
        }
        _result.setServerTasksId(_tmpServerTasksId);
        final String _tmpServerDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfServerDownloadUrl)) {
          _tmpServerDownloadUrl = null;
        } else {
          _tmpServerDownloadUrl = _cursor.getString(_cursorIndexOfServerDownloadUrl);
        }
        _result.setServerDownloadUrl(_tmpServerDownloadUrl);
        final String _tmpOriginalAddress;
        if (_cursor.isNull(_cursorIndexOfOriginalAddress)) {
          _tmpOriginalAddress = null;
        } else {
          _tmpOriginalAddress = _cursor.getString(_cursorIndexOfOriginalAddress);
        }
        _result.setOriginalAddress(_tmpOriginalAddress);
        final Long _tmpDownloadTaskId;
        if (_cursor.isNull(_cursorIndexOfDownloadTaskId)) {
          _tmpDownloadTaskId = null;
        } else {
          _tmpDownloadTaskId = _cursor.getLong(_cursorIndexOfDownloadTaskId);
        }
        _result.setDownloadTaskId(_tmpDownloadTaskId);
      } else {
        // Null means every stored row has transitionState 0, or the table is empty.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only rows with transitionState 0 that match all three type arguments, newest
  // creationTime first. For arguments (1, 2, 3), slots 1, 2 and 3 receive 1, 2 and 3 in that
  // order.
  @Override
  public List<DocumentShow> getAllByFileType(final int fileType, final int typeBeforeFile,
      final int fileOperationType) {
    final String _sql = "SELECT * FROM DocumentShow WHERE fileType == ? and typeBeforeFile ==? and fileOperationType ==? and transitionState == 0 order by creationTime desc";
    // Three arguments are bound by position, so their order must follow the three ? marks in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, typeBeforeFile);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fileOperationType);
    __db.assertNotSuspendingTransaction();
    // This is the same uncopied cursor read as the single-row queries, but here every row is
    // consumed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfTypeBeforeFile = CursorUtil.getColumnIndexOrThrow(_cursor, "typeBeforeFile");
      final int _cursorIndexOfFileOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileOperationType");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfTransitionState = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionState");
      final int _cursorIndexOfServerTasksId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTasksId");
      final int _cursorIndexOfServerDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serverDownloadUrl");
      final int _cursorIndexOfOriginalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "originalAddress");
      final int _cursorIndexOfDownloadTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTaskId");
      // The list is presized to the row count; with no matches, the method returns an empty list
      // rather than null.
      final List<DocumentShow> _result = new ArrayList<DocumentShow>(_cursor.getCount());
      // moveToNext starts from before the first row, so the first call lands on row one and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final DocumentShow _item;
        _item = new DocumentShow();
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFilePath(_tmpFilePath);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final Integer _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        }
        _item.setFileType(_tmpFileType);
        final Integer _tmpTypeBeforeFile;
        if (_cursor.isNull(_cursorIndexOfTypeBeforeFile)) {
          _tmpTypeBeforeFile = null;
        } else {
          _tmpTypeBeforeFile = _cursor.getInt(_cursorIndexOfTypeBeforeFile);
        }
        _item.setTypeBeforeFile(_tmpTypeBeforeFile);
        final Integer _tmpFileOperationType;
        if (_cursor.isNull(_cursorIndexOfFileOperationType)) {
          _tmpFileOperationType = null;
        } else {
          _tmpFileOperationType = _cursor.getInt(_cursorIndexOfFileOperationType);
        }
        _item.setFileOperationType(_tmpFileOperationType);
        final Long _tmpCreationTime;
        if (_cursor.isNull(_cursorIndexOfCreationTime)) {
          _tmpCreationTime = null;
        } else {
          _tmpCreationTime = _cursor.getLong(_cursorIndexOfCreationTime);
        }
        _item.setCreationTime(_tmpCreationTime);
        final int _tmpTransitionState;
        _tmpTransitionState = _cursor.getInt(_cursorIndexOfTransitionState);
        _item.setTransitionState(_tmpTransitionState);
        final Integer _tmpServerTasksId;
        if (_cursor.isNull(_cursorIndexOfServerTasksId)) {
          _tmpServerTasksId = null;
        } else {
          _tmpServerTasksId = _cursor.getInt(_cursorIndexOfServerTasksId);
        }
        _item.setServerTasksId(_tmpServerTasksId);
        final String _tmpServerDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfServerDownloadUrl)) {
          _tmpServerDownloadUrl = null;
        } else {
          _tmpServerDownloadUrl = _cursor.getString(_cursorIndexOfServerDownloadUrl);
        }
        _item.setServerDownloadUrl(_tmpServerDownloadUrl);
        final String _tmpOriginalAddress;
        if (_cursor.isNull(_cursorIndexOfOriginalAddress)) {
          _tmpOriginalAddress = null;
        } else {
          _tmpOriginalAddress = _cursor.getString(_cursorIndexOfOriginalAddress);
        }
        _item.setOriginalAddress(_tmpOriginalAddress);
        final Long _tmpDownloadTaskId;
        if (_cursor.isNull(_cursorIndexOfDownloadTaskId)) {
          _tmpDownloadTaskId = null;
        } else {
          _tmpDownloadTaskId = _cursor.getLong(_cursorIndexOfDownloadTaskId);
        }
        _item.setDownloadTaskId(_tmpDownloadTaskId);
        // Each row becomes a separate DocumentShow, so the list holds no shared instances.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows that match all four arguments exactly. Unlike getAllByFileType, the caller chooses
  // transitionState here, for example 0 to count only rows in the state that getAllByFileType
  // lists.
  @Override
  public Integer getCount(final int fileType, final int typeBeforeFile, final int fileOperationType,
      final int transitionState) {
    // SQLite returns one row for a COUNT(*) without GROUP BY, so the result is normally the count
    // itself, with 0 when nothing matches.
    final String _sql = "SELECT COUNT(*) FROM DocumentShow WHERE fileType == ? and typeBeforeFile ==? and fileOperationType ==? and transitionState == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, typeBeforeFile);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fileOperationType);
    _argIndex = 4;
    _statement.bindLong(_argIndex, transitionState);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The null branches are reached only if the cursor has no row or column 0 is NULL; the boxed
      // Integer return type allows for both.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Passes this DAO instance into the interface's shared logic, so any DAO calls made there run
  // through the adapters and queries defined in this class.
  @Override
  public void insertDocument(final String outPath, final int fileType, final int typeBeforeFile,
      final int fileOperationType, final int transitionState, final Integer serverTasksId,
      final String originalAddress) {
    // Delegates to the interface's default implementation
    DocumentShowDao.DefaultImpls.insertDocument(this, outPath, fileType, typeBeforeFile,
        fileOperationType, transitionState, serverTasksId, originalAddress);
  }

  // Returns an empty list because every column maps directly to String, long or int cursor and
  // bind calls, with no type converter involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
