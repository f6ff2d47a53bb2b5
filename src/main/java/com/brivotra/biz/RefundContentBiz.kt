package com.brivotra.biz

import com.evsarix.ApiFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The refund notice (API.get_refund_content), fetched once per [getReFund] and kept for the refund toast and popup. */
class RefundContentBiz private constructor() {
    private var content: String? = null

    fun getReFund() {
        MainScope().launch {
            try {
                val r = withContext(Dispatchers.IO) { ApiFactory.getApi().get_refund_content() }
                val data = r.data
                if (r.code == 200 && data != null) {
                    content = data.content
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The notice for a toast, or null before it has arrived. */
    fun strTotas(): CharSequence? = content?.takeIf { it.isNotEmpty() }

    companion object {
        private val instance = RefundContentBiz()

        @JvmStatic
        fun get(): RefundContentBiz? = instance
    }
}
