/*
 * Room DAO for the ITEM_HOME table, offering an observable full-table read, a one-shot blocking
 * read, and inserts that replace any row whose key already exists.
 */
package com.jalrovia.aha.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welrovan.one.data.model.ItemOne

@Dao
interface ItemOneDao {
    @Query("SELECT * FROM ITEM_HOME")
    fun getAll(): LiveData<List<ItemOne>>

    @Query("select * from ITEM_HOME")
    fun getItem(): List<ItemOne>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<ItemOne>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateItemOne(itemOne: ItemOne): Long
}
