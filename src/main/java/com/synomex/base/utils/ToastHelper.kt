/*
 * Shows short text messages from any thread. Requests made off the main thread are posted to a
 * main-looper Handler; on the main thread, show runs directly. From API 25 a single Toast is
 * reused with its text replaced, and a cancel runnable is re-posted 2000 ms after the latest show.
 * Below API 25 a shared SnackBarHelper instance takes the message instead. The remaining one-line
 * functions forward to showById or showText.
 */
package com.synomex.base.utils

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import app.log.LogHub
import java.lang.reflect.Field

object ToastHelper {
    @JvmField
    var currentToast: Toast? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val cancelRunnable = ToastCancelRunnable()


    /**
     * Resolves the string on the main thread. From other threads only the id is posted. Exceptions
     * are logged, not thrown.
     */
    fun showById(@StringRes resId: Int) {
        try {
            if (Thread.currentThread() === Looper.getMainLooper().thread) {
                show(ResourceUtils2.getFormattedString(resId), TOAST_DURATION_SHORT)
            } else {
                mainHandler.post(
                    ToastShowResIdRunnable(resId)
                )
            }
        } catch (ex: Exception) {
            LogHub.instance().e(ex)
        }
    }

    fun showText(text: String?) {
        // Null or empty text shows nothing.
        if (text.isNullOrEmpty()) return
        try {
            if (Thread.currentThread() === Looper.getMainLooper().thread) {
                show(text, TOAST_DURATION_SHORT)
            } else {
                mainHandler.post(
                    ToastShowRunnable(text, TOAST_DURATION_SHORT)
                )
            }
        } catch (ex: Throwable) {
            LogHub.instance().e(ex)

        }
    }


    private fun show(msg: String, duration: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if (StringUtils.isEmpty(msg)) return
            mainHandler?.let { hd ->
                hd.removeCallbacks(cancelRunnable)
                currentToast?.run { setText(msg) } ?: run {
                    // Created once, with the application context. The duration argument is not
                    // used on this path.
                    currentToast = Toast.makeText(AppContext2.get(), msg, Toast.LENGTH_SHORT)
                }
                hd.postDelayed(cancelRunnable, TOAST_DURATION_SHORT.toLong())
                // Only on API 25 is the toast's internal handler wrapped via ToastReflection. Any
                // reflection failure is ignored and the toast still shows.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    currentToast?.let { t ->
                        try {
                            val tnObject = ToastReflection.toastTnField.get(t)
                            val handlerField: Field = ToastReflection.toastHandlerField
                            val orgHandler = handlerField.get(tnObject) as Handler
                            handlerField.set(tnObject, ToastReflection.SafeToastHandler(orgHandler))
                        } catch (e: Exception) {
                            //nothing
                        }
                    }
                }
                currentToast?.show()
            }
        } else {
            // Below API 25 a single SnackBarHelper is created on first use and only its text is
            // replaced afterwards. Duration applies on this path.
            val current = SnackBarHelper.instance
            if (current == null) {
                SnackBarHelper.instance = SnackBarHelper(msg)
            } else {
                current.snackBarLayout.textView!!.text = msg
            }
            SnackBarHelper.instance!!.apply {
                this.duration = duration
            }
            SnackBarHelper.instance?.run {
                // With state 1 or 3, the new text and duration are set but no show is posted.
                // Otherwise pending handler work is cleared before showing.
                if (state == 1 || state == 3) return
                SnackBarHelper.handler.removeCallbacksAndMessages(null)
                SnackBarHelper.handler.post(this.showRunnable)
            }
        }
    }


    /**
     * Milliseconds. Used both as the cancel delay and as the duration passed by showById and
     * showText.
     */
    private const val TOAST_DURATION_SHORT = 2000

    /** show, for the runnables that post it to the main looper (duration first). */
    @JvmStatic
    fun showToast(duration: Int, msg: String) = show(msg, duration)

    // The names the callers use for showById and showText.
    fun show(@StringRes resId: Int) = showById(resId)

    fun show(text: String?) = showText(text)

    fun showRes(@StringRes resId: Int) = showById(resId)

    fun showTextRes(@StringRes resId: Int) = showById(resId)

    fun showToast(@StringRes resId: Int) = showById(resId)

    fun showToast(text: String?) = showText(text)

    fun showToastRes(@StringRes resId: Int) = showById(resId)

    fun showToastText(text: String?) = showText(text)

    fun showString(text: String?) = showText(text)

    fun showShort(@StringRes resId: Int) = showById(resId)

    fun showMix(@StringRes resId: Int) = showById(resId)

    fun autoSuccess(@StringRes resId: Int) = showById(resId)

    fun showResponseToast(@StringRes resId: Int) = showById(resId)

    fun toast(@StringRes resId: Int) = showById(resId)
}
