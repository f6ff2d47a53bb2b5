package com.jalravia.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One tracked event as stored and uploaded. [category] tells the kind (see EventHelper), [type]
 * the lifecycle step for lifecycle events, [duration] the time spent in ms where one applies.
 */
@Entity(tableName = "event")
data class Event(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val category: Int,
    val type: Int,
    val path: String,
    val describe: String,
    val data: String,
    val duration: Long,
    val time: Long = System.currentTimeMillis()
)
