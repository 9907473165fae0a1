/*
 * Turns each MainUiEvent from the main view model into an action on the activity: showing dialogs,
 * switching the main tab, opening video detail, or starting an in-app update check. Most
 * popup-style events first check whether restrictedDialogPrimary is showing; if it is, they only
 * log and do nothing else. Several events carry a continuation, conti, which is resumed with true
 * when the dialog is dismissed, when clipboard handling finishes, or by commonWindowState, so the
 * sender can wait for the popup to end. Update checks keep their manager and install listener in
 * the shared AppUpdateState so that a later check can replace them.
 */
package com.synomex.feature.main

import android.os.Bundle
import android.os.Parcelable
import com.zalrimex.utils.AppContext
import com.obronix.stat.bean.EntryVideoSource
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.synomex.base.common.bean.MainPageType
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.route.LinkUrlBean
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.main.ui.me.dialog.GameNewUserDialog
import com.synomex.feature.main.ui.me.dialog.GoldSubscriptionDialog
import com.synomex.feature.main.ui.me.dialog.RecommendEpisodeDialog
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.main.vm.MainUIViewModel
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.util.AppUpdateState
import com.synomex.util.CanceledTaskLogger
import com.synomex.util.UpdateStateListener
import com.synomex.util.onAppUpdateInfo
import ext.isActivityGone
import kotlinx.coroutines.delay
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.FlowCollector
import app.log.LogHub

class MainActivityUiEventCollector(private val activity: MainActivity) :
    FlowCollector<MainUIViewModel.MainUiEvent> {
    /**
     * Flow.collect calls emit for one value at a time, so any suspension here, such as the delay
     * below, holds back the next event until it ends.
     */
    override suspend fun emit(value: MainUIViewModel.MainUiEvent) {
        val uiEvent = value.uiEvent
        // Shows a dialog that cannot be cancelled, unless one is already showing or the activity
        // is gone; keeping it in restrictedDialog stops a repeated StrongUpdate from stacking a
        // second one.
        if (uiEvent == MainUIViewModel.UiEvent.StrongUpdate) {
            val there = activity.restrictedDialog

            val dialog = there
            // A null restrictedDialog counts as not showing, so the first StrongUpdate always
            // reaches the show branch.
            val dialogShowing: Boolean
            if (dialog != null) {
                dialogShowing = dialog.isShowing
            } else {
                dialogShowing = false
            }
            if (dialogShowing) {
            } else if (activity.isActivityGone()) {
                LogHub.mainLog.i("@MainActivity.isFinishing: dead,but dialog ")
            } else {
                // The first callback finishes the activity and clears the stored dialog; the
                // second opens the store page and leaves the dialog stored.
                activity.restrictedDialog = NormalDialog.NormalDialogLauncher.show(
                    activity,
                    NormalDialog.Builder(
                        contentGravity = 124,
                        title = activity.getString(2131952934),
                        content = "",
                        rightBtnString = activity.getString(2131952006),
                        requestCode = 0,
                        leftBtnString = activity.getString(2131952419),
                        cancelable = false,
                        from = "updateDialog"
                    ),
                    { activity.finish().also { activity.restrictedDialog = null } },
                    { activity.openStorePage() },
                )
            }
        } else if (uiEvent == MainUIViewModel.UiEvent.CheckUpdate) {
            // Create the update manager and keep it for later use
            val appUpdateManager = AppUpdateManagerFactory.create(AppContext.get())
            // The previous check's listener, which holds its activity, is unregistered first.
            AppUpdateState.installStateListener?.let { AppUpdateState.appUpdateManager?.unregisterListener(it) }
            // Kept in shared state so the next CheckUpdate can find this manager and unregister
            // its listener before replacing it.
            AppUpdateState.appUpdateManager = appUpdateManager

            // Check update availability and status
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { onAppUpdateInfo(activity, appUpdateManager, it) }

            // Listen for install state updates
            val installStateListener =
                UpdateStateListener(activity, appUpdateManager)
            // The listener is registered and stored together, so AppUpdateState always holds the
            // pair the next check must unregister.
            appUpdateManager.registerListener(installStateListener)
            AppUpdateState.installStateListener = installStateListener

            // Get app update information, each listener on its own request
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { onAppUpdateInfoSuccess() }
            // Cancellation of the info request is only logged, through CanceledTaskLogger.
            appUpdateManager.appUpdateInfo.addOnCanceledListener(CanceledTaskLogger())
            appUpdateManager.appUpdateInfo.addOnFailureListener { onAppUpdateInfoFailure(it) }
        } else if (uiEvent == MainUIViewModel.UiEvent.Init) {
        } else if (uiEvent == MainUIViewModel.UiEvent.NavigationToForYou) {
            // A missing link_url extra, a Parcelable that is not a LinkUrlBean, or a null or empty
            // url all count as empty, so the switch to ForYou happens only when no deep link is
            // waiting.
            if ((activity.intent.getParcelableExtra<Parcelable>(
                    "link_url"
                ) as? LinkUrlBean)?.url.isNullOrEmpty()
            ) {
                AccountManager.getUserInfoMkv().changeMainTabIndex(MainPageType.ForYou())
            }
        } else if (uiEvent == MainUIViewModel.UiEvent.NavigationToMain) {
            // Unlike NavigationToForYou, this switch ignores any link_url in the intent.
            AccountManager.getUserInfoMkv().changeMainTabIndex(MainPageType.VideoSquare)
        } else if (uiEvent is MainUIViewModel.UiEvent.NavigationToVideoDetail) {
            val dialogShowing: Boolean
            // Together, the null check and the safe call make the flag true only when
            // restrictedDialogPrimary exists and is showing.
            if (activity.restrictedDialogPrimary != null&&  activity.restrictedDialogPrimary?.isShowing  == true) {
                dialogShowing = true
            } else {
                dialogShowing = false
            }
            if (dialogShowing) {
                // The navigation is dropped, not queued; a later event must trigger it again.
                LogHub.mainLog.i("restrictedDialog NavigationToVideoDetail .show:" + activity.restrictedDialogPrimary?.isShowing+" ")
            } else {
                // A non-empty link_url in the launch intent takes precedence, and video detail is
                // then not opened here.
                if ((activity.intent.getParcelableExtra<Parcelable>(
                        "link_url"
                    ) as? LinkUrlBean)?.url.isNullOrEmpty()
                ) {
                    // isForyouDetail chooses the entry source: true gives
                    // EntryVideoSource.Other(0), and false gives RecentWatchImmediately.
                    VideoDetailActivity.Launcher.start(
                        activity,
                        videoInfo = uiEvent.videoInfoBinding,
                        source = if (uiEvent.isForyouDetail) EntryVideoSource.Other(0) else EntryVideoSource.RecentWatchImmediately
                    )

                    // When opened from a share, switch back to the For You tab after a short delay
                    if (uiEvent.isForyouDetail) {
                        // This suspends emit, so every following event also waits 200 ms before it
                        // is handled.
                        delay(200)
                        activity.mainUIViewModel.setSelectTab(MainPageType.ForYou())
                    }
                }
            }
        } else if (uiEvent == MainUIViewModel.UiEvent.Idle) {

        } else if (uiEvent is MainUIViewModel.UiEvent.CheckClipBoard) {
            val dialogShowing: Boolean
            if (activity.restrictedDialogPrimary != null&&   activity.restrictedDialogPrimary?.isShowing  == true) {
                dialogShowing = true
            } else {
                dialogShowing = false
            }
            if (dialogShowing) {
                // While the primary dialog shows, the event's conti is not resumed here.
                LogHub.mainLog.i("restrictedDialog CheckClipBoard .show:" + activity.restrictedDialogPrimary?.isShowing+" ")
            } else {
                // The clipboard is handled as a cold start with no loading indicator, and conti
                // resumes with true once handling calls back.
                activity.handleClipboard(isColdStart = true, isShowLoading = false) { uiEvent.conti.resume(true) }
            }

        } else if (uiEvent is MainUIViewModel.UiEvent.RecommendEpisodeDialog) {
            // When the activity is gone, this returns before conti is resumed.
            if (activity.isActivityGone()) {
                return
            }
            val dialogShowing: Boolean
            if (activity.restrictedDialogPrimary != null&&    activity.restrictedDialogPrimary?.isShowing  == true) {
                dialogShowing = true
            } else {
                dialogShowing = false
            }
            if (dialogShowing) {
                LogHub.mainLog.i("restrictedDialog RecommendEpisodeDialog .show:" + activity.restrictedDialogPrimary?.isShowing+" ")
            } else {
                val builder = RecommendEpisodeDialog.Builder(uiEvent.popUpItemBinding)
                val onDismissCallBack = { uiEvent.conti.resume(true) }
                val dialog = RecommendEpisodeDialog()
                val bundle = Bundle()
                // The builder travels as a Parcelable under the "info" key, which the dialog reads
                // back from its arguments.
                bundle.putParcelable("info", builder)
                dialog.arguments = bundle
                dialog.setDimBehind(0.3f)
                dialog.setCanceledOnTouchOutside(true)
                dialog.show(activity)
                // The dismiss listener is attached after show, and it resumes conti however the
                // dialog closes, including a touch outside it.
                dialog.setOnDismissListener { onDismissCallBack() }
            }
        } else if (uiEvent is MainUIViewModel.UiEvent.CountDownEnterVideoDetail) {
            val dialogShowing: Boolean
            if (activity.restrictedDialogPrimary != null&&   activity.restrictedDialogPrimary?.isShowing  == true) {
                dialogShowing = true
            } else {
                dialogShowing = false
            }
            if (dialogShowing) {
                LogHub.mainLog.i("restrictedDialog CountDownEnterVideoDetail .show:" + activity.restrictedDialogPrimary?.isShowing+" ")
            } else {
                (activity.squareViewModel.value as SquareViewModel).updateVideoInfo(
                    uiEvent.videoInfoBinding,
                    uiEvent.countDown
                )
            }
        } else if (uiEvent is MainUIViewModel.UiEvent.GameNewUserDialog) {
            // This branch does not check restrictedDialogPrimary, so this dialog can open over it.
            if (activity.isActivityGone()) {
                return
            }
            val builder = GameNewUserDialog.Builder(uiEvent.popUpItemBinding)
            // The shown flag is written before conti resumes, so by the time the sender continues
            // it is already stored.
            val onDismissCallBack = { AccountManager.getUserInfoMkv().isShowGameNewUserDialog = true; uiEvent.conti.resume(true) }
            val dialog = GameNewUserDialog()
            val bundle = Bundle()
            bundle.putParcelable("info", builder)
            dialog.arguments = bundle
            dialog.setDimBehind(0.3f)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show(activity)
            dialog.setOnDismissListener { onDismissCallBack() }

        } else if (uiEvent is MainUIViewModel.UiEvent.RenewSubscriptionDialog) {
            val dialogShowing: Boolean
            if (activity.restrictedDialogPrimary != null&&   activity.restrictedDialogPrimary?.isShowing  == true) {
                dialogShowing = true
            } else {
                dialogShowing = false
            }
            if (dialogShowing) {
                LogHub.mainLog.i("restrictedDialog RenewSubscriptionDialog .show:" + activity.restrictedDialogPrimary?.isShowing+" ")
            } else {
                // commonWindowState receives conti, so resuming the sender is left to it.
                activity.mainUIViewModel.commonWindowState(uiEvent.popUpItemBinding, uiEvent.conti)
            }

        } else if (uiEvent is MainUIViewModel.UiEvent.PopupWindowState) {
            val dialogShowing: Boolean
            if (activity.restrictedDialogPrimary != null&&   activity.restrictedDialogPrimary?.isShowing  == true) {
                dialogShowing = true
            } else {
                dialogShowing = false
            }
            if (dialogShowing) {
                LogHub.mainLog.i("restrictedDialog PopupWindowState .show:" + activity.restrictedDialogPrimary?.isShowing+" ")
            } else {
                // Handled the same way as RenewSubscriptionDialog: commonWindowState shows the
                // popup and owns conti.
                activity.mainUIViewModel.commonWindowState(uiEvent.popUpItemBinding, uiEvent.conti)
            }
        } else if (uiEvent is MainUIViewModel.UiEvent.GoldSubscriptionDialog) {
            // Built like RecommendEpisodeDialog but without the restrictedDialogPrimary check.
            if (activity.isActivityGone()) {
                return
            }
            val builder = GoldSubscriptionDialog.Builder(uiEvent.popUpItemBinding)
            val onDismissCallBack = { uiEvent.conti.resume(true) }
            val dialog = GoldSubscriptionDialog()
            val bundle = Bundle()
            bundle.putParcelable("info", builder)
            dialog.arguments = bundle
            dialog.setDimBehind(0.3f)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show(activity)
            dialog.setOnDismissListener { onDismissCallBack() }

        } else if (uiEvent is MainUIViewModel.UiEvent.AdUnlockDialog) {
            val dialogShowing: Boolean
            if (activity.restrictedDialogPrimary != null&&   activity.restrictedDialogPrimary?.isShowing  == true) {
                dialogShowing = true
            } else {
                dialogShowing = false
            }
            if (dialogShowing) {
                LogHub.mainLog.i("restrictedDialog AdUnlockDialog .show:" + activity.restrictedDialogPrimary?.isShowing+" ")
            } else {
                // Ad unlock popups take the same commonWindowState path, which owns conti.
                activity.mainUIViewModel.commonWindowState(uiEvent.popUpItemBinding, uiEvent.conti)
            }
        } else {
            // Reached only when uiEvent matches none of the branches above.
            throw NoWhenBranchMatchedException()
        }
    }
}
