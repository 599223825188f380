/*
 * Copies the installed launcher activities into the database on a WorkManager background thread.
 * doWork lists them through getLauncherActivities and stores each one as a LauncherItem. It then
 * stores those whose package name contains "com.google.android" as ItemOne rows, and returns
 * success after both inserts.
 */
package com.welrovan.one.workers

import android.content.Context
import android.content.pm.ResolveInfo
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.welrovan.one.data.AppDatabase
import com.welrovan.one.data.model.ItemOne
import com.welrovan.one.data.model.LauncherItem
import com.welrovan.one.getLauncherActivities
import ua.at.tsvetkov.util.Log

class InitializeDbWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        Log.d("doWork")
        val packageManager = applicationContext.packageManager
        val intentActivities = getLauncherActivities(packageManager)

        val activitiesList = intentActivities.map { resolveInfo: ResolveInfo ->

            val name = resolveInfo.activityInfo.name

            // This check only writes a log line and does not change which items are stored.
            if (name.contains("Pinyin")){
                Log.d("Pinyin is ${resolveInfo.activityInfo.packageName}")

            }

            LauncherItem(resolveInfo.loadLabel(packageManager).toString(), resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
        }
        AppDatabase.getInstance(applicationContext).launcherItemDao().insertAll(activitiesList)
        val itemOneList = ArrayList<ItemOne>()
        intentActivities.forEach { resolveInfo ->
            val pack = resolveInfo.activityInfo.packageName
            // This is a substring test, so subpackages such as com.google.android.gm also match,
            // while other packages are left out of ItemOne.
            if (pack.contains("com.google.android")) {
                itemOneList.add(ItemOne(
                    0L,
                    1,
                    1,
                    1,
                    resolveInfo.activityInfo.name,
                    resolveInfo.activityInfo.packageName,
                    resolveInfo.loadLabel(packageManager).toString()
                ))
            }
        }
        // An empty list is still passed here when no package matches.
        AppDatabase.getInstance(applicationContext).itemOneDao().insertAll(itemOneList)

        return Result.success()
    }

}
