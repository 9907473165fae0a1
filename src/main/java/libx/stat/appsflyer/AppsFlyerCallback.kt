package libx.stat.appsflyer

/** What the app does with AppsFlyer's attribution: a deep link opened, and a first install's deep link. */
interface AppsFlyerCallback {
    fun onDeeplinkRecv(deeplink: String?, params: Map<String, String>?)

    fun onFirstLaunch(deeplink: String?, params: Map<String, Any>?)
}
