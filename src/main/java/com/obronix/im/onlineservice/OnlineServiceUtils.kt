/*
 * Fetches the online customer-service configuration from the server and uses it to set up the
 * Sobot chat SDK for the signed-in user, and optionally to open it. fetchSobotConfig hands off to
 * requestSobotConfig, which runs the gRPC call on an IO coroutine, parses the JSON value into
 * SobotConfig, reads the stored user info and passes both to configureSobot. configureSobot sets
 * the image loader, API host and SDK init before it builds the Information object, custom fields,
 * language and title mode. It opens a screen only when go2Service is true. An empty value, a parse
 * error or a failed request is only logged.
 */
package com.obronix.im.onlineservice

import com.zalrimex.utils.AppContext
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.feature.onlineservice.bean.SobotConfig
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.plainUrl
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.GsonUtils
import com.synomex.base.utils.LanguageUtils
import app.log.LogHub
import com.sobot.chat.ZCSobotApi
import com.sobot.chat.api.apiUtils.SobotBaseUrl
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode
import com.sobot.chat.api.model.Information
import com.sobot.chat.utils.SharedPreferencesUtil
import com.sobot.pictureframe.SobotBitmapUtil
import app.image2.SobotImageLoaderAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object OnlineServiceUtils {
    /**
     * Each fetch launches its own coroutine here, so two quick calls run independently and can
     * each open a chat screen.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * 初始化图片加载器
     */
    fun initImageLoader() {
        // configureSobot sets the same adapter again, so the loader is in place even if this is
        // never called.
        SobotBitmapUtil.setImageLoader(SobotImageLoaderAdapter)
    }

    /**
     * 获取在线客服配置
     */
    fun fetchSobotConfig(goService: Boolean = true) {
        // goService defaults to true, so a plain call opens the chat once the config arrives; pass
        // false to configure without opening anything.
        requestSobotConfig(goService)
    }

    private fun requestSobotConfig(goService: Boolean) {
        coroutineScope.launch {
            // execute() waits for the reply inside this IO coroutine; "sobot_config" is the key
            // sent to the config service.
            val result = GrpcManager.apiUserService.getConfig("sobot_config").execute()

            result.handle(
                { success ->
                    if (success.data.value.isNotEmpty()) {
                        // This catch covers parsing and everything configureSobot calls, so any
                        // exception from the SDK is logged instead of ending the coroutine with an
                        // error.
                        try {
                            val sobotConfig = GsonUtils.getGson().fromJson(
                                success.data.value,
                                SobotConfig::class.java,
                            )

                            // Gson can return null, for example for the non-empty text "null", and
                            // this check skips setup in that case.
                            if (sobotConfig != null) {
                                val userInfo = AccountManager.getUserInfoMkv().userInfo
                                configureSobot(sobotConfig, userInfo, goService)
                            }
                        } catch (e: Exception) {
                            LogHub.mainLogger().e(e)
                            LogHub.secondaryLogger().d("邀请码解析失败 ")
                        }
                    }
                    LogHub.mainLogger().i("获取配置 CONFIG_SOBOT: ${success.data.value}")
                },
                { failure ->
                    LogHub.mainLogger().i("getSobotConfig: 获取配置接口失败$failure")
                },
            )
        }
    }

    private fun configureSobot(
        sobotConfig: SobotConfig,
        userInfo: UserInfoBinding,
        go2Service: Boolean,
    ) {
        val context = AppContext.get().applicationContext
        // One partner id, for example "obronix_123" for uid 123, goes to SDK init, session
        // binding and Information, which ties the session to this user.
        val scPartnerId = "obronix_${userInfo.uid}"
        SobotBitmapUtil.setImageLoader(SobotImageLoaderAdapter)
        LogHub.mainLogger().i("启动在线客服配置：$sobotConfig")
        // The host is set before SDK init and before any chat is opened later in this method.
        SobotBaseUrl.setApi_Host(sobotConfig.apiHost)
        ZCSobotApi.initSobotSDK(context, sobotConfig.appKey, scPartnerId)
        SobotSessionHelper.bindPartnerId(context, scPartnerId)
        // This is a BCP 47 tag such as "en-US". The same tag goes to two custom fields and to the
        // SDK language setting.
        val zcLanguage = LanguageUtils.appLocale.toLanguageTag()
        val information = Information().apply {
            app_key = sobotConfig.appKey
            groupid = sobotConfig.groupId
            partnerid = scPartnerId
            user_nick = userInfo.nickname
            user_name = userInfo.uid.toString()
            face = plainUrl(userInfo.avatar)
            sign = sobotConfig.sign
            createTime = sobotConfig.createTime
            faqId = sobotConfig.faqId
            isArtificialIntelligence = true
            setArtificialIntelligenceNum(3)
            setHideMenuSatisfaction(true)
        }

        // The keys are fixed field ids and are passed as they are. Every value is stored as a
        // string.
        val customerFields: MutableMap<String, String> = mutableMapOf()
        customerFields["6fda9d8e48fb43f99adb8cacb59e6231"] = userInfo.uid.toString()
        customerFields["da896dd7ae994b8dbd7388bc2ae66f34"] =
            AppContext.get().applicationContext.packageName
        customerFields["c0114ff7a8c34c8fb22d0ec59c5c0cca"] = userInfo.region
        customerFields["ac347226e8f64f2aba673eee3fcfbc90"] = userInfo.country
        customerFields["2744dce375c4430998a0ee4a73fe8aea"] = zcLanguage
        customerFields["f0ea09b1df70431ba4b5ba783c3bc839"] = zcLanguage
        // When vipInfo is null, the safe call gives null and toString() turns it into the text
        // "null", not "false".
        customerFields["dc0747de028d45348685337eb4871a4c"] = userInfo.vipInfo?.isVip.toString()
        information.customer_fields = customerFields
        ZCSobotApi.setInternationalLanguage(context, zcLanguage, true, false)
        // The locale object is also saved under "SobotLanguage" through the SDK's preferences
        // helper.
        SharedPreferencesUtil.saveObject(context, "SobotLanguage", LanguageUtils.appLocale)
        ZCSobotApi.setChatTitleDisplayMode(
            context,
            SobotChatTitleDisplayMode.Default,
            null,
            true,
        )

        // When this is false, the SDK is fully configured but no screen opens.
        // serviceCenterAsDefault then picks the help center over a direct chat.
        if (go2Service) {
            if (sobotConfig.serviceCenterAsDefault) {
                ZCSobotApi.openZCServiceCenter(context, information)
            } else {
                ZCSobotApi.openZCChat(context, information)
            }
        }
    }
}
