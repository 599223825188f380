/*
 * A dialog whose message is the text passed to create. The text is kept in the arguments bundle,
 * so it outlives re-creation of the fragment.
 */
package com.welrovan.one.ui.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog that shows the text it was created with.
 */
class ConfigFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(ARG_TEXT))
            .create()

    companion object {
        private const val ARG_TEXT = "text"

        // Use this rather than the constructor, because onCreateDialog calls requireArguments,
        // which throws when no arguments were set.
        fun create(text: String) = ConfigFragment().apply {
            arguments = Bundle().apply { putString(ARG_TEXT, text) }
        }
    }
}
