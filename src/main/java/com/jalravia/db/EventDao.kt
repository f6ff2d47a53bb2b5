/*
 * Stores tracked events and hands them out in batches of at most 200, oldest id first. A batch is
 * deleted after it has been dealt with, so the next query returns the following 200.
 */
package com.jalravia.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface EventDao {
    @Insert
    fun insert(event: Event)

    /** The oldest events waiting for upload, at most one batch. */
    @Query("SELECT * FROM event ORDER BY id LIMIT 200")
    fun query(): List<Event>?

    @Delete
    fun delete(events: List<Event>)
}
