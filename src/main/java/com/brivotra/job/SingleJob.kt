/*
 * Base type for the start-up steps held by JobTaskManager; each subclass supplies only its check.
 */
package com.brivotra.job

/**
 * One step of MainActivity's start-up queue. Jobs run in ascending [priority]; [handle] says whether
 * the step applies now (MainActivity then shows its screen or dialog), false skips to the next job.
 */
abstract class SingleJob(val priority: Int) {
    abstract fun handle(): Boolean
}
