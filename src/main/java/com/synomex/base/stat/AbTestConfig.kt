/*
 * Holds process-wide experiment state: the remote config map abConfig, the group flows and two
 * caches. getAbGroup and isExitRecommendEnabled read that state in a fixed order of precedence.
 */
package com.synomex.base.stat

import com.synomex.base.utils.GsonProvider
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

object AbTestConfig {
    val abGroupFlow = MutableStateFlow("0")
    val forcedGroupFlow = MutableStateFlow(-1)

    // 广告平台实验
    const val AD_PLATFORM_TEST_KEY = "ad_platform_test"

    /**
     * 广告插屏触发的实验
     */
    const val INTER_AD_EXPERIMENT_KEY = "inter_ad2_2512"

    const val M3U8_RATE_TEST_KEY = "m3u8_rate_test"

    /**
     * FB登录探针
     */
    const val FB_LOGIN_TAG_KEY = "fb_login_tag"

    // 字幕语言切换时展示弹窗开关实验
    const val DP_SWITCH_SUBLANG_DIALOG_KEY = "dp_switch_subLang_dialog"
    var abConfig: Map<String, String> = emptyMap()
    var sourceTag = ""
    var sourcePage = ""
    val pageCountFlow = MutableStateFlow(0)
    val eventCache = ConcurrentHashMap<String, String>()
    val experimentCache = ConcurrentHashMap<String, String>()

    fun getConfigJson(): String {
        return GsonProvider.getGson().toJson(abConfig)
    }

    fun getAbGroup(): Int {
        return when {
            // A forced group other than -1 wins outright. Otherwise abGroupFlow "1" yields 2.
            // Otherwise ad_platform_test "B" yields 1, and "A", any other value or a missing key
            // yield 0.
            forcedGroupFlow.value != -1 -> forcedGroupFlow.value
            abGroupFlow.value == "1" -> 2
            else -> when (abConfig[AD_PLATFORM_TEST_KEY]) {
                "A" -> 0
                "B" -> 1
                else -> 0
            }
        }
    }

    fun isExitRecommendEnabled(): Boolean {
        // Only "A" turns the feature off; "B", any other value or a missing key leave it on.
        return when (abConfig["exit_epi_rec_tag_2512"]) {
            "A" -> false
            "B" -> true
            else -> true
        }
    }
}
