package com.up.constant

/**
 * Ad placement ids.
 */
object BaseConfig {
    /** Placement of the Tools tab's VIP banner (HomeViewModel.getAdList). */
    const val ToolAdId = 1
}
