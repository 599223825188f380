/*
 * Exercises parts of the app one at a time on top of a started HomeActivity: the navigation bottom
 * sheet, the config dialog, the list adapter, preference loading and the IO-thread helper. Dialogs
 * are found through ShadowDialog.getLatestDialog, so each test reads the one it has just opened.
 * The adapter test runs its own RecyclerView without an item animator and reads back, through data
 * binding, the view model bound to each row.
 */
package com.welrovan.one

import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welrovan.one.databinding.ListItemLayoutBinding
import com.welrovan.one.ui.dialog.ConfigFragment
import com.welrovan.one.ui.list.ListAdapter
import com.welrovan.one.ui.list.ListItemViewModel
import com.welrovan.one.ui.navigation.NavigationDrawerFragment
import com.welrovan.one.utils.ICON_PACK
import com.welrovan.one.utils.loadPreferences
import com.welrovan.one.utils.runOnIoThread

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReusablePartsTest : AppTest() {

    @Test
    fun showNavigationOpensTheMenuSheet() {
        val activity = startHome().get()

        // showNavigation is expected to show a BottomSheetDialog whose content includes the
        // navigationMenu view.
        NavigationDrawerFragment().showNavigation(activity)

        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        assertNotNull(sheet.findViewById<View>(R.id.navigationMenu))
    }

    @Test
    fun configFragmentShowsItsText() {
        val activity = startHome().get()

        ConfigFragment.create("two words").show(activity.supportFragmentManager, "config")
        // DialogFragment.show commits a transaction; idling the main looper lets the dialog be
        // created and shown.
        ShadowLooper.idleMainLooper()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("two words", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun listAdapterBindsOneRowPerItemAndDropsRemovedOnes() {
        val activity = startHome().get()
        val adapter = ListAdapter()
        val recycler = RecyclerView(activity)
        recycler.layoutManager = LinearLayoutManager(activity)
        // Without an animator, a removed row is detached on the next layout instead of lingering
        // while it fades, so the child views match the items.
        recycler.itemAnimator = null
        recycler.adapter = adapter
        val first = ListItemViewModel("first")
        val second = ListItemViewModel("second")

        adapter.updateItems(listOf(first, second))
        layOut(recycler)
        assertEquals(listOf(first, second), boundViewModels(recycler))

        // With first dropped, the row bound to second must be the only child left.
        adapter.updateItems(listOf(second))
        layOut(recycler)
        assertEquals(listOf(second), boundViewModels(recycler))
    }

    @Test
    fun loadPreferencesReadsTheIconPackOrFallsBackToDefault() {
        val prefs = app.getSharedPreferences("settings", 0)
        // commit writes synchronously, so loadPreferences sees the new value straight away.
        prefs.edit().putString("icon_pack", "round").commit()
        loadPreferences(prefs)
        assertEquals("round", ICON_PACK)

        // Clearing shows that ICON_PACK is set again on each load rather than kept from the
        // previous call.
        prefs.edit().clear().commit()
        loadPreferences(prefs)
        assertEquals("default", ICON_PACK)
    }

    @Test
    fun runOnIoThreadRunsOffTheMainThread() {
        // An array slot lets the lambda store a result that the test thread reads after the latch.
        val ranOnMain = arrayOfNulls<Boolean>(1)
        val done = CountDownLatch(1)

        runOnIoThread {
            ranOnMain[0] = Looper.myLooper() == Looper.getMainLooper()
            done.countDown()
        }

        // Passing the latch also makes the write to ranOnMain visible here, and the five-second
        // limit keeps a block that never runs from hanging the test.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertFalse(ranOnMain[0]!!)
    }

    private fun boundViewModels(recycler: RecyclerView) = recycler.children().map {
        // getBinding returns the binding attached when the row was inflated; its viewModel is the
        // item that row was last bound to.
        DataBindingUtil.getBinding<ListItemLayoutBinding>(it)!!.viewModel
    }
}
