/*
 * One row of launcher_items: a label, package, main class, sort order, category, use counters and
 * times. id is declared in the class body, outside the primary constructor. Data-class equals,
 * hashCode, copy and toString therefore ignore it, and two items that differ only by id compare
 * equal.
 */
package com.welrovan.one.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "launcher_items")
data class LauncherItem(
    @ColumnInfo(name = "label") val label: String,
    @ColumnInfo(name = "package_name") val pkg: String,
    @ColumnInfo(name = "main_class") val mainClass: String,
    @ColumnInfo(name = "sort_order") val sortOrder: Short = 0,
    @ColumnInfo(name = "category") val category: Int? = null,
    @ColumnInfo(name = "times_used") val timesUsed: Int = 0,
    @ColumnInfo(name = "last_used") val lastUsed: Long = 0,
    @ColumnInfo(name = "install_time") val installTime: Long = 0
) {
    /** 0 until stored: the DAO inserts 0 as a new row. */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
