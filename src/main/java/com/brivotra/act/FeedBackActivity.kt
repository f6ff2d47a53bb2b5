/*
 * Two inputs and a submit button: the button validates input1, disables itself and sends both
 * texts through call, finishing the page on success.
 */
package com.brivotra.act

import com.basemodel.extension.toast
import com.evsarix.ApiFactory
import com.up.constant.RoutePath
import com.up.util.PageHelper

/** Feedback: a problem description (required) and a wish / contact line, sent to uploadfulicomplaint. */
class FeedBackActivity : MinePageActivity() {
    override val pageTitle = "意见反馈"

    override fun init() {
        showInput(input1, "请描述您遇到的问题或建议")
        showInput(input2, "您期望的处理结果或联系方式（选填）")
        showButton("提交") {
            // Trimming first means input made only of spaces counts as empty and is rejected.
            val content = input1.text.toString().trim()
            if (content.isEmpty()) {
                toast("请输入反馈内容")
                return@showButton
            }
            // A blank second field is sent as null, not as an empty string.
            val wish = input2.text.toString().trim().ifEmpty { null }
            // Disabled while the request runs, so one tap sends one report.
            button.isEnabled = false
            call({ ApiFactory.getMine().feedBack(content, wish) }, { e ->
                button.isEnabled = true // the user can send it again
                e?.message?.let { toast(it) }
            }) {
                toast("反馈已提交，感谢您的反馈")
                finish()
            }
        }
    }

    companion object {
        fun startActivity() = PageHelper.showActivity(RoutePath.FeedBack)
    }
}
