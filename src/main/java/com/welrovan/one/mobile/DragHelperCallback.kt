/*
 * Adapts ItemTouchHelper to an OnItemMoveListener so grid cells can be dragged up, down, left or
 * right but never swiped. ItemTouchHelper calls onSelectedChanged when a drag begins, onMove each
 * time the dragged cell passes another, and clearView on release. Each of these is forwarded to
 * the listener as a start, a move or an end.
 */
package com.welrovan.one.mobile

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets grid cells be dragged in all four directions (no swiping) and reports the drag to
 * [listener].
 */
class DragHelperCallback(private val listener: OnItemMoveListener) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        // Swipe flags are 0, so ItemTouchHelper starts no swipe and onSwiped has nothing to do.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean {
        listener.onItemMoved(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true tells ItemTouchHelper the move was accepted. Both positions are taken
        // before the listener reacts.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // When the drag ends, this is called again with a null holder and the idle state, so that
        // call is skipped here and left to clearView.
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            listener.onItemDragStart(viewHolder)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // clearView runs once the released cell has settled, so onItemDragEnd comes after the last
        // onItemMoved.
        listener.onItemDragEnd(viewHolder)
    }
}
