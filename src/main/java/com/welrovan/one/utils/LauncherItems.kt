package com.welrovan.one.utils

import android.content.Context
import android.content.Intent

import com.welrovan.one.domain.AppInfo

/**
 * Starts the app's activity as a launcher does: MAIN + LAUNCHER, in its own task.
 */
fun startLauncherItem(context: Context, appInfo: AppInfo) {
    val intent = Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(appInfo.packageName, appInfo.mainClass)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
    context.startActivity(intent)
}
