/*
 * Converts whole dp values to pixels through SizeUtils.
 */
package com.up.util

import com.blankj.utilcode.util.SizeUtils

object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Int): Int = SizeUtils.dp2px(dp.toFloat())
}
