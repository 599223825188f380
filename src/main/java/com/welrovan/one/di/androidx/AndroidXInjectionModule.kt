/*
 * Declares both AndroidX fragment injector factory maps, keyed by class and by string, so Dagger
 * can supply them even when no fragment contributes an entry.
 */
package com.welrovan.one.di.androidx

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.Multibinds

/**
 * Declares the multibinding maps of [AndroidInjector.Factory] for AndroidX [Fragment]s.
 */
@Module
abstract class AndroidXInjectionModule {

    @Multibinds
    abstract fun fragmentInjectorFactories(): Map<Class<out Fragment>, AndroidInjector.Factory<out Fragment>>

    @Multibinds
    abstract fun fragmentInjectorFactoriesWithStringKeys():
            Map<String, AndroidInjector.Factory<out Fragment>>
}
