/*
 * Robolectric tests of start-up and injection. The first starts HomeActivity and checks that the
 * activity, its shown HomeFragment and the activity's binding all hold one view model, that bmb2
 * is visible and that the nav host exists. The second checks that a child fragment is injected by
 * the injector its parent holds. The third checks that an error passed to handleError reaches the
 * view model's error LiveData as text.
 */
package com.welrovan.one

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.welrovan.one.databinding.ActivityHomeBinding
import com.welrovan.one.di.androidx.AndroidXInjection
import com.welrovan.one.di.androidx.HasFragmentXInjector
import com.welrovan.one.menu.BoomMenuButton
import com.welrovan.one.ui.HomeFragment
import com.welrovan.one.ui.base.BaseViewModel

import dagger.android.AndroidInjector

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    @Test
    fun startInjectsHomeActivityAndItsHomeFragmentWithOneContainerViewModel() {
        val activity = startHome().get()

        assertNotNull(app.dispatchingActivityInjector)
        val home = shownFragment(activity) as HomeFragment
        // assertSame requires the very same instance, so the fragment must get the activity's view
        // model, not a new one.
        assertSame(activity.viewModel, home.viewModel)
        val binding = DataBindingUtil.getBinding<ActivityHomeBinding>(activity.findViewById<View>(R.id.root)!!)!!
        assertSame(activity.viewModel, binding.viewModel)
        // The home screen leaves bmb2 visible, while ListFragment hides it when it resumes.
        assertEquals(View.VISIBLE, activity.findViewById<BoomMenuButton>(R.id.bmb2).visibility)
        assertNotNull(activity.findViewById<View>(R.id.navHostFragment))
    }

    @Test
    fun aChildFragmentIsInjectedByTheParentFragmentThatHoldsAnInjector() {
        val activity = startHome().get()
        val parent = InjectingFragment()
        activity.supportFragmentManager.beginTransaction().add(parent, "parent").commitNow()
        val child = Fragment()
        parent.childFragmentManager.beginTransaction().add(child, "child").commitNow()

        // This passes only if the injector is looked up on the parent fragment before the
        // activity.
        AndroidXInjection.inject(child)

        assertEquals(listOf(child), parent.injected)
    }

    @Test
    fun anErrorAViewModelHandlesReachesItsErrorStream() {
        val viewModel = FailingViewModel()
        val seen = ArrayList<String>()
        viewModel.error.observeForever(Observer { seen.add(it) })

        viewModel.fail(IllegalStateException("no apps"))
        // Drains the main looper so a value posted there reaches the observer before the
        // assertions.
        ShadowLooper.idleMainLooper()

        assertEquals(1, seen.size)
        assertTrue(seen[0].contains("no apps"))
    }

    class InjectingFragment : Fragment(), HasFragmentXInjector {
        val injected = ArrayList<Fragment>()
        /**
         * Records each fragment it is asked to inject instead of filling any fields.
         */
        override val fragmentXInjector = AndroidInjector<Fragment> { injected.add(it) }
    }

    class FailingViewModel : BaseViewModel() {
        /**
         * Public wrapper so the test can trigger handleError.
         */
        fun fail(error: Throwable) = handleError(error)
    }
}
