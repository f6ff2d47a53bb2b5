/*
 * Small helpers shared across screens: toast, popup builders, view visibility, colour lookup and
 * dp conversion. Most are offered both as an extension and as a plain function, and @JvmName keeps
 * their Java names apart.
 */
package com.basemodel.extension

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup

/** Shows [msg] as a short toast; callable from any thread and from classes without a Context. */
fun toast(msg: String) {
    val show = Runnable { Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show() }
    // Toasts are shown from the main looper; when called off the main thread, the toast is posted
    // there instead of shown directly.
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}

@JvmName("toastText")
fun String.toast() = toast(this)

fun showPopup(context: Context): XPopup.Builder = XPopup.Builder(context)

@JvmName("showPopupOf")
fun Context.showPopup(): XPopup.Builder = XPopup.Builder(this)

/** Hides the view: GONE, or INVISIBLE (keeping its space) when [gone] is false. */
@JvmName("hideView")
fun View.hide(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.INVISIBLE
}

fun hide(view: View, gone: Boolean = true) = view.hide(gone)

@JvmName("showView")
fun View.show() {
    visibility = View.VISIBLE
}

fun show(view: View) = view.show()

fun color(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/**
 * Adding 0.5 before truncating rounds to the nearest pixel; for example, 10 dp at density 2.75
 * gives 27.5 + 0.5, which is 28 px.
 */
fun Int.dp2px(): Int = (this * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()
