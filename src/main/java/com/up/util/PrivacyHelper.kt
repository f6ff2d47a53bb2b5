/*
 * Reads and writes two boolean flags in KVUtils: privacy consent and whether the refund popup has
 * been shown.
 */
package com.up.util

import com.up.constant.MMKVConstant

/**
 * Privacy-consent and first-refund-popup flags.
 */
object PrivacyHelper {

    @JvmStatic
    fun isAgree(): Boolean = KVUtils.get().getBoolean(MMKVConstant.Privacy, false)

    @JvmStatic
    fun putPrivacy(agree: Boolean) {
        KVUtils.get().putBoolean(MMKVConstant.Privacy, agree)
    }

    /** True once the refund confirm popup has been shown. */
    @JvmStatic
    fun isFirstReFund(): Boolean = KVUtils.get().getBoolean(MMKVConstant.RE_FUND_POP_FIRST, false)

    @JvmStatic
    fun putFirstReFund(shown: Boolean) {
        KVUtils.get().putBoolean(MMKVConstant.RE_FUND_POP_FIRST, shown)
    }
}
