/*
 * The app's singleton-scoped Dagger component, built from the listed modules, injects App.
 * App.onCreate builds it with builder().create(this), which binds the App instance and then
 * injects its members.
 */
package com.welrovan.one.di

import com.welrovan.one.App
import com.welrovan.one.di.androidx.AndroidXInjectionModule
import com.welrovan.one.di.modules.AppModule
import com.welrovan.one.di.modules.DatabaseModule
import com.welrovan.one.di.modules.RepositoryModule

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AndroidXInjectionModule::class,
        AppModule::class,
        DatabaseModule::class,
        RepositoryModule::class,
        ActivityBuilder::class
    ]
)
interface AppComponent : AndroidInjector<App> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<App>()
}
