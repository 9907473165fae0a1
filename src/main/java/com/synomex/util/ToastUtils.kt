/*
 * Shows text toasts from any thread, moving to the main thread through a MainScope coroutine when
 * called from elsewhere. Below Android 7.1.1, with neither block flag set, it shows a new compat
 * toast each time. Otherwise it reuses one cached platform Toast, replaces its text and schedules
 * a main-thread runnable that cancels it after a delay. The flags and currentToast are only read
 * or written on the main thread.
 */
package com.synomex.util

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import app.log.LogHub
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import toastcompat.CompatToast

object ToastUtils {

    private var customToastBlocked = false
    private var systemToastBlocked = false
    private var resetToast = false
    private var currentToast: Toast? = null
    /** 主线程作用域，用于异步展示 Toast */
    private val scope = MainScope()
    /**
     * 取消Toast显示-handle
     */
    private val handler = Handler(Looper.getMainLooper())

    fun showToast(resId: Int) {
        try {
            // Checks thread identity so main-thread callers show the toast at once rather than
            // waiting for the coroutine to be dispatched.
            if (Thread.currentThread() === Looper.getMainLooper().thread) {
                showNow(ResourceUtils.getString(resId), 2000)
            } else {
                // The string is resolved inside the coroutine, on the main thread.
                scope.launch { showNow(ResourceUtils.getString(resId), 2000) }
            }
        } catch (e: Throwable) {
            LogHub.logger().e(e)
        }
    }

    fun showToast(toastInfo: String, duration: Int = 2000) {
        try {
            if (Thread.currentThread() === Looper.getMainLooper().thread) {
                showNow(toastInfo, duration)
            } else {
                scope.launch { showNow(toastInfo, duration) }
            }
        } catch (e: Throwable) {
            LogHub.logger().e(e)
        }
    }

    private fun showNow(toastInfo: String?, duration: Int) {
        // 需要重置时丢弃缓存的 Toast
        if (resetToast) {
            currentToast = null
        }
        if (!customToastBlocked && !systemToastBlocked && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            val toast = CompatToast.make(appContext, toastInfo, duration)
            if (toast != null) {
                toast.show()
            }
        } else {
            // This path always passes LENGTH_SHORT, so the caller's duration is not used and the
            // cancel delay is 2000 ms.
            showWithHandler(toastInfo, Toast.LENGTH_SHORT)
        }
    }

    private val cancelToastTask = Runnable {
        if (!ObjectUtil.isNull(currentToast)) {
            try {
                currentToast?.cancel()
            } catch (e: Throwable) {
                Log.e("ToastUtil", "toastRunnable", e)
            }
        }
    }

    private fun showWithHandler(toastInfo: String?, duration: Int) {
        if (!ObjectUtil.isNullOrEmpty(toastInfo) && !ObjectUtil.isNull(handler)) {
            // Each new message restarts the timer: two calls 1.5 s apart keep the toast until 2 s
            // after the second one.
            handler.removeCallbacks(cancelToastTask)
            // Maps the toast length constant to the time before the cancel runnable fires.
            val delay = if (duration == Toast.LENGTH_LONG) 3000L else 2000L
            if (!ObjectUtil.isNull(currentToast)) {
                currentToast?.setText(toastInfo)
            } else {
                currentToast = Toast.makeText(appContext, toastInfo, duration)
            }
            handler.postDelayed(cancelToastTask, delay)
            if (GlobalConfig.isDebug) {
                GlobalConfig.markDebugToast(currentToast)
            }
            currentToast?.show()
        }
    }

}
