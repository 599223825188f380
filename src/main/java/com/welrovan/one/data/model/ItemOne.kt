package com.welrovan.one.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An item placed on the home screen (table ITEM_HOME).
 */
@Entity(tableName = "ITEM_HOME")
data class ItemOne(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val position: Int,
    val width: Int,
    val height: Int,
    val label: String,
    val packageName: String,
    val className: String
)
