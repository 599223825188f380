/*
 * Robolectric tests of the home grid and its adapter. The first installs two launcher apps with
 * their own icons and waits until the shown grid holds both. It checks each cell's label and icon,
 * and that a tap on a cell or on its label starts that app with a launcher intent. It also checks
 * that a null click starts nothing. The second checks that an unknown component gets the package
 * manager's default activity icon. The third scrolls a 300-app grid and checks that every visible
 * cell shows the label for its adapter position.
 */
package com.welrovan.one

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welrovan.one.domain.AppInfo
import com.welrovan.one.icons.IconHandler
import com.welrovan.one.mobile.TextViewHolder
import com.welrovan.one.ui.adapter.ItemAdapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest : AppTest() {

    @Test
    fun homeGridShowsTheHomeAppsAndATapStartsThatApp() {
        val gmailIcon = ColorDrawable(Color.RED)
        val mapsIcon = ColorDrawable(Color.BLUE)
        installLauncherApp("com.google.android.gm", "com.google.android.gm.ConversationList", "Gmail", gmailIcon)
        installLauncherApp("com.google.android.apps.maps", "com.google.android.maps.MapsActivity", "Maps", mapsIcon)
        val activity = startHome().get()

        val recycler = shownFragment(activity).requireView().findViewById<View>(R.id.recycler) as RecyclerView
        // The grid fills only after start-up, so the test waits for both items before looking for
        // cells.
        idleUntil { recycler.adapter?.itemCount == 2 }
        // View holders exist only after a layout pass, and findViewHolderForAdapterPosition
        // returns null before it.
        layOut(recycler)
        // The home grid has three columns.
        assertEquals(3, (recycler.layoutManager as GridLayoutManager).spanCount)
        val cells = (0..1).map { recycler.findViewHolderForAdapterPosition(it) as TextViewHolder }
        // Cell order is not asserted, so each label is mapped to the drawable in the same cell.
        val shown = cells.associate { it.tvContent.text.toString() to it.image.drawable }
        assertEquals(setOf("Gmail", "Maps"), shown.keys)
        // assertSame requires the cell to show the exact drawable installed for that app.
        assertSame(gmailIcon, shown["Gmail"])
        assertSame(mapsIcon, shown["Maps"])

        val components = mapOf(
            "Gmail" to ComponentName("com.google.android.gm", "com.google.android.gm.ConversationList"),
            "Maps" to ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        )
        cells[1].itemView.performClick()
        // nextStartedActivity removes the intent it returns, so the next read gives the following
        // one or null.
        val started = shadowOf(activity).nextStartedActivity
        // The expected component is looked up by the tapped cell's label, so the check holds
        // whichever order the cells are in.
        assertEquals(components[cells[1].tvContent.text.toString()], started.component)
        assertEquals(Intent.ACTION_MAIN, started.action)
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER))
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // Null here shows that the tap started exactly one activity.
        assertNull(shadowOf(activity).nextStartedActivity)

        // A tap on the label starts the app as well.
        cells[0].tvContent.performClick()
        assertEquals(components[cells[0].tvContent.text.toString()], shadowOf(activity).nextStartedActivity.component)

        // A null app must start nothing.
        activity.onListFragmentClick(null)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anActivityThePackageManagerDoesNotKnowGetsTheDefaultIcon() {
        val icon = IconHandler(app).getDrawableIconForPackage(ComponentName("org.example.gone", "org.example.gone.Main"))

        // createdFromResId names the resource a drawable was made from; 0 means none, which would
        // make the comparison below empty.
        val defaultIconId = shadowOf(app.packageManager.defaultActivityIcon).createdFromResId
        assertTrue(defaultIconId != 0)
        assertEquals(defaultIconId, shadowOf(icon).createdFromResId)
    }

    @Test
    fun cellsScrolledIntoViewShowTheirOwnApps() {
        // 300 apps at three per row make 100 rows, far more than fit on screen, so scrolling
        // forces holders to be reused.
        val apps = (0 until 300).map { AppInfo("org.example.app$it", "org.example.app$it.Main", "App $it", ColorDrawable(Color.GRAY)) }
        val recycler = RecyclerView(app)
        recycler.layoutManager = GridLayoutManager(app, 3)
        recycler.adapter = ItemAdapter(app, apps.toMutableList(), null)
        layOut(recycler)

        repeat(20) {
            // Twenty scrolls of 150 pixels move the list 3000 pixels down.
            recycler.scrollBy(0, 150)
            for (cell in recycler.children()) {
                val holder = recycler.getChildViewHolder(cell) as TextViewHolder
                // A reused holder reports its new position, so a label left over from its previous
                // row fails here.
                assertEquals("App ${holder.adapterPosition}", holder.tvContent.text.toString())
            }
        }
    }
}
