/*
 * Shows a bottom sheet dialog holding the menu layout in the app's bottom sheet theme. Listener
 * setup and the version step both run before the dialog is shown.
 */
package com.welrovan.one.ui.navigation

import android.content.Context

import androidx.appcompat.app.AppCompatDialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welrovan.one.R

class NavigationDrawerFragment {
    fun showNavigation(context: Context) {
        val dialog = BottomSheetDialog(context, R.style.AppTheme_BaseBottomSheetDialog_BottomSheetDialog)
        dialog.setContentView(R.layout.fragment_menu)

        // A context that does not implement Callback gives null here, so listener setup is skipped
        // instead of the cast failing.
        val listener = context as? Callback
        if (listener != null) {
            setupListeners(dialog, listener)
        }

        setupVersion(dialog)

        dialog.show()
    }

    interface Callback

    private fun setupVersion(dialog: AppCompatDialog) {
        try {
            dialog.context.packageManager
                    .getPackageInfo(dialog.context.packageName, 0)
        } catch (e: Exception) {
            // do nothing
        }
    }

    private fun setupListeners(dialog: AppCompatDialog, drawerItemSelectedListener: Callback) {
    }
}
