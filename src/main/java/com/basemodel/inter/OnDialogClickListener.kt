/*
 * Callers implement both methods; which one fires depends on the button the user pressed.
 */
package com.basemodel.inter

/** Answer of a two-button dialog. */
interface OnDialogClickListener {
    fun onConfirm()
    fun onCancel()
}
