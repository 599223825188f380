/*
 * Dagger module that generates a HomeActivity injector subcomponent, scoped per activity, carrying
 * ContainerModule plus the fragment injectors from FragmentBuilder.
 */
package com.welrovan.one.di

import com.welrovan.one.di.scopes.PerActivity
import com.welrovan.one.ui.ContainerModule
import com.welrovan.one.ui.HomeActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilder {

    @PerActivity
    @ContributesAndroidInjector(modules = [ContainerModule::class, FragmentBuilder::class])
    abstract fun buildHomeActivity(): HomeActivity
}
