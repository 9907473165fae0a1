/*
 * Fetches the "sobot_config" setting from the user gRPC service on a background IO coroutine,
 * parses the JSON into SobotConfig, and sets up the Sobot chat SDK for the locally stored user.
 * init only starts the fetch and returns at once, so the setup finishes later. The config and user
 * data are copied into an Information object and several setup calls, and serviceCenterAsDefault
 * picks the final launch call. An empty config, a parse error or no stored user means nothing is
 * started.
 */
package com.synomex.feature.onlineservice

import aa.d_2

import com.zalrimex.utils.AppContext
import com.synomex.base.ext.api.onSuccess
import com.synomex.base.ext.getImageUrl
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.grpc.model.user.UserInfoBinding
import com.synomex.base.utils.GsonUtils
import com.synomex.base.utils.LanguageUtils
import com.synomex.feature.db.UserDataSourceRepo
import com.synomex.feature.onlineservice.bean.SobotConfig
import app.log.LogHub
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode
import com.sobot.chat.api.model.Information

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import v9.k_2

import va.t_2

object OnlineServiceUtils {
    /**
     * Every init call launches a fresh fetch in this scope, so calling it twice runs the whole
     * setup twice.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun init() {
        getSobotConfig()
    }

    private fun getSobotConfig() {
        scope.launch {
            // Only the success result is handled here, and a failed call is neither logged nor
            // retried.
            GrpcManager.userService().getConfig("sobot_config").result()
                .onSuccess { result ->
                    LogHub.logd().i("获取配置 CONFIG_SOBOT: ${result.data.value}")
                    // An empty config string skips parsing, so the chat SDK is never set up.
                    if (result.data.value.isNotEmpty()) {
                        // The try also wraps startSobotChat, so an exception during SDK setup
                        // reaches the same catch and is only logged.
                        try {
                            val data = GsonUtils.gson.fromJson(result.data.value, SobotConfig::class.java)
                            // A null parse result or a missing stored user ends the fetch without
                            // starting chat.
                            data?.let { config ->
                                // 启动配置
                                UserDataSourceRepo.getUserInfo()?.let { userInfo ->
                                    startSobotChat(config, userInfo)
                                }
                            }
                        } catch (e: Exception) {
                            LogHub.logd().e(e)
                            LogHub.log().d("邀请码解析失败 ")
                        }
                    }
                }
        }
    }

    private fun startSobotChat(sobotConfig: SobotConfig, userInfo: UserInfoBinding) {
        val context = AppContext.get().applicationContext
        mc.a_2.g(f0.a_2.a)
        LogHub.logd().i("启动在线客服配置：$sobotConfig")
        // The same id goes to k_2.g and to partnerid; uid 1001 gives "obronix_1001".
        val content = "obronix_${userInfo.uid}"
        val apiHost = sobotConfig.apiHost
        val appKey = sobotConfig.appKey
        val groupId = sobotConfig.groupId
        val serviceCenterAsDefault = sobotConfig.serviceCenterAsDefault

        d_2.d(apiHost)
        k_2.g(context, appKey, content)

        // langCode is the bare language code of the current locale, sent to two custom fields and
        // to k_2.k.
        val langCode = LanguageUtils.getCurrLanguage().language
        val info = Information().apply {
            this.app_key = appKey // app_key
            this.groupid = groupId
            this.partnerid = content // 用户唯一标识
            this.user_nick = userInfo.nickname // 显示的名字
            // For uid 1001, user_name is "1001" while partnerid is "obronix_1001".
            this.user_name = "${userInfo.uid}" // 描述 用户名
            this.face = getImageUrl(userInfo.avatar) // 头像链接
            this.sign = sobotConfig.sign
            this.createTime = sobotConfig.createTime
            this.faqId = sobotConfig.faqId
            setArtificialIntelligence(true)
            this.artificialIntelligenceNum = 3
            setHideMenuSatisfaction(true)
            // 自定义字段：字段 id -> 值
            this.customer_fields = mutableMapOf<String, String>().apply {
                // Each value is keyed by a fixed field id, and the language code is stored twice
                // under two ids.
                put("6fda9d8e48fb43f99adb8cacb59e6231", "${userInfo.uid}")
                put("da896dd7ae994b8dbd7388bc2ae66f34", AppContext.get().applicationContext.packageName)
                put("c0114ff7a8c34c8fb22d0ec59c5c0cca", userInfo.region)
                put("ac347226e8f64f2aba673eee3fcfbc90", userInfo.country)
                put("2744dce375c4430998a0ee4a73fe8aea", langCode)
                put("f0ea09b1df70431ba4b5ba783c3bc839", langCode)
                // A null vipInfo yields the literal text "null" rather than an empty value.
                put("dc0747de028d45348685337eb4871a4c", "${userInfo.vipInfo?.isVip}")
            }
        }
        k_2.k(
            context,
            langCode,
            true,
            false
        )
        // t_2.o gets the whole current Locale object under "SobotLanguage", not just langCode.
        t_2.o(context, "SobotLanguage", LanguageUtils.getCurrLanguage())
        k_2.j(context, SobotChatTitleDisplayMode.Default, null, true)
        // Both branches pass the same info, so serviceCenterAsDefault alone decides whether k_2.i
        // or k_2.h runs as the final step.
        if (serviceCenterAsDefault) {
            k_2.i(context, info)
        } else {
            k_2.h(context, info)
        }
    }

}
