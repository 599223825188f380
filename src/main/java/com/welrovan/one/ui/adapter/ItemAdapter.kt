/*
 * Binds AppInfo items to grid cells that show a label and an icon. Cell taps reach the listener
 * through the item stored in each view's tag. As an OnItemMoveListener, it reorders its backing
 * list in place while the user drags and tints the cell being dragged.
 */
package com.welrovan.one.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welrovan.one.R
import com.welrovan.one.domain.AppInfo
import com.welrovan.one.mobile.OnItemMoveListener
import com.welrovan.one.mobile.TextViewHolder
import com.welrovan.one.ui.OnListFragmentInteractionListener

class ItemAdapter(
    private val context: Context,
    private val mDatas: List<AppInfo>,
    private val mListener: OnListFragmentInteractionListener?
) : RecyclerView.Adapter<TextViewHolder>(), OnItemMoveListener {

    private val inflater: LayoutInflater
    private val mOnClickListener: View.OnClickListener

    init {
        inflater = LayoutInflater.from(this.context)
        setHasStableIds(true)
        // One listener serves every cell; it reads the bound item from the tag that
        // onBindViewHolder writes.
        mOnClickListener = View.OnClickListener { v ->
            val item = v.tag as AppInfo
            mListener?.onListFragmentClick(item)
        }
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    /**
     * Ids come from the item's hashCode, so items with equal hash codes share an id.
     */
    override fun getItemId(position: Int): Long = mDatas[position].hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val itemView = inflater.inflate(R.layout.item_text, parent, false)
        return TextViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        val appInfo = mDatas[position]
        with(holder) {
            tvContent.text = mDatas[position].label
            // Taps on the label are passed on to the cell, so they reach the same item listener.
            tvContent.setOnClickListener {
                itemView.performClick()
            }
            image.setImageDrawable(mDatas[position].icon)

            with(itemView) {
                tag = appInfo
                setOnClickListener(mOnClickListener)
            }
        }
    }

    override fun onItemMoved(from: Int, to: Int) {
        // The list must be mutable at runtime; HomeFragment passes its ArrayList. Moving 0 to 2 in
        // [A, B, C] removes A, leaving [B, C], then inserts it at index 2, giving [B, C, A].
        val items: MutableList<AppInfo> = mDatas as MutableList<AppInfo>
        items.add(to, items.removeAt(from))
        notifyItemMoved(from, to)
    }

    override fun onItemDragStart(holder: RecyclerView.ViewHolder) {
        holder.itemView.setBackgroundColor(context.resources.getColor(R.color.red_bg))
    }

    /**
     * Restores the normal gray background once the drag finishes.
     */
    override fun onItemDragEnd(holder: RecyclerView.ViewHolder) {
        holder.itemView.setBackgroundColor(context.resources.getColor(R.color.gray_bg))
    }

    val clickedItems: List<Boolean> = List(itemCount) { false }
}
