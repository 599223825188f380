package com.welrovan.one.di.modules

import android.content.Context

import androidx.room.Room

import com.welrovan.one.data.AppDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object DatabaseModule {

    /**
     * Singleton, so the whole app shares one Room database named db_one_launcher.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun providesDatabase(context: Context): AppDatabase {
        return Room.databaseBuilder(context, AppDatabase::class.java, "db_one_launcher").build()
    }
}
