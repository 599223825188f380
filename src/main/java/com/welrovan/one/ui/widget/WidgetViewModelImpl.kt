/*
 * Gives the widget screen a view model whose item list starts empty of any value and whose event
 * handler ignores every event.
 */
package com.welrovan.one.ui.widget

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.welrovan.one.data.repository.ListRepository
import com.welrovan.one.ui.base.BaseViewModel
import com.welrovan.one.ui.base.ListItem
import com.welrovan.one.ui.list.ListEvent

import javax.inject.Inject

class WidgetViewModelImpl @Inject constructor(private val context: Context, private val listRepository: ListRepository) : BaseViewModel(), WidgetViewModel {
    /**
     * Created with no initial value, so observers receive nothing until a list is set.
     */
    override val items: MutableLiveData<List<ListItem>> = MutableLiveData()
    override fun handleEvent(event: ListEvent) {}
}
