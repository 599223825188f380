/*
 * Callbacks a host implements to receive item taps and long presses.
 */
package com.welrovan.one.ui

import com.welrovan.one.domain.AppInfo

interface OnListFragmentInteractionListener {
    fun onListFragmentClick(item : AppInfo?)
    fun onListFragmentLongPress(item : AppInfo?)
}
