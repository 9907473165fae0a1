/*
 * Dispatches an untyped call by caseIndex: some branches return analytics parameter pairs, others
 * react to chat, dialog or sign-in results using the object held in target. Both target and p1 are
 * cast per branch, so each index must be created with matching types or the cast throws
 * ClassCastException.
 */
package app.tracking

import androidx.appcompat.view.menu.a_2
import app.analytics.dsl.DefaultReceiver
import app.apiresult.showFailureToast
import app.codes.IntCodeF
import app.codes.PayloadBase
import app.codes.SessionRecord
import app.log.LogHub
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.im.im.presentation.viewmodel.ToolInfo
import com.obronix.liveness.core.LivenessAuthReadyActivity
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.main.MainActivity
import libx.android.base.BaseDialog

/**
 * 根据 caseIndex 执行不同逻辑的 lambda。
 */
class StatParamMapper2(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as DefaultReceiver
                return "errcode" to (target as StatTypes.ErrorCodeInfo).code.toString()
            }
            1 -> {
                p1 as DefaultReceiver
                return "button_type" to (target as SessionRecord).count.toString()
            }
            2 -> {
                p1 as DefaultReceiver
                // target is cast only to check its type; the to_uid value is always "0".
                target as PayloadBase.WithoutUid
                return "to_uid" to 0L.toString()
            }
            3 -> {
                val info = p1 as ChatMessageInfo
                // Wraps the incoming message and stores it on the ChatViewModel held in target;
                // returns Unit.
                val toolInfo = ToolInfo(info)
                (target as ChatViewModel).setToolInfo(toolInfo)
                return Unit
            }
            4 -> {
                val dialog: BaseDialog = p1 as NormalDialog
                // The dialog is dismissed before startAuth runs, and the dismiss result is what
                // this branch returns.
                return dialog.dismiss().also { (target as LivenessAuthReadyActivity).startAuth() }
            }
            5 -> {
                val fail = p1 as ApiResource.Failure
                LogHub.mainLog.i(a_2.d(fail.errorCode, "signIn Fail登录失败。错误", " msg:", fail.msg))
                // Error code 14 shows a resource string with the code in brackets in front, e.g.
                // "[14] " plus that text; other codes use the default failure toast.
                if (fail.errorCode == 14) {
                    val tip = ResourceUtils2.getFormattedString(2131952046)
                    ToastHelper.showToast("[${fail.errorCode}] $tip")
                } else {
                    fail.showFailureToast()
                }
                (target as Function0<*>).invoke()
                return Unit
            }
            6 -> {
                p1 as NormalDialog
                val activity = target as MainActivity
                // finish() is called before restrictedDialog is cleared.
                return activity.finish().also { activity.restrictedDialog = null }
            }
            else -> {
                // Every index above 6 or below 0 lands here.
                p1 as DefaultReceiver
                return "page_type" to (target as IntCodeF).value.toString()
            }
        }
    }
}
