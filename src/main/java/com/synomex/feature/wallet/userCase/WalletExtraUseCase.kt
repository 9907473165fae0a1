/*
 * Exposes the signed-in user's info and balance as flows derived from
 * AccountFlowManager.userInfoFlow, and fetches wallet extras over gRPC. getCoinMerchantBanner
 * reads the recharge-page banners, keeps those with an image, publishes them to goldMerchantBanner
 * and returns them. getTaskGoldDialog returns the coins-task popup. Both fetchers catch
 * exceptions, log them and return an empty list or null. refreshBalance asks the user service for
 * the balance and hands it to AccountFlowManager.updateBalance.
 */
package com.synomex.feature.wallet.userCase

import com.obronix.grpc.model.user.BalanceInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import com.obronix.grpc.model.room.GetBannerReplyBinding
import com.obronix.grpc.model.sysnotify.GetCoinsTaskPopUpRspBinding
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.lanvalix.cake.core.getDataOrNull
import com.synomex.base.ext.plainUrl
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.widget.banner.BannerItem
import com.synomex.protobuf.PbSvrconfig.BannerScene
import app.log.LogHub

class WalletExtraUseCase {

    /** The signed-in user's balance, as each balance update stores it. */
    val balance: Flow<BalanceInfoBinding> = AccountFlowManager.userInfoFlow.map { it?.balanceInfo ?: BalanceInfoBinding() }

    /**
     * Null user info is dropped here rather than replaced by a default.
     */
    val userInfo: Flow<UserInfoBinding> = AccountFlowManager.userInfoFlow.filterNotNull()

    /** The coin merchants' banner, as getCoinMerchantBanner last read it. */
    val goldMerchantBanner = MutableStateFlow<List<BannerItem>>(emptyList())
    
    suspend fun getCoinMerchantBanner(): List<BannerItem> {
        return try {
            val bannerReply = GrpcManager.getVideoSvrConfigService()
                .getBanner(BannerScene.RECHARGE_PAGE)
                .execute().getDataOrNull<GetBannerReplyBinding>()

            // Banners with a blank image URL are skipped, so three banners with one blank image
            // give two items; a null reply gives an empty list, which also clears
            // goldMerchantBanner.
            bannerReply?.bannersList?.mapNotNull { item ->
                if (!item.imgUrl.isBlank()) {
                    BannerItem(
                        id = item.bannerId,
                        bannerUrl = plainUrl(item.imgUrl),
                        route = item.actionUrl ?: "",
                    )
                } else null
            }.orEmpty().also { goldMerchantBanner.value = it }
        } catch (e: Exception) {
            // On failure goldMerchantBanner keeps its previous value.
            LogHub.networkLog.e("获取币商Banner失败: ${e.message}")
            emptyList()
        }
    }

    suspend fun getTaskGoldDialog(): PopUpItemBinding? {
        return try {
            val goldDialogReply = GrpcManager.getVideoSvrConfigService()
                .getCoinsTaskPopUp("1")
                .execute().getDataOrNull<GetCoinsTaskPopUpRspBinding>()

            // Null when the call returns no data or the reply has no popup.
            return goldDialogReply?.popUp
        } catch (e: Exception) {
            LogHub.mainLog.e("获取任务金币弹窗失败: ${e.message}")
            null
        }
    }

    suspend fun refreshBalance() {
        // Exceptions are not caught here, and a missing balanceInfo is stored as zero gold with an
        // empty BalanceInfoBinding.
        GrpcManager.getUserService()
            .getUserBalance()
            .execute()
            .handle({ AccountFlowManager.updateBalance(it.data.balanceInfo?.currentGold ?: 0, it.data.balanceInfo ?: BalanceInfoBinding()) })
    }
}
