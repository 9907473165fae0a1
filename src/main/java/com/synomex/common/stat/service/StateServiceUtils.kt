package com.synomex.common.stat.service

import com.synomex.base.app.AppInfoData
import com.synomex.base.ext.toIntSafely
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.DeviceUtils
import com.synomex.base.utils.GsonUtils
import com.synomex.base.utils.SysInfoUtil
import com.synomex.util.TuringSDKUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Every launch here uses one MainScope that is never cancelled, so queued reports outlive any
 * screen that started them.
 */
object StateServiceUtils {

    private val scope = MainScope()


    /**
     * Each report runs in its own coroutine, and the awaited result is discarded.
     */
    private fun reportToService(eventName: String, eventData: Map<String, String>) {
        scope.launch {
            GrpcManager.userService().adEventReport(eventName, eventData).await()
        }

    }


    /**
     * The returned builder only holds the caller's params at first. The common params are added
     * later inside the coroutine, so reading eventData right after this returns does not show
     * them.
     */
    fun onServiceEvent(
        builder: ServiceEventBuilder.() -> Unit
    ): ServiceEventBuilder {
        val eventBuilder = ServiceEventBuilder()
        // The caller's block runs synchronously, before any common param is added.
        builder.invoke(eventBuilder)

        StateServiceUtils.run {
            scope.launch {
                // Falls back to fetching the token when none is cached yet
                var androidUid = TuringSDKUtils.getDeviceToken()
                // A null token from the fetch is sent as an empty "android_id".
                if (androidUid.isEmpty()) {
                    androidUid = TuringSDKUtils.fetchDeviceToken()?.getToken() ?: ""
                }

                val mcc by lazy {
                    DeviceUtils.getMcc().toIntSafely()
                }

                eventBuilder.addParam {
                    "vc" to AppInfoData.versionName
                }
                eventBuilder.addParam {
                    "pkg_name" to AppInfoData.packName
                }
                eventBuilder.addParam {
                    "mcc" to mcc.toString()
                }

                eventBuilder.addParam {
                    "idfa" to SysInfoUtil.getAdId()
                }

                eventBuilder.addParam {
                    "android_id" to androidUid
                }

                eventBuilder.addParam {
                    "isInstantApp" to AppInfoData.isInstantAppForNumber.toString()
                }
                // "appFlyLink" and "h5Link" are each sent as one JSON string, and only when their
                // repository data is non-empty.
                if (StateServiceRepository.getParams().isNotEmpty()) {
                    eventBuilder.addParam {
                        "appFlyLink" to GsonUtils.getGson()
                            .toJson(StateServiceRepository.getParams())
                    }
                }

                if (StateServiceRepository.getCache().isNotEmpty()) {
                    eventBuilder.addParam {
                        "h5Link" to GsonUtils.getGson()
                            .toJson(StateServiceRepository.getCache())
                    }
                }
                reportToService(
                    eventName = eventBuilder.eventName,
                    eventData = eventBuilder.eventData
                )
            }
        }

        return eventBuilder
    }

    /**
     * This sends the same base params but never adds "isInstantApp", "appFlyLink" or "h5Link".
     */
    fun onServiceEventCustomizeLink(
        builder: ServiceEventBuilder.() -> Unit
    ): ServiceEventBuilder {
        val eventBuilder = ServiceEventBuilder()
        builder.invoke(eventBuilder)

        StateServiceUtils.run {
            scope.launch {
                // Falls back to fetching the token when none is cached yet
                var androidUid = TuringSDKUtils.getDeviceToken()
                if (androidUid.isEmpty()) {
                    androidUid = TuringSDKUtils.fetchDeviceToken()?.getToken() ?: ""
                }

                val mcc by lazy {
                    DeviceUtils.getMcc().toIntSafely()
                }

                eventBuilder.addParam {
                    "vc" to AppInfoData.versionName
                }
                eventBuilder.addParam {
                    "pkg_name" to AppInfoData.packName
                }
                eventBuilder.addParam {
                    "mcc" to mcc.toString()
                }

                eventBuilder.addParam {
                    "idfa" to SysInfoUtil.getAdId()
                }

                eventBuilder.addParam {
                    "android_id" to androidUid
                }

                reportToService(
                    eventName = eventBuilder.eventName,
                    eventData = eventBuilder.eventData
                )
            }
        }

        return eventBuilder
    }

}
