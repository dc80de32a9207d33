/*
 * Reads and writes rows of widget2_bg_font and returns its newest row. The constructor builds one
 * insert adapter, one delete adapter, one update adapter and a pooled delete-all statement; the
 * write methods run them. Each write runs its adapter call inside a database transaction, so a
 * batch given to insertAll is stored whole or not at all. getWidget2BgFontEntity maps the cursor
 * columns back into an entity. The two converter fields turn the font and img values into strings
 * when binding and back into objects when reading. Every method that touches the database first
 * checks that it is not being called from inside a suspending Room transaction.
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

import cn.i4.mobile.widget2.data.room.converter.Widget2BgFontConverters;
import cn.i4.mobile.widget2.data.room.converter.Widget2ImageConverters;
import cn.i4.mobile.widget2.data.room.entity.Font;
import cn.i4.mobile.widget2.data.room.entity.Img;
import cn.i4.mobile.widget2.data.room.entity.Widget2BgFontEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for widget2_bg_font. The font list and the image lists are stored as JSON text
 * through the database's converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Widget2BgFontDao_Impl implements Widget2BgFontDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Widget2BgFontEntity> __insertionAdapterOfWidget2BgFontEntity;

  // The same converter instances serve both binding and reading, so font and img text is always
  // written and parsed by the same objects.
  private final Widget2BgFontConverters __widget2BgFontConverters = new Widget2BgFontConverters();

  private final Widget2ImageConverters __widget2ImageConverters = new Widget2ImageConverters();

  private final EntityDeletionOrUpdateAdapter<Widget2BgFontEntity> __deletionAdapterOfWidget2BgFontEntity;

  private final EntityDeletionOrUpdateAdapter<Widget2BgFontEntity> __updateAdapterOfWidget2BgFontEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The adapters and the pooled statement are only set up here; none of them compiles or runs SQL
  // until a method first acquires it.
  public Widget2BgFontDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidget2BgFontEntity = new EntityInsertionAdapter<Widget2BgFontEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 goes through nullif and is stored as NULL, which leaves the key to the
        // database; any other id is stored as given. OR ABORT turns a clash with an existing id
        // into an exception.
        return "INSERT OR ABORT INTO `widget2_bg_font` (`id`,`date`,`downloadFontTaskID`,`font`,`img`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widget2BgFontEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        // downloadFontTaskID is a nullable Long, so null is bound as SQL NULL instead of being
        // unboxed.
        if (value.getDownloadFontTaskID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDownloadFontTaskID());
        }
        // When the converter returns null, the column is bound as SQL NULL, because bindString is
        // not given null.
        final String _tmpFont = __widget2BgFontConverters.fromArrayList(value.getFont());
        if (_tmpFont == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpFont);
        }
        final String _tmpImg = __widget2ImageConverters.fromArrayList(value.getImg());
        if (_tmpImg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpImg);
        }
      }
    };
    this.__deletionAdapterOfWidget2BgFontEntity = new EntityDeletionOrUpdateAdapter<Widget2BgFontEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `widget2_bg_font` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widget2BgFontEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWidget2BgFontEntity = new EntityDeletionOrUpdateAdapter<Widget2BgFontEntity>(__db) {
      @Override
      public String createQuery() {
        // id is set to itself and also picks the row in the WHERE clause (parameter 6), so an
        // update can never change an entity's key. When no row has that id, nothing changes.
        return "UPDATE OR ABORT `widget2_bg_font` SET `id` = ?,`date` = ?,`downloadFontTaskID` = ?,`font` = ?,`img` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widget2BgFontEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        if (value.getDownloadFontTaskID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDownloadFontTaskID());
        }
        final String _tmpFont = __widget2BgFontConverters.fromArrayList(value.getFont());
        if (_tmpFont == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpFont);
        }
        final String _tmpImg = __widget2ImageConverters.fromArrayList(value.getImg());
        if (_tmpImg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpImg);
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM widget2_bg_font";
        return _query;
      }
    };
  }

  // Inserts the whole array in one transaction. If one insert aborts, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row this call had already added.
  @Override
  public void insertAll(final Widget2BgFontEntity... widget2BgFontEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidget2BgFontEntity.insert(widget2BgFontEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Widget2BgFontEntity widget2BgFontEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWidget2BgFontEntity.handle(widget2BgFontEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row with the entity's id. The affected-row count is discarded, so an unknown id
  // is not reported.
  @Override
  public void update(final Widget2BgFontEntity widget2BgFontEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWidget2BgFontEntity.handle(widget2BgFontEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is acquired before the try and released in the outer finally, so it
    // goes back to its pool even when the delete or the commit throws.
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

  @Override
  public Widget2BgFontEntity getWidget2BgFontEntity() {
    // The highest id wins. With rows of id 3, 8 and 5, this returns the row with id 8. An empty
    // table makes moveToFirst false and the method returns null.
    final String _sql = "SELECT * FROM widget2_bg_font ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDownloadFontTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadFontTaskID");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final Widget2BgFontEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final Long _tmpDownloadFontTaskID;
        if (_cursor.isNull(_cursorIndexOfDownloadFontTaskID)) {
          _tmpDownloadFontTaskID = null;
        } else {
          _tmpDownloadFontTaskID = _cursor.getLong(_cursorIndexOfDownloadFontTaskID);
        }
        final List<Font> _tmpFont;
        final String _tmpFont_1;
        if (_cursor.isNull(_cursorIndexOfFont)) {
          _tmpFont_1 = null;
        } else {
          _tmpFont_1 = _cursor.getString(_cursorIndexOfFont);
        }
        // fromString is called even when the column is NULL, so the converter receives null and
        // decides what the entity gets.
        _tmpFont = __widget2BgFontConverters.fromString(_tmpFont_1);
        final Img _tmpImg;
        final String _tmpImg_1;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg_1 = null;
        } else {
          _tmpImg_1 = _cursor.getString(_cursorIndexOfImg);
        }
        _tmpImg = __widget2ImageConverters.fromString(_tmpImg_1);
        _result = new Widget2BgFontEntity(_tmpId, _tmpDate, _tmpDownloadFontTaskID, _tmpFont, _tmpImg);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because both converters are constructed directly in this class's fields
  // rather than supplied from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
