/*
 * Runs the launcher under Robolectric with three installed apps and checks the list screen end to
 * end. Navigation index 0 opens ListFragment, whose RecyclerView fills after the main looper runs,
 * so the test idles until four rows exist and then lays the view out so that holders get created.
 * It checks the row order, the hidden menu button, the view model's dispatcher, and that the view
 * model is the one held in the fragment's ViewModel store. Last, it checks that tapping a row
 * starts that app's activity.
 */
package com.welrovan.one

import android.content.ComponentName
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.welrovan.one.mobile.TextViewHolder
import com.welrovan.one.ui.list.ListFragment
import com.welrovan.one.ui.list.ListViewModelImpl

import kotlinx.coroutines.Dispatchers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ListScreenTest : AppTest() {

    @Test
    fun listScreenShowsEveryLauncherAppByLabelAndATapStartsIt() {
        installLauncherApp("org.example.zebra", "org.example.zebra.Main", "Zebra")
        installLauncherApp("org.example.apple", "org.example.apple.Main", "Apple")
        installLauncherApp("org.example.mango", "org.example.mango.Main", "Mango")
        val activity = startHome().get()
        // The list is read only after every seeding run has ended, so its rows come from a
        // finished database.
        idleUntil { seedingFinished() }

        activity.onNavigation(0)
        // Navigation completes through the main looper; until it is idled, shownFragment can still
        // return the home screen.
        ShadowLooper.idleMainLooper()
        val list = shownFragment(activity) as ListFragment
        val recycler = list.requireView().findViewById<View>(R.id.recycler) as RecyclerView
        // There are four rows: the three installed apps plus the launcher's own activity.
        idleUntil { recycler.adapter?.itemCount == 4 }
        // Without a measure and layout pass the RecyclerView makes no holders, and
        // findViewHolderForAdapterPosition returns null.
        layOut(recycler)
        // The apps were installed as Zebra, Apple, Mango, so the expected order shows that the
        // rows are sorted by label rather than kept in install order.
        val cells = (0 until 4).map { recycler.findViewHolderForAdapterPosition(it) as TextViewHolder }
        // The launcher's own activity is a launcher app too, labelled with the app's name.
        assertEquals(listOf("Apple", "Mango", "One", "Zebra"), cells.map { it.tvContent.text.toString() })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bmb2).visibility)

        val viewModel = list.viewModel as ListViewModelImpl
        assertSame(Dispatchers.Default, viewModel.bgDispatcher)
        // NewInstanceFactory only builds an instance when none is stored, so assertSame proves the
        // fragment's view model sits in its ViewModelStore under the ListViewModelImpl key.
        val stored = ViewModelProviders.of(list, ViewModelProvider.NewInstanceFactory()).get(ListViewModelImpl::class.java)
        assertSame(viewModel, stored)

        // In the sorted order, index 1 is Mango, so Mango's launcher component must be the next
        // activity started.
        cells[1].itemView.performClick()
        assertEquals(ComponentName("org.example.mango", "org.example.mango.Main"), shadowOf(activity).nextStartedActivity.component)
    }
}
