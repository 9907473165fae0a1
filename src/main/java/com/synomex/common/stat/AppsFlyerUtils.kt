/*
 * Connects the AppsFlyer SDK to the app's deeplink and attribution handling. `init()` registers
 * this object as the SDK callback. `onFirstLaunch` and `onDeeplinkRecv` then store link parameters
 * in `AbTestConfig` and `DeviceInfoCache` and pass attribution JSON to `handleAfInfoReport`.
 * `handleAfInfoReport` resolves a deeplink from that JSON and publishes it through `afInfoFlow`.
 * On every login the object re-reports the SDK's current data, and `handClipboardInfoReport` turns
 * a copied share link into a cached deeplink via gRPC. The object's init block runs when it is
 * first touched, so login collection starts then.
 */
package com.synomex.common.stat

import android.app.Application
import android.net.Uri
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.synomex.base.app.AppInfoData
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.DeepH5LinkMap
import com.synomex.base.db.mkv.DeepLinkMap
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.route.LinkUrlBean
import com.synomex.feature.deeplink.MainLinkCache
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.stat.AbTestConfig
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.GsonProvider
import com.synomex.base.utils.StringUtils2
import app.log.LogHub
import app.deeplink2.SchemeRouter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.net.URLDecoder
import java.util.HashMap
import libx.android.common.AppInfoUtils
import com.synomex.base.stat.AppOpenTracker
import com.synomex.common.stat.service.StateServiceUtils
import libx.stat.appsflyer.AppsFlyerCallback
import libx.stat.appsflyer.AppsFlyerService

object AppsFlyerUtils : AppsFlyerCallback {
    private const val AF_DEV_KEY = ""
    /**
     * Set to 3 in the init block; `retryAfReport` decrements before checking, so it schedules at
     * most two delayed retries (3→2 and 2→1 schedule one each, 1→0 stops).
     */
    private var retryCount: Int = 0
    /**
     * Start of the current 300-second window in `onDeeplinkRecv`, in epoch milliseconds; at 0 the
     * first callback always opens a window.
     */
    private var lastReportTime: Long = 0

    /**
     * The key set is fixed to "uid" and "token": `cacheShareTokens` only overwrites these entries
     * and never adds keys.
     */
    private val shareTokens = hashMapOf(
        "uid" to "",
        "token" to "",
    )

    /**
     * `StateFlow` holds only the latest result, so a collector that subscribes late sees just the
     * most recent deeplink, not earlier ones.
     */
    private val _afInfoState = MutableStateFlow(RecLiveEvent())
    val afInfoFlow = _afInfoState.asStateFlow()

    init {
        AppDispatchers.main().launch {
            // Each `LoginAction` re-reports the SDK's current data as "switch_account"; that name
            // is not "install", so the login gate in `handleAfInfoReport` does not block it. Other
            // actions are ignored.
            AccountManager.actionsReadOnly.collectLatest { action ->
                when (action) {
                    AccountManager.Action.LoginAction -> {
                        val afInfo = AppsFlyerService.appsFlyersData()
                        handleAfInfoReport(
                            from = "SignInOrOutCheckReport",
                            content = afInfo,
                            eventName = "switch_account"
                        )
                    }

                    else -> {
                    }
                }
            }
        }
        retryCount = 3
    }

    /**
     * Starts the AppsFlyer SDK with this object as its deeplink and first-launch callback. The
     * app's AppsFlyer dev key is not in the tree (AF_DEV_KEY is empty); with no key the SDK sends
     * nothing.
     */
    fun init() {
        // Only an `Application` context starts the SDK; with any other context no callbacks will
        // ever arrive.
        val context = AppInfoUtils.getAppContext()
        if (context is Application) {
            AppsFlyerService.initAppsflyer(context, AF_DEV_KEY, AppInfoData.isTestVersion, this)
        }
    }

    /**
     * Each scheduled retry waits 600,000 ms (10 minutes) on the IO dispatcher and reports as
     * "install", so it is still dropped if the user is logged out by then.
     */
    private fun retryAfReport(deeplink: String) {
        retryCount--
        if (retryCount > 0) {
            AppDispatchers.io().launch {
                delay(10 * 60 * 1000L)
                handleAfInfoReport(
                    from = "retry",
                    content = deeplink,
                    eventName = "install"
                )
            }
        }
    }

    private fun resolveDeeplink(dp: String, map: Map<String, Any>?): String {
        return try {
            val cid = map?.get("cid").toString()
            val affilateId: String = map?.get("af_ad").toString()
            val afDp: Any? = map?.get("af_dp")
            val campaign = map?.get("campaign").toString()
            LogHub.main().i("AppsFlyerUtils: deeplink$dp \naf_dp:$afDp\ncid:$cid\ncampaign:$campaign\naf_ad:$affilateId\n")
            if (afDp == "videoweb://open" || afDp == null || afDp is String && afDp.isEmpty()) {
                val cid: Any? = map?.get("cid")
                // A non-numeric cid is skipped here, and the campaign and af_ad links are tried
                // next.
                if (cid != null && cid is String && cid.isNotEmpty() && (cid.toIntOrNull() ?: -1) >= 0) {
                    // 通过cid拼接生成deeplink
                    val cidDeeplink: String = "videoweb://video.media/jump_video" + "?" + "cid" + "=" + cid
                    LogHub.deeplink().d("afGetLink: 取到 cid Deeplink cid:$cid :link:$cidDeeplink")
                    return cidDeeplink
                }
                // A missing key reaches `parseCampaignToDeeplink` as the text "null", because
                // `toString()` on a null value gives that.
                val campaignDeeplink: String? = parseCampaignToDeeplink(map?.get("campaign").toString())
                if (campaignDeeplink != null && campaignDeeplink.isNotEmpty() && SchemeRouter.hasHandler(
                        campaignDeeplink
                    )
                ) {
                    LogHub.deeplink().d("afGetLink: 取到 campaignDeeplink:$campaignDeeplink")
                    return campaignDeeplink
                }
                val affDeeplink: String? = parseCampaignToDeeplink(map?.get("af_ad").toString())
                if (affDeeplink != null && affDeeplink.isNotEmpty() && SchemeRouter.hasHandler(
                        affDeeplink
                    )
                ) {
                    LogHub.deeplink().d("afGetLink: 取到 af_ad Deeplink: $affDeeplink")
                    return affDeeplink
                }
                LogHub.deeplink().d("afGetLink: Nothing link can get")
                return ""
            }
            //af 深链
            val afDeeplink: String = URLDecoder.decode(afDp.toString(), "UTF-8")
            LogHub.deeplink().d("afGetLink: 取到 af_dp Deeplink: $afDeeplink")
            return afDeeplink
        } catch (exception: java.lang.Exception) {
            LogHub.main().e("afGetLink: 获取失败,Exception:$exception")
            return ""
        }
    }

    /**
     * af信息上报
     * @param from caller tag
     * @param content af info json
     */
    fun handleAfInfoReport(
        from: String,
        content: String,
        eventName: String,
        failFunction: () -> Unit = {},
        successFunction: (Any) -> Unit = {},
    ) {
        LogHub.main()
            .i("handleAfInfoReportX: af信息上报: from$from, eventName:$eventName , content$content login:${!AccountManager.isLoggedIn()}")
        // Only "install" events need a logged-in account, and this check runs before the
        // empty-content check.
        if (eventName == "install" && !AccountManager.isLoggedIn()) {
            LogHub.main().i("handleAfInfoReport:未登陆，不上报. ")
            return
        }
        if (StringUtils2.isEmpty(content)) {
            return
        }
        try {
            // Malformed JSON, or content that parses to JSON null, throws here; the catch below
            // then leaves `afInfoFlow` at its previous value.
            val type = object : TypeToken<Map<String, Any>>() {}.type
            val map: MutableMap<String, Any> = Gson().fromJson(content, type)
            var deeplink = resolveDeeplink("", map)
            LogHub.main().i("handleAfInfoReport: 让我看看vafGetLink $deeplink")
            // Emits even when no link was resolved (`deeplink` is ""), so collectors still receive
            // the raw content.
            _afInfoState.update { RecLiveEvent(deeplink, content, true) }

        } catch (e: java.lang.Exception) {
            LogHub.main().e("AppsFlyerUtils", "handleAfInfoReport: 直接的一个失败 e $content ")
        }

        AppDispatchers.main().launch {
        }
    }

    /**
     * Takes the last '-' separated segment of [deeplink] and URL-decodes it.
     */
    private fun parseCampaignToDeeplink(deeplink: String): String? {
        var deeplinkResult: String? = null
        if (deeplink.isNotEmpty()) {
            try {
                val spaceSplit: MutableList<String?> =
                    deeplink.split("-".toRegex()).toMutableList()

                if (spaceSplit.isNotEmpty()) {
                    val decodeText = spaceSplit[spaceSplit.size - 1]
                    deeplinkResult = URLDecoder.decode(decodeText, "UTF-8")
                    LogHub.main().i("AppsFlyerUtilsdeeplink parseCampaignToDeeplink:$decodeText,$deeplinkResult")
                }
            } catch (throwable: Throwable) {
                LogHub.main().i("AppsFlyerUtils safeThrowable: e")
            }
        }

        return deeplinkResult
    }

    /**
     * Reports clipboard content that starts with the share link prefix and emits the returned deeplink.
     */
    suspend fun handClipboardInfoReport(content: String) {
        LogHub.deeplink().d("handClipboardInfoReport: ${content.startsWith("https://share.example")} content:$content")
        // The prefix match is case-sensitive; any other clipboard text never reaches the network.
        if (!content.startsWith("https://share.example")) {
            return
        }
        // The cache write runs in a separately launched coroutine, so this function can return
        // before the link is saved.
        GrpcManager.getUserService().reportClipboard(content).execute().handle({ success ->
            AppDispatchers.main().launch {
                delay(100L)
                // The returned deep link is kept for the main shell, tagged as a clipboard link. A
                // failed request keeps nothing.
                MainLinkCache.saveOutPageLink(LinkUrlBean(success.data.deepLink, DeeplinkSource.FromClipBoardCallBack()), "handClipboardInfoReport")
            }
        }, {})
    }

    private fun cacheShareTokens(params: Map<String, Any>?) {
        // Assigning to an existing key is not a structural change to the `HashMap`, so updating
        // values while iterating `entries` does not throw. The log then shows the new value
        // through the entry view.
        shareTokens.entries.forEach {
            if (params?.containsKey(it.key) == true) {
                // The cast holds for both callers, since each passes a map with String values.
                shareTokens[it.key] = params[it.key] as String? ?: ""
            }
            LogHub.share().i("storeShareToken: key:${it.key} value:${it.value}")
        }
    }

    /**
     * Merges into the shared caches: keys already present are overwritten and others are kept.
     * Example: a "link" ending "?exp=b" sets `experimentCache["exp"]` to "b". `getQueryParameter`
     * returns the first value when a name repeats. A null `params` stores nothing.
     */
    private fun storeDeeplinkParams(params: Map<String, String>?) {
        // h5Link 参数
        if (params?.containsKey("link") == true) {
            val link = params["link"]
            val uri = link?.let { Uri.parse(it) }
            uri?.queryParameterNames?.forEach {
                val uValue = params["link"]?.let { linkUrl -> Uri.parse(linkUrl).getQueryParameter(it) }
                if (uValue != null) {
                    LogHub.paramLog.value.d("h5link: 所有的参数和值 $it  value $uValue")
                    AbTestConfig.experimentCache[it] = uValue
                }
            }
            // Wraps the whole accumulated `experimentCache`, not just this link's parameters.
            val deepH5LinkMap = DeepH5LinkMap(AbTestConfig.experimentCache)
            DeviceInfoCache.deepH5LinkMapObject = deepH5LinkMap
        }

        // deepLink 参数
        params?.forEach {
            LogHub.paramLog.value.d("deepLinkMap: 所有的参数和值 ${it.key}  value ${it.value}")
            AbTestConfig.eventCache[it.key] = it.value
        }
        if (params != null) {
            val deepMap = DeepLinkMap(
                params
            )
            DeviceInfoCache.deepLinkMapObject = deepMap
        }
    }

    private fun storeShareToken(params: Map<String, Any>?) {
        val shareToken = params?.get("share_token")
        // Only a String `share_token` replaces the stored one; otherwise the previous token stays.
        if (shareToken != null && shareToken is String) {
            DeviceInfoCache.shareToken = shareToken
        }
        LogHub.paramLog.value.d("storeShareToken: ${shareTokens.size}")
    }

    override fun onDeeplinkRecv(deeplink: String?, params: Map<String, String>?) {
        LogHub.main().i("AF Deeplink 回调：deeplink=$deeplink，map=$params")
        // Parameters are stored before the report, so the caches are filled by the time
        // `afInfoFlow` emits.
        storeDeeplinkParams(params)

        AppDispatchers.main().launch {
            // 300s 内只处理一次
            val ct = System.currentTimeMillis()
            // Example: a window opened at t; a callback at t+200 s skips this branch, one at t+301
            // s opens a new window. This field is read and written only on the main dispatcher.
            if (ct > lastReportTime + 300 * 1000L) {
                lastReportTime = ct
                delay(120 * 1000L)
            }
        }
        storeShareToken(params)
        // 缓存分享 token
        cacheShareTokens(params = params)

        if (params != null) {
            // Serializing to JSON routes callback parameters through the same parsing path in
            // `handleAfInfoReport` as SDK data.
            val sub = GsonProvider.getGson().toJson(params)
            //非first_open
            AppsFlyerUtils.handleAfInfoReport(
                from = "onDeeplinkRecv", content = sub, eventName = "re_engagement"
            )
        }
    }

    override fun onFirstLaunch(deeplink: String?, params: Map<String, Any>?) {
        LogHub.main().i("AF firstLaunch 第一次启动回调：deeplink:$deeplink，" + " map:$params")

        // Reports the SDK's stored data, not `params`, as "install", so nothing is reported while
        // the user is logged out.
        val afInfo = AppsFlyerService.appsFlyersData()
        AppsFlyerUtils.handleAfInfoReport(
            from = "onFirstLaunch",
            content = afInfo,
            eventName = "install",
            successFunction = { }
        )

        AppDispatchers.main().launch {
        }

        // Gets the original map, so a non-String `share_token` is not stored even though the
        // converted map below would hold it as text.
        storeShareToken(params)
        if (params != null) {
            // 将 params 参数转化为 HashMap<String, String>
            val stringParams = HashMap<String, String>()
            // Values become text via `toString()`; for example a Boolean `true` becomes "true" and
            // a Double `1.0` becomes "1.0".
            params.forEach { (key, value) ->
                stringParams[key] = value.toString()
            }
            storeDeeplinkParams(stringParams)
            // 缓存分享 token
            cacheShareTokens(params = stringParams)
        }

        // The three flags are checked independently, so one first-launch callback can trigger more
        // than one of these calls.
        if (AppOpenTracker.isFirstOpen) {
            StateServiceUtils.onServiceEvent { }
        }
        if (AppOpenTracker.isReturningUser) {
            StateServiceUtils.onServiceEvent { }
        }
        if (AppOpenTracker.isAppOpened) {
            AppOpenTracker.trackAppOpen()
        }
    }
}
