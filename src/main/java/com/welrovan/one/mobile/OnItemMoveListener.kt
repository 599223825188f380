package com.welrovan.one.mobile

import androidx.recyclerview.widget.RecyclerView

/**
 * Told by [DragHelperCallback] of a drag: its start, each move, and its end.
 */
interface OnItemMoveListener {
    fun onItemMoved(from: Int, to: Int)
    fun onItemDragStart(holder: RecyclerView.ViewHolder)
    fun onItemDragEnd(holder: RecyclerView.ViewHolder)
}
