/*
 * Wraps one inflated binding and sets each bound ListItem into its fixed variable id.
 */
package com.welrovan.one.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(
    private val variableId: Int,
    private val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItem?) {
        binding.setVariable(variableId, item)
        // Applies the binding now instead of on the next frame, so a recycled row shows its new
        // item at once.
        binding.executePendingBindings()
    }
}
