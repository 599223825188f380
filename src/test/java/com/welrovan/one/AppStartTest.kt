package com.welrovan.one

import android.view.View

import androidx.databinding.DataBindingUtil

import com.welrovan.one.databinding.ActivityHomeBinding
import com.welrovan.one.menu.BoomMenuButton
import com.welrovan.one.ui.HomeFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    @Test
    fun startInjectsHomeActivityAndItsHomeFragmentWithOneContainerViewModel() {
        val activity = startHome().get()

        assertNotNull(app.dispatchingActivityInjector)
        val home = shownFragment(activity) as HomeFragment
        assertSame(activity.viewModel, home.viewModel)
        val binding = DataBindingUtil.getBinding<ActivityHomeBinding>(activity.findViewById<View>(R.id.root)!!)!!
        assertSame(activity.viewModel, binding.viewModel)
        assertEquals(View.VISIBLE, activity.findViewById<BoomMenuButton>(R.id.bmb2).visibility)
        assertNotNull(activity.findViewById<View>(R.id.navHostFragment))
    }
}
