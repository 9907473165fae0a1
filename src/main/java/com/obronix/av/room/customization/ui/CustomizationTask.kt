/*
 * Puts several unrelated room and video actions behind one callable. CustomizationTask stores a
 * numeric type and two untyped values. When invoked, it casts those values to the types the chosen
 * branch expects and runs the matching helper: reward or report web page, start live, gift
 * forwarding, PK continue check, or video close event.
 */
package com.obronix.av.room.customization.ui

import analytics.EventAction
import analytics.EventType
import analytics.RoomEventReporter
import analytics.VideoEvent
import android.content.Context
import androidx.compose.runtime.MutableIntState
import app.codes.GiftTiming
import com.api.MeModuleService
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.history.HistoryWatchViewModel
import app.avatar.model.AvatarItem
import customization.typeCode
import app.priletec.state.PKStageState
import app.log.LogHub
import app.navigation.LoginNavigator
import app.service.ServiceRegistry
import tracking.EventTracker
import app.web2.H5UrlProvider

fun H5_buildAndOpenRewardWeb(
    context: android.content.Context,
    classType: AvatarItem
) {
    // A lookup failure is logged and swallowed, so no page opens and the caller sees no error.
    val service = try {
        ServiceRegistry.getService(LoginNavigator::class.java)
    } catch (e: Exception) {
        LogHub.get().i("MainModuleService 获取失败")
        e.printStackTrace()
        null
    }

    service?.apply {
        val url = H5UrlProvider.buildRewardShopUrl(classType.typeCode)
        this.openWebLogin(context, url, "")
    }
}

fun openReportWeb(
    viewModels: CylaRaActivity.CylaRaViewModels,
    context: android.content.Context
) {
    // These three values go to the analytics report, and dstUid, the anchor's uid, also goes into
    // the report page URL.
    val roomId = viewModels.activity.roomViewModel.roomSession().liveSessionId
    val anchorUid = viewModels.activity.roomViewModel.currentUid()
    val dstUid = viewModels.activity.roomViewModel.roomSession().anchorUid
    //上报
    RoomEventReporter.report(GiftTiming.GiftTimingP(
        19,
        roomId,
        anchorUid,
        dstUid
    ))

    MeModuleService.getService().openWebLink(
        context,
        H5UrlProvider.buildReportUrl(
            dstUid, 3,
            viewModels.activity.roomViewModel.roomProfile.state.value
        )
    )
}

fun reportVideoEvent(
    video: VideoInfoBinding,
    viewModel: HistoryWatchViewModel
) {
    EventTracker.sendEvent(
        VideoEvent(
        EventType.Float,
        EventAction.HomeDramaBarClose,
        video.vid.toString(),
        video.cid
    )
    )
    viewModel.setLoadingVisible(false)
}

/**
 * Returns true only while the PK stage is Playing or Settle and five or fewer seconds remain. For
 * example, 5 gives true, 6 gives false, and any other stage gives false.
 */
private fun shouldShowContinue(status: PKStageState, secondsBeforeEnd: MutableIntState): Boolean {
    val active = status is PKStageState.Playing || status is PKStageState.Settle
    return active && secondsBeforeEnd.intValue <= (6 - 1) // = <=5
}

fun startLiveWithMode(
    viewModel: PrepareLiveViewModel,
    roomMode: RoomMode
) {
    viewModel.startLive(
        roomMode,
        SeatMode.LIVE
    )
}

/**
 * Wraps targetFn so a broadcast with a null gift is ignored; otherwise only its GiftInfoBinding is
 * passed on.
 */
fun getGiftMessage(
    targetFn: (GiftInfoBinding) -> Unit
) : (SendGiftNtyBinding) -> Unit = { data ->
    data.gift?.let {
        targetFn(it)
    }
}


/**
 * The type picks the action: 0 reward web, 1 report web, 2 start live, 3 gift, 4 PK check,
 * anything else the video event. The context and data must match that branch's casts, or invoke
 * throws ClassCastException.
 */
class CustomizationTask(
    val type : Int,
    val context: Any,
    val data: Any
) : () -> Any? {

    /**
     * Shortcut for the report-web task, which is type 1.
     */
    constructor(
        viewModels: CylaRaActivity.CylaRaViewModels,
        context: Context
    ) : this(1, context, viewModels)

    override fun invoke(): Any? {
        when (type) {
            0 -> H5_buildAndOpenRewardWeb(
                context as android.content.Context,
                data as AvatarItem
            )
            1 -> openReportWeb(
                data as CylaRaActivity.CylaRaViewModels,
                context as android.content.Context
            )
            2 -> startLiveWithMode(
                this.context as PrepareLiveViewModel,
                data as RoomMode
            )
            3 -> getGiftMessage(
                data as (GiftInfoBinding) -> Unit
            ).invoke(
                this.context as SendGiftNtyBinding
            )
            // This is the only branch that returns its own result; every other branch returns
            // Unit.
            4 -> return shouldShowContinue(
                this.context as PKStageState,
                data as MutableIntState
            )
            else -> reportVideoEvent(
                this.context as VideoInfoBinding,
                data as HistoryWatchViewModel
            )
        }
        return Unit
    }
}
