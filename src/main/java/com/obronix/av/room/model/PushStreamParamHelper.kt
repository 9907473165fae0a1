/*
 * Keeps the process-wide push stream settings, starting from built-in 540x960 defaults and
 * replacing them with server config fetched on demand. fetchPushStreamParams requests the
 * "host_push_config" key in the app coroutine scope. On success, the returned string is parsed as
 * JSON into PushStreamParamsDTO and handed to updatePushStreamParams; on failure, the error is
 * only logged. Only the live part of the DTO replaces pushLiveStreamParam, while the pk and party
 * parts are logged and not stored.
 */
package com.obronix.av.room.model

import app.log.LogHub
import com.obronix.grpc.model.user.GetConfigResponseBinding
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers.appScope
import com.lanvalix.cake.core.ApiResource
import kotlinx.coroutines.launch

object PushStreamParamHelper {
    /**
     * Defaults enable H265 at 540x960, 24 fps and 1,400,000 bps, with traffic-control minimums of
     * 200,000 bps, 15 fps and 360x640; the H264 entry holds the same values.
     */
    var pushLiveStreamParam = PushLiveStreamParam(
        enableH265 = 1,
        h265Config = VideoConfig(
            resolution = VideoConfig.Resolution(
                width = 540,
                height = 960,
                captureWidth = 540,
                captureHeight = 960
            ),
            fps = 24,
            bitrate = 1400000,
            trafficControl = VideoConfig.TrafficControl(
                minBitrate = 200000,
                minFps = 15,
                minResolution = VideoConfig.Resolution(
                    width = 360,
                    height = 640,
                    captureWidth = null,
                    captureHeight = null
                )
            )
        ),
        h264Config = VideoConfig(
            resolution = VideoConfig.Resolution(
                width = 540,
                height = 960,
                captureWidth = 540,
                captureHeight = 960
            ),
            fps = 24,
            bitrate = 1400000,
            trafficControl = VideoConfig.TrafficControl(
                minBitrate = 200000,
                minFps = 15,
                minResolution = VideoConfig.Resolution(
                    width = 360,
                    height = 640,
                    captureWidth = null,
                    captureHeight = null
                )
            )
        )
    )

    /**
     * Returns at once because the request runs asynchronously, so pushLiveStreamParam keeps its
     * previous value until the response arrives.
     */
    fun fetchPushStreamParams() {
        appScope().launch {
            GrpcManager.userService.getConfig(
                key = "host_push_config",
            ).execute().handle({
                onSuccess(it)
            }, {
                onFailure(it)
            })
        }
    }

    /**
     * A null live part leaves the current settings untouched.
     */
    fun updatePushStreamParams(param: PushStreamParamsDTO) {
        LogHub.network.w("updatePushStreamParams, param = $param")
        val liveParam = param.getLiveStreamParam()
        if (liveParam == null) {
            LogHub.network.w("live param is null, return")
        } else {
            LogHub.network.w("updateLivePushLiveStreamParam, param = $liveParam")
            pushLiveStreamParam = liveParam
        }

        val pkParam = param.getPkStreamParam()
        if (pkParam == null) {
            LogHub.network.w("pk param is null, return")
        } else {
            LogHub.network.w("updatePkPushLiveStreamParam, param = $pkParam")
        }

        val partyParam = param.getPartyStreamParam()
        if (partyParam == null) {
            LogHub.network.w("party param is null, return")
        } else {
            LogHub.network.w("updatePartyPushLiveStreamParam, param = $partyParam")
        }
    }

    private fun onSuccess(success: ApiResource.Success<GetConfigResponseBinding>) {
        try {
            // Any exception here, such as a failed cast or malformed JSON, is caught below and
            // leaves the settings unchanged.
            val response = (success.data as GetConfigResponseBinding).value
            val gson = Gson()

            val type = object : TypeToken<PushStreamParamsDTO>() {}.type
            val dto: PushStreamParamsDTO = gson.fromJson(response, type)
            updatePushStreamParams(dto)
        } catch (e: Exception) {
            e.printStackTrace()
            LogHub.main.i("fetchPushStreamParams:$e ")
        }
    }

    private fun onFailure(failure: ApiResource.Failure) {
        LogHub.main.i("fetchPushStreamParams: 获取失败onFailure ${failure.errorCode} msg:${failure.msg}")
    }

}
