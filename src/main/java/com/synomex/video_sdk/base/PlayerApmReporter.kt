/*
 * Sends player metrics to ApmStatReporter under fixed event keys: playback errors, first-frame
 * timing, no-play reasons and buffering counts. Each method builds a parameter map, adds
 * PlayerConfig.sdkType where it applies, and reports through the sampler. runCatching wraps each
 * whole body, so any exception thrown while building or sending a report never reaches the caller.
 */
package com.synomex.video_sdk.base

import app.apm.ApmStatReporter

object PlayerApmReporter {
    fun reportExoPlayError(pageType: Int, code: String, message: String, cid: String, vid: String) {
        runCatching {
            // Passes 0 as the second argument where the other reports pass 2, and sends sdk_type
            // as text where the others send the Int.
            ApmStatReporter.report(
                ApmStatReporter.sampler(), 0, "exoplay_error",
                mapOf(
                    "code" to code,
                    "message" to message,
                    "vid" to vid,
                    "cid" to cid,
                    "page_type" to pageType,
                    "sdk_type" to PlayerConfig.sdkType.toString()
                )
            )
        }
    }

    fun reportFirstFrame(
        vid: Int,
        cid: String,
        firstFrameTime: String,
        loadingTime: String,
        decoderTime: String,
        decoderName: String,
        resolution: String,
        activityCreateTime: String,
        ip: String,
        videoPlayerType: VideoPlayerType,
        source : String,
        isHitCache: Boolean,
        perceivableFirstFrameTime:String,
        isPreRender: Boolean
    ) {
        runCatching {
            // Values mix Int and String, which is why the map is typed Any.
            val params = mutableMapOf<String, Any>("vid" to vid, "cid" to cid)
            params["first_frame_time"] = firstFrameTime
            params["decoder_name"] = decoderName
            params["decoder_time"] = decoderTime
            params["loading_time"] = loadingTime
            params["resolution"] = resolution
            // activity_create_time is left out only for TypeTwo. Every other type sends it.
            if (videoPlayerType != VideoPlayerType.TypeTwo)
                params["activity_create_time"] = activityCreateTime
            params["path"] = ip
            params["type"] = "${videoPlayerType.type}"
            params["source"] = source
            // is_hit_cache is sent as "1" or "0", while is_pre_render goes out as "true" or
            // "false".
            params["is_hit_cache"] = if (isHitCache) "1" else "0"
            params["is_pre_render"] = isPreRender.toString()
            params["sdk_type"] = PlayerConfig.sdkType // 0 自研 1 火山
            params["perceivable_first_frame_time"] = perceivableFirstFrameTime // 用户可感知首帧时长
            ApmStatReporter.report(
                ApmStatReporter.sampler(),
                2,
                "apm_key_player_first_frame",
                params
            )
        }
    }

    fun reportNoPlayRate(
        vid: Int,
        cid: String,
        reason: String,
        videoPlayerType: VideoPlayerType,
        errCode: Int?
    ) {
        runCatching {
            val params = mutableMapOf<String, Any>("vid" to vid, "cid" to cid)
            // err_code is added only when a code is given, so reports without one lack the key
            // instead of carrying a placeholder.
            errCode?.let { params["err_code"] = it }
            params["sdk_type"] = PlayerConfig.sdkType
            params["reason"] = reason
            params["type"] = "${videoPlayerType.type}"

            ApmStatReporter.report(
                ApmStatReporter.sampler(),
                2,
                "apm_player_no_play_rate",
                params
            )
        }
    }

    fun reportBufferingCount(vid: Int, bufferingCount: Int, cid: String) {
        runCatching {
            ApmStatReporter.report(
                ApmStatReporter.sampler(), 2, "apm_key_player_buffering_count",
                mapOf("buffering_count" to bufferingCount, "vid" to vid, "cid" to cid)
            )
        }
    }
}
