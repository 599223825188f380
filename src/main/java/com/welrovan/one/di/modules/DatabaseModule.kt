package com.welrovan.one.di.modules

import android.content.Context

import com.welrovan.one.data.AppDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object DatabaseModule {

    /**
     * The app's one Room database, the instance that AppDatabase.getInstance shares.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun providesDatabase(context: Context): AppDatabase {
        return AppDatabase.getInstance(context)
    }
}
