/*
 * Picks which HLS variant the TTVideoEngine should play, using a track list held by the
 * controller. streamInfos clears and rebuilds controller.trackInfoList from the master playlist,
 * parsing each "WxH" resolution and flagging the entry whose width matches
 * ExoPlayerUtils.videoSize, then calls controller.updateTrackInfos. chooseVariantBandWidth reads
 * that same list, so it finds nothing until streamInfos has filled it, and returns -1 when no
 * entry matches.
 */
package com.synomex.video_sdk.volcengine

import com.synomex.video_sdk.base.VideoSize
import com.synomex.video_sdk.exo.player.player.ExoPlayerUtils
import com.synomex.video_sdk.exo.player.player.QualityItem
import com.ss.ttvideoengine.TTVideoEngineMasterPlaylist
import com.ss.ttvideoengine.TTVideoEnginePlayHLSChooseStreamCallback
import app.log.LogHub

class HlsStreamChooser(val controller: TTPlayerController) :
    TTVideoEnginePlayHLSChooseStreamCallback() {
    /**
     * Returns -1 for every infoId, the same value chooseVariantBandWidth returns when it finds no
     * match.
     */
    override fun chooseRenditionInfoId(infoId: Int): Int {
        //选择匹配哪个视频轨道 TODO 可以添加轨道选择 可以选择对应的视频轨道
        return -1
    }

    override fun chooseVariantBandWidth(): Int {
        //选择匹配哪个分辨率 TODO 可以添加分辨率选择 可以选择对应的分辨率
        if (ExoPlayerUtils.videoSize != null) {
            for (item in controller.trackInfoList) {
                val userChooseResolution = ExoPlayerUtils.videoSize
                if (userChooseResolution != null
                    && userChooseResolution.width == item.videoSize.width
                ) {
                    LogHub.getMainLog()
                        .d("chooseVariantBandWidth ${item.bandwidth} userChooseResolution != null")
                    // The first width match wins: with widths 1080 and 720 in the list and a
                    // chosen width of 720, the 720 entry's bandwidth is returned.
                    return item.bandwidth
                }
            }

        } else {
            for (item in controller.trackInfoList) {
                // maxResolution is compared with the track width only, so a track's height never
                // affects the choice.
                if (controller.maxResolution == item.videoSize.width) {
                    LogHub.getMainLog()
                        .d("chooseVariantBandWidth ${item.bandwidth} default cid:${controller.linkInfo?.cid} vid:${controller.linkInfo?.vid}")
                    return item.bandwidth
                }
            }
        }
        return -1
    }

    override fun streamInfos(playlist: TTVideoEngineMasterPlaylist?) {
        /**
         *  TODO
         * 可以自行对分辨率列表进行一次筛选
         * **/
        LogHub.getMainLog()
            .d("TTVideoEngineMasterPlaylist vid = ${controller.linkInfo?.vid} streamInfos ")
        val videoInfoList = controller.trackInfoList
        // Clearing first keeps tracks from an earlier playlist out of the list; a null playlist
        // leaves it empty.
        videoInfoList.clear()
        if (playlist != null) {
            for (stream in playlist.variantStreams) {
                val splitValues = stream.resolution.split("x")
                // Entries whose resolution is not exactly two integers around an "x" are skipped,
                // so "1280x720" is kept but a value without "x" is dropped.
                if (splitValues.size == 2 && splitValues.all { it.toIntOrNull() != null }) {
                    val userChooseResolution = ExoPlayerUtils.videoSize
                    // The "x" suffix stops prefix clashes: a chosen width of 72 matches "72x128"
                    // but not "720x1280".
                    val isAdd = if (userChooseResolution != null) {
                        //判断宽相等 认为这是用户选择的
                        stream.resolution.startsWith("${userChooseResolution.width}x")
                    } else false
                    LogHub.getDefaultLog()
                        .d("TTVideoEngineMasterPlaylist vid${controller.linkInfo?.vid} streamInfos: ${stream.bandwidth}")
                    videoInfoList.add(
                        QualityItem(
                            isAdd,
                            false,
                            videoSize = VideoSize(
                                splitValues[0].toInt(),
                                splitValues[1].toInt()
                            ),
                            bandwidth = stream.bandwidth
                        )
                    )
                }
            }
        }
        // Called even when no stream was added, so the controller also sees an empty list.
        controller.updateTrackInfos()

    }

}
