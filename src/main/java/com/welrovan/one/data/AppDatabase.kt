/*
 * A Room database holding the launcher_items and ITEM_HOME tables, reached through one instance
 * per process. getInstance uses double-checked locking on the volatile field, so concurrent first
 * calls still build only one database. When the database file is created, the registered callback
 * enqueues a one-time InitializeDbWorker through WorkManager. The seeding therefore runs as
 * background work, not inside the call that opened the database.
 */
package com.welrovan.one.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.jalrovia.aha.data.dao.ItemOneDao
import com.welrovan.one.data.dao.LauncherItemDao
import com.welrovan.one.data.model.ItemOne
import com.welrovan.one.data.model.LauncherItem
import com.welrovan.one.workers.InitializeDbWorker

@Database(entities = [LauncherItem::class, ItemOne::class], version = 3)
abstract class AppDatabase : RoomDatabase() {

    abstract fun launcherItemDao(): LauncherItemDao

    abstract fun itemOneDao(): ItemOneDao

    companion object {
        private const val DATABASE_NAME = "db_one_launcher"

        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // The application context is used so the singleton keeps no activity alive. The
                // second null check catches a build done by another thread while this one waited
                // for the lock.
                instance ?: buildDatabase(context.applicationContext).also { instance = it }
            }

        /**
         * The worker seeds the tables once, when the database file is first created: each run
         * inserts new rows.
         */
        private fun buildDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // The context here is the application context passed down from
                        // getInstance.
                        WorkManager.getInstance(context)
                            .enqueue(OneTimeWorkRequest.from(InitializeDbWorker::class.java))
                    }
                })
                .build()
    }
}
