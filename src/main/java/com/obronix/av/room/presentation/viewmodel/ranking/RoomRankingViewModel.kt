/*
 * Requests a room's ranking list for one ranking cycle and publishes the converted result on the
 * flow for that cycle, so session, daily, weekly and monthly lists reach their collectors
 * separately. fetchRankingList runs in viewModelScope, so its work is cancelled along with the
 * view model. A result is emitted only when the call succeeds and its rspHead passes
 * isRspHeadSuccess. buildRankingResult turns the protobuf response into a RoomRankingUser and
 * fills any absent user or ranking message with an empty binding.
 */
package com.obronix.av.room.presentation.viewmodel.ranking

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.log.LogHub
import app.response.isRspHeadSuccess
import app.user.util.isFollowed

import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.model.ObservableRankingUser
import com.obronix.av.room.model.RoomRankingUser
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.grpc.api.ApiRoomRankListService
import com.obronix.grpc.model.pbrankinglist.RankingCycleBinding
import com.obronix.grpc.model.pbrankinglist.RankingListContentBinding
import com.obronix.grpc.model.pbrankinglist.VideoRoomRankingRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.synomex.base.grpc.GrpcManager

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RoomRankingViewModel : ViewModel() {
    /**
     * Each cycle has a private mutable flow paired with a read-only view. No replay is configured,
     * so a result emitted while nothing is collecting is not kept, and collectors need to
     * subscribe before fetchRankingList is called.
     */
    private val _sessionRankingEvents = MutableSharedFlow<RoomRankingUser>()
    val sessionRanking = _sessionRankingEvents.asSharedFlow()
    private val _dailyRankingEvents = MutableSharedFlow<RoomRankingUser>()
    val dailyRanking = _dailyRankingEvents.asSharedFlow()
    private val _weekRankingEvents = MutableSharedFlow<RoomRankingUser>()
    val weekRanking = _weekRankingEvents.asSharedFlow()
    private val _monthlyRankingEvents = MutableSharedFlow<RoomRankingUser>()
    val monthlyRanking = _monthlyRankingEvents.asSharedFlow()

    /**
     * 获取排行榜
     */
    fun fetchRankingList(roomSession: RoomSessionEntity, rankingCycle: Int) {
        LogHub.networkLog().i("fetchRankingList cycle: ${rankingCycle} roomSession:${roomSession}")
        viewModelScope.launch {
            val apiService: ApiRoomRankListService = GrpcManager.apiRoomRankListService
            val result = apiService.getVideoRoomRankingList(
                roomSession.toPbRoomSession(),
                rankingCycle
            ).execute()
            // The cast below relies on isSuccess implying ApiResource.Success. A Failure is only
            // logged and produces no emission.
            if (result.isSuccess()) {
                val rspBinding = (result as ApiResource.Success<VideoRoomRankingRspBinding>).data
                val hasPag = rspBinding.rspHead
                val size = rspBinding.rankingRptListList.size
                LogHub.networkLog().i("fetchRankingList: success $hasPag size: $size")
                // If the call succeeds but rspHead reports failure, nothing is emitted, so
                // collectors see no update from that call.
                if (isRspHeadSuccess(hasPag)) {
                    // The Int cycle is matched against each enum entry's value. A cycle outside
                    // these four is still fetched but never emitted.
                    when (rankingCycle) {
                        RankingCycleBinding.RANKING_SESSION.value -> {
                            _sessionRankingEvents.emit(buildRankingResult(rspBinding))
                        }

                        RankingCycleBinding.RANKING_DAILY.value -> {
                            _dailyRankingEvents.emit(buildRankingResult(rspBinding))
                        }

                        RankingCycleBinding.RANKING_WEEK.value -> {
                            _weekRankingEvents.emit(buildRankingResult(rspBinding))
                        }
                        RankingCycleBinding.RANKING_MONTHLY.value -> {
                            _monthlyRankingEvents.emit(buildRankingResult(rspBinding))
                        }
                    }
                }
            } else if (result is ApiResource.Failure) {
                LogHub.networkLog().w("fetchRankingList: failed $result")
            }
        }
    }

    companion object {
        /**
         * This is a private extension inside the companion, so it is callable only from within
         * this class. The result uses uidRanking as its userInfo and every list entry as
         * rankInfos, and copies maxCount unchanged.
         */
        private fun RoomRankingViewModel.buildRankingResult(rspBinding: VideoRoomRankingRspBinding): RoomRankingUser {
            return RoomRankingUser(
                userInfo = ObservableRankingUser(
                    userInfo = ObservableAudioUserInfo(
                        user = rspBinding.uidRanking?.userInfo ?: AudioUserInfoBinding(),
                        followState = mutableStateOf(false)
                    ),
                    rankInfo = rspBinding.uidRanking ?: RankingListContentBinding()
                ),
                rankInfos = rspBinding.rankingRptListList.map {
                    // Each list entry takes its follow state from isFollowed(), defaulting to
                    // false when userInfo is absent. The uidRanking user above always starts as
                    // not followed.
                    ObservableRankingUser(
                        userInfo = ObservableAudioUserInfo(
                            user = it.userInfo ?: AudioUserInfoBinding(),
                            followState = mutableStateOf(
                                it.userInfo?.isFollowed() ?: false
                            )
                        ),
                        rankInfo = it
                    )
                },
                maxCount = rspBinding.maxCount
            )
        }
    }
}
