/*
 * A list view model whose items start with no value, so observers are not called until a value is
 * set. Its handleEvent ignores every event.
 */
package com.welrovan.one.ui.list

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.welrovan.one.data.repository.ListRepository
import com.welrovan.one.ui.base.BaseViewModel
import com.welrovan.one.ui.base.ListItem

import javax.inject.Inject

/**
 * Obtained through ViewModelProviders in ListModule.
 */
class ListViewModelImpl @Inject constructor(private val context: Context, private val listRepository: ListRepository) : BaseViewModel(), ListViewModel {
    override val items: MutableLiveData<List<ListItem>> = MutableLiveData()
    override fun handleEvent(event: ListEvent) {}
}
