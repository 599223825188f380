package com.welrovan.one

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welrovan.one.mobile.TextViewHolder
import com.welrovan.one.ui.widget.WidgetFragment

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WidgetScreenTest : AppTest() {

    @Test
    fun widgetScreenShowsTheProvidersWithTheirAppsIconsAndHidesTheMenuButton() {
        val clockIcon = ColorDrawable(Color.GREEN)
        val weatherIcon = ColorDrawable(Color.YELLOW)
        installWidgetProvider("org.example.clock", "org.example.clock.ClockWidget", "Clock", clockIcon)
        installWidgetProvider("org.example.weather", "org.example.weather.WeatherWidget", "Weather", weatherIcon)
        val activity = startHome().get()

        activity.onNavigation(3)
        ShadowLooper.idleMainLooper()
        val widgets = shownFragment(activity) as WidgetFragment
        val recycler = widgets.requireView().findViewById<View>(R.id.recycler) as RecyclerView
        layOut(recycler)
        assertEquals(4, (recycler.layoutManager as GridLayoutManager).spanCount)
        val shown = (0 until recycler.adapter!!.itemCount).map { recycler.findViewHolderForAdapterPosition(it) as TextViewHolder }
            .associate { it.tvContent.text.toString() to (it.image.drawable as ColorDrawable).color }
        assertEquals(mapOf("Clock" to Color.GREEN, "Weather" to Color.YELLOW), shown)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bmb2).visibility)

        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bmb2).visibility)
    }

    private fun installWidgetProvider(packageName: String, className: String, label: String, appIcon: ColorDrawable) {
        shadowOf(app.packageManager).installPackage(packageInfo(packageName))
        shadowOf(app.packageManager).setUnbadgedApplicationIcon(packageName, appIcon)
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(AppWidgetProviderInfo().apply {
            provider = ComponentName(packageName, className)
            this.label = label
        })
    }
}
