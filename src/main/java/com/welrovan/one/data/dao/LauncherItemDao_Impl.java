/*
 * Maps LauncherItem objects to and from rows of the launcher_items table through the RoomDatabase
 * passed in. The constructor prepares four reusable statements: an insertion adapter, an update
 * adapter and two single-column UPDATE statements. Each write method wraps its statement in a
 * transaction on __db, so a failure rolls everything back. Reads build LauncherItem objects from
 * cursors, looking columns up by name. The two LiveData methods register a weak observer on
 * launcher_items the first time they compute, then rerun their query whenever that table changes.
 * Shared statements must be acquired and released in pairs so the cached statement can be reused.
 */
package com.welrovan.one.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welrovan.one.data.model.LauncherItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LauncherItemDao_Impl implements LauncherItemDao {
    /**
     * Shared with the database class. Every transaction, query and invalidation observer here goes
     * through it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLauncherItem;
    private final SharedSQLiteStatement __preparedStmtOfUpdateLastUsed;
    private final SharedSQLiteStatement __preparedStmtOfUpdateTimesUsed;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfLauncherItem;

    public LauncherItemDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Binds a LauncherItem into the nine placeholders in table column order. This order must
        // match the column list in createQuery.
        this.__insertionAdapterOfLauncherItem = new EntityInsertionAdapter<LauncherItem>(database) {

            @Override
            public void bind(SupportSQLiteStatement stmt, LauncherItem value) {
                // The SQL wraps the id in nullif(?, 0). An item whose id is 0 therefore inserts
                // NULL, and SQLite assigns a new AUTOINCREMENT id; a non-zero id targets that row.
                // For example, id 0 adds a new row, while id 7 replaces row 7.
                stmt.bindLong(1, value.getId());
                // label, package_name and main_class are NOT NULL with no default, so a null here
                // binds NULL and SQLite aborts the insert with a constraint error.
                if (value.getLabel() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLabel());
                }
                if (value.getPkg() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPkg());
                }
                if (value.getMainClass() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMainClass());
                }
                stmt.bindLong(5, value.getSortOrder());
                // category is the one nullable column. A null Integer is stored as SQL NULL, and
                // anything else as its int value.
                if (value.getCategory() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getCategory().intValue());
                }
                stmt.bindLong(7, value.getTimesUsed());
                stmt.bindLong(8, value.getLastUsed());
                stmt.bindLong(9, value.getInstallTime());
            }

            @Override
            public String createQuery() {
                // OR REPLACE deletes an existing row with the same id and inserts the new values
                // in its place, instead of raising a conflict.
                return "INSERT OR REPLACE INTO `launcher_items`(`id`,`label`,`package_name`,`main_class`,`sort_order`,`category`,`times_used`,`last_used`,`install_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
        };
        // Binds the same nine values as the insert, then the id again as placeholder 10 for the
        // WHERE clause. The row is matched by its id, and that id is rewritten to the same value.
        this.__updateAdapterOfLauncherItem = new EntityDeletionOrUpdateAdapter<LauncherItem>(database) {

            @Override
            public void bind(SupportSQLiteStatement stmt, LauncherItem value) {
                stmt.bindLong(1, value.getId());
                if (value.getLabel() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLabel());
                }
                if (value.getPkg() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPkg());
                }
                if (value.getMainClass() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMainClass());
                }
                stmt.bindLong(5, value.getSortOrder());
                if (value.getCategory() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getCategory().intValue());
                }
                stmt.bindLong(7, value.getTimesUsed());
                stmt.bindLong(8, value.getLastUsed());
                stmt.bindLong(9, value.getInstallTime());
                stmt.bindLong(10, value.getId());
            }

            @Override
            public String createQuery() {
                // Rows are matched by id, so an item whose id is not in the table changes nothing.
                // OR REPLACE settles a uniqueness conflict by removing the clashing row.
                return "UPDATE OR REPLACE `launcher_items` SET `id` = ?,`label` = ?,`package_name` = ?,`main_class` = ?,`sort_order` = ?,`category` = ?,`times_used` = ?,`last_used` = ?,`install_time` = ? WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfUpdateTimesUsed = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // The increment happens inside SQL, so two callers cannot lose a count through a
                // read-then-write in Java. An unknown id updates no rows.
                return "UPDATE launcher_items SET times_used=times_used+1 WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateLastUsed = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "UPDATE launcher_items SET last_used=? WHERE id = ?";
            }
        };
    }

    @Override
    public void insertAll(List<LauncherItem> items) {
        // The whole list goes in one transaction, so a failure part way leaves none of the items
        // inserted. An empty list commits with no rows written.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLauncherItem.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateItems(LauncherItem... items) {
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the update once per item using the shared statement. The
            // surrounding transaction makes all of them commit together or not at all.
            this.__updateAdapterOfLauncherItem.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateItem(LauncherItem item) {
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfLauncherItem.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateTimesUsed(long id) {
        // The shared statement is acquired before the transaction and released in finally after it
        // ends. This returns it for reuse even when the update throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateTimesUsed.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.bindLong(1, id);
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateTimesUsed.release(_stmt);
        }
    }

    @Override
    public void updateLastUsed(long id, long time) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateLastUsed.acquire();
        this.__db.beginTransaction();
        try {
            // Placeholder 1 is the new last_used value and placeholder 2 is the id, following
            // their order in the query text.
            _stmt.bindLong(1, time);
            _stmt.bindLong(2, id);
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateLastUsed.release(_stmt);
        }
    }

    @Override
    public List<LauncherItem> getAllItems() {
        Integer _tmpCategory;
        // The query takes no arguments, so it is acquired with zero bind slots. It is released in
        // finally, after the cursor is closed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM launcher_items", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Column indexes are looked up once by name before the loop. getColumnIndexOrThrow
            // fails at once if the result lacks a column.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
            int _cursorIndexOfPkg = _cursor.getColumnIndexOrThrow("package_name");
            int _cursorIndexOfMainClass = _cursor.getColumnIndexOrThrow("main_class");
            int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sort_order");
            int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            int _cursorIndexOfTimesUsed = _cursor.getColumnIndexOrThrow("times_used");
            int _cursorIndexOfLastUsed = _cursor.getColumnIndexOrThrow("last_used");
            int _cursorIndexOfInstallTime = _cursor.getColumnIndexOrThrow("install_time");
            List<LauncherItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                String _tmpPkg = _cursor.getString(_cursorIndexOfPkg);
                String _tmpMainClass = _cursor.getString(_cursorIndexOfMainClass);
                short _tmpSortOrder = _cursor.getShort(_cursorIndexOfSortOrder);
                // isNull is checked first, so a NULL category becomes a null Integer rather than
                // whatever getInt yields for NULL.
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = Integer.valueOf(_cursor.getInt(_cursorIndexOfCategory));
                }
                // The constructor takes no id, so the id is set afterwards from the row. Updates
                // match rows by id, so the item needs it to update its own row later.
                LauncherItem _item = new LauncherItem(_tmpLabel, _tmpPkg, _tmpMainClass, _tmpSortOrder, _tmpCategory, _cursor.getInt(_cursorIndexOfTimesUsed), _cursor.getLong(_cursorIndexOfLastUsed), _cursor.getLong(_cursorIndexOfInstallTime));
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LauncherItem getItem(long id) {
        Integer _tmpCategory;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM launcher_items WHERE id=?", 1);
        _statement.bindLong(1, id);
        LauncherItem _result = null;
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
            int _cursorIndexOfPkg = _cursor.getColumnIndexOrThrow("package_name");
            int _cursorIndexOfMainClass = _cursor.getColumnIndexOrThrow("main_class");
            int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sort_order");
            int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            int _cursorIndexOfTimesUsed = _cursor.getColumnIndexOrThrow("times_used");
            int _cursorIndexOfLastUsed = _cursor.getColumnIndexOrThrow("last_used");
            int _cursorIndexOfInstallTime = _cursor.getColumnIndexOrThrow("install_time");
            // Only the first row is read. id is the primary key, so at most one row matches, and
            // an unknown id returns null.
            if (_cursor.moveToFirst()) {
                String _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                String _tmpPkg = _cursor.getString(_cursorIndexOfPkg);
                String _tmpMainClass = _cursor.getString(_cursorIndexOfMainClass);
                short _tmpSortOrder = _cursor.getShort(_cursorIndexOfSortOrder);
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = Integer.valueOf(_cursor.getInt(_cursorIndexOfCategory));
                }
                _result = new LauncherItem(_tmpLabel, _tmpPkg, _tmpMainClass, _tmpSortOrder, _tmpCategory, _cursor.getInt(_cursorIndexOfTimesUsed), _cursor.getLong(_cursorIndexOfLastUsed), _cursor.getLong(_cursorIndexOfInstallTime));
                _result.setId(_cursor.getLong(_cursorIndexOfId));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<LauncherItem>> getAllItemsSortedByLabel() {
        // One statement is acquired per returned LiveData and reused on every recompute. It is
        // therefore released only in finalize, not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM launcher_items ORDER BY label", 0);
        return new ComputableLiveData<List<LauncherItem>>(this.__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<LauncherItem> compute() {
                Integer _tmpCategory;
                // The observer is created on the first compute and registered weakly, so the
                // tracker alone does not keep it alive. Any write to launcher_items calls
                // invalidate, which schedules compute to run again on the query executor.
                if (this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("launcher_items") {

                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    LauncherItemDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }
                Cursor _cursor = LauncherItemDao_Impl.this.__db.query(_statement);
                try {
                    int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
                    int _cursorIndexOfPkg = _cursor.getColumnIndexOrThrow("package_name");
                    int _cursorIndexOfMainClass = _cursor.getColumnIndexOrThrow("main_class");
                    int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sort_order");
                    int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
                    int _cursorIndexOfTimesUsed = _cursor.getColumnIndexOrThrow("times_used");
                    int _cursorIndexOfLastUsed = _cursor.getColumnIndexOrThrow("last_used");
                    int _cursorIndexOfInstallTime = _cursor.getColumnIndexOrThrow("install_time");
                    List<LauncherItem> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        String _tmpPkg = _cursor.getString(_cursorIndexOfPkg);
                        String _tmpMainClass = _cursor.getString(_cursorIndexOfMainClass);
                        short _tmpSortOrder = _cursor.getShort(_cursorIndexOfSortOrder);
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = Integer.valueOf(_cursor.getInt(_cursorIndexOfCategory));
                        }
                        LauncherItem _item = new LauncherItem(_tmpLabel, _tmpPkg, _tmpMainClass, _tmpSortOrder, _tmpCategory, _cursor.getInt(_cursorIndexOfTimesUsed), _cursor.getLong(_cursorIndexOfLastUsed), _cursor.getLong(_cursorIndexOfInstallTime));
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. Releasing the statement would break the next
                    // recompute, so that waits for finalize.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the statement once this object is finalized, pairing with the acquire at
                // the start of getAllItemsSortedByLabel.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<LauncherItem>> getAllItemsSortedByLastUsed() {
        // Orders by times_used first and uses last_used only to break ties between equal counts.
        // For example, an item used 5 times comes before one used 3 times, whichever was used more
        // recently.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM launcher_items ORDER BY times_used DESC, last_used DESC", 0);
        return new ComputableLiveData<List<LauncherItem>>(this.__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<LauncherItem> compute() {
                Integer _tmpCategory;
                if (this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("launcher_items") {

                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    LauncherItemDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }
                // Runs the query again on each invalidation, reusing the one statement acquired
                // above.
                Cursor _cursor = LauncherItemDao_Impl.this.__db.query(_statement);
                try {
                    int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
                    int _cursorIndexOfPkg = _cursor.getColumnIndexOrThrow("package_name");
                    int _cursorIndexOfMainClass = _cursor.getColumnIndexOrThrow("main_class");
                    int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sort_order");
                    int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
                    int _cursorIndexOfTimesUsed = _cursor.getColumnIndexOrThrow("times_used");
                    int _cursorIndexOfLastUsed = _cursor.getColumnIndexOrThrow("last_used");
                    int _cursorIndexOfInstallTime = _cursor.getColumnIndexOrThrow("install_time");
                    List<LauncherItem> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        String _tmpPkg = _cursor.getString(_cursorIndexOfPkg);
                        String _tmpMainClass = _cursor.getString(_cursorIndexOfMainClass);
                        short _tmpSortOrder = _cursor.getShort(_cursorIndexOfSortOrder);
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = Integer.valueOf(_cursor.getInt(_cursorIndexOfCategory));
                        }
                        LauncherItem _item = new LauncherItem(_tmpLabel, _tmpPkg, _tmpMainClass, _tmpSortOrder, _tmpCategory, _cursor.getInt(_cursorIndexOfTimesUsed), _cursor.getLong(_cursorIndexOfLastUsed), _cursor.getLong(_cursorIndexOfInstallTime));
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // As in the label-sorted query, only the cursor is closed per run. The
                    // statement lives until finalize below releases it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }
}
