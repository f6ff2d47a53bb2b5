/*
 * Builds the first-run consent popup on SurePop from a spanned text in which the two agreement
 * titles open the in-app web page. The links react to taps only because SurePop calls setUpContent
 * after setting the text, and this override gives the view a movement method. Confirm always
 * returns true, so the popup closes right after listener.onConfirm.
 */
package com.brivotra.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.basemodel.inter.OnDialogClickListener
import com.up.constant.AppConstant
import com.up.util.PageHelper

/**
 * First-run consent: the privacy text with links to the service agreement and the privacy policy.
 * "同意" calls onConfirm, "不同意" calls onCancel; either then closes the popup.
 */
class PrivacyDialog(context: Context, private val listener: OnDialogClickListener) : SurePop(
    context,
    title = "用户协议与隐私政策",
    content = privacyText(),
    confirmText = "同意",
    cancelText = "不同意",
    onCancel = { listener.onCancel() },
    onConfirm = {
        listener.onConfirm()
        true
    },
) {
    override fun setUpContent(textView: TextView) {
        // Without LinkMovementMethod the ClickableSpans are drawn but taps on them do nothing.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    // privacyText is evaluated in the superclass constructor call, before any instance exists, so
    // it lives in the companion.
    private companion object {
        fun privacyText(): CharSequence {
            val text = SpannableStringBuilder("欢迎使用本应用！我们非常重视您的个人信息和隐私保护。在您使用前，请仔细阅读")
            link(text, "《用户服务协议》", AppConstant.getServiceProtocol())
            text.append("和")
            link(text, "《隐私政策》", AppConstant.getPrivacyGreement())
            text.append("。我们会按照上述条款收集和使用必要的信息（如设备标识），用于提供服务、保障账号安全。点击“同意”即表示您已阅读并同意上述条款。")
            return text
        }

        private fun link(text: SpannableStringBuilder, label: String, url: String?) {
            // The span covers exactly the appended label, from the length before the append to the
            // length after it.
            val start = text.length
            text.append(label)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PageHelper.showWebActivity(Bundle().apply {
                        // The url may be null when AppConstant gives none; it is put into the
                        // bundle as it is.
                        putString("url", url)
                        // The page title is the label with its surrounding 《 and 》 removed.
                        putString("title", label.trim('《', '》'))
                    })
                }
            }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
