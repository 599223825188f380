/*
 * Tests first-run seeding of the database. After three launcher apps are installed and home is
 * started, the launcher table must hold exactly the package manager's launcher activities, and the
 * home table must hold exactly the two packages listed, each once. Starting again after closing
 * the database must add no rows to either table.
 */
package com.welrovan.one

import com.welrovan.one.data.AppDatabase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseSeedTest : AppTest() {

    @Test
    fun firstStartSeedsEveryLauncherAppAndTheGoogleOnesOnHomeOnlyOnce() {
        installLauncherApp("com.google.android.gm", "com.google.android.gm.ConversationList", "Gmail")
        installLauncherApp("com.google.android.apps.maps", "com.google.android.maps.MapsActivity", "Maps")
        installLauncherApp("org.example.notes", "org.example.notes.NotesActivity", "Notes")

        startHome()
        // Seeding finishes after start-up rather than during it, so the test waits for it before
        // reading.
        idleUntil { seedingFinished() }

        val launcherItems = offMainThread { AppDatabase.getInstance(app).launcherItemDao().allItems }
        // The expected set comes from the package manager, so it can hold more activities than the
        // three installed here. The next assertion makes sure the third app is among them.
        val expected = getLauncherActivities(app.packageManager).map {
            Triple(it.loadLabel(app.packageManager).toString(), it.activityInfo.packageName, it.activityInfo.name)
        }
        assertEquals(expected.toSet(), launcherItems.map { Triple(it.label, it.pkg, it.mainClass) }.toSet())
        assertTrue(Triple("Notes", "org.example.notes", "org.example.notes.NotesActivity") in expected)
        // toSet hides duplicate rows, so the sizes are compared as well; with the sets equal, a
        // larger table means a duplicated row.
        assertEquals(expected.size, launcherItems.size)

        val homeItems = offMainThread { AppDatabase.getInstance(app).itemOneDao().getItem() }
        assertEquals(
            setOf("com.google.android.gm", "com.google.android.apps.maps"),
            homeItems.map { it.packageName }.toSet()
        )
        // Two rows and a two-package set together mean no package was stored twice.
        assertEquals(2, homeItems.size)

        // The next start opens the existing database, as after a restart: nothing is added.
        closeDatabase()
        startHome()
        idleUntil { seedingFinished() }
        assertEquals(launcherItems.size, offMainThread { AppDatabase.getInstance(app).launcherItemDao().allItems }.size)
        assertEquals(2, offMainThread { AppDatabase.getInstance(app).itemOneDao().getItem() }.size)
    }
}
