package com.welrovan.one.mobile

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welrovan.one.R

/**
 * A cell of layout item_text: a label and an icon.
 */
class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvContent: TextView = itemView.findViewById(R.id.tvContent)
    val image: ImageView = itemView.findViewById(R.id.image)
}
