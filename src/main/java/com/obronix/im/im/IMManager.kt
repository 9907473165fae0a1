package com.obronix.im.im

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import app.log.LogHub
import com.zalrimex.utils.AppContext
import com.zalrimex.utils.AppUtil
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.im.im.dispatcher.ChatMsgDispatcherHolder
import com.obronix.im.im.dispatcher.ChatMsgListener
import com.obronix.im.im.element.CommonTipsElement
import com.obronix.im.im.element.FreeGiftMsgElement
import com.obronix.im.im.element.ImageNotifyElement
import com.obronix.im.onlineservice.UnreadMessageReceiver
import com.obronix.im.push.NotifyServer
import com.obronix.im.push.ValueWrapper
import com.obronix.stat.bean.SocialPrivateMsgShowSource
import com.synomex.R
import com.synomex.base.app.AppInfoData
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.SendBothFollowedMessage
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.ext.CoilImages
import com.synomex.base.utils.LanguageUtil
import libx.android.common.getCurrentLocale
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.AppDispatchers.appScope
import com.lanvalix.gim.sdk.common.log.ImLogger
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.GimMessageManagerImpl
import com.lanvalix.gim.sdk.im.GimOfflinePushManagerImpl
import com.lanvalix.gim.sdk.im.SendCallback
import com.lanvalix.gim.sdk.im.GimRequestCallback
import com.lanvalix.gim.sdk.im.conversation.ConversationListener
import com.lanvalix.gim.sdk.im.conversation.GimConversationManagerImpl
import com.lanvalix.gim.sdk.im.notify.NotifyListenerRegistry
import com.lanvalix.gim.sdk.model.im.GimAppInfo
import com.lanvalix.gim.sdk.model.im.GimConnConfig
import com.lanvalix.gim.sdk.model.im.GimDbConfig
import com.lanvalix.gim.sdk.model.im.GimMessageConfig
import com.lanvalix.gim.sdk.model.im.GimSdkConfig
import com.lanvalix.gim.sdk.model.im.LogConfig
import com.lanvalix.gim.sdk.model.message.GimConversation
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.tracker.EventTracker
import app.deeplink.DeeplinkRouter
import im.message.send.sendCustomMessage
import tips.BothFollowedTips
import unread.UnreadCountCallback
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

object IMManager {

    private var loggedInToken: String = ""
    internal val imConnected = MutableStateFlow(false)
    val imConnectedFlow: StateFlow<Boolean> = imConnected.asStateFlow()

    private var pendingLocale: String = ""

    /** The peer uid of the chat screen that is open, "" when none; its messages raise no notification. */
    var openChatSessionUserId: String = ""

    private val conversationListListener = object : ConversationListener() {
        override fun onConversations(conversations: List<GimConversation>) {
            LogHub.getEffectLog()
                .i("onConversationListChange: ${conversations.size}")
            // Both callbacks hand off to appScope, started at once, so the flows are written in the
            // order the SDK tells them (dispatched, an older list or count could land last).
            appScope().launch(start = CoroutineStart.UNDISPATCHED) {
                conversationList.value = conversations
            }
        }

        override fun onUnreadCount(unreadCount: Int) {
            appScope().launch(start = CoroutineStart.UNDISPATCHED) {
                LogHub.getEffectLog()
                    .i("onTotalUnreadCountChange: $unreadCount")
                totalUnreadCount.value = unreadCount
            }
        }
    }

    fun ensureLogin() {
        LogHub.getDefaultLog()
            .d("ensureLogin: 确保登录的IM ${AccountManager.getUid()}")
        login(AccountManager.getUid().toString())
    }

    // 初始化GIM并监听连接状态变化
    fun initGim(application: Application, shouldLogin: Boolean, newMessagePublish: ValueWrapper) {

        val address = AddressMkv

        try {
            // Registration failure is only logged, so the GIM setup below still runs.
            val receiver = UnreadMessageReceiver()
            receiver.setmUnreadC(UnreadCountCallback())
            val intentFilter = IntentFilter()
            intentFilter.addAction("sobot_unreadCountBrocast")
            // From API 33 a runtime receiver must declare whether it is exported;
            // RECEIVER_NOT_EXPORTED keeps this broadcast to senders inside the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                application.registerReceiver(
                    receiver,
                    intentFilter,
                    Context.RECEIVER_NOT_EXPORTED,
                )
            } else {
                application.registerReceiver(receiver, intentFilter)
            }
        } catch (e: Exception) {
            LogHub.getMainLog().e("注册智齿广播失败$e")
            LogHub.getMainLog().e(e)
        }

        val gimAppInfo = GimAppInfo(
            applicationId = AppInfoData.packName,
            versionName = AppUtil.getVersionName(application),
            versionCode = AppUtil.getVersionCode(application),
            appId = AppInfoData.IM_APP_ID,
            language = getCurrentLocale()?.toLanguageTag() ?: "",
            country = AppInfoData.sysLocateInfo?.country ?: Locale.getDefault().country,
        )

        ImLogger.init(
            application,
            LogConfig(
                logLevel = if (AppInfoData.isTestVersion) {
                    1
                } else {
                    2
                },
                stackTraceLevel = 2,
                maxFiles = 10,
                echoConsole = AppInfoData.isTestVersion,
            ),
        )


        val config = GimSdkConfig(
            appInfo = gimAppInfo,
            connConfig = GimConnConfig(
                headerVersion = 1,
                useSSL = true,
                serviceAddrs = listOf(address.address.url_gim),
            ),
            dbConfig = GimDbConfig(
                disableWAL = false,
            ),
            messageConfig = GimMessageConfig(
                enableMultiDeviceUnread = true,
            )
        )
        LogHub.getEffectLog()
            .i("initGim:初始化url_gim ${address.address.url_gim}")
        GimManagerImpl.init(application, config)
        GimManagerImpl.registerLifeCycleObserver()
        EventTracker.tracker = ImEventTrackerAdapter()
        LogHub.getEffectLog().d("GIM 初始化完成")
        // Custom element types are registered before any listener is added and before login below,
        // so messages of type 3001, 3015 and 3016 can be mapped to these classes once traffic
        // starts.
        GimMessageManagerImpl.registerCustomElement(3001, ImageNotifyElement::class.java)
        GimMessageManagerImpl.registerCustomElement(
            3016,
            CommonTipsElement::class.java
        )
        GimMessageManagerImpl.registerCustomElement(
            3015,
            FreeGiftMsgElement::class.java
        )
        GimMessageManagerImpl.addListener(ChatMsgListener())
        NotifyListenerRegistry.addListener(ImPushNotifyListener())
        initEvent()
        GimMessageManagerImpl.addListener(ImMessageListener(application, newMessagePublish))
        GimManagerImpl.addListener(ImConnectionListener(newMessagePublish))
        GimOfflinePushManagerImpl.addOfflinePushListener(ImPushDataReceiver())
        EventTracker.tracker = ImEventTrackerAdapter()
        // With shouldLogin false, login is left to a later ensureLogin or login call.
        if (shouldLogin) {
            login(AccountManager.getUid().toString())
        }
        // 同步本地 locale 到 GIM 服务器
        updateLocale()
        LanguageUtil.languageChangeListeners.add(ImLocaleListener())
    }

    // 登录GIM
    fun login(uid: String = AccountManager.getUid().toString()) {
        LogHub.getMainLog()
            .i("login:isConnected():${GimManagerImpl.isConnected()}")
        val isConnect = GimManagerImpl.isConnected()
        val accessToken = AccountManager.getAccessToken()
        // Without an access token there is nothing to log in with, so GIM is left untouched and
        // loggedInToken keeps its old value.
        if (accessToken.isEmpty()) {
            return
        }
        // A repeat call with the same token while already connected is a no-op, so ensureLogin can
        // be called freely.
        if (accessToken == loggedInToken && isConnect) {
            return
        }
        // The token is recorded before the SDK login call, so a later call with the same token is
        // skipped only while the connection is up.
        loggedInToken = accessToken
        LogHub.getEffectLog().i("accessToken updated")
        if (!TextUtils.isEmpty(accessToken)) {
            LogHub.getEffectLog().i("GIM 登录 $uid")
            GimManagerImpl.login(uid, accessToken)
        }
        // The conversation listener is added on every login that gets past the checks above;
        // logout removes it again.
        GimConversationManagerImpl.addConversationListener(conversationListListener)
        LogHub.getEffectLog()
            .d("addConversationListener == $conversationListListener")
    }

    // 登出
    fun logout(logOutComplete: () -> Unit) {
        // loggedInToken is cleared only in onSuccess; if logout fails, a later login with the same
        // token while connected still returns early.
        GimManagerImpl.logout(object : GimRequestCallback {
            override fun onSuccess() {
                loggedInToken = ""
                LogHub.getEffectLog().i("logout ok")
                logOutComplete.invoke()
            }
        })
        // The listener is removed right away, without waiting for the logout callback.
        GimConversationManagerImpl.removeConversationListener(conversationListListener)
        LogHub.getEffectLog()
            .d("removeConversationListener == $conversationListListener")
    }

    /**
     * 将本地 locale 信息同步到 GIM 服务器
     */
    fun updateLocale() {
        val language = LanguageUtil.getSavedLanguage(AppContext.get())
        val countryCode = LanguageUtil.getLocale(AppContext.get()).country
        LogHub.getEffectLog().i("GIM 更新 Locale $language $countryCode")
        // Each call starts its own MainScope coroutine for the SDK call.
        MainScope().launch {
            GimManagerImpl.updateLanguageInfo(language, countryCode)
        }
    }

    /**
     * 获取最近一条消息
     */
    suspend fun findFirstMsg(uid: String): GimMessage? {
        // Returns the newest non-null entry of the loaded page for uid (the page comes oldest
        // first), or null when that page holds no message.
        return GimMessageManagerImpl.fetchHistory(
            2,
            0L,
            uid
        ).filterNotNull().lastOrNull()
    }

    /**
     * 获取最近一条非空消息
     */
    suspend fun findFirstNotEmptyMsg(): GimMessage? {
        // Only the first 20 loaded messages across all conversations are checked; null if none of
        // them has a non-empty abstract.
        return GimMessageManagerImpl.fetchHistory(
            20,
            0L,
            null
        ).filterNotNull().firstOrNull { it.abstract.isNotEmpty() }
    }

    /**
     * 更新会话相关的信息
     */
    suspend fun updateConversation(newUserInfo: UserInfoBinding) {
        val uid = newUserInfo.uid.toString()
        // Unknown users get no conversation created here; only an existing C2C conversation is
        // updated.
        if (!GimConversationManagerImpl.isConversationExist(uid, TalkType.Talk_C2C)) {
            return
        }
        val nickname = newUserInfo.nickname
        val icon = newUserInfo.avatar
        GimConversationManagerImpl.updateSessionInfo(uid, TalkType.Talk_C2C, nickname, icon)
        // A failure while building or storing extra data is logged only; the nickname and avatar
        // above are already saved.
        try {
            val infoMap = LinkedHashMap<String, String>()
            ImUserExtraHelper.updateExtraData(infoMap, newUserInfo)
            val extraData = ImUserExtraHelper.serializeMap(infoMap)
            GimConversationManagerImpl.updateExtraData(uid, TalkType.Talk_C2C, extraData)
        } catch (e: Exception) {
            LogHub.getMainLog().e(e)
        }
    }

    /**
     * 发送互关通知
     */
    fun sendBothFollowedMessage(toUid: String) {
        GlobalScope.launch {
            // The conversation is created on demand so the tip and the unread increase below have
            // a target.
            if (!GimConversationManagerImpl.isConversationExist(toUid, TalkType.Talk_C2C)) {
                GimConversationManagerImpl.createConversation(
                    toUid, TalkType.Talk_C2C, toUid, null
                )
            }
            val tips = BothFollowedTips()
            val uid = GimManagerImpl.getCurrentUid()
            val now = System.currentTimeMillis()

            val sendMessage = GimMessageManagerImpl.sendCustomMessage(
                customMessageData = tips,
                createId = toUid,
                toTarget = uid,
                type = TalkType.Talk_C2C,
                targetUserId = now,
            ) ?: return@launch

            val sendCallback = object : SendCallback {
                override fun onSuccess(msg: GimMessage) {
                    LogHub.getEffectLog().i("send msg success")
                    ChatMsgDispatcherHolder.instance.dispatchReceiveMessage(listOf(msg))
                }

                override fun onError(errCode: Int, desc: String?) {
                    LogHub.getEffectLog().e("errCode = $errCode, desc = $desc")
                }
            }

            // The send result arrives through the callback; only a successful send is dispatched
            // to the chat screen.
            GimMessageManagerImpl.sendMessage(sendMessage, false, sendCallback)
            // 增加会话未读消息数
            GimConversationManagerImpl.increaseUnreadCount(toUid, TalkType.Talk_C2C)
        }
    }

    /**
     * 展示通知栏
     */
    fun showIMNotification(message: GimMessage, context: Context) {
        GlobalScope.launch {
            val conversation = GimConversationManagerImpl.getConversation(
                message.convId, TalkType.Talk_C2C
            )
            // The conversation id is shown as the title when no conversation or title is found.
            val title = conversation?.title ?: message.convId
            // An empty abstract is shown as the "sent an image" text.
            val text = message.abstract.ifEmpty { ResourceUtils2.getString(R.string.sent_an_image) }
            val deeplink = DeeplinkRouter.route("videoweb://messageDetail")
                .addStringParam("uid", message.convId)
                .addIntParam(SocialPrivateMsgShowSource.OffLinePush.value, "source")
                .build()
            val cover = conversation?.cover
            // Requests a 120 x 120 icon, twice the 60 base size; cover may be null.
            val icon = CoilImages.buildImageUrl(
                60 * 2,
                60 * 2,
                cover,
                false
            )
            NotifyServer.showNotification(
                context,
                title ?: "",
                text,
                deeplink,
                icon
            )
        }
    }

    /**
     * Each call adds another subscription; initGim calls it once.
     */
    fun initEvent() {
        GlobalScope.launch {
            EventBus.subscribe<SendBothFollowedMessage> { event ->
                sendBothFollowedMessage(event.toUid)
            }
        }
    }

    // 未读消息总数
    val totalUnreadCount: MutableStateFlow<Int> = MutableStateFlow(0)
    val totalUnreadCountFlow = totalUnreadCount.asStateFlow()

    // 会话列表
    val conversationList = MutableStateFlow<List<GimConversation>>(emptyList())

}
