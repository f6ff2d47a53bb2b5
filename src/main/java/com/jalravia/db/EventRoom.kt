/*
 * Opens the single Room database holding tracked events and exposes its DAO. Every caller shares
 * one instance created on first use. Utils must already hold the Application, because the builder
 * takes its context from Utils.getApp.
 */
package com.jalravia.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils

@Database(entities = [Event::class], version = 1, exportSchema = false)
abstract class EventRoom : RoomDatabase() {
    abstract fun eventDao(): EventDao

    companion object {
        /**
         * Volatile so that a thread reading outside the lock sees a fully built instance that
         * another thread has published.
         */
        @Volatile
        private var instance: EventRoom? = null

        /**
         * Double-checked: the lock is taken only while instance is still null, and the second
         * check stops two threads from both building a database.
         */
        fun get(): EventRoom = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(Utils.getApp(), EventRoom::class.java, "tracker_event.db")
                .build().also { instance = it }
        }
    }
}
