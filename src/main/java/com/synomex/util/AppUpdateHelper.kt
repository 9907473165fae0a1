/*
 * Checks Google Play for a newer app version and decides whether and how to prompt for it. check
 * drops any earlier install-state listener and asks an AppUpdateManager for update info. On
 * success it routes by install status, availability and update priority, either to the
 * install-downloaded dialog or to requestUpdate, which stamps the prompt time and starts an
 * immediate or flexible Play flow. activityCheck is a lighter pass that only offers to install an
 * update already downloaded, and only while the skip flag is unset. The object holds the current
 * manager, listener and skip flag as shared state, and UpdateAlertDialog is the Compose dialog
 * offering install now or skip.
 */
package com.synomex.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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

import com.zalrimex.utils.AppContext
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.StringRes2
import com.synomex.base.db.mkv.DeepLinkMkvStore
import com.synomex.base.ext.click
import com.synomex.base.widget.compose.ShortVideoTheme
import com.synomex.common.widget.compButtonPadded
import app.log.LogHub
import libx.android.base.BaseDialogFragment

import analytics.UpdateEventLogger

object AppUpdateHelper {
    /**
     * Registered by check and removed by release or by the success callback; only one is held at a
     * time, because check calls release before storing a new one.
     */
    private var installStateListener: InstallStateUpdatedListener? = null
    /**
     * Kept so release can unregister the listener from the same manager it was registered on;
     * activityCheck makes its own local manager and never stores it here.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * A plain holder written only through setInstallStatus; nothing in this object reads it or
     * ties it to the install status that AppUpdateInfo reports.
     */
    private var installStatus: Int = 0

    fun getInstallStatus(): Int {
        return installStatus
    }

    fun setInstallStatus(status: Int) {
        installStatus = status
    }

    /**
     * Runs the full update decision; calling release first keeps at most one state listener
     * registered across repeated calls.
     */
    fun check(activity: Activity) {
        release()
        val appUpdateManager =
            AppUpdateManagerFactory.create(AppContext.get())
        appUpdateManager.let {
            this@AppUpdateHelper.appUpdateManager = it
            val appUpdateInfoTask = it.appUpdateInfo
            // The label lets each branch return early after starting a flow, so the listener
            // cleanup at the end runs only when no flow was started.
            val onSuccessListener: (AppUpdateInfo) -> Unit = onSuccessListener@{ appUpdateInfo ->
                LogHub.instance.logger().i("updateAvailability=${appUpdateInfo.updateAvailability()} , clientVersionStalenessDays=${appUpdateInfo.clientVersionStalenessDays()} , updatePriority=${appUpdateInfo.updatePriority()} , installStatus=${appUpdateInfo.installStatus()}")
                // A finished download is handled first, so it is offered for install even when an
                // update is also reported as available.
                when {
                    //补充处理downloaded状态，提示用户安装最新版本
                    appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                        requestCompleteUpdate(activity, appUpdateManager)
                    }
                    // 可用更新
                    appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> {
                        when {
                            // 紧急更新,立即更新
                            appUpdateInfo.updatePriority() in 4 until 6 -> {
                                this@AppUpdateHelper.requestUpdate(
                                    appUpdateManager,
                                    appUpdateInfo,
                                    activity
                                )
                                return@onSuccessListener
                            }
                            // 其他更新,间隔12小时
                            appUpdateInfo.updatePriority() in 2 until 4 -> {
                                // 12 hours is 43,200,000 ms. Example: last prompt at 09:00 and a
                                // check at 20:00 gives 11 hours, so nothing starts and control
                                // drops to the listener cleanup below; at 21:00 or later the flow
                                // starts.
                                if (System.currentTimeMillis() - DeepLinkMkvStore.instance.getUpdatePromptTime() >= 12 * 60 * 60 * 1000) {
                                    this@AppUpdateHelper.requestUpdate(
                                        appUpdateManager,
                                        appUpdateInfo,
                                        activity
                                    )
                                    return@onSuccessListener
                                }
                            }
                            // 低优先级更新,版本过期天数>=2
                            else -> {
                                // Unknown staleness counts as 2 days, so it passes the check
                                // below.
                                val versionStalenessDays =
                                    appUpdateInfo.clientVersionStalenessDays() ?: 2
                                if (versionStalenessDays >= 2) {
                                    // Passes whenever the stored prompt time is not later than
                                    // now, so in practice only staleness gates this branch.
                                    if (System.currentTimeMillis()
                                        - DeepLinkMkvStore.instance.getUpdatePromptTime()
                                        >= 0
                                    ) {
                                        this@AppUpdateHelper.requestUpdate(
                                            appUpdateManager,
                                            appUpdateInfo,
                                            activity
                                        )
                                        return@onSuccessListener
                                    }
                                }
                            }
                        }
                    }

                    // 更新流程已在进行中
                    appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                        // An update flow the app already started is resumed by starting the flow
                        // again with the fresh info.
                        requestUpdate(
                            appUpdateManager, appUpdateInfo, activity
                        )
                        return@onSuccessListener
                    }
                }
                // 移除现有的状态监听器
                installStateListener?.let { listener ->
                    appUpdateManager.unregisterListener(listener)
                }
            }
            appUpdateInfoTask.addOnSuccessListener(onSuccessListener)

            // Registered right away and stored in the field so release or the success callback can
            // remove it later.
            val stateListener = UpdateStateListener(
                activity,
                appUpdateManager
            )
            appUpdateManager.registerListener(stateListener)
            installStateListener = stateListener
            // Cancel and failure handlers are attached to info tasks taken from separate
            // appUpdateInfo calls, and they only log.
            appUpdateManager.appUpdateInfo.addOnCanceledListener {
                onCanceledUpdate()
            }
            appUpdateManager.appUpdateInfo.addOnFailureListener {
                onUpdateFailure(it)
            }
        }
    }

    private fun onUpdateFailure(failure: Exception) {
        LogHub.instance.logger().e(failure)
    }

    private fun onCanceledUpdate() {
        LogHub.instance.logger().i("OnCanceled")
    }

    /**
     * Offers to install an update that is already downloaded; unlike check, it never starts a
     * download and never touches the stored manager or listener.
     */
    fun activityCheck(activity: Activity) {
        // After the user skips through the dialog this returns at once until
        // setUpdateSkipped(false) is called; check does not consult the flag.
        if (skipUpdate) return
        val appUpdateManager =
            AppUpdateManagerFactory.create(AppContext.get())
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        val onSuccessListener: (AppUpdateInfo) -> Unit = { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                //弹出提示
                appUpdateManager.let {
                    requestCompleteUpdate(
                        activity, appUpdateManager
                    )
                }
            }
        }
        appUpdateInfoTask.addOnSuccessListener(onSuccessListener)
    }

    // 弹出提示用户安装已下载更新的对话框
    internal fun requestCompleteUpdate(
        activity: Activity, appUpdateManager: AppUpdateManager,
    ) {
        // A finishing activity cannot host the dialog, so the prompt is dropped with a log line.
        if (activity.isFinishing) {
            // activity 死亡了
            LogHub.instance.logger().i("activity 死亡: ")
            return
        }
        // The dialog runs the second callback from onDismiss, which also fires after the install
        // button, so installing marks the update skipped as well.
        UpdateAlertDialog.show(activity, {
            //触发重启安装
            appUpdateManager.completeUpdate()
            UpdateEventLogger.instance.log("4")
        }, {
            //跳过,不在通知重启
            setUpdateSkipped(true)
        })
    }

    private fun requestUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo,
        activity: Activity,
    ) {
        // Stamped before any flow is tried, so a thrown exception or the unregister branch below
        // still counts as a prompt for the 12-hour gate in check.
        DeepLinkMkvStore.instance.setUpdatePromptTime(System.currentTimeMillis())

        try {
            // Branch order example: priority 5 with only FLEXIBLE allowed skips the first branch
            // and starts a flexible flow; priority 1 with only IMMEDIATE allowed reaches the third
            // branch.
            when {
                // 紧急更新 立即更新
                appUpdateInfo.updatePriority() >= 4 && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                ) -> {
                    UpdateEventLogger.instance.log("1")
                    // All three branches pass request code 30, so an activity result cannot tell
                    // the flow types apart by code.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        activity,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                        30
                    )
                }
                // 灵活更新
                appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                ) -> {
                    UpdateEventLogger.instance.log("1")
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        activity,
                        AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                        30
                    )
                }
                appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                ) -> {
                    UpdateEventLogger.instance.log("1")
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        activity,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                        30
                    )
                }
                else -> {
                    // No update type is allowed, so no flow will report install state and the
                    // listener is removed.
                    installStateListener?.let {
                        appUpdateManager.unregisterListener(
                            it
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Failures from starting the flow are logged here and never reach the caller.
            LogHub.instance.logger().i("requestUpdate: 升级失败${e} " +
                " message ${e.message} " +
                " cause:${e.cause}" +
                " stackTracce${e.stackTrace}"
            )
            LogHub.instance.logger().e(e);
        }
    }

    /**
     * Only the listener is cleared; the manager field stays set, and a second call finds a null
     * listener and does nothing.
     */
    fun release() {
        installStateListener?.let { stateInstateUpdatedListener ->
            appUpdateManager?.unregisterListener(stateInstateUpdatedListener)
        }
        installStateListener = null
    }

    /**
     * Set by the dialog's skip paths and read only by activityCheck.
     */
    private var skipUpdate = false
    fun setUpdateSkipped(skipped: Boolean) {
        skipUpdate = skipped
    }

    class UpdateAlertDialog : BaseDialogFragment() {

        /**
         * Default to no-ops so a dialog created without show still dismisses and installs without
         * error.
         */
        var dismissFunction: () -> Unit = {}
        var installFunction: () -> Unit = {}

        companion object {
            /**
             * Builds the fragment, attaches both callbacks before showing so they are in place for
             * any dismissal, and returns it.
             */
            fun show(
                context: Context, installFunction: () -> Unit = {},
                dismissFuntion: () -> Unit = {},
            ): UpdateAlertDialog {
                LogHub.instance.logger().i("UpdateAlertDialog show: ${Companion}")
                return UpdateAlertDialog().apply {
                    this.installFunction = installFunction
                    dismissFunction = dismissFuntion
                    // A failure to show is logged, and the fragment is still returned even though
                    // it is not on screen.
                    try {
                        this@apply.show(context)
                    } catch (e: Exception) {
                        LogHub.instance.logger().i("UpdateAlertDialog error: $e")
                    }
                }
            }
        }

        /**
         * The dismiss callback runs before the base dismissal, on every dismissal path including
         * the install button.
         */
        override fun onDismiss(dialog: DialogInterface) {
            dismissFunction.invoke()
            super.onDismiss(dialog)
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            // The dialog body is drawn with Compose inside a plain view the fragment returns.
            return ComposeView(requireContext()).apply {
                // In Compose world
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )

                setContent {
                    ShortVideoTheme {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            updateAlertDialogScreen()
                        }
                    }
                }
            }
        }

        @Composable
        fun updateAlertDialogScreen() {
            Column(
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp)
                    .fillMaxWidth()
                    .background(
                        colorResource(ColorRes.bgLevel1),
                        RoundedCornerShape(16.dp)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .size(80.dp),
                    painter = painterResource(id = DrawableRes2.gp_icon),
                    contentDescription = "gp icon"
                )

                Text(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 24.dp, end = 24.dp),
                    text = stringResource(id = StringRes2.new_version_release),
                    color = colorResource(ColorRes.txtMainLevel1),
                    fontWeight = FontWeight(600),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                )

                Text(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 8.dp, end = 24.dp),
                    text = stringResource(id = StringRes2.new_version_release_desc),
                    color = colorResource(ColorRes.txtMainLevel2),
                    fontWeight = FontWeight(400),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )

                compButtonPadded(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 24.dp, end = 24.dp)
                        .fillMaxWidth()
                        .height(40.dp)
                        .click {
                            // Install runs before dismiss, and dismiss then triggers onDismiss, so
                            // both callbacks fire in that order.
                            installFunction()
                            dismiss()
                        },
                    text = stringResource(id = StringRes2.new_version_install_now),
                    padding = 0.dp,
                )

                Box(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                        .border(1.dp, colorResource(ColorRes.bd), RoundedCornerShape(40.dp))
                        .height(40.dp)
                        .fillMaxWidth()
                        .click {
                            // Sets the skip flag directly, in addition to whatever dismissFunction
                            // does once dismiss triggers onDismiss.
                            AppUpdateHelper.setUpdateSkipped(true)
                            dismiss()
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(id = StringRes2.new_version_miss),
                        color = colorResource(ColorRes.txtMainLevel2),
                        fontWeight = FontWeight(600),
                        fontSize = 14.sp,
                    )
                }

                Image(
                    modifier = Modifier
                        .padding(top = 16.dp),
                    painter = painterResource(id = DrawableRes2.ic_logo),
                    contentDescription = "gp icon"
                )

                Spacer(modifier = Modifier.height(24.dp))
            }
        }

    }
}
