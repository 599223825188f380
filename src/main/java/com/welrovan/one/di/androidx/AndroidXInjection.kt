package com.welrovan.one.di.androidx

import androidx.fragment.app.Fragment

import dagger.android.AndroidInjector

object AndroidXInjection {

    /**
     * Injects [fragment] with the injector of the first [HasFragmentXInjector] found among
     * the fragment's ancestors, its activity or the application. Does nothing if none is found.
     */
    fun inject(fragment: Fragment) {
        val hasFragmentXInjector = findHasFragmentInjector(fragment)

        val fragmentInjector: AndroidInjector<Fragment>? = hasFragmentXInjector?.fragmentXInjector

        // With no injector found, the fragment stays uninjected and no error is raised.
        fragmentInjector?.inject(fragment)
    }

    /**
     * Search order is ancestor fragments, then the activity, then its application, and the first
     * implementer wins.
     */
    private fun findHasFragmentInjector(fragment: Fragment): HasFragmentXInjector? {
        var parent = fragment.parentFragment

        // Walk up the fragment hierarchy, then check the activity and its application.
        while (parent != null) {
            if (parent is HasFragmentXInjector) {
                return parent
            }
            parent = parent.parentFragment
        }

        val activity = fragment.activity

        if (activity is HasFragmentXInjector) {
            return activity
        }

        // A detached fragment has no activity, so both checks fail and null is returned.
        val activityApplication = activity?.application
        if (activityApplication is HasFragmentXInjector) {
            return activityApplication
        }

        return null
    }
}
