/*
 * Loads and caches payment goods from the JustPay billing SDK and answers one-off goods lookups.
 * Every public entry point first calls PayCenterMgr.justStart() and gives up early unless it
 * returns PayResult.Success, then fetches channels through getChannelResult and goods per channel.
 * Only preLoadWalletGoods writes the shared flows, which the init block resets to null whenever
 * the account becomes LoggedOut. The other methods never read or write the cache and return their
 * results directly.
 */
package com.synomex.feature.pay

import app.log.LogHub
import com.synomex.base.db.mkv.AccountManager
import com.synomex.common.payment.PayCenterMgr
import com.synomex.base.payment.PayResult
import com.synomex.base.payment.PaymentErrorReporter
import com.synomex.base.utils.AppDispatchers
import h5.GoodsInfo
import h5.GoodsListResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import libx.android.billing.JustPay
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.GoodsFilter
import libx.android.billing.base.model.api.ListChannelsResponse
import libx.android.billing.base.model.api.ListGoodsResponse
import libx.android.billing.base.model.api.PChannel
import libx.android.billing.base.utils.JustResult

/**
 * A singleton, so the three state flows below are shared by every caller in the process.
 */
object PaymentCoreRepository {

    private val TAG = PaymentCoreRepository::class.java.simpleName
    val scope = MainScope()
    /**
     * Public and mutable, so any caller can also write it. walletGoodsFlow and walletGoodsState
     * are views of this same flow.
     */
    val goodsState = MutableStateFlow<HashMap<PChannel, List<Goods>>?>(null)
    private val goodsByChannelState =
        MutableStateFlow<HashMap<PChannel, List<Goods>>?>(null)
    private val goodsByChannelIdState =
        MutableStateFlow<HashMap<Long, List<Goods>>?>(null)
    /**
     * filterNotNull skips the logged-out null, so collectors wait until the first load finishes. A
     * load that found no goods still emits, as an empty map.
     */
    val walletGoodsFlow: Flow<HashMap<PChannel, List<Goods>>> = goodsState.filterNotNull()
    val walletGoodsState: StateFlow<HashMap<PChannel, List<Goods>>?> = goodsState
    val goodsByChannelFlow: Flow<HashMap<Long, List<Goods>>> =
        goodsByChannelIdState.filterNotNull()

    /**
     * Runs on first access to the object. collectLatest cancels handling of an earlier login state
     * when a new one arrives.
     */
    init {
        // 账号状态变为该状态时清空已加载的商品缓存
        AppDispatchers.appScope().launch {
            AccountManager.loggedInFlow.collectLatest { state ->
                if (state == AccountManager.LoginState.LoggedOut) {
                    goodsState.update { null }
                    goodsByChannelState.update { null }
                    goodsByChannelIdState.update { null }
                }
            }
        }
    }

    /**
     * The callback runs once at the end of each normal return path: on start failure, on channel
     * failure, or after publishing. An exception thrown by an SDK call skips it.
     */
    suspend fun preLoadWalletGoods(lastFunction: () -> Unit) {
        val justResult = PayCenterMgr.justStart()
        LogHub.app().i(TAG + ": preLoadWalletGoods started: " + justResult)
        if (justResult !is PayResult.Success) {
            lastFunction.invoke()
            return
        }
        val channelList = getChannelResult()
        if (channelList == null) {
            lastFunction.invoke()
            return
        }
        val channelResult = channelList.data as ListChannelsResponse?
        val channels = channelResult?.channels

        // LinkedHashMap 会记住放入的顺序 (Channel A -> Channel B)
        val result = LinkedHashMap<PChannel, List<Goods>>()

        // Goods are fetched one channel at a time, in the order the SDK lists the channels. A
        // channel whose request fails, or whose list is null or empty, is left out of the map.
        channels?.forEach { channel ->
            val goodsResult = JustPay.goods(
                channelId = channel.channelId,
                methodId = channel.methodId,
                filter = GoodsFilter(listOf(0))
            )
            if (goodsResult.success) {
                val response = goodsResult.data as ListGoodsResponse?
                val goodsList = response?.goods
                // 过滤掉空商品列表
                if (!goodsList.isNullOrEmpty()) {
                    result[channel] = goodsList
                    LogHub.feed().i("钱包 Wallet Goods Loaded: Channel ID ${channel.channelId}, Name ${channel.name}, Goods count ${goodsList.size}")
                    for(goods in goodsList){
                        val price = goods.channelPrice
                        val priceDesc = goods.priceDesc
                        LogHub.feed().i("钱包 商品id ${goods.goodsId} 商品名称 ${goods.desc} channelPrice:$price priceDesc:$priceDesc 整体商品 $goods  ")
                    }
                }
            } else {
                LogHub.feed().i("Failed to load Wallet Goods for Channel ${channel.channelId}: Code:${goodsResult.errorCode} Msg:${goodsResult.errorMsg}")
            }
        }


        // 将加载的 Wallet Goods 存储到 goodsByChannelState 和 goodsState
        goodsByChannelState.value = result
        // Rekeys by channelId alone. If two channels share id 5 but have different methodIds,
        // mapKeys keeps the goods of the later one in iteration order.
        goodsByChannelIdState.value = HashMap(result.mapKeys { it.key.channelId })
        // goodsByChannelState and goodsState receive the same map instance. goodsState is written
        // last, so a collector reacting to it sees the by-id map already set.
        goodsState.value = result
        lastFunction.invoke()

    }

    /**
     * Returns the first result if it succeeded. For any error code other than 16 it reports and
     * returns null. For 16 it restarts the service with retry = true and returns the second
     * channels() result, whether or not that call succeeds.
     */
    private suspend fun getChannelResult(): JustResult<ListChannelsResponse>? {
        val channelResult = JustPay.channels()
        if (channelResult.success) {
            return channelResult
        }
        LogHub.app().i(TAG + ": getChannelResult: " + channelResult)
        if (channelResult.errorCode != 16) {
            PaymentErrorReporter.report(channelResult)
            return null
        }
        // The restart result is ignored, so channels() is called again even if the restart failed.
        return PayCenterMgr.justStart(retry = true).let { startResult ->
            JustPay.channels()
        }
    }

    /**
     * Looks for the channel with id 2 and returns it paired with a locally built Goods when the
     * SDK accepts the update. It returns null at any failed step.
     */
    suspend fun updateGoods(goodsId: Int, price: Long, name: String): Pair<PChannel, Goods>? {
        LogHub.app().i(TAG + ": updateGoods: $goodsId ${name}")
        val justResult = PayCenterMgr.justStart()
        if(justResult !is PayResult.Success){
            return null
        }
        val channelList = getChannelResult()
        if (channelList == null) {
            return null
        }
        val channelResult = channelList.data as ListChannelsResponse?
        val channel =
            channelResult?.channels?.firstOrNull { it.channelId == 2L }
        if(channel == null){
            return null
        }
        // The product id is the goodsId as text, so goodsId 42 gives channelProductId "42". The
        // price goes into units.
        val goods = Goods.newBuilder()
            .goodsId(goodsId)
            .channelProductId(goodsId.toString())
            .desc(name)
            .category(0)
            .units(price)
            .build()
        val update = JustPay.updateGoods(arrayListOf(goods))
        LogHub.trace().d("updateGoods:goodToUpdate:price${goods.channelPrice} goodToUpdate.channelPrice ${goods.priceDesc} goods:$goods ")
        // The returned Goods is the one built above, not anything read back from the SDK.
        if (update.success) {
            return Pair(channel, goods)
        } else {
            LogHub.feed().e(TAG + ": Failed to update Google Play Goods: Code:${update.errorCode}, Msg:${update.errorMsg}")
            return null
        }
    }


    /**
     * H5 专用：获取指定支付通道的 Goods 列表（Wallet）
     */
    suspend fun getCoinListInfoForH5(
        paymentChannelId: String,
        paymentMethodId: String
    ): GoodsListResult {

        // Unlike the other lookups, this method skips the channel list and queries goods for the
        // given ids directly.
        LogHub.feed().i(
            "PaymentCoreRepository: getCoinListInfoForH5 " +
                    "channelId = $paymentChannelId, " +
                    "methodId = $paymentMethodId"
        )
        // Step 1: 确保 JUST SDK 已初始化
        val justResult = PayCenterMgr.justStart()
        // Failure is signalled by a default-constructed GoodsListResult rather than null.
        if (justResult !is PayResult.Success) {
            LogHub.feed().e("PaymentCoreRepository: getCoinListInfoForH5 -- startPaymentService fail")
            return GoodsListResult()
        }

        // Step 2: 拉取指定支付通道的 Wallet 商品
        val goodsResult = JustPay.goods(
            channelId = paymentChannelId.toLong(),
            methodId = paymentMethodId,
            filter = GoodsFilter(
                categories = listOf(0)
            )
        )

        // paymentChannelId.toLong() above throws NumberFormatException for non-numeric text, and
        // this method does not catch it.
        if (!goodsResult.success) {
            LogHub.feed().e(
                "PaymentCoreRepository: getCoinListInfoForH5 -- 获取商品列表失败: " +
                        "${goodsResult.errorCode} ${goodsResult.errorMsg}"
            )
            return GoodsListResult()
        }

        // Step 3: SDK Goods → H5 DTO 映射
        val goodsList =
            (goodsResult.data as ListGoodsResponse?)
                ?.goods
                ?: emptyList()

        // A successful response with no goods still yields success = true with an empty
        // goodsInfoArr.
        return GoodsListResult(
            success = true,
            goodsInfoArr = goodsList.map { goods ->
                GoodsInfo(
                    goodsId = goods.goodsId,
                    config = goods.channelProductId,
                    goodsDesc = goods.priceDesc,
                    goodsPrice = goods.channelPrice
                )
            }
        )
    }

    /**
     * 通过 SDK 查找并返回渠道和商品信息。
     */
    suspend fun findTargetCoinGoods(
        channelId: Long,
        methodId: String,
        channelProductId: String,
        goodsId: Int
    ): Pair<PChannel, Goods>? {

        // The result is non-null only when both the channel and the goods match. The channel must
        // match on channelId and methodId, and the goods on channelProductId and goodsId.
        LogHub.feed().i("PaymentCoreRepository: findTargetCoinGoods channelId = $channelId, methodId = $methodId, productId = $channelProductId, goodsId = $goodsId")

        // Step 1: 确保 JUST SDK 已启动
        val justResult = PayCenterMgr.justStart()
        if (justResult !is PayResult.Success) {
            LogHub.feed().e("PaymentCoreRepository: findTargetCoinGoods -- startPaymentService fail")
            return null
        }

        // Step 2: 从 SDK 获取所有可用通道
        val channelListResult = getChannelResult()
        if (channelListResult == null) {
            return null
        }

        // The goods request below is sent even when no channel matches. In that case the final
        // check returns null.
        val channelResult = channelListResult.data as ListChannelsResponse?
        val targetChannel = channelResult?.channels?.firstOrNull {
            it.channelId == channelId && it.methodId == methodId
        }

        // Step 3: 使用 SDK 拉取指定通道的 Wallet 商品
        val goodsResult = JustPay.goods(
            channelId = channelId,
            methodId = methodId,
            filter = GoodsFilter(
                categories = listOf(0)
            )
        )

        if (!goodsResult.success) {
            LogHub.feed().e("PaymentCoreRepository: findTargetCoinGoods -- 获取商品列表失败: ${goodsResult.errorCode} ${goodsResult.errorMsg}")
            return null
        }

        val goodsList = (goodsResult.data as ListGoodsResponse?)?.goods

        // Step 4: 精确匹配商品
        val targetGoods = goodsList?.firstOrNull { it.channelProductId == channelProductId && it.goodsId == goodsId }

        LogHub.feed().i("PaymentCoreRepository: findTargetCoinGoods targetGoods: $targetGoods")

        // The match is null if the goods list came back null.
        return if (targetChannel != null && targetGoods != null) {
            Pair(targetChannel, targetGoods)
        } else {
            null
        }
    }
}
