/*
 * Checks that dragging a grid cell reorders the home screen's list. Three apps are installed, the
 * RecyclerView is filled and laid out, and the ItemTouchHelper attached as its only decoration is
 * driven by hand. The helper's private callback is read by reflection, so onMove, the return to
 * idle and clearView can be called in the order a finished drag produces them. Colours are checked
 * as the drag starts and ends. The order is then read twice: once by binding fresh holders from
 * the adapter, and once from the laid-out screen.
 */
package com.welrovan.one

import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.welrovan.one.mobile.TextViewHolder

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReorderTest : AppTest() {

    @Test
    fun draggingTheFirstCellOntoTheThirdMovesItThereAndColoursItWhileDragged() {
        installLauncherApp("com.google.android.gm", "com.google.android.gm.ConversationList", "Gmail")
        installLauncherApp("com.google.android.apps.maps", "com.google.android.maps.MapsActivity", "Maps")
        installLauncherApp("com.google.android.calendar", "com.android.calendar.AllInOneActivity", "Calendar")
        val activity = startHome().get()
        val recycler = shownFragment(activity).requireView().findViewById<View>(R.id.recycler) as RecyclerView
        idleUntil { recycler.adapter?.itemCount == 3 }
        layOut(recycler)
        // These are the labels at positions 0, 1 and 2 in whatever order the screen sorts them;
        // the test relies only on their positions.
        val (a, b, c) = labelsOnScreen(recycler)

        // Each list the database sends rebuilds the grid; one drag helper stays attached.
        assertEquals(1, recycler.itemDecorationCount)
        // An attached ItemTouchHelper adds itself as an item decoration, so decoration 0 is the
        // drag helper.
        val touchHelper = recycler.getItemDecorationAt(0) as ItemTouchHelper
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(touchHelper) as ItemTouchHelper.Callback
        // The holder at position 0 is moved onto position 2; with labels a, b, c the expected
        // result is b, c, a.
        val dragged = recycler.findViewHolderForAdapterPosition(0)!!
        touchHelper.startDrag(dragged)
        assertEquals(ContextCompat.getColor(app, R.color.red_bg), (dragged.itemView.background as ColorDrawable).color)
        callback.onMove(recycler, dragged, recycler.findViewHolderForAdapterPosition(2)!!)
        // Passing null with the idle state ends the selection, the step a real drop takes before
        // clearView.
        callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE)
        callback.clearView(recycler, dragged)

        // clearView must put back the resting gray background that startDrag replaced with red.
        assertEquals(ContextCompat.getColor(app, R.color.gray_bg), (dragged.itemView.background as ColorDrawable).color)
        val adapter = recycler.adapter!!
        val inAdapter = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position)) as TextViewHolder
            adapter.bindViewHolder(holder, position)
            holder.tvContent.text.toString()
        }
        assertEquals(listOf(b, c, a), inAdapter)
        layOut(recycler)
        assertEquals(listOf(b, c, a), labelsOnScreen(recycler))
    }

    private fun labelsOnScreen(recycler: RecyclerView) = (0 until recycler.adapter!!.itemCount).map {
        (recycler.findViewHolderForAdapterPosition(it) as TextViewHolder).tvContent.text.toString()
    }
}
