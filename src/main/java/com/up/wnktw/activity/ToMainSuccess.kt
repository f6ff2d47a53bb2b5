/*
 * Saves the ad config, then continues through ToMainCallback. A null config is saved as null and
 * passed on as Unit.
 */
package com.up.wnktw.activity

import com.data.app.AdConfigBean
import com.up.wnktw.utils.AdConfigManager

/**
 * Success of the launch's ad-config request: stores the config (its gromore splash id decides the
 * next screen), then goes on like every other outcome (ToMainCallback).
 */
class ToMainSuccess(private val activity: LauncherActivity) : (AdConfigBean?) -> Unit {
    override fun invoke(data: AdConfigBean?) {
        AdConfigManager.saveAdConfig(data)
        ToMainCallback(activity).onSuccess(data ?: Unit)
    }
}
