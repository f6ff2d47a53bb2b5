/*
 * Runs small background jobs on one shared fixed-size pool. The pool is created on first use of
 * get.
 */
package com.up.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shared background pool for small jobs (tracking and database writes).
 */
class ThreadPoolManager private constructor() {
    private val executor: ExecutorService =
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceIn(2, 4)) { r ->
            Thread(r, "app-pool").apply { isDaemon = true }
        }

    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    companion object {
        private val instance by lazy { ThreadPoolManager() }

        @JvmStatic
        fun get(): ThreadPoolManager = instance
    }
}
