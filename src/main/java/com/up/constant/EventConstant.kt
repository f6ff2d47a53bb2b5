/*
 * Named integer event codes; all seven values are distinct, so a code can be compared directly.
 */
package com.up.constant

object EventConstant {
    const val refreshUser = 0x00
    const val bindEmail = 0x01

    //支付完毕后 返回ma
    const val PaySuccess = 0x02

    const val ExceptionHandler = 0x03

    const val showPlaque = 0x04

    const val showVIPWEB = 0x05

    const val RingtoneViewAc = 0x13
}
