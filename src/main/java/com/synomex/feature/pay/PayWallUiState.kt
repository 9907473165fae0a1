package com.synomex.feature.pay

import android.os.SystemClock
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.pay.ProductType
import app.subscription.ButtonState
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.obronix.grpc.model.user.BalanceInfoBinding
import com.synomex.feature.wallet.model.WalletBean

// UI 状态数据类
data class PayWallUiState(
    val price: Int = 0,
    val balanceInfo: BalanceInfoBinding = BalanceInfoBinding(),
    val adShowTotalCount: Int = 0,
    val adShowedCount: Int = 0,
    val refreshHours: Int = 0,
    val canUnLock: Boolean = true,
    val subscriptionCheck: Boolean = true,
    val countDownText: String = "",
    val payWallType: ButtonState = ButtonState.ButtonIdle,
    val limitDiscountGood: GetLimitDiscountGoodsRspBinding = GetLimitDiscountGoodsRspBinding(),
    val getLimitGoodTime: Long = SystemClock.elapsedRealtime(),
    val panelSelectGoodType: ProductType = ProductType.DefaultType(0),

    val walletBeanList: SnapshotStateList<WalletBean> = mutableStateListOf(),
    val defaultChannelId: String = ""
)
