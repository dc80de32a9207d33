/*
 * Implements FlipClockDao on top of a RoomDatabase. The constructor builds three entity adapters
 * and one shared statement once: insert, delete by id, full-row update and delete-all. Each write
 * method runs its statement inside its own transaction. The two reads run SELECT queries and
 * rebuild FlipClockEntity objects column by column. The stored 0/1 integer becomes a boolean again
 * and the images text becomes a list again through Converters. Insert and update bind the seven
 * columns in the same order, so a column change has to be made in both adapters, both read loops
 * and WidgetDatabase_Impl's schema.
 */
package cn.i4.mobile.flipclock.data.room.dao;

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

import cn.i4.mobile.flipclock.data.room.Converters;
import cn.i4.mobile.flipclock.data.room.entity.FlipClockEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for flip_clock. The background picture list is stored as JSON text through
 * Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FlipClockDao_Impl implements FlipClockDao {
  // Shared by all adapters and queries; each write method opens and ends its transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FlipClockEntity> __insertionAdapterOfFlipClockEntity;

  // One instance serves both directions: fromArrayList when writing and fromString when reading.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<FlipClockEntity> __deletionAdapterOfFlipClockEntity;

  private final EntityDeletionOrUpdateAdapter<FlipClockEntity> __updateAdapterOfFlipClockEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FlipClockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlipClockEntity = new EntityInsertionAdapter<FlipClockEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns a new id. Example: an
        // entity with id 0 gets the next id, while one with id 5 is stored as 5. OR ABORT makes a
        // clash on an existing id fail the statement.
        return "INSERT OR ABORT INTO `flip_clock` (`id`,`dayAndNightMode`,`weather`,`temperature`,`style`,`images`,`backgroundPicture`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlipClockEntity value) {
        // Parameter positions 1 to 7 follow the column list in createQuery; reorder one and the
        // other must follow.
        stmt.bindLong(1, value.getId());
        // The boolean is stored as 1 or 0; the read paths turn any nonzero value back into true.
        final int _tmpDayAndNightMode = value.getDayAndNightMode() ? 1 : 0;
        stmt.bindLong(2, _tmpDayAndNightMode);
        stmt.bindLong(3, value.getWeather());
        if (value.getTemperature() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTemperature());
        }
        stmt.bindLong(5, value.getStyle());
        // A null result from the converter is stored as SQL NULL.
        final String _tmpImages = __converters.fromArrayList(value.getImages());
        if (_tmpImages == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpImages);
        }
        if (value.getBackgroundPicture() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBackgroundPicture());
        }
      }
    };
    this.__deletionAdapterOfFlipClockEntity = new EntityDeletionOrUpdateAdapter<FlipClockEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows match on id alone; the entity's other fields play no part.
        return "DELETE FROM `flip_clock` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlipClockEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFlipClockEntity = new EntityDeletionOrUpdateAdapter<FlipClockEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter 8 fills the WHERE clause; parameter 1 writes the id column back.
        return "UPDATE OR ABORT `flip_clock` SET `id` = ?,`dayAndNightMode` = ?,`weather` = ?,`temperature` = ?,`style` = ?,`images` = ?,`backgroundPicture` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlipClockEntity value) {
        stmt.bindLong(1, value.getId());
        final int _tmpDayAndNightMode = value.getDayAndNightMode() ? 1 : 0;
        stmt.bindLong(2, _tmpDayAndNightMode);
        stmt.bindLong(3, value.getWeather());
        if (value.getTemperature() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTemperature());
        }
        stmt.bindLong(5, value.getStyle());
        final String _tmpImages = __converters.fromArrayList(value.getImages());
        if (_tmpImages == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpImages);
        }
        if (value.getBackgroundPicture() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBackgroundPicture());
        }
        // Both id parameters come from the same getId, so an update never moves a row to a
        // different id.
        stmt.bindLong(8, value.getId());
      }
    };
    // The compiled statement is reused across calls; each acquire must be paired with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM flip_clock";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final FlipClockEntity... flipClockEntity) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful runs only after every entity is inserted, so an exception rolls
    // back the whole batch. Example: of three entities, if the second clashes on id, none are
    // saved. endTransaction runs in finally either way.
    try {
      __insertionAdapterOfFlipClockEntity.insert(flipClockEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FlipClockEntity flipClockEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row changes nothing and raises no error.
      __deletionAdapterOfFlipClockEntity.handle(flipClockEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every column of the row with this id is overwritten with the entity's values.
  @Override
  public void update(final FlipClockEntity flipClockEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFlipClockEntity.handle(flipClockEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back even if the transaction fails.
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
  public List<FlipClockEntity> getAllFlipClock() {
    final String _sql = "SELECT * FROM flip_clock";
    // The query has no bind arguments, hence 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; a missing column throws rather than
      // reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDayAndNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dayAndNightMode");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfBackgroundPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPicture");
      // Sized from the row count; an empty table gives an empty list, not null.
      final List<FlipClockEntity> _result = new ArrayList<FlipClockEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FlipClockEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpDayAndNightMode;
        final int _tmpDayAndNightMode_1;
        _tmpDayAndNightMode_1 = _cursor.getInt(_cursorIndexOfDayAndNightMode);
        _tmpDayAndNightMode = _tmpDayAndNightMode_1 != 0;
        final int _tmpWeather;
        _tmpWeather = _cursor.getInt(_cursorIndexOfWeather);
        final String _tmpTemperature;
        // Text columns are checked with isNull first, so a stored NULL stays null in the entity.
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
        }
        final int _tmpStyle;
        _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
        final List<String> _tmpImages;
        final String _tmpImages_1;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages_1 = null;
        } else {
          _tmpImages_1 = _cursor.getString(_cursorIndexOfImages);
        }
        // This runs even when the column was NULL; what a null input turns into is up to
        // Converters.fromString.
        _tmpImages = __converters.fromString(_tmpImages_1);
        final String _tmpBackgroundPicture;
        if (_cursor.isNull(_cursorIndexOfBackgroundPicture)) {
          _tmpBackgroundPicture = null;
        } else {
          _tmpBackgroundPicture = _cursor.getString(_cursorIndexOfBackgroundPicture);
        }
        // The entity is built with its no-argument constructor and then filled through setters.
        _item = new FlipClockEntity();
        _item.setId(_tmpId);
        _item.setDayAndNightMode(_tmpDayAndNightMode);
        _item.setWeather(_tmpWeather);
        _item.setTemperature(_tmpTemperature);
        _item.setStyle(_tmpStyle);
        _item.setImages(_tmpImages);
        _item.setBackgroundPicture(_tmpBackgroundPicture);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on success and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FlipClockEntity findFlipClockEntity() {
    // No ORDER BY is given, so the single row returned is whichever one SQLite yields first.
    final String _sql = "SELECT * FROM flip_clock LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDayAndNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "dayAndNightMode");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfBackgroundPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPicture");
      final FlipClockEntity _result;
      // On an empty table moveToFirst is false and the method returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpDayAndNightMode;
        final int _tmpDayAndNightMode_1;
        _tmpDayAndNightMode_1 = _cursor.getInt(_cursorIndexOfDayAndNightMode);
        _tmpDayAndNightMode = _tmpDayAndNightMode_1 != 0;
        final int _tmpWeather;
        _tmpWeather = _cursor.getInt(_cursorIndexOfWeather);
        final String _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
        }
        final int _tmpStyle;
        _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
        final List<String> _tmpImages;
        final String _tmpImages_1;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages_1 = null;
        } else {
          _tmpImages_1 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __converters.fromString(_tmpImages_1);
        final String _tmpBackgroundPicture;
        if (_cursor.isNull(_cursorIndexOfBackgroundPicture)) {
          _tmpBackgroundPicture = null;
        } else {
          _tmpBackgroundPicture = _cursor.getString(_cursorIndexOfBackgroundPicture);
        }
        _result = new FlipClockEntity();
        _result.setId(_tmpId);
        _result.setDayAndNightMode(_tmpDayAndNightMode);
        _result.setWeather(_tmpWeather);
        _result.setTemperature(_tmpTemperature);
        _result.setStyle(_tmpStyle);
        _result.setImages(_tmpImages);
        _result.setBackgroundPicture(_tmpBackgroundPicture);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list means this DAO needs no converters supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
