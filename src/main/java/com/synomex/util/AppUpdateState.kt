/*
 * Drives in-app updates through the Play Core AppUpdateManager and shows a Compose-based prompt
 * that offers to install. requestUpdate picks an update flow for an AppUpdateInfo the caller
 * already holds, and showUpdateDialog is called from UpdateStateListener and wires the dialog's
 * install button to completeUpdate. All state lives in the AppUpdateState singleton. updateFailed
 * is set by any exception in requestUpdate and then stops both entry points. updateDialog and
 * isDialogShown keep the prompt to one at a time. UpdateStateListener writes lastInstallStatus so
 * it can tell when the install status changes.
 */
package com.synomex.util

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.log.LogHub
import app.report.ActionState
import app.report.AppStatusReporter
import app.ui.animation.GradientTextViews
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.synomex.R
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.ext.click
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ScaledContent
import ext.isActivityGone

object AppUpdateState {

   var appUpdateManager: AppUpdateManager?= null

    /**升级失败后不再请求更新*/
    private var updateFailed = false
    /**
     * When true, showUpdateDialog skips creating a new dialog as long as a previous one has been
     * created.
     */
    var isDialogShown = false
    var installStateListener: UpdateStateListener? = null

    /**
     * Last install status seen by UpdateStateListener, so repeated status-2 callbacks report only
     * once; starts at 0, which matches none of the statuses it checks.
     */
    var lastInstallStatus: Int = 0

    var isUpdateEnabled: Boolean = true

    /**上一次弹窗？！*/
    private var updateDialog: UpdateAlertDialog? = null

    /**
     * Tries the update flows in order: IMMEDIATE when the priority is 4 or higher, then FLEXIBLE,
     * then IMMEDIATE again. It starts only the first flow whose options isUpdateTypeAllowed
     * accepts.
     */
    fun requestUpdate(appUpdateManager: AppUpdateManager ,appUpdateInfo:AppUpdateInfo,activity: Activity) {

        // Once an earlier attempt has thrown, no further update flow is started while this object
        // lives.
        if (updateFailed) {
            return
        }
        // The notify time is stored before any flow is tried, so it is recorded even when no type
        // is allowed or the call throws.
        DeviceInfoCache.keyUpdateNotifyTime = System.currentTimeMillis()

        try {
            //尝试优先走立马更新
            val updateType =  appUpdateInfo.updatePriority()
            val actionType = ActionState.PausedState
            // Example: priority 5 with IMMEDIATE allowed starts IMMEDIATE at once. Priority 2 with
            // both types allowed skips this branch and starts FLEXIBLE below.
            if (updateType >= 4) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                    AppStatusReporter.reportStatusText("1")
                    AppStatusReporter.reportStatus(actionType)
                    appUpdateManager.startUpdateFlow(
                        appUpdateInfo,
                        activity,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                    )
                    // Returning here keeps the later branches from starting a second flow for the
                    // same info.
                    return
                }
            }

            //尝试走灵活更新
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                AppStatusReporter.reportStatusText("1")

                AppStatusReporter.reportStatus(actionType)
                appUpdateManager.startUpdateFlow(
                    appUpdateInfo,
                    activity,
                    AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
                )
                return
            }

            //尝试走立即更新
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                AppStatusReporter.reportStatusText("1")
                AppStatusReporter.reportStatus(actionType)
                appUpdateManager.startUpdateFlow(
                    appUpdateInfo,
                    activity,
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                )
                return
            }

            //兜底逻辑，都不可用时处理安装状态监听
            installStateListener?.let {
                appUpdateManager.unregisterListener(it)
            }
        } catch (ex: Exception) {
            // Any exception from the checks or startUpdateFlow lands here and blocks both
            // requestUpdate and showUpdateDialog from then on.
            updateFailed = true
            LogHub.getMainLog().i("requestUpdate: 升级失败${ex} " + " message " + ex.message + "  cause:" + ex.cause + " stackTracce" + ex.stackTrace)
            LogHub.getMainLog().e(ex)
        }
    }

    /**弹出更新提示弹窗*/
    fun showUpdateDialog(
        activity: Activity,
        appUpdateManager: AppUpdateManager
    ) {

        // A finished or destroyed activity, or an earlier update failure, means nothing is shown.
        if (activity.isActivityGone() || updateFailed) {
            LogHub.getMainLog().i("activity 死亡或者升级失败了.: $updateFailed")
            return
        }
        // The status is reported before the single-dialog check, so it is also sent when an
        // existing dialog blocks a new one.
        AppStatusReporter.reportStatus(ActionState.RestartedState)
        //只能一个弹窗
        if (updateDialog != null && (updateDialog?.isShowing == true || isDialogShown)) {
            return
        }

        // Local function handed to the dialog as installCallback; completeUpdate is asked of the
        // same manager the caller passed in.
        fun install() {
            appUpdateManager.completeUpdate()
        }

        fun dismiss() {
        }
        LogHub.getMainLog().i("UpdateAlertDialog show: $UpdateAlertDialog")
        // The new dialog is stored even if show throws, so the next call tests that instance's
        // isShowing.
        updateDialog = UpdateAlertDialog().apply {
            installCallback = ::install
            dismissCallback = ::dismiss
            // A failure to show is only logged, so the caller never sees an exception from here.
            try {
                show(activity)
            } catch (ex: Exception) {
                LogHub.getMainLog().i("UpdateAlertDialog error: $ex")
            }
        }
    }

    /**
     * Dialog fragment whose content is built in Compose; both callbacks must be set before show,
     * because the buttons and onDismiss read them.
     */
    class UpdateAlertDialog : AppBaseDialogFragment() {
        var installCallback: () -> Unit = {}
        var dismissCallback: () -> Unit = {}

        companion object {}
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val composeView = ComposeView(requireContext())
            // Disposes the composition when the view tree's lifecycle is destroyed, so the Compose
            // content goes away with the fragment's view.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                ScaledContent {
                    // A full-size box centers the card, so the card's height depends only on its
                    // content.
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center,
                        content = {
                            Content()
                        }
                    )
                }
            }
            return composeView
        }

        @Composable
        fun Content() {
            // The padding comes before background, so the rounded 16dp background is drawn inside
            // a 32dp side margin, not under it.
            Column(
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth(1f)
                    .background(colorResource(id = 2131099875), shape = RoundedCornerShape(16.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //Image

                Image(
                    painter = painterResource(id = R.drawable.google_play_banner),
                    contentDescription = "gp icon",
                    Modifier
                        .padding(top = 32.dp)
                        .size(80.dp)
                )

                //heading
                Text(
                    stringResource(R.string.app_update_title),
                    Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 24.dp),
                    color = colorResource(id = 2131100434),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center
                )

                //content
                Text(
                    stringResource(R.string.app_update_des),
                    Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 8.dp),
                    color = colorResource(id = 2131100430),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center
                )

                // Install button: it calls installCallback first and then dismisses, and
                // dismissing in turn reaches onDismiss and dismissCallback.
                GradientTextViews.GradientBadge(
                    text = stringResource(R.string.app_update_install), modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 24.dp)
                        .fillMaxWidth(1f)
                        .height(40.dp)
                        .click{
                            installCallback()
                            dismiss()
                        })

                //取消按钮
                Box(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 16.dp)
                        .border(1.dp, colorResource(id = 2131100428), shape = RoundedCornerShape(40.dp))
                        .height(40.dp)
                        .fillMaxWidth(1f)
                        .click{
                            // Cancel only dismisses; installCallback is not called, though
                            // dismissCallback still runs through onDismiss.
                            dismiss()
                        },
                    contentAlignment = Alignment.Center,
                    content = {
                        Text(
                            stringResource(id = R.string.btn_cancel),
                            color = colorResource(id = 2131100430),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600)
                        )
                    }
                )

                Image(
                    painter = painterResource(id = R.drawable.google_play_logo),
                    contentDescription = "gp icon",
                    Modifier
                        .padding(top = 16.dp)
                )

                //底部间距
                Spacer(
                    Modifier.height(24.dp)
                )
            }
        }

        /**
         * Every way of closing the dialog, including both buttons, passes through here, so
         * dismissCallback runs before the base class's handling.
         */
        override fun onDismiss(dialog: DialogInterface) {
            dismissCallback()
            super.onDismiss(dialog)
        }

    }

}
