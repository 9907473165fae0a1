/*
 * Fetches the country_icon config over gRPC, parses its JSON data as a string-to-string map, and
 * replaces the current session's country icon map with it. Parse errors are caught and logged. A
 * failed call is only logged and leaves the session unchanged.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.databean.CountIconBean
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.GsonProvider
import app.log.LogHub
internal suspend fun loadCountryIcons() {
    // 获取国旗配置，存入当前账号的 countIconBean
    val response = GrpcManager.getUserService().getConfig("country_icon").execute()
    response.handle({ success ->
        LogHub.main().d("\u62c9\u53d6\u56fd\u65d7\u914d\u7f6e:$success  ")
        try {
            val type = ConfigMapTypeToken().type
            val map = GsonProvider.getGson().fromJson<Map<String, String>>(success.data.value, type)
            val countIconBeanMap =
                AccountManager.currentSession()?.countIconBean?.countIconBeanMap ?: HashMap()
            // A null parse result makes map!! throw, and the catch below logs it without touching
            // the session.
            for ((key, configValue) in map!!) {
                LogHub.detail().d("\u62c9\u53d6\u56fd\u65d7\u914d\u7f6e: t:$key  u:$configValue")
            }
            // Clearing before putAll drops keys that are missing from the new config. The map is
            // the session's existing one, or a new HashMap if there is none.
            countIconBeanMap.clear()
            countIconBeanMap.putAll(map)
            AccountManager.currentSession()?.countIconBean = CountIconBean(countIconBeanMap)
        } catch (e: Exception) {
            LogHub.main().e("initData: \u83b7\u53d6\u56fd\u65d7\u914d\u7f6e\u5f02\u5e38$e")
            LogHub.main().e(e)
        }
    }, { failure ->
        LogHub.main().e("initData: \u83b7\u53d6\u56fd\u65d7\u914d\u7f6e\u63a5\u53e3\u5931\u8d25$failure")
    })
}
