/*
 * A start-up step with no state, delegating its whole check to UpdateApkBiz.
 */
package com.brivotra.job

import com.brivotra.biz.UpdateApkBiz

/** Applies when the last update check found a newer version than the installed one. */
class UpDateApkJob(priority: Int) : SingleJob(priority) {
    override fun handle(): Boolean = UpdateApkBiz.isUpdateApk()
}
