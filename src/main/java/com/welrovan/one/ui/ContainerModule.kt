/*
 * Dagger module that provides HomeActivity's ContainerViewModel through ViewModelProviders, so the
 * instance is tied to that activity under @PerActivity scope.
 */
package com.welrovan.one.ui

import androidx.lifecycle.ViewModelProviders
import com.welrovan.one.di.scopes.PerActivity
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object ContainerModule {

    @PerActivity
    @Provides
    @JvmStatic
    fun provideContainerViewModel(containerActivity: HomeActivity): ContainerViewModel {
        return ViewModelProviders.of(containerActivity)[ContainerViewModel::class.java]
    }
}
