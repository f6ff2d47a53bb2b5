/*
 * Holds start-up jobs in one list guarded by the instance lock, so adding, reading and advancing
 * may come from different threads.
 */
package com.brivotra.job

/**
 * Queue of [SingleJob]s ordered by priority (lowest first; equal priorities keep insertion order).
 * [peek] is the current job; [next] drops it and says whether another one remains.
 */
class JobTaskManager {
    private val jobs = ArrayList<SingleJob>()

    @Synchronized
    fun clearJob() {
        jobs.clear()
    }

    @Synchronized
    fun addJob(list: List<SingleJob>) {
        jobs.addAll(list)
        // Sorting after every add merges a later batch into the waiting jobs: a new priority-1 job
        // goes ahead of a waiting priority-2 one.
        jobs.sortBy { it.priority }
    }

    @Synchronized
    fun peek(): SingleJob? = jobs.firstOrNull()

    @Synchronized
    fun next(): Boolean {
        // On an empty queue nothing is removed and false is returned.
        if (jobs.isNotEmpty()) jobs.removeAt(0)
        return jobs.isNotEmpty()
    }
}
