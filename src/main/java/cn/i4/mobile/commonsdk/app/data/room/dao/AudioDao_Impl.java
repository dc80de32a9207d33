/*
 * Reads and writes rows of the SQLite table Audio through Room, as AudioEntity objects. The
 * constructor prepares one statement holder for each kind of write, and each holder turns an
 * entity into bound parameters. insertAll, delete and update run those holders inside a
 * transaction, and deleteAll reuses one shared compiled statement. The read methods build a query
 * and open a cursor, then copy each row column by column into a new AudioEntity. Each one closes
 * the cursor and releases the query in a finally block. Every method works on the one RoomDatabase
 * passed in and runs on the calling thread.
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

import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioDao_Impl implements AudioDao {
  // Every statement runs on this database. Its begin and end transaction calls bracket each write
  // in this class.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds all 15 columns of an entity into it.
  private final EntityInsertionAdapter<AudioEntity> __insertionAdapterOfAudioEntity;

  // Deletes one row by matching audioUrl; only the entity's audioUrl is read.
  private final EntityDeletionOrUpdateAdapter<AudioEntity> __deletionAdapterOfAudioEntity;

  // Rewrites all 15 columns of the row whose audioUrl equals the entity's own audioUrl.
  private final EntityDeletionOrUpdateAdapter<AudioEntity> __updateAdapterOfAudioEntity;

  // Holds one compiled DELETE FROM Audio for reuse. The acquire and release calls around each use
  // hand it out and take it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the four statement holders once for this DAO. All of them run against the database
  // given here.
  public AudioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioEntity = new EntityInsertionAdapter<AudioEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that clashes on a unique or primary key
        // before it inserts. Inserting an entity again therefore overwrites its row instead of
        // failing. The 15 columns listed here fix the parameter positions 1 to 15 that bind uses
        // below.
        return "INSERT OR REPLACE INTO `Audio` (`audioUrl`,`fileName`,`audioArtistName`,`audioDuration`,`audioSize`,`audioDownloadSize`,`progress`,`status`,`downloaded`,`downloadPauseStatus`,`audioPath`,`taskId`,`lastTime`,`selected`,`player`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioEntity value) {
        if (value.getAudioUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAudioUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getAudioArtistName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAudioArtistName());
        }
        if (value.getAudioDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAudioDuration());
        }
        if (value.getAudioSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAudioSize());
        }
        stmt.bindLong(6, value.getAudioDownloadSize());
        stmt.bindLong(7, value.getProgress());
        stmt.bindLong(8, value.getStatus());
        // Booleans are stored as integers, with true as 1 and false as 0. The readers below turn
        // any non-zero value back into true.
        final int _tmpDownloaded = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(9, _tmpDownloaded);
        final int _tmpDownloadPauseStatus = value.getDownloadPauseStatus() ? 1 : 0;
        stmt.bindLong(10, _tmpDownloadPauseStatus);
        if (value.getAudioPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAudioPath());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTaskId());
        }
        if (value.getLastTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLastTime());
        }
        final int _tmpSelected = value.getSelected() ? 1 : 0;
        stmt.bindLong(14, _tmpSelected);
        stmt.bindLong(15, value.getPlayer());
      }
    };
    this.__deletionAdapterOfAudioEntity = new EntityDeletionOrUpdateAdapter<AudioEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on audioUrl alone. A null audioUrl binds NULL, and audioUrl = NULL is
        // never true in SQL, so nothing is deleted.
        return "DELETE FROM `Audio` WHERE `audioUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioEntity value) {
        if (value.getAudioUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAudioUrl());
        }
      }
    };
    this.__updateAdapterOfAudioEntity = new EntityDeletionOrUpdateAdapter<AudioEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list and the WHERE clause both take audioUrl from the same entity. The row is
        // therefore found by the URL it already has, and this statement cannot move a row to a new
        // URL. If no row matches, nothing changes and nothing is inserted. OR REPLACE lets SQLite
        // remove any other row that the new values would clash with on a unique key.
        return "UPDATE OR REPLACE `Audio` SET `audioUrl` = ?,`fileName` = ?,`audioArtistName` = ?,`audioDuration` = ?,`audioSize` = ?,`audioDownloadSize` = ?,`progress` = ?,`status` = ?,`downloaded` = ?,`downloadPauseStatus` = ?,`audioPath` = ?,`taskId` = ?,`lastTime` = ?,`selected` = ?,`player` = ? WHERE `audioUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioEntity value) {
        if (value.getAudioUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAudioUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getAudioArtistName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAudioArtistName());
        }
        if (value.getAudioDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAudioDuration());
        }
        if (value.getAudioSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAudioSize());
        }
        stmt.bindLong(6, value.getAudioDownloadSize());
        stmt.bindLong(7, value.getProgress());
        stmt.bindLong(8, value.getStatus());
        final int _tmpDownloaded = value.getDownloaded() ? 1 : 0;
        stmt.bindLong(9, _tmpDownloaded);
        final int _tmpDownloadPauseStatus = value.getDownloadPauseStatus() ? 1 : 0;
        stmt.bindLong(10, _tmpDownloadPauseStatus);
        if (value.getAudioPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAudioPath());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTaskId());
        }
        if (value.getLastTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLastTime());
        }
        final int _tmpSelected = value.getSelected() ? 1 : 0;
        stmt.bindLong(14, _tmpSelected);
        stmt.bindLong(15, value.getPlayer());
        // Parameter 16 is the value for WHERE audioUrl. With a null URL no row is updated, just as
        // with delete.
        if (value.getAudioUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAudioUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in Audio is removed.
        final String _query = "DELETE FROM Audio";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final AudioEntity... audioEntity) {
    __db.assertNotSuspendingTransaction();
    // All entities in the array are inserted in one transaction: either every row is written or,
    // if one fails, none are. An empty array inserts nothing and commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioEntity.insert(audioEntity);
      // This line is reached only when insert returns normally. endTransaction in the finally
      // block then commits, or rolls back after an exception, which still propagates to the
      // caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AudioEntity audioEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the DELETE. An entity with no matching row changes
      // nothing and raises no error.
      __deletionAdapterOfAudioEntity.handle(audioEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AudioEntity audioEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same transaction pattern as insertAll, here for a single UPDATE.
      __updateAdapterOfAudioEntity.handle(audioEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and handed back in the finally
    // block after it ends. It is returned even when the delete throws.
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
  public Integer getCount() {
    // COUNT(*) always yields exactly one row with a non-null number, which is 0 for an empty
    // table. The null branches below are therefore not reached for this query.
    final String _sql = "SELECT COUNT(*) FROM Audio";
    // This is a pooled query object with 0 bind arguments. The release in the finally block
    // returns it to Room's pool, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released. Both steps run even if reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AudioEntity> getAllByTime() {
    // Only rows with status 0 are returned, newest lastTime first. SQLite treats NULL as smaller
    // than any number, so with DESC the rows whose lastTime is NULL come last. For example,
    // lastTime values 300, NULL and 100 come back as 300, 100, NULL.
    final String _sql = "SELECT * FROM Audio WHERE status = 0 ORDER BY lastTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is absent, so a result missing any of the 15 columns fails here instead of
      // reading the wrong data.
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfAudioArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "audioArtistName");
      final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDuration");
      final int _cursorIndexOfAudioSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSize");
      final int _cursorIndexOfAudioDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDownloadSize");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfDownloadPauseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPauseStatus");
      final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPath");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "player");
      // The list is sized to the row count, so it does not have to grow while it fills.
      final List<AudioEntity> _result = new ArrayList<AudioEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext reaches every row. An empty result
      // skips the loop and returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final AudioEntity _item;
        _item = new AudioEntity();
        final String _tmpAudioUrl;
        // Each nullable column is checked with isNull first, so a NULL in the table becomes a null
        // field on the entity.
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        _item.setAudioUrl(_tmpAudioUrl);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpAudioArtistName;
        if (_cursor.isNull(_cursorIndexOfAudioArtistName)) {
          _tmpAudioArtistName = null;
        } else {
          _tmpAudioArtistName = _cursor.getString(_cursorIndexOfAudioArtistName);
        }
        _item.setAudioArtistName(_tmpAudioArtistName);
        final Integer _tmpAudioDuration;
        // Checking isNull before getInt keeps a NULL duration as null instead of reading it as a
        // number.
        if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
          _tmpAudioDuration = null;
        } else {
          _tmpAudioDuration = _cursor.getInt(_cursorIndexOfAudioDuration);
        }
        _item.setAudioDuration(_tmpAudioDuration);
        final Long _tmpAudioSize;
        if (_cursor.isNull(_cursorIndexOfAudioSize)) {
          _tmpAudioSize = null;
        } else {
          _tmpAudioSize = _cursor.getLong(_cursorIndexOfAudioSize);
        }
        _item.setAudioSize(_tmpAudioSize);
        final long _tmpAudioDownloadSize;
        // audioDownloadSize, progress, status and player are read straight into primitives, with
        // no NULL check.
        _tmpAudioDownloadSize = _cursor.getLong(_cursorIndexOfAudioDownloadSize);
        _item.setAudioDownloadSize(_tmpAudioDownloadSize);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpDownloaded;
        // Any non-zero integer reads as true, so 1 and 2 both give downloaded = true, and only 0
        // gives false.
        _tmpDownloaded = _cursor.getInt(_cursorIndexOfDownloaded) != 0;
        _item.setDownloaded(_tmpDownloaded);
        final boolean _tmpDownloadPauseStatus;
        _tmpDownloadPauseStatus = _cursor.getInt(_cursorIndexOfDownloadPauseStatus) != 0;
        _item.setDownloadPauseStatus(_tmpDownloadPauseStatus);
        final String _tmpAudioPath;
        if (_cursor.isNull(_cursorIndexOfAudioPath)) {
          _tmpAudioPath = null;
        } else {
          _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
        }
        _item.setAudioPath(_tmpAudioPath);
        final Long _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        final Long _tmpLastTime;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmpLastTime = null;
        } else {
          _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        }
        _item.setLastTime(_tmpLastTime);
        final boolean _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
        _item.setSelected(_tmpSelected);
        final int _tmpPlayer;
        _tmpPlayer = _cursor.getInt(_cursorIndexOfPlayer);
        _item.setPlayer(_tmpPlayer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AudioEntity> getAllStatusByTime() {
    // Uses the same mapping as getAllByTime but has no status filter. Rows of every status come
    // back, newest lastTime first.
    final String _sql = "SELECT * FROM Audio ORDER BY lastTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfAudioArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "audioArtistName");
      final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDuration");
      final int _cursorIndexOfAudioSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSize");
      final int _cursorIndexOfAudioDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDownloadSize");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfDownloadPauseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPauseStatus");
      final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPath");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "player");
      final List<AudioEntity> _result = new ArrayList<AudioEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioEntity _item;
        _item = new AudioEntity();
        final String _tmpAudioUrl;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        _item.setAudioUrl(_tmpAudioUrl);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpAudioArtistName;
        if (_cursor.isNull(_cursorIndexOfAudioArtistName)) {
          _tmpAudioArtistName = null;
        } else {
          _tmpAudioArtistName = _cursor.getString(_cursorIndexOfAudioArtistName);
        }
        _item.setAudioArtistName(_tmpAudioArtistName);
        final Integer _tmpAudioDuration;
        if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
          _tmpAudioDuration = null;
        } else {
          _tmpAudioDuration = _cursor.getInt(_cursorIndexOfAudioDuration);
        }
        _item.setAudioDuration(_tmpAudioDuration);
        final Long _tmpAudioSize;
        if (_cursor.isNull(_cursorIndexOfAudioSize)) {
          _tmpAudioSize = null;
        } else {
          _tmpAudioSize = _cursor.getLong(_cursorIndexOfAudioSize);
        }
        _item.setAudioSize(_tmpAudioSize);
        final long _tmpAudioDownloadSize;
        _tmpAudioDownloadSize = _cursor.getLong(_cursorIndexOfAudioDownloadSize);
        _item.setAudioDownloadSize(_tmpAudioDownloadSize);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpDownloaded;
        _tmpDownloaded = _cursor.getInt(_cursorIndexOfDownloaded) != 0;
        _item.setDownloaded(_tmpDownloaded);
        final boolean _tmpDownloadPauseStatus;
        _tmpDownloadPauseStatus = _cursor.getInt(_cursorIndexOfDownloadPauseStatus) != 0;
        _item.setDownloadPauseStatus(_tmpDownloadPauseStatus);
        final String _tmpAudioPath;
        if (_cursor.isNull(_cursorIndexOfAudioPath)) {
          _tmpAudioPath = null;
        } else {
          _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
        }
        _item.setAudioPath(_tmpAudioPath);
        final Long _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        final Long _tmpLastTime;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmpLastTime = null;
        } else {
          _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        }
        _item.setLastTime(_tmpLastTime);
        final boolean _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
        _item.setSelected(_tmpSelected);
        final int _tmpPlayer;
        _tmpPlayer = _cursor.getInt(_cursorIndexOfPlayer);
        _item.setPlayer(_tmpPlayer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AudioEntity findByAudioUrl(final String audioUrl) {
    final String _sql = "SELECT * FROM Audio WHERE audioUrl = ?";
    // There is one bind argument, for the audioUrl placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null audioUrl binds NULL. Since audioUrl = NULL is never true in SQL, the cursor is empty
    // and the method returns null.
    if (audioUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, audioUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfAudioArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "audioArtistName");
      final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDuration");
      final int _cursorIndexOfAudioSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSize");
      final int _cursorIndexOfAudioDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDownloadSize");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfDownloadPauseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPauseStatus");
      final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPath");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "player");
      final AudioEntity _result;
      // Only the first row is read, and any further rows with the same URL are ignored. When there
      // is no row, the result is null.
      if (_cursor.moveToFirst()) {
        final AudioEntity _item;
        _item = new AudioEntity();
        final String _tmpAudioUrl;
        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
          _tmpAudioUrl = null;
        } else {
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        }
        _item.setAudioUrl(_tmpAudioUrl);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpAudioArtistName;
        if (_cursor.isNull(_cursorIndexOfAudioArtistName)) {
          _tmpAudioArtistName = null;
        } else {
          _tmpAudioArtistName = _cursor.getString(_cursorIndexOfAudioArtistName);
        }
        _item.setAudioArtistName(_tmpAudioArtistName);
        final Integer _tmpAudioDuration;
        if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
          _tmpAudioDuration = null;
        } else {
          _tmpAudioDuration = _cursor.getInt(_cursorIndexOfAudioDuration);
        }
        _item.setAudioDuration(_tmpAudioDuration);
        final Long _tmpAudioSize;
        if (_cursor.isNull(_cursorIndexOfAudioSize)) {
          _tmpAudioSize = null;
        } else {
          _tmpAudioSize = _cursor.getLong(_cursorIndexOfAudioSize);
        }
        _item.setAudioSize(_tmpAudioSize);
        final long _tmpAudioDownloadSize;
        _tmpAudioDownloadSize = _cursor.getLong(_cursorIndexOfAudioDownloadSize);
        _item.setAudioDownloadSize(_tmpAudioDownloadSize);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpDownloaded;
        _tmpDownloaded = _cursor.getInt(_cursorIndexOfDownloaded) != 0;
        _item.setDownloaded(_tmpDownloaded);
        final boolean _tmpDownloadPauseStatus;
        _tmpDownloadPauseStatus = _cursor.getInt(_cursorIndexOfDownloadPauseStatus) != 0;
        _item.setDownloadPauseStatus(_tmpDownloadPauseStatus);
        final String _tmpAudioPath;
        if (_cursor.isNull(_cursorIndexOfAudioPath)) {
          _tmpAudioPath = null;
        } else {
          _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioPath);
        }
        _item.setAudioPath(_tmpAudioPath);
        final Long _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        final Long _tmpLastTime;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmpLastTime = null;
        } else {
          _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        }
        _item.setLastTime(_tmpLastTime);
        final boolean _tmpSelected;
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
        _item.setSelected(_tmpSelected);
        final int _tmpPlayer;
        _tmpPlayer = _cursor.getInt(_cursorIndexOfPlayer);
        _item.setPlayer(_tmpPlayer);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to String, Integer, Long, int, long or
  // boolean, which need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
