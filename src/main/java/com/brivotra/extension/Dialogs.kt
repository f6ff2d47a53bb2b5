/*
 * Shows the app's recurring questions by passing SurePop to XPopup's showPopup builder: binding
 * and unbinding an email, a generic confirmation, the update offer and the VIP upsell. Each
 * function builds its popup and shows it at once. Results come back only through the given
 * lambdas, run from the button that closes the dialog.
 */
package com.brivotra.extension

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.util.Patterns
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.basemodel.extension.dp2px
import com.basemodel.extension.showPopup
import com.basemodel.extension.toast
import com.brivotra.biz.UpdateApkBiz
import com.brivotra.dialog.SurePop
import com.up.constant.EventBean
import com.up.constant.EventConstant
import com.up.constant.MMKVConstant
import com.up.constant.RoutePath
import com.up.util.KVUtils
import com.up.util.PageHelper
import org.greenrobot.eventbus.EventBus

/** Email input dialog. [onSubmit] gets a valid address; [onClose] runs whenever the dialog closes without one. */
fun showBindEmailDialog(context: Context, onSubmit: (String) -> Unit, onClose: (() -> Unit)? = null) {
    // The EditText is passed as SurePop's extraView, so it appears under the text and is read only
    // when confirm is tapped.
    val input = EditText(context).apply {
        hint = "请输入邮箱地址"
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        isSingleLine = true
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .apply { topMargin = 12.dp2px() }
    }
    // Outside taps do not close this dialog, so the cancel button's onCancel path is the usual way
    // out without an address.
    showPopup(context).dismissOnTouchOutside(false).asCustom(
        SurePop(context, "绑定邮箱", "绑定邮箱后可用于找回账号和接收订单通知", "绑定", "取消", input,
            onCancel = { onClose?.invoke() }) {
            val email = input.text.toString().trim()
            // The trimmed text must match Patterns.EMAIL_ADDRESS. On a mismatch, false keeps the
            // popup open with the typed text and onSubmit is not called.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                toast("请输入正确的邮箱地址")
                false
            } else {
                onSubmit(email)
                true
            }
        }).show()
}

fun showUnBindEmailDialog(context: Context, onConfirm: () -> Unit) {
    showSimpleTwoButtonDialog(context, "解绑邮箱", "解绑后将无法通过邮箱找回账号，确定要解绑吗？", "确定解绑", onConfirm)
}

fun showSimpleTwoButtonDialog(context: Context, title: String, content: String, confirmText: String, onConfirm: () -> Unit) {
    // No onCancel is given, so cancel only closes and onConfirm runs solely on confirm.
    showPopup(context).asCustom(SurePop(context, title, content, confirmText) {
        onConfirm()
        true
    }).show()
}

/** Offers the update found by [UpdateApkBiz]; [onDone] runs once the dialog is answered either way. */
fun showUpdataApkDialog(context: Context, onDone: () -> Unit) {
    // Back press and outside taps are both disabled, so only the two buttons close it, and both
    // lead to onDone.
    showPopup(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
        SurePop(context, "发现新版本 V${UpdateApkBiz.getVersionName()}", UpdateApkBiz.getUpdateContent(),
            "立即更新", "以后再说", onCancel = onDone) {
            // The update page is requested before onDone runs.
            PageHelper.showActivity(RoutePath.UpdateApk)
            onDone()
            true
        }).show()
}

/**
 * The feature needs VIP: confirm opens the VIP page through MainActivity's type-5 event with
 * [pageType] (the page's source) and [subValue] stored for VipWebActivity. [type] / [from] are the
 * Mine tab's names for the same two values. [isBackPop] true closes the calling screen on cancel.
 */
fun showBuyVipDialog(context: Context, pageType: Int = 0, subValue: Int = 0, type: Int = 0, from: Int = 0, isBackPop: Boolean = false) {
    // A non-zero pageType wins over type, and likewise subValue over from. Example: pageType 0
    // with type 3 gives page 3, and pageType 2 with type 3 gives page 2.
    val page = if (pageType != 0) pageType else type
    val sub = if (subValue != 0) subValue else from
    showPopup(context).asCustom(SurePop(context, "开通会员", "该功能为会员专享，开通会员即可使用全部高级功能", "立即开通", "取消",
        onCancel = { if (isBackPop) (context as? Activity)?.finish() }) {
        // SUBVALUE is written before the event is posted, so a receiver reading it while handling
        // the event gets this value.
        KVUtils.get().putInt(MMKVConstant.SUBVALUE, sub)
        EventBus.getDefault().post(EventBean(EventConstant.showVIPWEB, page))
        true
    }).show()
}

fun Context.showBuyVipDialog(isBackPop: Boolean = false, pageType: Int = 0, subValue: Int = 0) =
    showBuyVipDialog(this, pageType = pageType, subValue = subValue, isBackPop = isBackPop)

/**
 * This form passes no isBackPop, so cancel never closes the fragment's screen.
 */
fun Fragment.showBuyVipDialog(pageType: Int = 0, subValue: Int = 0) =
    showBuyVipDialog(requireContext(), pageType = pageType, subValue = subValue)
