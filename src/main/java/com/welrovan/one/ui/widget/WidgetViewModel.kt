/*
 * Describes a view model that publishes observable list items and accepts list events.
 */
package com.welrovan.one.ui.widget

import androidx.lifecycle.LiveData

import com.welrovan.one.ui.base.IViewModel
import com.welrovan.one.ui.base.ListItem
import com.welrovan.one.ui.list.ListEvent

interface WidgetViewModel : IViewModel {
    val items: LiveData<List<ListItem>>
    fun handleEvent(event: ListEvent)
}
