/*
 * Creates the navigation action that leads from the home screen to the list screen and carries no
 * arguments.
 */
package com.welrovan.one.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.welrovan.one.R

class HomeFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragmentToListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_listFragment)
    }
}
