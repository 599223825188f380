package com.welrovan.one.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * ViewModel Factory uses Dagger's multibinding to create a generic ViewModelFactory for all ViewModels in the app
 * @see ViewModelKey
 */
class ViewModelFactory @Inject constructor(
    private val viewModelProviders: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T? {
        // Lookup is by exact class key, so a class with no ViewModelKey binding returns null
        // instead of throwing.
        return viewModelProviders[modelClass]?.get() as T?
    }
}
