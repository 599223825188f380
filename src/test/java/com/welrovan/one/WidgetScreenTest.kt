/*
 * Checks the widget screen against two widget providers registered through Robolectric's shadows.
 * Each provider's app uses a solid colour as its icon, so every shown image can be matched by
 * colour. Navigation index 3 opens WidgetFragment, and once laid out, each row is read into a map
 * from label to colour. The activity is then stopped and restarted to check the fragment's state
 * after coming back, and a back press returns home, where the menu button shows again.
 */
package com.welrovan.one

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welrovan.one.mobile.TextViewHolder
import com.welrovan.one.ui.widget.WidgetFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WidgetScreenTest : AppTest() {

    @Test
    fun widgetScreenShowsTheProvidersWithTheirAppsIconsAndHidesTheMenuButton() {
        // Distinct colours tie each row's image to its package: Clock should show green and
        // Weather yellow.
        val clockIcon = ColorDrawable(Color.GREEN)
        val weatherIcon = ColorDrawable(Color.YELLOW)
        installWidgetProvider("org.example.clock", "org.example.clock.ClockWidget", "Clock", clockIcon)
        installWidgetProvider("org.example.weather", "org.example.weather.WeatherWidget", "Weather", weatherIcon)
        val controller = startHome()
        val activity = controller.get()

        activity.onNavigation(3)
        ShadowLooper.idleMainLooper()
        val widgets = shownFragment(activity) as WidgetFragment
        val recycler = widgets.requireView().findViewById<View>(R.id.recycler) as RecyclerView
        layOut(recycler)
        // The grid places four cells in each row.
        assertEquals(4, (recycler.layoutManager as GridLayoutManager).spanCount)
        val shown = (0 until recycler.adapter!!.itemCount).map { recycler.findViewHolderForAdapterPosition(it) as TextViewHolder }
            .associate { it.tvContent.text.toString() to (it.image.drawable as ColorDrawable).color }
        assertEquals(mapOf("Clock" to Color.GREEN, "Weather" to Color.YELLOW), shown)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bmb2).visibility)

        // The user leaves the launcher and comes back: one drag helper, and no enter transition
        // left waiting.
        controller.pause().stop().start().resume()
        // Coming back through start and resume must not add a second ItemTouchHelper decoration.
        assertEquals(1, recycler.itemDecorationCount)
        // isPostponed is not public, so it is called by reflection; true would mean the fragment's
        // enter transition is still held back.
        val postponed = Fragment::class.java.getDeclaredMethod("isPostponed").apply { isAccessible = true }
        assertFalse(postponed.invoke(widgets) as Boolean)

        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        // The menu button is hidden only while the widget screen is shown, so it is visible again
        // once back returns home.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bmb2).visibility)
    }

    private fun installWidgetProvider(packageName: String, className: String, label: String, appIcon: ColorDrawable) {
        shadowOf(app.packageManager).installPackage(packageInfo(packageName))
        // The row's image comes from this unbadged application icon, which the colour assertion
        // checks.
        shadowOf(app.packageManager).setUnbadgedApplicationIcon(packageName, appIcon)
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(AppWidgetProviderInfo().apply {
            provider = ComponentName(packageName, className)
            this.label = label
        })
    }
}
