package com.welrovan.one.ui.list

import androidx.lifecycle.LiveData

import com.welrovan.one.ui.base.IViewModel
import com.welrovan.one.ui.base.ListItem

/**
 * Contract the list screen depends on: an observable item list plus list events.
 */
interface ListViewModel : IViewModel {
    val items: LiveData<List<ListItem>>
    fun handleEvent(event: ListEvent)
}
