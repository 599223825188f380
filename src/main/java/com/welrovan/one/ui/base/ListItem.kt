package com.welrovan.one.ui.base

import androidx.annotation.LayoutRes

/**
 * Contract for items shown by BaseAdapter.
 */
interface ListItem {
    @get:LayoutRes
    val type: Int
    /**
     * Item identity compared during diffing.
     */
    val id: String
}
