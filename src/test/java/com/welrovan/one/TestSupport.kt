package com.welrovan.one

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

import com.welrovan.one.data.AppDatabase
import com.welrovan.one.ui.HomeActivity
import com.welrovan.one.workers.InitializeDbWorker

import org.junit.After
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Base of the tests that run the app. Robolectric keeps static state from one test to the next
 * in a sandbox, so after each test the database's seeding is let finish and the database and
 * WorkManager singletons are dropped: the next test starts on a new database, as a new install.
 */
abstract class AppTest {

    val app: App get() = RuntimeEnvironment.getApplication() as App

    @After
    fun dropSingletons() {
        if (staticField(AppDatabase::class.java, "instance").get(null) != null) {
            idleUntil { seedingFinished() }
            closeDatabase()
        }
        staticField(WorkManagerImpl::class.java, "sDefaultInstance").set(null, null)
        WorkManagerImpl.setDelegate(null)
    }

    /** Closes the database and drops its instance, as a new process would find it. */
    fun closeDatabase() {
        AppDatabase.getInstance(app).close()
        staticField(AppDatabase::class.java, "instance").set(null, null)
    }

    /** True once the database exists and every seeding run enqueued for it has ended. */
    fun seedingFinished(): Boolean {
        AppDatabase.getInstance(app).openHelper.writableDatabase
        return WorkManager.getInstance(app).getWorkInfosByTag(InitializeDbWorker::class.java.name)
            .get().all { it.state.isFinished }
    }

    fun startHome(): ActivityController<HomeActivity> =
        Robolectric.buildActivity(HomeActivity::class.java).setup()

    /** Installs a package with one launcher activity, labelled [label], with [icon] if given. */
    fun installLauncherApp(packageName: String, className: String, label: String, icon: Drawable? = null) {
        val component = ComponentName(packageName, className)
        val shadowPm = shadowOf(app.packageManager)
        val packageInfo = packageInfo(packageName)
        shadowPm.installPackage(packageInfo)
        shadowPm.addOrUpdateActivity(ActivityInfo().apply {
            this.packageName = packageName
            name = className
            nonLocalizedLabel = label
            applicationInfo = packageInfo.applicationInfo
        })
        shadowPm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })
        if (icon != null) shadowPm.addActivityIcon(component, icon)
    }

    fun packageInfo(packageName: String) = PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
    }
}

/** The fragment that the nav host of [activity] shows. */
fun shownFragment(activity: HomeActivity): Fragment {
    val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    return navHost.childFragmentManager.primaryNavigationFragment!!
}

/** Runs the main looper until [condition] holds, failing after ten seconds. */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > deadline) fail("condition not met in time")
        Thread.sleep(10)
    }
}

/** Runs [block] off the main thread, as Room wants its blocking queries run. */
fun <T> offMainThread(block: () -> T): T {
    val executor = Executors.newSingleThreadExecutor()
    try {
        return executor.submit(Callable { block() }).get()
    } finally {
        executor.shutdown()
    }
}

/** Lays out [view] at a phone's size, so that a RecyclerView makes its rows. */
fun layOut(view: View) {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
    )
    view.layout(0, 0, 1080, 1920)
}

fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }

private fun staticField(type: Class<*>, name: String) =
    type.getDeclaredField(name).apply { isAccessible = true }
