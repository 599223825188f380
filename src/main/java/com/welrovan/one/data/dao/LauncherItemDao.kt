/*
 * Reads and writes rows of launcher_items. Inserts and updates replace on conflict. The two UPDATE
 * queries change one row's counters by id. The plain list reads run synchronously, while the
 * sorted reads return LiveData that Room refreshes when the table changes.
 */
package com.welrovan.one.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.welrovan.one.data.model.LauncherItem

@Dao
interface LauncherItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<LauncherItem>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateItems(vararg items: LauncherItem)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateItem(item: LauncherItem)

    /**
     * The increment happens in SQL, so the row need not be read first; an id with no row changes
     * nothing.
     */
    @Query("UPDATE launcher_items SET times_used=times_used+1 WHERE id = :id")
    fun updateTimesUsed(id: Long)

    @Query("UPDATE launcher_items SET last_used=:time WHERE id = :id")
    fun updateLastUsed(id: Long, time: Long)

    @get:Query("SELECT * FROM launcher_items")
    val allItems: List<LauncherItem>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM launcher_items WHERE id=:id")
    fun getItem(id: Long): LauncherItem?

    @get:Query("SELECT * FROM launcher_items ORDER BY label")
    val allItemsSortedByLabel: LiveData<List<LauncherItem>>

    /**
     * Most used first, ties broken by latest use: two items used 5 times with last_used 200 and
     * 100 come out as 200, then 100.
     */
    @get:Query("SELECT * FROM launcher_items ORDER BY times_used DESC, last_used DESC")
    val allItemsSortedByLastUsed: LiveData<List<LauncherItem>>
}
