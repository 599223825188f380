/*
 * Renders a list of ListItem objects in a RecyclerView through data binding, using each item's
 * layout resource as its view type. updateItems diffs the old and new lists by id, sends the
 * changes to the adapter, then stores the new list. onCreateViewHolder inflates that layout and
 * takes the binding variable id from a subclass-supplied SparseIntArray keyed by layout, and
 * onBindViewHolder passes the item at that position to the holder.
 */
package com.welrovan.one.ui.base

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    protected var dataSet: List<ListItem> = listOf()

    open fun updateItems(newDataSet: List<ListItem>) {
        val diffCallback = DiffCallback(dataSet, newDataSet)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)

        dataSet = newDataSet
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // SparseIntArray returns 0 for a layout with no entry, so every layout used by items needs
        // a mapping here.
        val variableId = getViewBindingVariableMap()[viewType]
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )

        return BaseViewHolder(variableId, binding)
    }

    /**
     * Returning the layout resource lets onCreateViewHolder inflate viewType directly.
     */
    override fun getItemViewType(position: Int) = dataSet[position].type

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    protected abstract fun getViewBindingVariableMap(): SparseIntArray

    class DiffCallback(
        private val oldItems: List<ListItem>,
        private val newItems: List<ListItem>
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }

        /**
         * Contents count as equal whenever ids match, so an item that keeps its id but changes
         * other fields is not rebound by the diff.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            areItemsTheSame(oldItemPosition, newItemPosition)

        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size
    }
}
