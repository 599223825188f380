package com.welrovan.one.ui.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.welrovan.one.di.ViewModelFactory
import com.welrovan.one.di.ViewModelKey

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import kotlin.jvm.JvmStatic

@Module
object ListModule {
    /**
     * Registers the implementation in the multibound ViewModel map under its own class key.
     */
    @JvmStatic
    @Provides
    @IntoMap
    @ViewModelKey(ListViewModelImpl::class)
    fun provideListViewModelIntoMap(listViewModelImpl: ListViewModelImpl): ViewModel {
        return listViewModelImpl
    }

    /**
     * Scoped to listFragment's ViewModel store.
     */
    @JvmStatic
    @Provides
    fun provideListViewModel(listFragment: ListFragment, viewModelFactory: ViewModelFactory): ListViewModel {
        return ViewModelProviders.of(listFragment, viewModelFactory).get(ListViewModelImpl::class.java)
    }
}
