/*
 * Dagger module that generates one injector subcomponent per fragment class, each scoped per
 * fragment. ActivityBuilder installs this module in the HomeActivity subcomponent, so these
 * fragment subcomponents are its children and can use its activity-scoped bindings.
 */
package com.welrovan.one.di

import com.welrovan.one.di.scopes.PerFragment
import com.welrovan.one.ui.HomeFragment
import com.welrovan.one.ui.list.ListFragment
import com.welrovan.one.ui.list.ListModule
import com.welrovan.one.ui.widget.WidgetFragment
import com.welrovan.one.ui.widget.WidgetModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuilder {

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun buildHomeFragment(): HomeFragment

    /**
     * ListModule bindings are visible only inside the ListFragment subcomponent, and
     * WidgetModule's only inside WidgetFragment's.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [ListModule::class])
    abstract fun buildListFragment(): ListFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [WidgetModule::class])
    abstract fun buildWidgetFragment(): WidgetFragment
}
