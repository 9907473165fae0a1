/*
 * Packs many unrelated no-argument callbacks into one Function0. The constructor stores a target
 * object and an integer kind. Each invoke casts the target to the type that kind expects and runs
 * that kind's steps, so a target of the wrong type makes the cast throw ClassCastException.
 */
package com.obronix.av.room.customization.ui

/**
 * Shared no-argument action; [kind] selects which action runs on [target].
 */
class ActionLambda(
    val target: Any,
    val kind: Int
) : Function0<Any?> {
    /**
     * Needed because kind 0 casts to a function type whose parameter type is erased at runtime, so
     * that cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> { (target as (Boolean) -> Any?).invoke(false); Unit }
        1 -> { (target as com.obronix.av.room.presentation.viewmodel.GiftViewModel).toggleGiftEffect(); Unit }
        2 -> { (target as com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel).showScoreConfirmSettleDialog(false); Unit }
        3 -> { (target as app.viewmodels.RoomViewModels).gameViewModel.reset(); Unit }
        4 -> {
            val vm = target as com.obronix.av.room.presentation.viewmodel.RoomViewModel
            // A live room is left before the activity finishes, while a dead room only finishes
            // the activity. Both paths log a warning first.
            if (vm.requireAVRoom().isAlive()) {
                logging.AppLogger.getNetworkLog().w("AVRoom LiveEndedScreen back press closed room")
                vm.leaveRoom("LiveEndedScreen")
                vm.finishActivity()
            } else {
                logging.AppLogger.getNetworkLog().w("AVRoom LiveEndedScreen back press  is notAlive room")
                vm.finishActivity()
            }
            Unit
        }
        // Never casts, so any target is accepted: a Prepare instance yields true and anything else
        // yields false.
        5 -> target is app.priletec.state.PKStageState.Prepare
        // The live, host and room ids are turned into strings before the event is sent.
        6 -> { val c = target as app.gift.RoomSeatState.SeatContent; analytics.sendEvent(app.tracking.ReportEventAction(c.liveID.toString(), c.hostUid.toString(), c.roomId.toString(), buttons.BtnType.Default)); Unit }
        7 -> { val vm = target as com.synomex.feature.user.UserBindAccountsViewModel; vm.sendBindPhoneCode(1); com.obronix.stat.mtd.StatMtdClickUtils.reportClick(com.obronix.stat.mtd.StatMtdClickUtils.ClickSource.Default()); vm.enableDialogShow(false); Unit }
        8 -> { val d = target as com.synomex.feature.video.ui.dialog.BottomMorePanelDialog; d.hideAndShow(com.synomex.feature.video.data.BottomMorePanelType.Qualitity); Unit }
        9 -> { val player = (target as com.synomex.feature.video.ui.main.VideoDetailV2Fragment).player as com.synomex.video_sdk.base.PlaybackController; player.play(); Unit }
        else -> { app.report.AppStatusReporter.reportStatus(app.report.ActionState.SavedState); com.synomex.util.AppUpdateState.isDialogShown = true; (target as com.synomex.util.AppUpdateState.UpdateAlertDialog).dismiss(); Unit }
    }
}
