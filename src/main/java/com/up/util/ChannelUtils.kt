/*
 * Returns the stored install channel, falling back to "default" when nothing is stored.
 */
package com.up.util

import com.up.constant.MMKVConstant

/**
 * The install channel: the one the launcher stored from the channel SDK, else "default".
 */
object ChannelUtils {
    private const val DEFAULT_CHANNEL = "default"

    @JvmStatic
    fun getChannel(): String {
        val channel = KVUtils.get().getString(MMKVConstant.TTCHANNEL)
        // Blank covers an absent key, an empty string and a whitespace-only value alike.
        return if (channel.isNullOrBlank()) DEFAULT_CHANNEL else channel
    }
}
