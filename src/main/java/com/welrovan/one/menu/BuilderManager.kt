/*
 * Builds the menu's views. BuilderManager hands out new builders, and build wraps a word-in-circle
 * view in a square FrameLayout of buttonSize. The two internal helpers are shared with
 * BoomMenuButton, so the menu label and the pieces have the same size and look.
 */
package com.welrovan.one.menu

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welrovan.one.R

object BuilderManager {
    fun getSquareTextInsideCircleButtonBuilder() = SquareTextInsideCircleButtonBuilder()
}

/**
 * Builds a square button with its word inside a circle (placeholder art: a coloured square and
 * a circle).
 */
class SquareTextInsideCircleButtonBuilder {
    fun build(context: Context, text: CharSequence): View {
        val size = buttonSize(context)
        val square = FrameLayout(context)
        square.setBackgroundResource(R.color.menu_square)
        // Padding of size/8 on each side: at density 2, size is 128px, padding 16px, and the
        // circle gets 96px.
        square.setPadding(size / 8, size / 8, size / 8, size / 8)
        square.addView(circleText(context, text))
        square.layoutParams = LinearLayout.LayoutParams(size, size)
        return square
    }
}

/**
 * 64dp times the display density, truncated toward zero: density 1.5 gives 96px, and 2.625 gives
 * 168.
 */
internal fun buttonSize(context: Context) = (64 * context.resources.displayMetrics.density).toInt()

/** A word in a circle. */
internal fun circleText(context: Context, text: CharSequence) = TextView(context).apply {
    // this.text sets the TextView's text; the bare name would be the parameter.
    this.text = text
    gravity = Gravity.CENTER
    setTextColor(ContextCompat.getColor(context, R.color.menu_text))
    setBackgroundResource(R.drawable.menu_circle)
}
