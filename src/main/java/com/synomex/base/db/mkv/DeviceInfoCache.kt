/*
 * A process-wide singleton keeps device-level settings, ad identifiers, dialog timestamps and
 * counters. Each property goes through store() to an MkvStore.PrefDelegate, so its value is kept
 * in the key-value store and falls back to the given default. A few values are also mirrored into
 * MutableStateFlows that are seeded from the stored value when the object initializes. The helper
 * methods compare System.currentTimeMillis() with stored timestamps to decide whether a dialog or
 * countdown window has passed, and they write the timestamps back.
 */
package com.synomex.base.db.mkv

import com.synomex.base.utils.SimInfoUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kvdb.MkvStore
import app.log.LogHub

/**
 * The object itself is the store, built with the "DEVICE_INFO" name and
 * SimInfoUtils.getFallback().
 */
object DeviceInfoCache : MkvStore("DEVICE_INFO", SimInfoUtils.getFallback()) {

    // 为 true 时 updateInitFlow 不再更新 initFlow
    var initFlowLocked: Boolean = false

    /** True while the shell's Me tab is the page shown; any other activity coming up clears it. */
    var sdkReady: Boolean = false
    /**
     * initFlow is not persisted, so it starts as false in every process.
     */
    val initFlow = MutableStateFlow(false)

    var vSdkType by store<Int>(1)

    /**
     * true：开启日志
     * false: 关闭日志
     */
    private var openTTLog by store<Boolean>(false)

    /**
     * true: io
     * false: app启动时
     */
    var initTTinIO by store<Boolean>(false)

    var local by store("en")

    var hidePushPermissionStartTime by store(0L)

    var adsUnitID by store("<MAX_AD_UNIT_ID>")
    var adsNativeUnitID by store("")
    var maxInterstitialAd by store("<MAX_INTERSTITIAL_AD_UNIT_ID>")

    var adsOpenUnitID by store("")
    var adsOpenUnitIDX by store("123")

    var gpAdsUnitID by store("<GP_ADS_UNIT_ID>")
    var gpAdsOpenUnitID by store("")
    var gpAdsNativeUnitID by store("<GP_ADS_NATIVE_UNIT_ID>")
    var gpInterstitialAd by store("<GP_INTERSTITIAL_AD_UNIT_ID>")
    var metaPlacementId by store("<META_PLACEMENT_ID>")
    var nativeAdInternal by store(3)
    var interstitialStartIndex by store(3)
    var interstitialInternalCount by store(2)
    var thirdPayLimitLevel by store(11) // 第三方支付等级限制

    var shareToken by store("")
    var googleAdId by store("")
    var deepH5LinkMapObject by store(DeepH5LinkMap())
    var deepLinkMapObject by store(DeepLinkMap())

    var keyCrashed by store(false)

    var playerVolume by store(80)

    var keyUpdateNotifyTime by store(0L)
    var newFansCount by store(0)         // 新粉丝数量
    var videoRetireDialogTime by store(0L)         // 上一次弹出挽留弹框时间
    var videoRetireDialogCount by store(0L)         // 弹出挽留弹框次数

    var forYouRedPointCount by store(3)
    var forYouRedPoint by store(true)
    /**
     * This flow reads forYouRedPoint once, so it must stay below that property. A direct write to
     * forYouRedPoint does not reach the flow, so use updateForYouRedPoint.
     */
    val forYouRedPointFlow = MutableStateFlow(forYouRedPoint)

    var forYouGuideShow by store(true)

    var clipboardCheckSwitch by store(ClipboardAuth.DEFAULT_VALUE)     // 剪切板解析总开关
    var clipboardCheckAuthCheck by store(ClipboardAuth.DEFAULT_VALUE)     // 某项权限剪切板解析总开关
    var clipBoardExtras by store("")     // 剪切板内容
    var meTabBadge by store(false)     // 我的 tab 红点
    var keyBoardHeight by store(0)
    /**
     * The flow is seeded once from keyBoardHeight, and nothing here pushes later heights into it.
     */
    val keyBoardHeightFlow = MutableStateFlow(keyBoardHeight)
    var liveRoomFollowRedPointShow by store(1)
    /**
     * Kotlin initializes properties in declaration order, so liveRoomFollowRedPointShow must be
     * declared above this line before its getter is called.
     */
    val liveRoomFollowRedPointFlow = MutableStateFlow(getLiveRoomFollowRedPointShow2())
    var isFirstLaunchAppPopUp by store(true)
    var liveMultiMicStateTipCount by store(1)// 当前用户主播多Mic场景的提示次数

    var recallOfferCountDownTime by store(0L)// 触发弹框的时间 单位毫秒
    var recallOfferDialogShowTime by store(0L) // 召回弹框最近一次的展示时间

    var useAppStartSuccessTime by store(0L) // app采用的启动完成时间

    var firstSubscriptCountDownTime by store(0L)
    var payRetireDialogCountDown by store(0L)// 倒计时起始时间

    var isShowSwitchLanguageDialogCount by store(1) // 语言切换弹框触发次数限制，默认是一次

    var isShowGuiFillGenderDialogTime by store(0L) // 上一次填写性别引导弹框展示时间

    var createChatRoomDialogShowTime by store(0L) // 创建聊天室的上一次弹框触展示时间
    var createChatRoomDialogTriggerCount by store(0) // 创建聊天室的触发次数

    var anchorCertificationDialogShowTime by store(0L) // 开播材料认证的弹框展示时间
    var anchorCertificationDialogTriggerCount by store(0) // 开播材料认证的弹框触发次数

    var toShowGuideAddPicTime by store(0L) // 上次展示添加图片引导的时间

    /**
     * Every property passes its default, this object's simple class name and this store into
     * PrefDelegate.
     */
    private fun <T> store(default: T) =
        MkvStore.PrefDelegate("", default, DeviceInfoCache::class.java.simpleName, this)

    /**
     * While initFlowLocked is true, calls are dropped and the flow keeps its last value.
     */
    fun updateInitFlow(value: Boolean) {
        if (!initFlowLocked) {
            initFlow.value = value
        }
    }

    fun changeClipboardAuth(auth: String) {
        LogHub.clipboard().d("clipBoardCheckAuth changeClipboardAuth:auth$auth ")
        clipboardCheckAuthCheck = auth
    }

    /**
     * The flow is updated before the persisted value, so collectors may briefly see the new value
     * before it is stored.
     */
    fun updateForYouRedPoint(value: Boolean) {
        forYouRedPointFlow.value = value
        forYouRedPoint = value
    }

    /**
     * Returns the seconds left in a 24-hour (86,400,000 ms) window. With the default of 0, or a
     * start more than a day old, the start resets to now and 86399 is returned. After 3,600,500 ms
     * have elapsed, the result is 86400 - 3600 = 82800, and it reaches 0 at exactly 24 hours.
     */
    fun getRecallOfferCountDownTime2(): Long {
        val currentTime = System.currentTimeMillis()
        if (currentTime - recallOfferCountDownTime > 24 * 60 * 60 * 1000) {
            recallOfferCountDownTime = currentTime
            return 24 * 60 * 60 * 1000L / 1000 - 1
        }
        val remainingSeconds = 24 * 60 * 60 * 1000 / 1000 - (currentTime - recallOfferCountDownTime) / 1000
        LogHub.common().i("fetchRecallOfferCountDownTime:$remainingSeconds ")
        return remainingSeconds
    }

    /**
     * These functions only return the current delegated property values.
     */
    fun getClipboardCheckAuthCheck2(): String {
        return clipboardCheckAuthCheck
    }

    fun getDeepH5LinkMapObject2(): DeepH5LinkMap {
        return deepH5LinkMapObject
    }

    fun getDeepLinkMapObject2(): DeepLinkMap {
        return deepLinkMapObject
    }

    fun isFirstLaunchAppPopUp2(): Boolean {
        return isFirstLaunchAppPopUp
    }
    fun getLiveMultiMicStateTipCount2(): Int {
        return liveMultiMicStateTipCount
    }

    fun getLiveRoomFollowRedPointShow2(): Int {
        return liveRoomFollowRedPointShow
    }

    /**
     * Returns true at most once per 24 hours and records the show time only when it does. The
     * default of 0 makes the first call true.
     */
    fun shouldShowRecallOfferDialog(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - recallOfferDialogShowTime > 24 * 60 * 60 * 1000) {
            recallOfferDialogShowTime = currentTime
            return true
        }
        return false
    }

    /**
     * While the count is 10 or less, this returns true and changes nothing. Beyond 10, it returns
     * true only when videoRetireDialogTime is more than an hour old, resetting the count to 1 but
     * leaving the time unchanged.
     */
    fun shouldShowVideoRetireDialog(): Boolean {
        if (videoRetireDialogCount <= 10) {
            return true
        }
        val currentTime = System.currentTimeMillis()
        if (currentTime - videoRetireDialogTime > 60 * 60 * 1000) {
            videoRetireDialogCount = 1
            return true
        }
        return false
    }

    @JvmName("updateVSdkType")
    fun setVSdkType(value: Int) {
        vSdkType = value
    }
}
