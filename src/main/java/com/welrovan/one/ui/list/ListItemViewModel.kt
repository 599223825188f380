/*
 * A list row whose type is the layout it binds to, identified by the given id.
 */
package com.welrovan.one.ui.list

import com.welrovan.one.R
import com.welrovan.one.ui.base.ListItem

/**
 * A row of [ListAdapter].
 */
class ListItemViewModel(override val id: String) : ListItem {
    override val type = R.layout.list_item_layout
}
