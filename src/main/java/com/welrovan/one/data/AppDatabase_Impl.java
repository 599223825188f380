/*
 * Builds the SQLite schema behind AppDatabase, checks it, and hands out its two DAOs.
 * createOpenHelper gives RoomOpenHelper a delegate whose callbacks create, drop and validate the
 * launcher_items and ITEM_HOME tables, and which stores the opened database on this instance.
 * createInvalidationTracker names the same two tables so that LiveData queries in the DAOs hear
 * about writes. The DAO getters each create one instance on first use and share it across threads
 * through a volatile field. clearAllTables empties both tables in a single transaction. The table
 * names, column sets and hash strings must stay in step across createAllTables, validateMigration
 * and the invalidation tracker.
 */
package com.welrovan.one.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welrovan.one.data.dao.LauncherItemDao;
import com.welrovan.one.data.dao.LauncherItemDao_Impl;
import com.jalrovia.aha.data.dao.ItemOneDao;
import com.jalrovia.aha.data.dao.ItemOneDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Built on first use and cached by itemOneDao. It is volatile so that a thread reading a
     * non-null value sees the fully constructed DAO without taking the lock.
     */
    private volatile ItemOneDao _itemOneDao;

    private volatile LauncherItemDao _launcherItemDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper receives the delegate's version argument 3 and the two hash strings. From
        // them it decides whether to call createAllTables, or to run migrations followed by
        // validateMigration. The hashes are compared exactly as written, so they change only
        // together with the schema.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names, types and NOT NULL flags here must match the TableInfo built in
                // validateMigration and the bind order in LauncherItemDao_Impl. category is the
                // only nullable column, so a null category is stored as SQL NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `launcher_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `package_name` TEXT NOT NULL, `main_class` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `category` INTEGER, `times_used` INTEGER NOT NULL, `last_used` INTEGER NOT NULL, `install_time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ITEM_HOME` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `label` TEXT NOT NULL, `packageName` TEXT NOT NULL, `className` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row for this id in room_master_table. A second
                // run overwrites the stored hash instead of failing on a duplicate key.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"54eeb9a27f57ef5403ed026d7f8cdf49\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped. room_master_table stays, and
                // createAllTables overwrites its row.
                _db.execSQL("DROP TABLE IF EXISTS `launcher_items`");
                _db.execSQL("DROP TABLE IF EXISTS `ITEM_HOME`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks may be null when no callbacks were registered, so the loop checks for
                // null first.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AppDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database must be stored and the invalidation tracker set up before user
                // callbacks run. That way a callback that queries through this instance finds a
                // usable database, and its writes are tracked.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AppDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Expected shape of launcher_items after a migration. The boolean argument is NOT
                // NULL. The last argument is the column's primary-key position: 1 for id and 0 for
                // every other column. For example, category has false, matching its nullable
                // declaration in createAllTables.
                HashMap<String, TableInfo.Column> _columnsLauncherItems = new HashMap<>(9);
                _columnsLauncherItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsLauncherItems.put("label", new TableInfo.Column("label", "TEXT", true, 0));
                _columnsLauncherItems.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0));
                _columnsLauncherItems.put("main_class", new TableInfo.Column("main_class", "TEXT", true, 0));
                _columnsLauncherItems.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0));
                _columnsLauncherItems.put("category", new TableInfo.Column("category", "INTEGER", false, 0));
                _columnsLauncherItems.put("times_used", new TableInfo.Column("times_used", "INTEGER", true, 0));
                _columnsLauncherItems.put("last_used", new TableInfo.Column("last_used", "INTEGER", true, 0));
                _columnsLauncherItems.put("install_time", new TableInfo.Column("install_time", "INTEGER", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysLauncherItems = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLauncherItems = new HashSet<>(0);
                TableInfo _infoLauncherItems = new TableInfo("launcher_items", _columnsLauncherItems, _foreignKeysLauncherItems, _indicesLauncherItems);
                TableInfo _existingLauncherItems = TableInfo.read(_db, "launcher_items");
                // TableInfo equality compares the column map, foreign keys and indices. A column
                // that is missing, renamed, retyped or has different nullability makes opening
                // fail here, and the message shows both shapes.
                if (!_infoLauncherItems.equals(_existingLauncherItems)) {
                    throw new IllegalStateException("Migration didn't properly handle launcher_items(com.welrovan.one.data.model.LauncherItem).\n Expected:\n" + _infoLauncherItems + "\n Found:\n" + _existingLauncherItems);
                }
                // ITEM_HOME is checked the same way. Its seven columns are all NOT NULL, and only
                // id is part of the primary key.
                HashMap<String, TableInfo.Column> _columnsItemHome = new HashMap<>(7);
                _columnsItemHome.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsItemHome.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
                _columnsItemHome.put("width", new TableInfo.Column("width", "INTEGER", true, 0));
                _columnsItemHome.put("height", new TableInfo.Column("height", "INTEGER", true, 0));
                _columnsItemHome.put("label", new TableInfo.Column("label", "TEXT", true, 0));
                _columnsItemHome.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0));
                _columnsItemHome.put("className", new TableInfo.Column("className", "TEXT", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysItemHome = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesItemHome = new HashSet<>(0);
                TableInfo _infoItemHome = new TableInfo("ITEM_HOME", _columnsItemHome, _foreignKeysItemHome, _indicesItemHome);
                TableInfo _existingItemHome = TableInfo.read(_db, "ITEM_HOME");
                if (!_infoItemHome.equals(_existingItemHome)) {
                    throw new IllegalStateException("Migration didn't properly handle ITEM_HOME(com.welrovan.one.data.model.ItemOne).\n Expected:\n" + _infoItemHome + "\n Found:\n" + _existingItemHome);
                }
            }
        }, "54eeb9a27f57ef5403ed026d7f8cdf49", "63dcb1e1ac6d60ed276bf37edd56a682")).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only writes to these two tables notify observers. A new table must be listed here as
        // well as in createAllTables, or LiveData queries on it never refresh.
        return new InvalidationTracker(this, "launcher_items", "ITEM_HOME");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread, because the deletes, checkpoint and VACUUM below
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs run in one transaction, so either both tables are emptied or neither
            // is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `launcher_items`");
            _db.execSQL("DELETE FROM `ITEM_HOME`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM sit in finally, after endTransaction, so they run even
            // when a delete threw. VACUUM is skipped while an outer transaction is still open,
            // because SQLite cannot vacuum inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public LauncherItemDao launcherItemDao() {
        LauncherItemDao launcherItemDao;
        // Fast path with no locking once the DAO exists. The synchronized block checks again, so
        // two racing threads still create only one LauncherItemDao_Impl.
        if (this._launcherItemDao != null) {
            return this._launcherItemDao;
        }
        synchronized (this) {
            if (this._launcherItemDao == null) {
                this._launcherItemDao = new LauncherItemDao_Impl(this);
            }
            launcherItemDao = this._launcherItemDao;
        }
        return launcherItemDao;
    }

    @Override
    public ItemOneDao itemOneDao() {
        ItemOneDao itemOneDao;
        // Same checked creation as launcherItemDao, guarded by its own field and the same lock.
        if (this._itemOneDao != null) {
            return this._itemOneDao;
        }
        synchronized (this) {
            if (this._itemOneDao == null) {
                this._itemOneDao = new ItemOneDao_Impl(this);
            }
            itemOneDao = this._itemOneDao;
        }
        return itemOneDao;
    }
}
