/*
 * Initialises the ads module SDK for one platform index, wiring callbacks that report each ad
 * state through StateMtdAdUtils, and then starts ad lifecycle observation on the main thread. The
 * collector passes in softOpenAdUnitIdFail, which holds the last failing ad unit id across calls,
 * so repeated failures of the same unit are reported only once until a load clears it. If the ads
 * module service cannot be obtained, none of this runs. initSdk is called before the lifecycle
 * observer is launched.
 */
package com.synomex

import app.tracking.ItemKind
import app.tracking.ItemStyle
import app.tracking.ResultCode
import com.obronix.stat.mtd.StateMtdAdUtils
import app.navigation.AdsModuleService
import adtracker.AdEventTracker
import com.obronix.im.im.restricted.RestrictedDialog
import com.synomex.base.app.ActivityStack
import com.synomex.base.app.AppInfoData
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.video_sdk.base.PlayerConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.LogHub
import app.service.ServiceRegistry
import kotlin.jvm.internal.Ref

/**
 * Handles pageCountFlow callback logic in softAdInit.
 */
internal class SoftAdInitDisplayHandler(
    private val app: ShortVideoApp,
    private val scope: CoroutineScope,
    private val softOpenAdUnitIdFail: Ref.ObjectRef<String>,
) {
    suspend fun invoke(platformIndex: Int) {
        LogHub.sdk().d("iOInit: 看看广告平台的变化$platformIndex")

        // 使用ServiceRegistry获取广告模块服务
        val adsModuleService = try {
            // Null when the ads module is absent, and a failing lookup is caught into null: the
            // whole initialisation is then skipped.
            ServiceRegistry.getService(AdsModuleService::class.java)
        } catch (e: Exception) {
            // 广告模块未加载，跳过初始化
            LogHub.app().e("AdsModuleService获取失败,没有该模块", e)
            null
        }

        adsModuleService?.let { service ->
            // Platform index 1 selects FirstKind, any other value ZeroKind
            val iOPlatform = if (platformIndex == 1) ItemKind.FirstKind.INSTANCE else ItemKind.ZeroKind.INSTANCE
            // The open-ad unit key and the test flag are read once for each platform index and
            // passed to initSdk by value.
            val testAdsKey = DeviceInfoCache.adsOpenUnitIDX
            val isTestVersion = AppInfoData.isTestVersion

            // Each status callback reports FirstStyle with 0 and an empty string and differs only
            // in the result code: a load sends EmptyCode, a first failure ErrorCode("0"), an error
            // LoadingCode and a destroy IdleCode, all tagged with the iOPlatform captured here.
            val onLoadedCallback: (String, String, String) -> Unit = { channel, adPlacement, adUnitId ->
                // A successful load resets the remembered failing ad unit
                softOpenAdUnitIdFail.element = ""
                StateMtdAdUtils.userAdMonitorProcess(
                        ItemStyle.FirstStyle.INSTANCE.code,
                        0,
                        "",
                        channel,
                        adPlacement,
                        adUnitId,
                        ResultCode.EmptyCode,
                        iOPlatform
                    )
                if (ActivityStack.topActivity is VideoDetailActivity) {
                    // Only when the detail screen is on top, its player pauses under the ad
                    // (reportFeedEvent is the managers' pausePlayer); no current video gives an empty cid.
                    val index = VideoDetailsDataSourceRepo.currentPosition.value
                    val cid = VideoDetailsDataSourceRepo.videoInfo?.cid ?: ""
                    PlayerConfig.videoManager.reportFeedEvent(index, cid, "app", "detail")
                }
            }
            // Deduplication is by unit id: failures A, A, B, A report A, then B, then A again,
            // because only the last failing id is kept, and a load in between clears it so that A
            // would be reported again.
            val onFailedCallback: (String, String, String, String, String) -> Unit =
                { code, msg, channel, adPlacement, adUnitId ->
                    if (softOpenAdUnitIdFail.element == adUnitId) {
                        //请求失败 且已经记录过
                    } else {
                        //请求失败 第一次
                        AdEventTracker.reportFailure(
                            code,
                            msg,
                            adPlacement,
                            ItemStyle.FirstStyle.INSTANCE
                        )
                        // A first failure goes to both AdEventTracker and the monitor, but code
                        // and msg reach only the tracker.
                        StateMtdAdUtils.userAdMonitorProcess(
                                ItemStyle.FirstStyle.INSTANCE.code,
                                0,
                                "",
                                channel,
                                adPlacement,
                                adUnitId,
                                ResultCode.ErrorCode("0"),
                                iOPlatform
                            )
                    }
                    softOpenAdUnitIdFail.element = adUnitId
                }
            // Unlike failures, errors and destroys are reported on every call, with no check
            // against the remembered unit id.
            val onErrorCallback: (String, String, String) -> Unit = { channel, adPlacement, adUnitId ->
                StateMtdAdUtils.userAdMonitorProcess(
                        ItemStyle.FirstStyle.INSTANCE.code,
                        0,
                        "",
                        channel,
                        adPlacement,
                        adUnitId,
                        ResultCode.LoadingCode,
                        iOPlatform
                    )
            }
            val onDestroyCallback: (String, String, String) -> Unit = { channel, adPlacement, adUnitId ->
                StateMtdAdUtils.userAdMonitorProcess(
                        ItemStyle.FirstStyle.INSTANCE.code,
                        0,
                        "",
                        channel,
                        adPlacement,
                        adUnitId,
                        ResultCode.IdleCode,
                        iOPlatform
                    )
            }
            // Display only clears the RestrictedDialog showing flag and logs it, and sends no
            // monitor report.
            val onDisplayCallback: () -> Unit = {
                RestrictedDialog.isShowing = false
                LogHub.app().i("onAdDisplayCallback")
            }

            // The callbacks are passed by position, so swapping two with the same type, such as
            // loaded and error, would still compile and misreport states.
            service.initSdk(
                app,
                testAdsKey,
                onLoadedCallback,
                onFailedCallback,
                onErrorCallback,
                onDestroyCallback,
                onDisplayCallback,
                isTestVersion,
                platformIndex,
            )
            // The observer is launched in the collector's scope rather than inside the
            // collectLatest block, so moving to a new index does not cancel it, and each new index
            // launches another one.
            scope.launch(Dispatchers.Main) {
                service.observeAdLifecycle(app)
            }
        }
    }
}
