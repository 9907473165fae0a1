/*
 * Stand-in for the libx stat SDK's app callback (libx.stat.android), which is not available here:
 * the app identity and the shared parameters the SDK puts on each event it uploads.
 */
package libx.stat.android

interface LibxStatCallback {
    fun abInfoJson(): String
    fun appLang(): String
    fun appUid(): String
    fun appUserCountry(): String
    fun appVersionCode(): String
    fun appVersionName(): String
    fun applicationId(): String
    fun appsflyerId(): String
    fun commonEventParams(): MutableMap<String, String>
}
