package com.welrovan.one

import android.app.Activity
import android.app.Application

import androidx.work.Configuration

import com.welrovan.one.di.DaggerAppComponent

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import javax.inject.Inject

/**
 * Builds the app component and injects itself, so that activities find their injector here.
 * WorkManager starts on demand through the configuration given here.
 */
class App : Application(), HasActivityInjector, Configuration.Provider {

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>

    override fun onCreate() {
        super.onCreate()
        DaggerAppComponent.builder().create(this).inject(this)
    }

    override fun activityInjector(): AndroidInjector<Activity> = dispatchingActivityInjector

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
