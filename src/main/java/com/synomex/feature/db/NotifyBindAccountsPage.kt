/*
 * Decides whether to prompt a user with no linked account to switch or bind one. It returns at
 * once when an account is linked. While the app is in the background it hands back to
 * LoginHelper.notifyBindAccountsPage after two seconds. In the foreground it shows the dialog at
 * most once per day, gated by a timestamp on the user-info store. The dialog's host is the top
 * activity, or the nearest live one below it when the top is the billing proxy.
 */
package com.synomex.feature.db

import android.content.Context
import com.synomex.R
import com.obronix.account.BindAccountActivity
import com.obronix.account.widget.SwitchAndBindAccountDialog
import com.obronix.grpc.model.sysnotify.PaymentNotifyBinding
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom
import com.synomex.base.app.ActivityStack
import com.synomex.base.app.AppFlags
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.ResourceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogHub

/**
 * 未绑定账号时: 在后台则稍后重试, 在前台则每天最多弹一次切换/绑定账号弹框
 */
internal fun checkBindAccountsDialog(
    scope: CoroutineScope,
    paymentNotify: PaymentNotifyBinding,
    sourceFrom: LoginSourceFrom
) {
    LogHub.getDefaultLog().d("是否绑定了账号?~${AccountFlowManager.hasLinkedAccount()}")
    if (AccountFlowManager.hasLinkedAccount()) {
        //已经绑定了账号
        return
    }
    LogHub.getMainLog().d("notifyBindAccountsPage: ${AppFlags.isInForeground}")
    if (!AppFlags.isInForeground) {
        // The retry runs in the caller's scope, so cancelling that scope drops the pending
        // attempt.
        scope.launch {
            //在后台的话, 2 秒后再次尝试
            delay(2000)
            LoginHelper.notifyBindAccountsPage(paymentNotify, sourceFrom)
        }
    } else {
        val accountRepository =
            AccountManager.getUserInfoMkv()
        // 86400000 ms is 24 hours; with a stored time of 1,000 ms, a current time of 86,401,001
        // gives a gap of 86,400,001 and passes, while 86,401,000 gives exactly 86,400,000 and does
        // not.
        val oneDayPassed =
            (System.currentTimeMillis() - accountRepository.bindAccountDialogShowTime) > 86400000L
        if (oneDayPassed) {
            //超过一天了, 重置弹框时间
            accountRepository.bindAccountDialogShowTime = System.currentTimeMillis()
        }
        LogHub.getMainLog().i("checkBindAccountDialogShow${oneDayPassed}: ")
        if (oneDayPassed) {
            val top: Context? = ActivityStack.getTopActivity()
            if (top == null) {
                LogHub.getMainLog().e("notifyBindAccountsPage: 找不到topActivity")
            } else {
                LogHub.getMainLog().d("notifyBindAccountsPage topActivity = $top")
                // The check compares only the simple class name, so a class with this name from
                // any package matches.
                val topActivity = if (top.javaClass.simpleName == "ProxyBillingActivity") {
                    //如果top是ProxyBillingActivity, 需要获取到previousActivity
                    val previousActivity = ActivityStack.activities.let {
                        if (it.size >= 2) {
                            // Walks down from the entry just below the top and takes the first
                            // activity whose reference still resolves and is not finishing; with
                            // three entries it checks index 1, then 0.
                            for (index in it.size - 2 downTo 0) {
                                val activity = it[index].get()
                                if (activity != null && !activity.isFinishing) {
                                    return@let activity
                                }
                            }
                        }
                        null
                    }
                    if (previousActivity == null) {
                        LogHub.getMainLog().e("notifyBindAccountsPage: 找不到previousActivity")
                        // Leaves the whole function without showing a dialog.
                        return
                    }
                    LogHub.getMainLog().d("notifyBindAccountsPage previousActivity = $previousActivity")
                    previousActivity
                } else {
                    top
                }
                LogHub.getMainLog().d("notifyBindAccountsPage context = $topActivity")
                SwitchAndBindAccountDialog.Launcher.show(
                    context = topActivity,
                    build = SwitchAndBindAccountDialog.Builder(
                        title = topActivity.getString(R.string.switch_account),
                        content = topActivity.getString(R.string.switch_account_dialog_content),
                        leftBtnString = topActivity.getString(R.string.current_account),
                        rightBtnString = topActivity.getString(R.string.switch_account_btn_switch)
                    ),
                    leftBtnClick = { },
                    rightBtnClick = {
                        val owner = ActivityStack.getTopActivity() ?: return@show
                        BindAccountActivity.ActivityLauncher.start(
                            context = owner,
                            builder = BindAccountActivity.Builder(
                                title = ResourceUtils.getString(R.string.bind_account_title),
                                sourceFrom = sourceFrom
                            )
                        )
                    }
                )
            }
        }
    }
}
