/*
 * Puts WidgetViewModelImpl into the ViewModel map under its own class key, and provides
 * WidgetViewModel from the ViewModelProviders store of the WidgetFragment.
 */
package com.welrovan.one.ui.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.welrovan.one.di.ViewModelFactory
import com.welrovan.one.di.ViewModelKey

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import kotlin.jvm.JvmStatic

@Module
object WidgetModule {
    @JvmStatic
    @Provides
    @IntoMap
    @ViewModelKey(WidgetViewModelImpl::class)
    fun provideWidgetViewModelIntoMap(widgetViewModelImpl: WidgetViewModelImpl): ViewModel {
        return widgetViewModelImpl
    }

    @JvmStatic
    @Provides
    fun provideWidgetViewModel(widgetFragment: WidgetFragment, viewModelFactory: ViewModelFactory): WidgetViewModel {
        // ViewModelProviders returns the instance already kept for this fragment, and uses the
        // factory only when no instance exists yet.
        return ViewModelProviders.of(widgetFragment, viewModelFactory).get(WidgetViewModelImpl::class.java)
    }
}
