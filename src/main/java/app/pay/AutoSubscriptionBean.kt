package app.pay

import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.wallet.paypanel.module.SubscriptionModule

data class AutoSubscriptionBean(
    val thirdPartPayVipAutoSub: Boolean = false,
    val gpPayVipAutoSub: Boolean = false,
    val gpPayVipAcknowledged: Boolean = false,
    val goldSubsPurchased: Boolean = false,
    val hasThirdPartyGoldSub: Boolean = false
) {
    /** A VIP subscription renews, on Google Play or with a third party. */
    val isSubscribed: Boolean
        get() = gpPayVipAutoSub || thirdPartPayVipAutoSub

    /** A subscribe flow has started and waits for its delivery. */
    val isPurchasing: Boolean
        get() = SubscriptionModule.subscribing

    /**
     * 判断用户是否有金币订阅
     * 判断条件：
     * 1. hasThirdPartyGoldSub 为 true
     * 或者
     * 2. coinSubscribeInfoList 中存在 channel == 1 的订阅项
     */
    fun hasCoinSubscription(): Boolean {
        if (hasThirdPartyGoldSub) {
            return true
        }
        
        // Read from AccountManager on every call, so the result can change without this bean
        // changing; an empty list gives false.
        val goodSubVips = AccountManager.vipInfo.coinSubscribeInfoList
        val hasCoinSubInList = goodSubVips.any { it.channel == 1 }
        
        return hasCoinSubInList
    }
}
