package com.welrovan.one

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

/**
 * The activities that answer MAIN + LAUNCHER: the entry activities that a launcher shows.
 */
fun getLauncherActivities(packageManager: PackageManager): List<ResolveInfo> {
    val mainIntent = Intent(Intent.ACTION_MAIN, null)
    mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
    return packageManager.queryIntentActivities(mainIntent, 0)
}
