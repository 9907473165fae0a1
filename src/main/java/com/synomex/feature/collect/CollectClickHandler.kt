/*
 * Two click callbacks written as no-argument functions. One refreshes the collect screen and its
 * notification-permission state. The other follows a popup's action link, reports the click and
 * closes the dialog.
 */
package com.synomex.feature.collect

import android.content.Context
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.notification.NotificationPermissionViewModel
import com.synomex.base.notification.NotificationScene
import com.synomex.feature.main.vm.MainUIViewModel
import app.deeplink.DeeplinkRouter

class CollectClickHandler(viewModel: CollectViewModel, notificationViewModel: NotificationPermissionViewModel, context: Context) : Function0<Unit> {
    val viewModel = viewModel
    val notificationViewModel = notificationViewModel
    val context = context

    override operator fun invoke() {
        viewModel.refresh()
        notificationViewModel.refreshPermissionState(context, NotificationScene.Collect)
    }
}

class PopUpClickHandler(popUp: PopUpItemBinding, statEvent: StatMtdEvents, mainViewModel: MainUIViewModel) : Function0<Unit> {
    val popUp = popUp
    val statEvent = statEvent
    val mainViewModel = mainViewModel

    override operator fun invoke() {
        // Starts as the raw action URL. Only the two source events below rewrite it; any other
        // event dispatches it unchanged.
        var urlToDispatch = popUp.actionUrl
        // Both branches rebuild from popUp.actionUrl, not from urlToDispatch, so the 'from'
        // parameter is never added twice. The live-room and CylaRa events differ only in which
        // source code is written.
        if (statEvent == StatMtdEvents.StatSourceLiveRoom) {
            val request = DeeplinkRouter.route(popUp.actionUrl)
            request.addIntParam(LiveChatroomEnterSource.LiveTaskDialog.sourceCode, "from")
            urlToDispatch = request.build()
        }
        if (statEvent == StatMtdEvents.StatSourceCylaRa) {
            val request2 = DeeplinkRouter.route(popUp.actionUrl)
            request2.addIntParam(LiveChatroomEnterSource.MainCylaRaTaskDialog.sourceCode, "from")
            urlToDispatch = request2.build()
        }
        DeeplinkRouter.dispatch(urlToDispatch, DeeplinkSource.FromMainPopWindowCallBack)
        // The click is reported with the unmodified action URL, not the one that was dispatched.
        StatMtdClickUtils.reportClick(statEvent, 0, popUp.id, popUp.actionUrl)
        // Clears the main screen's dialog state last, after routing and reporting.
        mainViewModel.dialogState.value = null
    }
}
