/*
 * A vertical LinearLayout that holds a hidden column of pieces above a circular menu label.
 * Builders are collected with addBuilder. A tap on the layout toggles the column, and showing it
 * rebuilds it: old views are removed and one view is built per builder. Each view is labelled with
 * the word at the same index in R.array.menu_pieces. piecePlace is fixed at COLUMN_4 and only
 * reported through getPiecePlaceEnum; its count does not limit how many builders are shown.
 */
package com.welrovan.one.menu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import com.welrovan.one.R

/**
 * The menu button. A tap shows one button per builder added, one for each piece; a tap on
 * button i hides them again and calls [CallBack.onNavigation] with i.
 */
class BoomMenuButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface CallBack {
        fun onNavigation(index: Int)
    }

    /** Where the pieces stand: four in a column above the button. */
    enum class PiecePlaceEnum(private val pieces: Int) {
        COLUMN_4(4);

        fun pieceNumber() = pieces
    }

    private val piecePlace = PiecePlaceEnum.COLUMN_4
    /**
     * The order matters: a builder's position here is both its word index and the index passed to
     * the callback.
     */
    private val builders = ArrayList<SquareTextInsideCircleButtonBuilder>()
    private var callBack: CallBack? = null
    private val pieces = LinearLayout(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        pieces.orientation = VERTICAL
        // The column starts hidden and is added before the label, so when shown it sits above it.
        pieces.visibility = GONE
        addView(pieces)
        val size = buttonSize(context)
        // The label is a square of buttonSize pixels, 64dp converted for the display.
        addView(circleText(context, context.getString(R.string.menu)), LayoutParams(size, size))
        setOnClickListener {
            // A second tap hides the column without rebuilding it.
            if (pieces.visibility == VISIBLE) pieces.visibility = GONE else showPieces()
        }
    }

    fun getPiecePlaceEnum(): PiecePlaceEnum = piecePlace

    fun addBuilder(builder: SquareTextInsideCircleButtonBuilder) {
        builders.add(builder)
    }

    fun clearBuilders() = builders.clear()

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    private fun showPieces() {
        val words = resources.getStringArray(R.array.menu_pieces)
        // Rebuilding on each show picks up builders added or cleared since the last time.
        pieces.removeAllViews()
        // There must be no more builders than entries in menu_pieces, or words[index] throws.
        builders.forEachIndexed { index, builder ->
            val button = builder.build(context, words[index])
            button.setOnClickListener {
                pieces.visibility = GONE
                // With no callback set, a tap only hides the column.
                callBack?.onNavigation(index)
            }
            pieces.addView(button)
        }
        pieces.visibility = VISIBLE
    }
}
