/*
 * Application-wide bindings: the App as Context, one main-thread Handler, and the Default
 * coroutine dispatcher for background work.
 */
package com.welrovan.one.di.modules

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.welrovan.one.App

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object AppModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideContext(application: App): Context {
        return application
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideMainThreadHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    /**
     * Unscoped, but Dispatchers.Default is a shared object, so every injection gets the same
     * dispatcher.
     */
    @Provides
    @JvmStatic
    fun provideBgDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
