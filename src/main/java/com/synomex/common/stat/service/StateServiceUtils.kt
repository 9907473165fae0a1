/*
 * Sends analytics events to a remote user service. Each public method runs the caller's lambda on
 * an MtdEventBuilder, then launches a coroutine on the shared scope. That coroutine appends device
 * and app params and passes the event key and params to reportToService, which launches a second
 * coroutine for the network call. onServiceEventCustomizeLink follows the same path but appends
 * fewer params and no repository data.
 */
package com.synomex.common.stat.service

import com.synomex.base.app.AppInfoData
import com.obronix.stat.MtdEventBuilder
import com.synomex.base.ext.parseIntOrDefault
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.DeviceUtils
import com.synomex.base.utils.GsonUtils
import com.synomex.util.SysInfoUtil
import com.synomex.feature.turing.TuringSDKUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object StateServiceUtils {

    /**
     * MainScope pairs a SupervisorJob with the main dispatcher, so each launch here runs on the
     * main thread and one failing report does not cancel the others; nothing in this object
     * cancels the scope.
     */
    val scope = MainScope()


    /**
     * Returns at once without waiting, so callers get no result, and any exception thrown by
     * execute is not caught here.
     */
    private fun reportToService(eventName: String, eventData: Map<String, String>) {
        scope.launch {
            GrpcManager.userService.adEventReport(eventName, eventData).execute()
        }

    }


    /**
     * The returned builder only holds the caller's params at first. The common params are added
     * later inside the coroutine, so reading params right after this returns does not show
     * them.
     */
    fun onServiceEvent(
        builder: MtdEventBuilder.() -> Unit
    ): MtdEventBuilder {
        val eventBuilder = MtdEventBuilder()
        // The lambda runs synchronously before any coroutine starts, so eventKey and the caller's
        // params are set before the common params are appended.
        builder.invoke(eventBuilder)

        StateServiceUtils.run {
            scope.launch {
                // Falls back to fetching the token when none is cached yet
                var androidUid = TuringSDKUtils.deviceToken
                if (androidUid.isEmpty()) {
                    // A null fetch result leaves the id as an empty string, which is still sent as
                    // android_id.
                    androidUid = TuringSDKUtils.fetchDeviceToken()?.getToken() ?: ""
                }

                // The lookup runs only when the mcc param is built, with 0 passed as the default
                // for parseIntOrDefault.
                val mcc by lazy {
                    DeviceUtils.getMcc().parseIntOrDefault(0)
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
                // The repository params are serialized with Gson into one JSON string, and the key
                // is left out entirely when the map is empty.
                if (StateServiceRepository.params.isNotEmpty()) {
                    eventBuilder.addParam {
                        "appFlyLink" to GsonUtils.getGson()
                            .toJson(StateServiceRepository.params)
                    }
                }

                // Same rule as appFlyLink: an empty cache adds no h5Link key.
                if (StateServiceRepository.cache.isNotEmpty()) {
                    eventBuilder.addParam {
                        "h5Link" to GsonUtils.getGson()
                            .toJson(StateServiceRepository.cache)
                    }
                }
                // eventKey and params are read only after every append, so the report carries both
                // the caller's params and the common ones.
                reportToService(
                    eventName = eventBuilder.eventKey,
                    eventData = eventBuilder.params
                )
            }
        }

        return eventBuilder
    }

    /**
     * Appends only vc, pkg_name, mcc, idfa and android_id; isInstantApp, appFlyLink and h5Link are
     * never added on this path.
     */
    fun onServiceEventCustomizeLink(
        builder: MtdEventBuilder.() -> Unit
    ): MtdEventBuilder {
        val eventBuilder = MtdEventBuilder()
        builder.invoke(eventBuilder)

        StateServiceUtils.run {
            scope.launch {
                // Falls back to fetching the token when none is cached yet
                var androidUid = TuringSDKUtils.deviceToken
                if (androidUid.isEmpty()) {
                    androidUid = TuringSDKUtils.fetchDeviceToken()?.getToken() ?: ""
                }

                val mcc by lazy {
                    DeviceUtils.getMcc().parseIntOrDefault(0)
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
                    eventName = eventBuilder.eventKey,
                    eventData = eventBuilder.params
                )
            }
        }

        return eventBuilder
    }

}
