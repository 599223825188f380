/*
 * Stores and reads ItemOne rows in the ITEM_HOME table through a Room database. Every write goes
 * through one insertion adapter that binds the seven item fields into an INSERT OR REPLACE
 * statement, and each write method wraps its insert in its own transaction. getItem reads the
 * table once on the calling thread. getAll returns LiveData that runs the same row mapping on the
 * database's query executor, and runs it again whenever the invalidation tracker reports a change
 * to ITEM_HOME. Both readers find columns by name and pass the values to the seven-argument
 * ItemOne constructor in one fixed order.
 */
package com.jalrovia.aha.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welrovan.one.data.model.ItemOne;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ItemOneDao_Impl implements ItemOneDao {
  /**
   * The one database that every query, transaction and invalidation observer in this class goes
   * through.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by both insert methods, so the INSERT statement text
   * is defined in one place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfItemOne;

  public ItemOneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemOne = new EntityInsertionAdapter<ItemOne>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL rather than 0, so an unsaved item with id 0 is
        // inserted without a fixed key, while an id such as 42 is kept and, through OR REPLACE,
        // overwrites a row that conflicts on that key.
        return "INSERT OR REPLACE INTO `ITEM_HOME`(`id`,`position`,`width`,`height`,`label`,`packageName`,`className`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemOne value) {
        // Bind indexes 1 to 7 must follow the column order in createQuery, so adding or moving a
        // column means changing both places.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPosition());
        stmt.bindLong(3, value.getWidth());
        stmt.bindLong(4, value.getHeight());
        // A null string is bound with bindNull instead of bindString, so a missing label, package
        // name or class name is stored as SQL NULL.
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPackageName());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClassName());
        }
      }
    };
  }

  @Override
  public long insertOrUpdateItemOne(ItemOne itemOne) {
    // The insert is committed only if setTransactionSuccessful is reached; if insertAndReturnId
    // throws, endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      // The result is the row id that SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfItemOne.insertAndReturnId(itemOne);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<ItemOne> dataModel) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway through rolls back the
      // rows of that list that were already inserted.
      __insertionAdapterOfItemOne.insert(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ItemOne> getItem() {
    final String _sql = "select * from ITEM_HOME";
    // The argument count is 0 because the SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop; if a column is missing,
      // getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("className");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<ItemOne> _result = new ArrayList<ItemOne>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemOne _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        // The constructor arguments must stay in this order: id, position, width, height, label,
        // packageName, className.
        _item = new ItemOne(_tmpId,_tmpPosition,_tmpWidth,_tmpHeight,_tmpLabel,_tmpPackageName,_tmpClassName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if the mapping throws; after
      // release, _statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ItemOne>> getAll() {
    final String _sql = "SELECT * FROM ITEM_HOME";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor, not on the thread that called getAll.
    return new ComputableLiveData<List<ItemOne>>(__db.getQueryExecutor()) {
      // Created on the first compute and reused afterwards, so each LiveData registers with the
      // tracker only once.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ItemOne> compute() {
        if (_observer == null) {
          // Recompute whenever ITEM_HOME changes.
          _observer = new InvalidationTracker.Observer("ITEM_HOME") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale so that compute runs again and the list is re-read after the
              // table changes.
              invalidate();
            }
          };
          // A weak observer lets this LiveData be collected even while the tracker still holds the
          // observer.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // _statement is reused by every compute call, so only the cursor is closed here and the
        // statement is kept.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
          final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
          final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("className");
          final List<ItemOne> _result = new ArrayList<ItemOne>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemOne _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpClassName;
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            _item = new ItemOne(_tmpId,_tmpPosition,_tmpWidth,_tmpHeight,_tmpLabel,_tmpPackageName,_tmpClassName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by all computes, so it is released only when this object is
        // finalized.
        _statement.release();
      }
    }.getLiveData();
  }
}
