/*
 * A callable that picks its action from kind and casts its two captured values to match. Kind 0
 * fills an EventParamsBuilder, kind 1 may show an update dialog, and any other kind removes a
 * pending task from the main handler. A value of the wrong type throws ClassCastException.
 */
package com.synomex.base.stat

import android.app.Activity
import com.synomex.util.AppUpdateState
import mainthread.DelayedTask
import mainthread.MainHandlerHolder
import app.tracking.MiscLambda3
import app.tracking.ParamLambda2
import app.tracking.TypeGiftParamAdder

class DispatchFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                val builder = data as EventParamsBuilder
                builder.name(MiscLambda3(5))
                builder.param(TypeGiftParamAdder(first as String, 3))
                builder.param(ParamLambda2(second as String, 6))
            }
            1 -> {
                // The dialog is shown only when field b equals 11; any other value does nothing.
                if ((data as com.google.android.play.core.appupdate.a_2).b == 11) {
                    val updateInfo = second as com.google.android.play.core.appupdate.b_2
                    val activity = first as Activity
                    AppUpdateState.showUpdateDialog(activity, updateInfo)
                }
            }
            else -> {
                val handler = first as MainHandlerHolder
                val runnable = second as DelayedTask
                handler.mainHandler.removeCallbacks(runnable)
            }
        }
    }
}
