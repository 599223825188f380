package com.welrovan.one.ui.list

import android.util.SparseIntArray

import com.welrovan.one.BR
import com.welrovan.one.R
import com.welrovan.one.ui.base.BaseAdapter

import javax.inject.Inject

/**
 * Shows [ListItemViewModel] rows in list_item_layout, bound as its viewModel variable.
 */
class ListAdapter @Inject constructor() : BaseAdapter() {

    private val variableMap = SparseIntArray().apply { put(R.layout.list_item_layout, BR.viewModel) }

    override fun getViewBindingVariableMap() = variableMap
}
