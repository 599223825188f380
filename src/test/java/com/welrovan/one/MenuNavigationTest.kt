/*
 * Drives the home screen's BoomMenuButton through its pieces and checks where each one leads:
 * piece 0 opens ListFragment, piece 3 opens WidgetFragment, and piece 1 leaves HomeFragment shown.
 * Back presses return home between these steps. Every tap is followed by idling the main looper,
 * so navigation completes before shownFragment is read. The test also checks that the piece count
 * survives a pause and resume, and that the generated home-to-list direction reaches the same
 * ListFragment.
 */
package com.welrovan.one

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.findNavController

import com.welrovan.one.menu.BoomMenuButton
import com.welrovan.one.ui.HomeFragment
import com.welrovan.one.ui.HomeFragmentDirections
import com.welrovan.one.ui.list.ListFragment
import com.welrovan.one.ui.widget.WidgetFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MenuNavigationTest : AppTest() {

    @Test
    fun menuPiecesZeroAndThreeOpenTheListAndWidgetScreensAndOthersStayHome() {
        val controller = startHome()
        val activity = controller.get()
        val bmb = activity.findViewById<View>(R.id.bmb2) as BoomMenuButton

        // Each piece's first child is its TextView label, read in piece order.
        assertEquals(listOf("Apps", "Home", "Close", "Widgets"), openPieces(bmb).map { piece ->
            ((piece as ViewGroup).getChildAt(0) as TextView).text.toString()
        })
        openPieces(bmb)[0].performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(shownFragment(activity) is ListFragment)
        // Tapping a piece hides the pieces container again, so the next openPieces call has to
        // click the button.
        assertEquals(View.GONE, pieces(bmb).visibility)

        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(shownFragment(activity) is HomeFragment)
        openPieces(bmb)[3].performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(shownFragment(activity) is WidgetFragment)

        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        openPieces(bmb)[1].performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(shownFragment(activity) is HomeFragment)

        // Each resume gives the button its builders again; it still shows four pieces.
        controller.pause().resume()
        assertEquals(4, openPieces(bmb).size)

        // This navigates by the generated direction instead of a menu piece and expects the same
        // screen as piece 0.
        activity.findNavController(R.id.navHostFragment).navigate(HomeFragmentDirections.actionHomeFragmentToListFragment())
        ShadowLooper.idleMainLooper()
        assertTrue(shownFragment(activity) is ListFragment)
    }

    /**
     * The pieces live in the button's first child; openPieces and the visibility checks rely on
     * that layout.
     */
    private fun pieces(bmb: BoomMenuButton) = bmb.getChildAt(0) as ViewGroup

    /** Taps the menu button while its pieces are hidden: they show. */
    private fun openPieces(bmb: BoomMenuButton): List<View> {
        // Clicking only while hidden keeps an already open menu from being toggled shut, and the
        // assert fails at once if the click did not show the pieces.
        if (pieces(bmb).visibility != View.VISIBLE) bmb.performClick()
        assertEquals(View.VISIBLE, pieces(bmb).visibility)
        return pieces(bmb).children()
    }
}
