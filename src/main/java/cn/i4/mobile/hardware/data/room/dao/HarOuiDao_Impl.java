/*
 * Stores hardware-test records and their per-test items in a Room database, and reads them back
 * either as bare records or as records joined to their items. Writes use insertion adapters and
 * shared delete statements that are built once in the constructor and reused, and each write runs
 * in its own transaction. The joined reads run in two passes inside one transaction. First the
 * record cursor is scanned to collect ids, then a separate query fills the item lists for those
 * ids, and finally the cursor is rewound to build the result objects. The plain record read skips
 * the items and the transaction.
 */
package cn.i4.mobile.hardware.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.i4.mobile.hardware.data.room.entity.HarTestItem;
import cn.i4.mobile.hardware.data.room.entity.HarTestRecord;
import cn.i4.mobile.hardware.data.room.entity.HarTestRecordWithHarTestItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Room data access for HarTestRecord and HarTestItem. A record's items are the HarTestItem rows
 * whose recordCreatorId is its harTestRecordId; they are fetched with IN queries of at most
 * RoomDatabase.MAX_BIND_PARAMETER_CNT ids each.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HarOuiDao_Impl implements HarOuiDao {
  // Every query, statement and transaction goes through this database. Each public method first
  // calls assertNotSuspendingTransaction, so a blocking call made from within a suspending
  // transaction is rejected.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call. Its bind method copies entity
  // fields into statement slots.
  private final EntityInsertionAdapter<HarTestRecord> __insertionAdapterOfHarTestRecord;

  private final EntityInsertionAdapter<HarTestItem> __insertionAdapterOfHarTestItem;

  // The shared delete statements are acquired for one call and released afterwards, so the same
  // compiled DELETE serves later calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHarTestRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHarTestItem;

  public HarOuiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHarTestRecord = new EntityInsertionAdapter<HarTestRecord>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that would break a constraint, such as a duplicate key,
        // instead of failing the call. nullif(?, 0) stores NULL when the bound id is 0, which for
        // an integer primary key makes SQLite assign a new id. A non-zero id is written as given.
        return "INSERT OR IGNORE INTO `HarTestRecord` (`harTestRecordId`,`detectionTime`,`brand`,`model`,`networkType`,`ram`,`ramUnit`,`store`,`storeUnit`,`system`,`progressRate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HarTestRecord value) {
        // Slot numbers follow the column list: id is 1, detectionTime is 2, the eight text columns
        // are 3 to 10 and progressRate is 11. Each nullable string is bound with bindNull when it
        // is missing.
        stmt.bindLong(1, value.getHarTestRecordId());
        stmt.bindLong(2, value.getDetectionTime());
        if (value.getBrand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrand());
        }
        if (value.getModel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModel());
        }
        if (value.getNetworkType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNetworkType());
        }
        if (value.getRam() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRam());
        }
        if (value.getRamUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRamUnit());
        }
        if (value.getStore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStore());
        }
        if (value.getStoreUnit() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStoreUnit());
        }
        if (value.getSystem() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSystem());
        }
        stmt.bindLong(11, value.getProgressRate());
      }
    };
    this.__insertionAdapterOfHarTestItem = new EntityInsertionAdapter<HarTestItem>(__db) {
      @Override
      public String createQuery() {
        // Same id rule as for records: an item id of 0 becomes NULL so the database fills it in.
        // recordCreatorId stores the harTestRecordId of the record the item belongs to.
        return "INSERT OR IGNORE INTO `HarTestItem` (`harTestItemId`,`recordCreatorId`,`name`,`state`,`selected`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HarTestItem value) {
        stmt.bindLong(1, value.getHarTestItemId());
        stmt.bindLong(2, value.getRecordCreatorId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getState());
        // The boolean is stored as 1 or 0. The relationship fetch reads it back as true for any
        // non-zero value.
        final int _tmpSelected = value.getSelected() ? 1 : 0;
        stmt.bindLong(5, _tmpSelected);
      }
    };
    // No WHERE clause, so executing it empties the whole HarTestRecord table.
    this.__preparedStmtOfDeleteAllHarTestRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HarTestRecord";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHarTestItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HarTestItem";
        return _query;
      }
    };
  }

  @Override
  public long insertHarTestRecord(final HarTestRecord harTestRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported for the insert; for a new row with id 0, that is the id the
      // database just assigned. If the insert throws, setTransactionSuccessful is never reached
      // and endTransaction rolls back.
      long _result = __insertionAdapterOfHarTestRecord.insertAndReturnId(harTestRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHarTestItem(final List<HarTestItem> harTestItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so an exception partway through leaves none
      // of the rows stored. Rows skipped by OR IGNORE do not raise an exception.
      __insertionAdapterOfHarTestItem.insert(harTestItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllHarTestRecord() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the finally block after
    // endTransaction. This returns the shared statement for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHarTestRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHarTestRecord.release(_stmt);
    }
  }

  @Override
  public void deleteAllHarTestItem() {
    __db.assertNotSuspendingTransaction();
    // Separate from deleteAllHarTestRecord; neither delete method calls the other.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHarTestItem.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHarTestItem.release(_stmt);
    }
  }

  @Override
  public List<HarTestRecordWithHarTestItem> getHarTestRecordWithHarTestItem() {
    final String _sql = "SELECT * FROM HarTestRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction spans the record query and the item query, so both read the same state of
    // the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfHarTestRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "harTestRecordId");
        final int _cursorIndexOfDetectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "detectionTime");
        final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
        final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
        final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
        final int _cursorIndexOfRam = CursorUtil.getColumnIndexOrThrow(_cursor, "ram");
        final int _cursorIndexOfRamUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ramUnit");
        final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
        final int _cursorIndexOfStoreUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "storeUnit");
        final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
        final int _cursorIndexOfProgressRate = CursorUtil.getColumnIndexOrThrow(_cursor, "progressRate");
        // Keys are record ids and values are the lists that will receive each record's items. A
        // list is created for every record, so a record with no items ends up with an empty list
        // rather than null.
        final HashMap<Long, ArrayList<HarTestItem>> _collectionTestItems = new HashMap<Long, ArrayList<HarTestItem>>();
        // First pass reads only the ids. For records with ids 3 and 7, the map becomes 3 mapped to
        // an empty list and 7 mapped to an empty list. The fetch then fills those lists from the
        // items whose recordCreatorId is 3 or 7.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfHarTestRecordId);
          if (!_collectionTestItems.containsKey(_tmpKey)) {
            _collectionTestItems.put(_tmpKey, new ArrayList<HarTestItem>());
          }
        }
        // Rewinds to before the first row, so the second loop's moveToNext starts again at the
        // first record. Without it, the second loop would see no rows.
        _cursor.moveToPosition(-1);
        // Must run before the result objects are built, because each result takes the very list
        // that this call fills.
        __fetchRelationshipHarTestItemAscnI4MobileHardwareDataRoomEntityHarTestItem(_collectionTestItems);
        // The record count sizes the result list, since one object is built per row.
        final List<HarTestRecordWithHarTestItem> _result = new ArrayList<HarTestRecordWithHarTestItem>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final HarTestRecordWithHarTestItem _item;
          final HarTestRecord _tmpHarTestRecordEntity;
          _tmpHarTestRecordEntity = new HarTestRecord();
          final int _tmpHarTestRecordId;
          _tmpHarTestRecordId = _cursor.getInt(_cursorIndexOfHarTestRecordId);
          _tmpHarTestRecordEntity.setHarTestRecordId(_tmpHarTestRecordId);
          final long _tmpDetectionTime;
          _tmpDetectionTime = _cursor.getLong(_cursorIndexOfDetectionTime);
          _tmpHarTestRecordEntity.setDetectionTime(_tmpDetectionTime);
          final String _tmpBrand;
          if (_cursor.isNull(_cursorIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
          }
          _tmpHarTestRecordEntity.setBrand(_tmpBrand);
          final String _tmpModel;
          if (_cursor.isNull(_cursorIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
          }
          _tmpHarTestRecordEntity.setModel(_tmpModel);
          final String _tmpNetworkType;
          if (_cursor.isNull(_cursorIndexOfNetworkType)) {
            _tmpNetworkType = null;
          } else {
            _tmpNetworkType = _cursor.getString(_cursorIndexOfNetworkType);
          }
          _tmpHarTestRecordEntity.setNetworkType(_tmpNetworkType);
          final String _tmpRam;
          if (_cursor.isNull(_cursorIndexOfRam)) {
            _tmpRam = null;
          } else {
            _tmpRam = _cursor.getString(_cursorIndexOfRam);
          }
          _tmpHarTestRecordEntity.setRam(_tmpRam);
          final String _tmpRamUnit;
          if (_cursor.isNull(_cursorIndexOfRamUnit)) {
            _tmpRamUnit = null;
          } else {
            _tmpRamUnit = _cursor.getString(_cursorIndexOfRamUnit);
          }
          _tmpHarTestRecordEntity.setRamUnit(_tmpRamUnit);
          final String _tmpStore;
          if (_cursor.isNull(_cursorIndexOfStore)) {
            _tmpStore = null;
          } else {
            _tmpStore = _cursor.getString(_cursorIndexOfStore);
          }
          _tmpHarTestRecordEntity.setStore(_tmpStore);
          final String _tmpStoreUnit;
          if (_cursor.isNull(_cursorIndexOfStoreUnit)) {
            _tmpStoreUnit = null;
          } else {
            _tmpStoreUnit = _cursor.getString(_cursorIndexOfStoreUnit);
          }
          _tmpHarTestRecordEntity.setStoreUnit(_tmpStoreUnit);
          final String _tmpSystem;
          if (_cursor.isNull(_cursorIndexOfSystem)) {
            _tmpSystem = null;
          } else {
            _tmpSystem = _cursor.getString(_cursorIndexOfSystem);
          }
          _tmpHarTestRecordEntity.setSystem(_tmpSystem);
          final int _tmpProgressRate;
          _tmpProgressRate = _cursor.getInt(_cursorIndexOfProgressRate);
          _tmpHarTestRecordEntity.setProgressRate(_tmpProgressRate);
          // The id is read again as a long so that it boxes to Long and matches the map keys. An
          // int would box to Integer, which never equals a Long, and the lookup would give null.
          final ArrayList<HarTestItem> _tmpTestItemsCollection = _collectionTestItems.get(_cursor.getLong(_cursorIndexOfHarTestRecordId));
          _item = new HarTestRecordWithHarTestItem(_tmpHarTestRecordEntity, _tmpTestItemsCollection);
          _result.add(_item);
        }
        // Marked successful only after every row is built. The inner finally then closes the
        // cursor and releases the query before the outer finally calls endTransaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public HarTestRecordWithHarTestItem getHarTestRecordWithHarTestItemByID(final int harTestRecordId) {
    final String _sql = "SELECT * FROM HarTestRecord WHERE harTestRecordId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the requested id to the single placeholder at index 1.
    _statement.bindLong(_argIndex, harTestRecordId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfHarTestRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "harTestRecordId");
        final int _cursorIndexOfDetectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "detectionTime");
        final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
        final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
        final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
        final int _cursorIndexOfRam = CursorUtil.getColumnIndexOrThrow(_cursor, "ram");
        final int _cursorIndexOfRamUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ramUnit");
        final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
        final int _cursorIndexOfStoreUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "storeUnit");
        final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
        final int _cursorIndexOfProgressRate = CursorUtil.getColumnIndexOrThrow(_cursor, "progressRate");
        final HashMap<Long, ArrayList<HarTestItem>> _collectionTestItems = new HashMap<Long, ArrayList<HarTestItem>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfHarTestRecordId);
          if (!_collectionTestItems.containsKey(_tmpKey)) {
            _collectionTestItems.put(_tmpKey, new ArrayList<HarTestItem>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipHarTestItemAscnI4MobileHardwareDataRoomEntityHarTestItem(_collectionTestItems);
        final HarTestRecordWithHarTestItem _result;
        // When no record has that id, the result is null. Otherwise only the first row becomes an
        // object, while the item map built above still covers every row the query returned.
        if(_cursor.moveToFirst()) {
          final HarTestRecordWithHarTestItem _item;
          final HarTestRecord _tmpHarTestRecordEntity;
          _tmpHarTestRecordEntity = new HarTestRecord();
          final int _tmpHarTestRecordId;
          _tmpHarTestRecordId = _cursor.getInt(_cursorIndexOfHarTestRecordId);
          _tmpHarTestRecordEntity.setHarTestRecordId(_tmpHarTestRecordId);
          final long _tmpDetectionTime;
          _tmpDetectionTime = _cursor.getLong(_cursorIndexOfDetectionTime);
          _tmpHarTestRecordEntity.setDetectionTime(_tmpDetectionTime);
          final String _tmpBrand;
          if (_cursor.isNull(_cursorIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
          }
          _tmpHarTestRecordEntity.setBrand(_tmpBrand);
          final String _tmpModel;
          if (_cursor.isNull(_cursorIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
          }
          _tmpHarTestRecordEntity.setModel(_tmpModel);
          final String _tmpNetworkType;
          if (_cursor.isNull(_cursorIndexOfNetworkType)) {
            _tmpNetworkType = null;
          } else {
            _tmpNetworkType = _cursor.getString(_cursorIndexOfNetworkType);
          }
          _tmpHarTestRecordEntity.setNetworkType(_tmpNetworkType);
          final String _tmpRam;
          if (_cursor.isNull(_cursorIndexOfRam)) {
            _tmpRam = null;
          } else {
            _tmpRam = _cursor.getString(_cursorIndexOfRam);
          }
          _tmpHarTestRecordEntity.setRam(_tmpRam);
          final String _tmpRamUnit;
          if (_cursor.isNull(_cursorIndexOfRamUnit)) {
            _tmpRamUnit = null;
          } else {
            _tmpRamUnit = _cursor.getString(_cursorIndexOfRamUnit);
          }
          _tmpHarTestRecordEntity.setRamUnit(_tmpRamUnit);
          final String _tmpStore;
          if (_cursor.isNull(_cursorIndexOfStore)) {
            _tmpStore = null;
          } else {
            _tmpStore = _cursor.getString(_cursorIndexOfStore);
          }
          _tmpHarTestRecordEntity.setStore(_tmpStore);
          final String _tmpStoreUnit;
          if (_cursor.isNull(_cursorIndexOfStoreUnit)) {
            _tmpStoreUnit = null;
          } else {
            _tmpStoreUnit = _cursor.getString(_cursorIndexOfStoreUnit);
          }
          _tmpHarTestRecordEntity.setStoreUnit(_tmpStoreUnit);
          final String _tmpSystem;
          if (_cursor.isNull(_cursorIndexOfSystem)) {
            _tmpSystem = null;
          } else {
            _tmpSystem = _cursor.getString(_cursorIndexOfSystem);
          }
          _tmpHarTestRecordEntity.setSystem(_tmpSystem);
          final int _tmpProgressRate;
          _tmpProgressRate = _cursor.getInt(_cursorIndexOfProgressRate);
          _tmpHarTestRecordEntity.setProgressRate(_tmpProgressRate);
          final ArrayList<HarTestItem> _tmpTestItemsCollection = _collectionTestItems.get(_cursor.getLong(_cursorIndexOfHarTestRecordId));
          _item = new HarTestRecordWithHarTestItem(_tmpHarTestRecordEntity, _tmpTestItemsCollection);
          _result = _item;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HarTestRecord> getHarTestRecord() {
    // Returns records without their items, newest detectionTime first. It issues a single query
    // and opens no explicit transaction.
    final String _sql = "SELECT * FROM HarTestRecord ORDER BY detectionTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHarTestRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "harTestRecordId");
      final int _cursorIndexOfDetectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "detectionTime");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
      final int _cursorIndexOfRam = CursorUtil.getColumnIndexOrThrow(_cursor, "ram");
      final int _cursorIndexOfRamUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "ramUnit");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfStoreUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "storeUnit");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      final int _cursorIndexOfProgressRate = CursorUtil.getColumnIndexOrThrow(_cursor, "progressRate");
      final List<HarTestRecord> _result = new ArrayList<HarTestRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HarTestRecord _item;
        _item = new HarTestRecord();
        final int _tmpHarTestRecordId;
        _tmpHarTestRecordId = _cursor.getInt(_cursorIndexOfHarTestRecordId);
        _item.setHarTestRecordId(_tmpHarTestRecordId);
        final long _tmpDetectionTime;
        _tmpDetectionTime = _cursor.getLong(_cursorIndexOfDetectionTime);
        _item.setDetectionTime(_tmpDetectionTime);
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        _item.setBrand(_tmpBrand);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final String _tmpNetworkType;
        if (_cursor.isNull(_cursorIndexOfNetworkType)) {
          _tmpNetworkType = null;
        } else {
          _tmpNetworkType = _cursor.getString(_cursorIndexOfNetworkType);
        }
        _item.setNetworkType(_tmpNetworkType);
        final String _tmpRam;
        if (_cursor.isNull(_cursorIndexOfRam)) {
          _tmpRam = null;
        } else {
          _tmpRam = _cursor.getString(_cursorIndexOfRam);
        }
        _item.setRam(_tmpRam);
        final String _tmpRamUnit;
        if (_cursor.isNull(_cursorIndexOfRamUnit)) {
          _tmpRamUnit = null;
        } else {
          _tmpRamUnit = _cursor.getString(_cursorIndexOfRamUnit);
        }
        _item.setRamUnit(_tmpRamUnit);
        final String _tmpStore;
        if (_cursor.isNull(_cursorIndexOfStore)) {
          _tmpStore = null;
        } else {
          _tmpStore = _cursor.getString(_cursorIndexOfStore);
        }
        _item.setStore(_tmpStore);
        final String _tmpStoreUnit;
        if (_cursor.isNull(_cursorIndexOfStoreUnit)) {
          _tmpStoreUnit = null;
        } else {
          _tmpStoreUnit = _cursor.getString(_cursorIndexOfStoreUnit);
        }
        _item.setStoreUnit(_tmpStoreUnit);
        final String _tmpSystem;
        if (_cursor.isNull(_cursorIndexOfSystem)) {
          _tmpSystem = null;
        } else {
          _tmpSystem = _cursor.getString(_cursorIndexOfSystem);
        }
        _item.setSystem(_tmpSystem);
        final int _tmpProgressRate;
        _tmpProgressRate = _cursor.getInt(_cursorIndexOfProgressRate);
        _item.setProgressRate(_tmpProgressRate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills, in place, the lists stored in _map with the HarTestItem rows whose recordCreatorId
  // equals a key. It returns nothing; callers read the filled lists through their own references
  // to them.
  private void __fetchRelationshipHarTestItemAscnI4MobileHardwareDataRoomEntityHarTestItem(
      final HashMap<Long, ArrayList<HarTestItem>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // No keys means there are no records, so no query runs and an empty IN () clause is never
    // built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bind slots. The keys are split into maps of at most
    // MAX_BIND_PARAMETER_CNT entries, and a recursive call handles each one. With a limit of N and
    // 2N + 5 keys, two full chunks of N and a last chunk of 5 each run their own query.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<HarTestItem>> _tmpInnerMap = new HashMap<Long, ArrayList<HarTestItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for (Long _mapKey : __mapKeySet) {
        // The chunk holds the same list objects as _map, so items added during the recursive call
        // show up in the caller's lists.
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipHarTestItemAscnI4MobileHardwareDataRoomEntityHarTestItem(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<HarTestItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the leftover keys that did not fill a whole chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipHarTestItemAscnI4MobileHardwareDataRoomEntityHarTestItem(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `harTestItemId`,`recordCreatorId`,`name`,`state`,`selected` FROM `HarTestItem` WHERE `recordCreatorId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, comma separated; for two keys the statement ends in IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in keySet order starting at index 1, matching the placeholders in count.
    for (Long _item : __mapKeySet) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here; both callers in this class already hold one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for a missing column. In that case the method returns with the
      // lists left as they were, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "recordCreatorId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _itemIndexOfHarTestItemId = CursorUtil.getColumnIndex(_cursor, "harTestItemId");
      final int _itemIndexOfRecordCreatorId = CursorUtil.getColumnIndex(_cursor, "recordCreatorId");
      final int _itemIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _itemIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
      final int _itemIndexOfSelected = CursorUtil.getColumnIndex(_cursor, "selected");
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose key is not in this map is skipped, so a chunked call fills only the lists
        // for its own keys.
        final ArrayList<HarTestItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final HarTestItem _item;
          _item = new HarTestItem();
          final int _tmpHarTestItemId;
          _tmpHarTestItemId = _cursor.getInt(_itemIndexOfHarTestItemId);
          _item.setHarTestItemId(_tmpHarTestItemId);
          final int _tmpRecordCreatorId;
          _tmpRecordCreatorId = _cursor.getInt(_itemIndexOfRecordCreatorId);
          _item.setRecordCreatorId(_tmpRecordCreatorId);
          final String _tmpName;
          if (_cursor.isNull(_itemIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_itemIndexOfName);
          }
          _item.setName(_tmpName);
          final int _tmpState;
          _tmpState = _cursor.getInt(_itemIndexOfState);
          _item.setState(_tmpState);
          final boolean _tmpSelected;
          final int _tmp_Selected;
          _tmp_Selected = _cursor.getInt(_itemIndexOfSelected);
          // Any non-zero stored value reads as selected, matching the 1 or 0 written by the
          // insertion adapter.
          _tmpSelected = _tmp_Selected != 0;
          _item.setSelected(_tmpSelected);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
