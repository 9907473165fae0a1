/*
 * Builds and owns the app's gRPC connection and hands out typed API service objects that all share
 * it. On first use, the address and port saved in AddressMkv become an OkHttp channel with header,
 * tracing, error and paywall interceptors. If that fails, AddressMkv is reset and its values are
 * tried once more. The channel feeds one lazily built CakeClient, and each service property is
 * created from that client on first access. resetChannel puts a new channel into the client and
 * then closes the previous one, while shutdown closes whichever channel is current.
 */
package com.synomex.base.grpc

import com.lanvalix.cake.core.CakeClient
import android.os.Build
import com.synomex.base.app.ActivityStack
import com.obronix.grpc.api.ApiAggregationService
import com.obronix.grpc.api.ApiGaldeToService
import com.obronix.grpc.api.ApiGameService
import com.obronix.grpc.api.ApiJoinRoomService
import com.obronix.grpc.api.ApiLiveStatService
import com.obronix.grpc.api.ApiRoomCounterService
import com.obronix.grpc.api.ApiUserRewardTaskService
import com.obronix.grpc.api.CustomizationApiService
import com.obronix.grpc.api.GiftPanelApiService
import com.obronix.grpc.api.ApiPaymentService
import com.obronix.grpc.api.ApiRechargeTaskService
import com.obronix.grpc.api.ApiRedPacketService
import com.obronix.grpc.api.ApiRelationService
import com.obronix.grpc.api.ApiRoomManagerService
import com.obronix.grpc.api.ApiRoomRankListService
import com.obronix.grpc.api.ApiRoomRecService
import com.obronix.grpc.api.ApiRoomScreenService
import com.obronix.grpc.api.ApiRoomSeatService
import com.obronix.grpc.api.ApiRoomUserService
import com.obronix.grpc.api.ApiScreenManagerService
import com.obronix.grpc.api.ApiUserService
import com.obronix.grpc.api.ApiVideoEventService
import com.obronix.grpc.api.ApiVideoSearchService
import com.obronix.grpc.api.ApiVideoService
import com.obronix.grpc.api.ApiVideoSvrConfigService
import com.obronix.grpc.api.ApiVideoSvrTaskService
import com.obronix.grpc.interceptor.MockInterceptor
import com.obronix.grpc.interceptor.PayWallState
import com.obronix.grpc.interceptor.RpcErrorInterceptor
import com.obronix.grpc.interceptor.RpcHeaderInterceptorText3
import com.obronix.grpc.interceptor.RpcRetryInterceptor
import com.obronix.grpc.interceptor.RpcTracingInterceptor
import com.obronix.stat.mtd.PayWallIntent
import com.synomex.base.app.AppInfoData
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.ForbiddenEvent
import com.synomex.base.common.eventbus.LiveEnterSource
import com.synomex.base.common.eventbus.DeviceOtherSignEvent
import com.synomex.base.common.eventbus.TokenExpiredEvent
import com.synomex.base.common.eventbus.UserBannedEvent
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.AddressMkv
import com.obronix.grpc.api.ApiSvrConfigService
import com.synomex.base.utils.DeviceUtils
import com.synomex.base.utils.LanguageUtils
import com.synomex.base.utils.SimInfoUtils
import app.log.LogHub
import io.grpc.Channel
import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder
import libx.android.common.AppInfoUtils
import libx.stat.appsflyer.AppsFlyerService

/**
 * The object is its own RpcRetryInterceptor.Callbacks and is passed as this@GrpcManager into the
 * RpcRetryInterceptor of every channel createChannel builds.
 */
object GrpcManager : RpcRetryInterceptor.Callbacks {
    /** gRPC address, read once when the client is first used. */
    private val grpcAddress: String = AddressMkv.getInstance().grpc_address
    /** gRPC port, read once when the client is first used. */
    private val grpcPort: Int = AddressMkv.getInstance().grpc_port
    /**
     * Built on first read, which happens when cakeClient is built. If both attempts in
     * createChannelWithFallback throw, the lazy delegate stores nothing and the next read tries
     * again.
     */
    private val networkChannel by lazy { createChannelWithFallback() }
    /** Channel installed by resetChannel, or null while the client still uses networkChannel. */
    @Volatile
    private var currentChannel: Channel? = null

    /**
     * Always returns networkChannel, even after resetChannel; the channel in use after a reset is
     * tracked in currentChannel instead.
     */
    private val channel get() = networkChannel

    /**
     * In test builds a MockInterceptor is added, but only when AppInfoUtils.appContext is
     * non-null. Building the client reads channel, so the first service access also opens the
     * network channel.
     */
    private val cakeClient by lazy {
        val builder = CakeClient.Builder()
        if (AppInfoData.isTestVersion) {
            AppInfoUtils.appContext?.let {
                builder.addInterceptor(MockInterceptor(it))
            }
        }

        builder.channel(channel)
            .build()
    }

    /**
     * Each service is created once, on first access, from the shared cakeClient, and later reads
     * return that same object.
     */
    val apiUserService: ApiUserService by lazy { cakeClient.createService(ApiUserService::class.java) }
    val apiVideoService: ApiVideoService by lazy { cakeClient.createService(ApiVideoService::class.java) }
    val apiVideoSearchService: ApiVideoSearchService by lazy { cakeClient.createService(ApiVideoSearchService::class.java) }
    val apiVideoEventService: ApiVideoEventService by lazy { cakeClient.createService(ApiVideoEventService::class.java) }
    val apiPaymentService: ApiPaymentService by lazy { cakeClient.createService(ApiPaymentService::class.java) }
    val apiSvrConfigService: ApiSvrConfigService by lazy { cakeClient.createService(ApiSvrConfigService::class.java) }

    // 视频接口服务
    val apiVideoSvrConfigService: ApiVideoSvrConfigService by lazy { cakeClient.createService(ApiVideoSvrConfigService::class.java) }
    val apiVideoSvrTaskService: ApiVideoSvrTaskService by lazy { cakeClient.createService(ApiVideoSvrTaskService::class.java) }
    val apiRoomRecService: ApiRoomRecService by lazy { cakeClient.createService(ApiRoomRecService::class.java) }
    val apiRoomManagerService: ApiRoomManagerService by lazy { cakeClient.createService(ApiRoomManagerService::class.java) }
    val apiRoomScreenService: ApiRoomScreenService by lazy { cakeClient.createService(ApiRoomScreenService::class.java) }
    val apiRoomSeatService: ApiRoomSeatService by lazy { cakeClient.createService(ApiRoomSeatService::class.java) }
    val apiRelationService: ApiRelationService by lazy { cakeClient.createService(ApiRelationService::class.java) }
    val apiScreenManagerService: ApiScreenManagerService by lazy { cakeClient.createService(ApiScreenManagerService::class.java) }
    val apiRedPacketService: ApiRedPacketService by lazy { cakeClient.createService(ApiRedPacketService::class.java) }
    val apiJoinRoomService: ApiJoinRoomService by lazy { cakeClient.createService(ApiJoinRoomService::class.java) }
    /**
     * Kept private and given no alias below, so outside code gets this service type only through
     * createService, createProxy or getService.
     */
    private val apiRoomUserService: ApiRoomUserService by lazy { cakeClient.createService(ApiRoomUserService::class.java) }

    val apiRechargeTaskService: ApiRechargeTaskService by lazy { cakeClient.createService(ApiRechargeTaskService::class.java) }


    val apiGiftPanelService: GiftPanelApiService by lazy { cakeClient.createService(GiftPanelApiService::class.java) }
    val apiCustomizationService: CustomizationApiService by lazy { cakeClient.createService(CustomizationApiService::class.java) }
    val apiAggregationService: ApiAggregationService by lazy { cakeClient.createService(ApiAggregationService::class.java) }
    val apiUserRewardTask: ApiUserRewardTaskService by lazy { cakeClient.createService(ApiUserRewardTaskService::class.java) }
    val apiLiveStatService: ApiLiveStatService by lazy { cakeClient.createService(ApiLiveStatService::class.java) }
    val apiRoomCounterService: ApiRoomCounterService by lazy { cakeClient.createService(ApiRoomCounterService::class.java) }
    val apiGaldeToService: ApiGaldeToService by lazy { cakeClient.createService(ApiGaldeToService::class.java) }
    val apiGameService: ApiGameService by lazy { cakeClient.createService(ApiGameService::class.java) }
    val apiRoomRankListService: ApiRoomRankListService by lazy { cakeClient.createService(ApiRoomRankListService::class.java) }

    // The names callers use for the services above: a property and a get-function each.
    val instance get() = this
    /**
     * The JvmName on each getter is needed because a property named userService would compile to
     * getUserService(), clashing on the JVM with the function beside it. Renaming the getter to
     * userService() lets both exist, and both return the same lazy instance.
     */
    @get:JvmName("userService") val userService get() = apiUserService
    fun getUserService() = apiUserService
    @get:JvmName("videoService") val videoService get() = apiVideoService
    fun getVideoService() = apiVideoService
    @get:JvmName("relationService") val relationService get() = apiRelationService
    fun getRelationService() = apiRelationService
    @get:JvmName("paymentService") val paymentService get() = apiPaymentService
    fun getPaymentService() = apiPaymentService
    @get:JvmName("roomRecService") val roomRecService get() = apiRoomRecService
    fun getRoomRecService() = apiRoomRecService
    @get:JvmName("roomManagerService") val roomManagerService get() = apiRoomManagerService
    fun getRoomManagerService() = apiRoomManagerService
    @get:JvmName("videoSvrConfigService") val videoSvrConfigService get() = apiVideoSvrConfigService
    fun getVideoSvrConfigService() = apiVideoSvrConfigService
    @get:JvmName("videoSvrTaskService") val videoSvrTaskService get() = apiVideoSvrTaskService
    fun getVideoSvrTaskService() = apiVideoSvrTaskService
    @get:JvmName("videoEventService") val videoEventService get() = apiVideoEventService
    fun getVideoEventService() = apiVideoEventService
    @get:JvmName("giftPanelService") val giftPanelService get() = apiGiftPanelService
    fun getGiftPanelService() = apiGiftPanelService
    @get:JvmName("customizationService") val customizationService get() = apiCustomizationService
    fun getCustomizationService() = apiCustomizationService
    fun getGaldeToService() = apiGaldeToService
    val videoSearchService get() = apiVideoSearchService
    val screenManagerService get() = apiScreenManagerService
    val joinRoomService get() = apiJoinRoomService
    val roomSeatService get() = apiRoomSeatService
    val roomScreenService get() = apiRoomScreenService
    /**
     * JvmStatic lets Java call these on GrpcManager directly. Both go through createService, which
     * calls cakeClient.createService on every call instead of caching like the properties above.
     */
    @JvmStatic fun <T> createProxy(service: Class<T>): T = createService(service)
    @JvmStatic fun <T> getService(service: Class<T>): T = createService(service)
    /**
     * Takes port first and host second, and swaps them into resetChannel's host, port order.
     */
    fun updateChannel(port: Int, host: String) = resetChannel(host, port)

    fun <T> createService(service: Class<T>): T = cakeClient.createService(service)

    /**
     * Prefers the channel installed by the latest resetChannel. shutdownNow cancels calls still in
     * flight, unlike the graceful shutdown used during a reset.
     */
    fun shutdown() {
        ((currentChannel ?: channel) as? ManagedChannel)?.shutdownNow()
    }

    /**
     * On any exception from the saved address, AddressMkv.reset() is called and the address and
     * port are read from AddressMkv again. grpcAddress and grpcPort keep the values that failed. A
     * second failure is not caught here and leaves networkChannel unbuilt.
     */
    private fun createChannelWithFallback(): Channel {
        return try {
            createChannel(grpcAddress, grpcPort)
        } catch (e: Exception) {
            AddressMkv.reset()
            // 回退到给定的地址
            createChannel(AddressMkv.getInstance().grpc_address, AddressMkv.getInstance().grpc_port)
        }
    }

    /**
     * Interceptor order matters: grpc-java runs builder interceptors in reverse order of adding.
     * So PayWallState sees each outgoing call first and RpcRetryInterceptor sits closest to the
     * transport.
     */
    private fun createChannel(address: String, port: Int): Channel {
        // Header values are passed as lambdas, not values, so login, token, language and similar
        // can be read when they are used instead of being fixed when the channel is built. The
        // package label is packName alone when AppInfoData.channelName is empty, otherwise
        // packName-channel, e.g. "app" and "store" give "app-store".
        val builder = OkHttpChannelBuilder.forAddress(address, port)
            .intercept(
                RpcRetryInterceptor(
                    this@GrpcManager,
                    { AccountManager.isLoggedIn() },
                    { AccountManager.getUid().toString() },
                    { AccountManager.getAccessToken() },
                    RpcHeaderInterceptorText3,
                    { AppInfoData.semanticVersion.toString() },
                    { if (AppInfoData.channelName.isEmpty()) AppInfoData.packName else "${AppInfoData.packName}-${AppInfoData.channelName}" },
                    { DeviceUtils.androidOS },
                    { DeviceUtils.androidDid },
                    { LanguageUtils.appLocale.toLanguageTag() },
                    { AppInfoData.getIsInstantAppForNumber().toString() },
                    { AppsFlyerService.appsflyerId() ?: "" },
                    { SimInfoUtils.deviceModel },
                    { Build.BRAND }
                ),
            )
            .intercept(
                RpcTracingInterceptor(
                    address,
                    AppInfoData.isTestVersion
                ) { host, path, code, codeMessage, responseByte, duration ->
                    PayWallIntent.record(
                        ActivityStack.getTopActivity()?.localClassName.orEmpty(),
                        host,
                        path,
                        code,
                        codeMessage,
                        responseByte,
                        duration
                    )
                },
            )
            .intercept(
                RpcErrorInterceptor(
                    {},
                    {
                        // The first RpcErrorInterceptor handler is empty. Each of the other four
                        // only posts one event on the EventBus, here TokenExpiredEvent, and any
                        // response is left to subscribers.
                        EventBus.post(TokenExpiredEvent)
                    },
                    {
                        LogHub.logger().i("deviceOtherSignFunc: 登录接口报的错")
                        // This handler and the banned-user handler below log before posting; the
                        // other handlers post without logging.
                        EventBus.post(DeviceOtherSignEvent)
                    },
                    {
                        LogHub.logger().i("被封禁用户权限:api")
                        EventBus.post(UserBannedEvent)
                    },
                    {
                        EventBus.post(ForbiddenEvent)
                    }
                ),
            )
            .intercept(
                PayWallState {
                    // PayWallState decides when to call this lambda; the lambda itself only posts
                    // LiveEnterSource.
                    EventBus.post(LiveEnterSource)
                }
            )
        // 根据端口决定是否使用 TLS
        if (port == 443) {
            // Only port 443 gets TLS. For example, 443 uses useTransportSecurity, while 8443 or
            // 50051 are sent as plaintext, whatever the host.
            builder.useTransportSecurity() // 使用 SSL/TLS
        } else {
            builder.usePlaintext() // 明文传输
        }

        // The result is a ManagedChannel typed as Channel, so shutdown and resetChannel cast it
        // back to ManagedChannel to close it.
        return builder.build()
    }

    /**
     * 重置 gRPC 通道，使用新的地址
     */
    fun resetChannel(host: String, port: Int) {
        // If createChannel throws, nothing below runs: the client keeps its old channel,
        // currentChannel is unchanged and the error is only printed.
        try {
            val newChannel = createChannel(host, port)
            // The new channel goes into the client before the old one is closed, so calls made
            // after this point use the new channel. Reading cakeClient here builds it, and
            // networkChannel with it, if neither exists yet.
            cakeClient.setChannel(newChannel)
            // The old channel is the one from the previous reset, or networkChannel the first
            // time. It is closed with shutdown, which lets calls already started finish.
            val oldChannel = currentChannel ?: channel
            currentChannel = newChannel
            (oldChannel as? ManagedChannel)?.shutdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
