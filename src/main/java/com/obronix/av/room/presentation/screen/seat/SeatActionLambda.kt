/*
 * Packs several single-argument callbacks into one Function1, each casting target and extra to the
 * objects its kind needs. The branches report a mic action with room and session ids, handle an
 * EndPKRespBinding response, forward capture sound levels, select a gift by tab index, or store a
 * text layout result. A caller must pair each kind with matching target, extra and argument types,
 * since a mismatch throws ClassCastException.
 */
package com.obronix.av.room.presentation.screen.seat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.fromRspHead
import com.obronix.av.room.presentation.viewmodel.BaseChatRoomViewModel
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.service.impl.PrileTecService
import com.obronix.av.zego.ZegoSoundLevelMonitorUtils
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.galdeto.EndPKRespBinding
import com.lanvalix.cake.core.ApiResource
import app.gift2.GiftListItem
import app.gift2.GiftPanelUiState
import kotlin.jvm.internal.Ref
import app.log.LogHub
import response.RspHeadLogic
import app.tracking.ErrorReporter

// Several small callbacks share this class; [kind] picks which body runs.
class SeatActionLambda(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : Function1<Any?, Any?> {
    /**
     * Generic casts such as Map<String?, Float> or Function1 are unchecked at runtime, so a wrong
     * type argument only fails later, when the contents are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                target as RoomViewModel
                // The argument p1 is ignored here; the multi-mic enabled value is read at the
                // moment of reporting.
                ErrorReporter.report(
                    BaseChatRoomViewModel.currentRoomId(),
                    target.avRoomSession.liveSessionId,
                    target.avRoomSession.anchorUid,
                    ErrorReporter.ActionType.Mic,
                    ErrorReporter.SourceType.Item,
                    (extra as LiveMultiMicViewModel).multiMicState.enabledFlow.value,
                    false,
                )
            }

            1 -> {
                // Only a Success resource is accepted; any other ApiResource subtype throws on
                // this cast.
                val data = (p1 as ApiResource.Success<*>).data as EndPKRespBinding
                // The caller's ObjectRef gets the parsed head even when it reports failure, so the
                // caller can read the outcome afterwards; a null head leaves the ref untouched.
                data.rspHead?.let {
                    (extra as Ref.ObjectRef<ApiResult>).element = it.fromRspHead()
                }
                // The prepare-start state is reset only when the head reports success.
                if (RspHeadLogic.isRspHeadSuccess(data.rspHead)) {
                    (target as PrileTecService).resetPrepareStartStat()
                }
            }

            2 -> {
                // This is the only branch whose result is not Unit: it passes on whatever the
                // sound-level call returns.
                return (target as ZegoSoundLevelMonitorUtils.SetupSoundEnergy2)
                    .emitCaptureSoundLevelUpdateIfChanged(
                        extra as Function1<Map<String?, Float>, Unit?>,
                        p1 as Map<String?, Float>,
                    )
            }

            3 -> {
                val index = p1 as Int
                target as GiftPanelViewModel
                // index must lie within tabs. The tab's giftId then looks up the gift, and an
                // unknown id yields null, which is logged and passed on as the selection.
                val selectedGift = (extra as GiftPanelUiState).let { state ->
                    val bean = state.tabs[index]
                    target.giftsById[bean.giftId]
                }
                LogHub.mainLog.d("GiftScreen: selected change ${selectedGift?.name} ${selectedGift?.price}")
                target.onSelectGift(GiftListItem.PlainGiftItem(gift = selectedGift))
            }

            else -> {
                // The state is written before the extra callback runs, so that callback already
                // sees the new layout stored.
                val result = p1 as TextLayoutResult
                (target as MutableState<TextLayoutResult?>).value = result
                (extra as Function1<TextLayoutResult, Unit>)(result)
            }
        }
        return Unit
    }
}
