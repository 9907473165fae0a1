/*
 * Lazily creates the shared VibratorHelper from the app context the first time it is needed, then
 * passes 128 to vibrate on every combo.
 */
package com.obronix.gift.widget

import com.synomex.base.app.AppInfoData
import com.synomex.base.utils.VibratorHelper

// 连击时触发震动
fun vibrateOnCombo() {
    if (VibratorHelper.instance == null) {
        VibratorHelper.instance = VibratorHelper(AppInfoData.appContext)
    }
    VibratorHelper.instance!!.vibrate(128)
}
