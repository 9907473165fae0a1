/*
 * Gathers one session's quality data in one place: the signed-in account, the init and login
 * timing, per-stream first-frame times and play metrics keyed by stream id, the publish metrics,
 * two per-stream lookup maps and extra info. toDisplayRows reads it to build the panel rows.
 * Collections are mutable maps, so they can be filled after construction.
 */
package com.obronix.av.room.model

import com.synomex.base.db.mkv.AccountManager

data class VideoQualityInfo(
    val currentUID: String,
    val currentUsername: String,
    val isHost: Boolean,

    val zegoInitStartTime: Long?,
    val zegoInitEndTime: Long?,

    val zegoLoginCode: Int?,
    val zegoLoginStartTime: Long?,
    val zegoLoginEndTime: Long?,

    val recvFirstFrameTimeMap: MutableMap<String, Long>,
    val renderFirstFrameTimeMap: MutableMap<String, Long>,
    val videoPlayQualities: MutableMap<String, VideoPlayQuality>,
    val videoPublishQuality: VideoPublishQuality?,

    val resourceTypeMap: Map<String, String>?,
    val stateCodeMap: Map<String, String>?,

    val videoExtraInfos: MutableMap<String, VideoExtraInfo>
) {
    /**
     * Reads the uid and nickname from AccountManager at the moment of construction. Every stamp,
     * the code and the publish snapshot start as null, and every map starts empty. resourceTypeMap
     * and stateCodeMap are created as mutable maps but are exposed as read-only Map.
     */
    constructor(isHost: Boolean) : this(
        currentUID = AccountManager.getUid().toString(),
        currentUsername = AccountManager.getUserInfoMkv().userInfo.nickname,
        isHost = isHost,
        zegoInitStartTime = null,
        zegoInitEndTime = null,
        zegoLoginCode = null,
        zegoLoginStartTime = null,
        zegoLoginEndTime = null,
        recvFirstFrameTimeMap = mutableMapOf(),
        renderFirstFrameTimeMap = mutableMapOf(),
        videoPlayQualities = mutableMapOf(),
        videoPublishQuality = null,
        resourceTypeMap = mutableMapOf(),
        stateCodeMap = mutableMapOf(),
        videoExtraInfos = mutableMapOf()
    )
}
