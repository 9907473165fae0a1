/*
 * Reads typed values from Firebase Remote Config, picking the getter from the type of a supplied
 * default and parsing other defaults as JSON into that default's class. Each result is logged only
 * when it differs from the value cached for its key, and falls back to the caller's default, then
 * a built-in map.
 */
package app.remote

import app.log.LogHub
import com.zalrimex.utils.GsonHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.synomex.base.firebase.bean.DefaultIpMap
import com.synomex.base.firebase.bean.EmptyStringToIntAdapter

object RemoteConfigHelper {
    /**
     * Used only when both the remote value and the caller's default are null; android_decode_name
     * maps to the JSON encoding of an empty string, or to "" if encoding throws.
     */
    private val defaults: Map<String, String> = mapOf(
        Pair(
            "android_decode_name",
            try {
                GsonHelper.get().toJson("")
            } catch (t: Throwable) {
                t.printStackTrace()
                ""
            }
        )
    )
    /**
     * Last result per key, kept to suppress repeated log lines.
     */
    private val cache = mutableMapOf<String, Any?>()
    var decodeNames: List<String> = listOf()

    fun getDefaultIpMap(): DefaultIpMap {

        val map = DefaultIpMap(
            mapOf(
                Pair("gateway.example", listOf("203.0.113.10", "203.0.113.20")),
                Pair("backend.example", listOf("203.0.113.10", "203.0.113.20"))
            )
        )
        // With keepDefaultWhenBlank true, a blank remote value returns the built-in map unchanged.
        return getConfigValue(map, "dns_result_map", true) as DefaultIpMap? ?: map
    }

    /**
     * @param value 默认值
     * @param key 配置key
     * @param keepDefaultWhenBlank 配置为空时直接返回默认值，否则按 "{}" 解析
     * @return 配置值
     */
    fun getConfigValue(value: Any?, key: String, keepDefaultWhenBlank: Boolean): Any? {
        var result: Any? = null
        try {
            // Primitive defaults go to the typed getters, whose result is never null, so the
            // caller's value is not returned for them unless a getter throws.
            result = when (value) {
                is Long, Long -> FirebaseRemoteConfig.getInstance().getLong(key)
                is Double, Double -> FirebaseRemoteConfig.getInstance().getDouble(key)
                is Boolean -> FirebaseRemoteConfig.getInstance().getBoolean(key)
                is String    -> FirebaseRemoteConfig.getInstance().getString(key)
                else -> {
                    try {
                        val confJsonString = FirebaseRemoteConfig.getInstance().getString(key)
                        // Both boxed and primitive Int fields deserialize through
                        // EmptyStringToIntAdapter.
                        val gson: Gson =
                            GsonBuilder()
                                .registerTypeAdapter(
                                    Int::class.javaObjectType,
                                    EmptyStringToIntAdapter()
                                )
                                .registerTypeAdapter(Int::class.javaPrimitiveType!!,
                                    EmptyStringToIntAdapter())
                                .create()
                        // Example: a blank value with keepDefaultWhenBlank false parses "{}",
                        // giving a new instance of the default's class, not the default itself.
                        if (confJsonString.isNotBlank()) {
                            gson.fromJson(confJsonString, value!!.javaClass)
                        } else if (!keepDefaultWhenBlank) {
                            gson.fromJson("{}", value!!.javaClass)
                        } else {
                            value
                        }
                    } catch (e: Exception) {
                        // Any parse failure returns the caller's default.
                        value
                    }
                }
            }

            if (result != cache[key]) {
                LogHub.getMainLog().i("FirebaseConfigData: $key = $result")
            }
        } catch (t: Throwable) {
            LogHub.getMainLog().e(t)
        }

        // A throw above leaves result null, so the caller's default is used.
        result = result ?: value

        if (result == null) {
            try {
                result = defaults[key]

                if (result != cache[key]) {
                    LogHub.getMainLog().i("FirebaseConfigData default: $key = $result")
                }

            } catch (t: Throwable) {
                LogHub.getMainLog().e(t)
            }
        }

        cache[key] = result

        return result
    }
}
