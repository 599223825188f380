package com.welrovan.one.icons

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

class IconHandler(private val context: Context) {

    /**
     * The icon of that activity, or the default activity icon when the package manager does not
     * know the activity.
     */
    fun getDrawableIconForPackage(componentName: ComponentName): Drawable {
        val packageManager = context.packageManager
        return try {
            packageManager.getActivityIcon(componentName)
        } catch (e: PackageManager.NameNotFoundException) {
            packageManager.defaultActivityIcon
        }
    }
}
