/*
 * Wraps the device vibrator for one-shot vibrations. It takes the default vibrator through
 * VibratorManager on API 31 and later, and the older vibrator service before that.
 */
package com.synomex.base.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

class VibratorHelper(context: Context){

    companion object{
        /**
         * Not assigned by this class; callers set and read it.
         */
        var instance: VibratorHelper? = null
    }

    private val vibrator: Vibrator

    init{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrator = vibratorManager.defaultVibrator
        } else {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }
    /**
     * 按给定毫秒数震动
     */
    fun vibrate(duration: Int) {
        // From API 26 the vibration lasts duration milliseconds at default amplitude, so 50 gives
        // 50 ms. Earlier versions always vibrate for 100 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 使用给定的时间和振幅创建震动效果
            vibrator.vibrate(
                VibrationEffect.createOneShot(duration.toLong(), VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(100)
        }
    }
}
