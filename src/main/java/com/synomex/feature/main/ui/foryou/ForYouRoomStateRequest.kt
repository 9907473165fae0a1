/*
 * Fetches a room's info by id and patches every matching feed item held in
 * ForYouViewModel.itemsFlow in place, without assigning a new list. invoke suspends on the gRPC
 * query and then either applies the success or only logs the failure. Matching room items get new
 * room data, a filtered seat list and refreshed seat stream ids. Matching live items emit a
 * LiveStreamUpdate when the stream id changed and take the new status. A private room or a live
 * that is no longer hosting is passed to onLiveEnd.
 */
package com.synomex.feature.main.ui.foryou

import androidx.compose.runtime.toMutableStateList
import app.audio.seat.toState
import app.log.LogHub
import com.obronix.grpc.model.room.QueryRoomInfoRspBinding
import com.obronix.grpc.model.room.RoomPrivacyBinding
import com.obronix.grpc.model.room.RoomStatusBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager

/**
 * 修复房间信息，如麦位数等等
 */
internal class ForYouRoomStateRequest(
    private val roomId: Long,
    private val model: ForYouViewModel,
) {

    /**
     * As a suspend operator this is called as request() from inside a coroutine and returns after
     * the result has been handled.
     */
    suspend operator fun invoke() {
        val roomInfoApiResource = GrpcManager.roomManagerService
            .queryRoomInfo(roomId)
            .execute()
        roomInfoApiResource.handle(
            { success ->
                handleRoomInfo(model, roomId, success)
            },
            { failure -> logRoomStateFailure(failure) }
        )
    }

    private fun handleRoomInfo(
        model: ForYouViewModel,
        roomId: Long,
        success: ApiResource.Success<*>,
    ) {
        // A response without roomInfo returns here and leaves every item unchanged.
        val roomProfile = (success.data as QueryRoomInfoRspBinding).roomInfo ?: return
        model.itemsFlow.value.forEachIndexed { index, item ->
            when (item) {
                is ForYouViewModel.ForYouItem.CylaRaItem -> {
                    if (item.data.roomId == roomId) {
                        // For each matching outer item the whole list is scanned again by dataId
                        // string, so with two matching room items each one is updated twice.
                        val itemIndex = model.itemsFlow.value.filter { it.dataId == roomId.toString() }
                        itemIndex.forEach {
                            if (it is ForYouViewModel.ForYouItem.CylaRaItem) {
                                val newItem = (success.data as QueryRoomInfoRspBinding).roomInfo
                                newItem?.let { roomProfile ->
                                    it.data = roomProfile
                                }

                                // Seats whose occupant uid equals AccountManager.getUid() are left out
                                // of the shown seats.
                                val seatList = (success.data as QueryRoomInfoRspBinding).seatInfoList.filter {
                                    it.userInfo?.uid != AccountManager.getUid()
                                }

                                // The seat list is replaced by a new snapshot state list built
                                // from the filtered seats.
                                it.seatInfoList = seatList
                                    .map { it.toState() }
                                    .toMutableStateList()

                                // Seats are matched by seatNo and the stream id is written into
                                // the outer item's seat state; a seat number missing from the
                                // response keeps its old stream id.
                                seatList.forEach { seatInfo ->
                                    item.seatInfoList.forEach { seat ->
                                        if (seat.seatNo == seatInfo.seatNo) {
                                            seat.streamId.value = seatInfo.streamId
                                        }
                                    }
                                }

                                // A room that has turned private is ended through onLiveEnd, just
                                // like a live that stopped hosting.
                                if (roomProfile.privacyValue == RoomPrivacyBinding.PRIVATE) {
                                    model.onLiveEnd(roomProfile)
                                }
                            }
                        }
                    }
                }

                is ForYouViewModel.ForYouItem.LiveItem -> {
                    if (item.data.roomId == roomId) {
                        val oldStreamId = item.data.streamId
                        val newStreamId = roomProfile.streamId
                        if (oldStreamId != newStreamId) {
                            // The event carries the feed index and both stream ids, and it is sent
                            // before item.data.streamId is overwritten.
                            model.sendEvent(
                                ForYouViewModel.ForYouEvent.LiveStreamUpdate(
                                    index,
                                    oldStreamId,
                                    newStreamId,
                                    item.data
                                )
                            )
                            item.data.streamId = newStreamId
                        }
                        item.data.status = roomProfile.status
                        // Any status other than the kHosting value, compared as an integer, ends
                        // the live through onLiveEnd.
                        if (roomProfile.status != RoomStatusBinding.kHosting.value) {
                            model.onLiveEnd(roomProfile)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * On failure the feed items are left unchanged and only the failure is logged.
     */
    private fun logRoomStateFailure(failure: ApiResource.Failure) {
        LogHub.mainLog.i("requestRoomState: $failure")
    }
}
