package com.welrovan.one.domain

import android.graphics.drawable.Drawable

/**
 * Model class holding a launchable app's package, main class, label and icon.
 */
data class AppInfo(
        val packageName: String,
        val mainClass: String,
        val label: String,
        val icon: Drawable
)
