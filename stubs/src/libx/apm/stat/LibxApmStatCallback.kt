/*
 * Stand-in for the libx APM SDK's app callback (libx.apm.stat), which is not available here: the
 * app identity and the shared parameters the SDK puts on each APM event it uploads.
 */
package libx.apm.stat

interface LibxApmStatCallback {
    fun abInfoJson(): String
    fun appLang(): String
    fun appUid(): String
    fun appUserCountry(): String
    fun appVersionCode(): String
    fun appVersionName(): String
    fun applicationId(): String
    fun appsflyerId(): String
    fun basicEventKeys(): Map<String, String>
    fun commonEventParams(): Map<String, String>
    fun commonEventParamsJson(): Map<String, String>
}
