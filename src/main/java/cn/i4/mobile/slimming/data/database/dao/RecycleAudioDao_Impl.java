/*
 * Keeps recycled audio entries in the recycle_audio table through Room and turns rows back into
 * AudioTable objects. The constructor builds one insert adapter, one update adapter, one delete
 * adapter and a shared delete-all statement, all tied to the same database. The public write
 * methods only wrap those objects in a transaction. On the way in, each AudioTable getter fills
 * one numbered placeholder; on the way out, each cursor column is copied through a setter into a
 * new AudioTable. Update, delete and the single-row lookup all pick rows by path.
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

import cn.i4.mobile.slimming.data.database.AudioTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the recycle_audio table. Each write runs in its own transaction, and reads return a
 * fully built list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecycleAudioDao_Impl implements RecycleAudioDao {
  // The database every adapter and statement here was built against; all transactions and queries
  // go through it.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, so a row that clashes with an existing one on a key
  // or unique column replaces it instead of failing.
  private final EntityInsertionAdapter<AudioTable> __insertionAdapterOfAudioTable;

  // Picks the row by path alone; no other field of the passed object affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<AudioTable> __deletionAdapterOfAudioTable;

  // Rewrites all twelve columns of the row whose stored path equals the object's path.
  private final EntityDeletionOrUpdateAdapter<AudioTable> __updateAdapterOfAudioTable;

  // Room reuses one compiled delete-all statement when it is free, so every acquire must be
  // matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecycleAudioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioTable = new EntityInsertionAdapter<AudioTable>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder order: bind must put column N at index N, so adding or
        // moving a column means renumbering both.
        return "INSERT OR REPLACE INTO `recycle_audio` (`id`,`albumId`,`name`,`album`,`artist`,`path`,`displayName`,`year`,`duration`,`size`,`delRearName`,`delDateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioTable value) {
        // Numeric fields are always bound as long; only the string fields can become SQL NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAlbumId());
        // Each string is null-checked first because the statement refuses bindString with a null
        // value.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAlbum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlbum());
        }
        if (value.getArtist() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getArtist());
        }
        if (value.getPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPath());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisplayName());
        }
        if (value.getYear() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getYear());
        }
        stmt.bindLong(9, value.getDuration());
        stmt.bindLong(10, value.getSize());
        if (value.getDelRearName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDelRearName());
        }
        stmt.bindLong(12, value.getDelDateTime());
      }
    };
    this.__deletionAdapterOfAudioTable = new EntityDeletionOrUpdateAdapter<AudioTable>(__db) {
      @Override
      public String createQuery() {
        // A null path binds NULL, and path = NULL is never true in SQL, so such an object deletes
        // nothing.
        return "DELETE FROM `recycle_audio` WHERE `path` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioTable value) {
        if (value.getPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPath());
        }
      }
    };
    this.__updateAdapterOfAudioTable = new EntityDeletionOrUpdateAdapter<AudioTable>(__db) {
      @Override
      public String createQuery() {
        // The last placeholder is the WHERE value and gets the path again, so path is the lookup
        // key. If an object's path was changed from a to b, the statement looks for b and leaves
        // the row stored under a as it was. OR ABORT makes a constraint clash throw, which rolls
        // back the enclosing transaction.
        return "UPDATE OR ABORT `recycle_audio` SET `id` = ?,`albumId` = ?,`name` = ?,`album` = ?,`artist` = ?,`path` = ?,`displayName` = ?,`year` = ?,`duration` = ?,`size` = ?,`delRearName` = ?,`delDateTime` = ? WHERE `path` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAlbumId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAlbum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlbum());
        }
        if (value.getArtist() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getArtist());
        }
        if (value.getPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPath());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisplayName());
        }
        if (value.getYear() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getYear());
        }
        stmt.bindLong(9, value.getDuration());
        stmt.bindLong(10, value.getSize());
        if (value.getDelRearName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDelRearName());
        }
        stmt.bindLong(12, value.getDelDateTime());
        // Repeats the value bound at index 6; a null path matches no row, so the update then
        // changes nothing.
        if (value.getPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPath());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "delete from recycle_audio";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final AudioTable... audioTable) {
    // Room throws here if the call comes from a coroutine context inherited from a suspending
    // transaction that this thread does not hold.
    __db.assertNotSuspendingTransaction();
    // If any element fails, setTransactionSuccessful is skipped and endTransaction rolls back.
    // With three entries and a failure on the third, none of the three is kept.
    __db.beginTransaction();
    try {
      // Each array element is bound and run in turn on one reused statement; an empty array writes
      // nothing and still commits.
      __insertionAdapterOfAudioTable.insert(audioTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<AudioTable> audioTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as insertAll; a List and an array go through the same adapter and the same
      // transaction handling.
      __insertionAdapterOfAudioTable.insert(audioTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AudioTable audioTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is dropped, so a caller cannot
      // tell whether any row matched.
      __updateAdapterOfAudioTable.handle(audioTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AudioTable audioTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A path with no matching row is not an error: zero rows change and the transaction still
      // commits.
      __deletionAdapterOfAudioTable.handle(audioTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<AudioTable> recycleTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE per list element inside a single transaction, so a failure partway also undoes
      // the deletions before it.
      __deletionAdapterOfAudioTable.handleMultiple(recycleTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back even when the delete throws.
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
  public List<AudioTable> getAllByTime() {
    // Newest deletion first by delDateTime; rows with equal times come back in no set order.
    final String _sql = "select * from recycle_audio order by delDateTime desc";
    // No bind arguments; the pooled query object is handed back in finally after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query straight on the database with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of on a later row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDelRearName = CursorUtil.getColumnIndexOrThrow(_cursor, "delRearName");
      final int _cursorIndexOfDelDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delDateTime");
      // Presized from the row count; an empty table gives an empty list, never null.
      final List<AudioTable> _result = new ArrayList<AudioTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioTable _item;
        final int _tmpId;
        // Read with getInt although writes bind it as long; for stored values outside int range
        // the Cursor contract leaves the result implementation-defined.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
        final String _tmpName;
        // Strings test isNull first so a NULL column stays null on the entity.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAlbum;
        if (_cursor.isNull(_cursorIndexOfAlbum)) {
          _tmpAlbum = null;
        } else {
          _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        }
        final String _tmpArtist;
        if (_cursor.isNull(_cursorIndexOfArtist)) {
          _tmpArtist = null;
        } else {
          _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final int _tmpDuration;
        // Duration is read as int and size as long, matching the setters they feed.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpDelRearName;
        if (_cursor.isNull(_cursorIndexOfDelRearName)) {
          _tmpDelRearName = null;
        } else {
          _tmpDelRearName = _cursor.getString(_cursorIndexOfDelRearName);
        }
        final long _tmpDelDateTime;
        _tmpDelDateTime = _cursor.getLong(_cursorIndexOfDelDateTime);
        // Built with the no-argument constructor and filled by one setter per column.
        _item = new AudioTable();
        _item.setId(_tmpId);
        _item.setAlbumId(_tmpAlbumId);
        _item.setName(_tmpName);
        _item.setAlbum(_tmpAlbum);
        _item.setArtist(_tmpArtist);
        _item.setPath(_tmpPath);
        _item.setDisplayName(_tmpDisplayName);
        _item.setYear(_tmpYear);
        _item.setDuration(_tmpDuration);
        _item.setSize(_tmpSize);
        _item.setDelRearName(_tmpDelRearName);
        _item.setDelDateTime(_tmpDelDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AudioTable findByAudioUrl(final String filePath) {
    // Only the first matching row is read; any further matches are ignored.
    final String _sql = "select * from recycle_audio where path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null filePath binds NULL, and path = NULL never matches, so the method then returns null.
    if (filePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filePath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDelRearName = CursorUtil.getColumnIndexOrThrow(_cursor, "delRearName");
      final int _cursorIndexOfDelDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delDateTime");
      final AudioTable _result;
      // moveToFirst is false on an empty cursor, which leads to the null result below.
      if (_cursor.moveToFirst()) {
        final AudioTable _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAlbumId;
        _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAlbum;
        if (_cursor.isNull(_cursorIndexOfAlbum)) {
          _tmpAlbum = null;
        } else {
          _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        }
        final String _tmpArtist;
        if (_cursor.isNull(_cursorIndexOfArtist)) {
          _tmpArtist = null;
        } else {
          _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpDelRearName;
        if (_cursor.isNull(_cursorIndexOfDelRearName)) {
          _tmpDelRearName = null;
        } else {
          _tmpDelRearName = _cursor.getString(_cursorIndexOfDelRearName);
        }
        final long _tmpDelDateTime;
        _tmpDelDateTime = _cursor.getLong(_cursorIndexOfDelDateTime);
        _item = new AudioTable();
        _item.setId(_tmpId);
        _item.setAlbumId(_tmpAlbumId);
        _item.setName(_tmpName);
        _item.setAlbum(_tmpAlbum);
        _item.setArtist(_tmpArtist);
        _item.setPath(_tmpPath);
        _item.setDisplayName(_tmpDisplayName);
        _item.setYear(_tmpYear);
        _item.setDuration(_tmpDuration);
        _item.setSize(_tmpSize);
        _item.setDelRearName(_tmpDelRearName);
        _item.setDelDateTime(_tmpDelDateTime);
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

  // Empty because every column here maps to a primitive or a String, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
