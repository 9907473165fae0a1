package libx.stat.appsflyer

import libx.android.kvdb.mmkv.BaseMkv

/** The last conversion data AppsFlyer delivered, as JSON. */
internal object AppsFlyerMkv : BaseMkv("appsflyer") {
    private const val KEY_DATA = "appsflyer_data"

    fun saveAppsFlyerData(data: String) = put(KEY_DATA, data)

    fun appsFlyersData(): String = getString(KEY_DATA, "")
}
