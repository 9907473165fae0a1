/*
 * Maps a room's state to a SeatMode with stateless functions. Audio-only rooms are mapped through
 * their mic mode, and every other live type goes to liveModeToSeatMode with no PK info and the
 * open-mic flag false, which therefore always gives LIVE. liveModeToSeatMode can also be called
 * directly, and there an active PK stage outranks the open-mic flag.
 */
package com.obronix.av.room.service.helper

import app.log.LogHub

import com.obronix.av.room.model.SeatMode
import com.obronix.grpc.model.micmanager.CylaRaMicModeBinding
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.galdeto.PKInfoBinding
import com.obronix.grpc.model.galdeto.PKStageBinding

/**
 * 座位模式相关的纯工具函数
 *
 * 包括：
 * 1. Live → SeatMode 的映射（考虑 PK、开麦连接等状态）
 * 2. 麦位模式 → SeatMode 的映射
 *
 */
internal object SeatModeHelper {

    /**
     * 根据房间资料计算座位模式
     *
     * @param roomProfile 房间资料
     * @return 对应的座位模式
     */
    fun toSeatMode(roomProfile: RoomProfileBinding): SeatMode {
        // 仅音频房按麦位模式计算座位模式
        val seatMode = if (roomProfile.liveTypeValue == LiveTypeBinding.kAudioOnly) {
            // A missing micModeValue falls back to kEightMicWithHost, so the result is
            // AUDIO_H0_S2_4, the same as the else branch of micModeToSeatMode.
            micModeToSeatMode(roomProfile.micModeValue ?: CylaRaMicModeBinding.kEightMicWithHost)
        } else {
            // 其他房间类型按直播模式计算
            liveModeToSeatMode(isOpenMicConn = false, pkInfo = null)
        }
        return seatMode
    }


    /**
     * 根据 isInPK, isOpenMicConn 判断当前的座位管理模式
     * @param isOpenMicConn 是否开麦连接
     * @param pkInfo PK信息
     */
    fun liveModeToSeatMode(
        isOpenMicConn: Boolean,
        pkInfo: PKInfoBinding?,
    ): SeatMode {
        // A null pkInfo or a null stage counts as not in PK; only PREPARE, RUNNING and SETTLE
        // count as in PK.
        val isInPK = pkInfo?.stageValue?.let {
            it == PKStageBinding.PK_STAGE_PREPARE
                    || it == PKStageBinding.PK_STAGE_RUNNING
                    || it == PKStageBinding.PK_STAGE_SETTLE
        } ?: false

        // Branch order matters: with a PK running and open mic on, the result is PK_V2, not
        // PARTY_V5_A5.
        val seatMode = when {
            // 房间处于PK状态时，座位管理模式固定为PK模式
            isInPK -> SeatMode.PK_V2
            // 房间处于开麦连接模式时，使用开麦模式
            isOpenMicConn -> SeatMode.PARTY_V5_A5
            // 其他情况使用直播模式
            else -> SeatMode.LIVE
        }
        LogHub.networkLog.i("SeatServiceHelper liveModeToSeatMode: isInPK=${isInPK}, isOpenMicConn=$isOpenMicConn, pkStage=${pkInfo?.stageValue} → seatMode=$seatMode")
        return seatMode
    }

    /**
     * 将麦位模式映射为座位模式
     * @param micModeBinding 麦位模式绑定常量
     * @return 对应的座位模式
     */
    fun micModeToSeatMode(micModeBinding: CylaRaMicModeBinding): SeatMode {
        // Any mic mode not listed here falls to the else branch and gets the eight-mic layout
        // AUDIO_H0_S2_4.
        val seatMode: SeatMode = when (micModeBinding) {
            CylaRaMicModeBinding.kEightMicWithHost -> SeatMode.AUDIO_H0_S2_4
            CylaRaMicModeBinding.kTwelveMic -> SeatMode.AUDIO_S1_2_S2_5
            CylaRaMicModeBinding.kFifteenMic -> SeatMode.AUDIO_S3_5
            CylaRaMicModeBinding.kTwentyMic -> SeatMode.AUDIO_S4_5
            // 默认使用八麦模式
            else -> SeatMode.AUDIO_H0_S2_4
        }
        return seatMode
    }
}
