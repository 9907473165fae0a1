/*
 * Holds the video detail screen's UI state as one immutable value: ad unlock counters, dialog,
 * menu and panel visibility flags, offer and goods payloads, and the buy-episode dialog fields.
 * Every field has a default, so the no-argument constructor gives the initial state, and changes
 * are made with copy.
 */
package com.synomex.feature.video

import com.obronix.grpc.model.pay.GetPointSubscribeGoodsRspBinding
import com.obronix.grpc.model.pay.SubscribeGoodsItemBinding
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.synomex.feature.wallet.model.ProductDetailsSelf

/**
 * dpSeeCount starts at 1 and needShowVideoRetireDialog starts true. The other flags start false,
 * the counts start at 0 and the payloads start null.
 */
data class VideoDetailMainDataUiState(
    // data
    val canUnlock: Boolean = false,
    val adShowCount: Int = 0,
    val adShowTotalCount: Int = 0,
    val refreshHours: Int = 0,
    val lastPageFinish: Boolean = false,
    val needShowVideoRetireDialog: Boolean = true,
    val retireDialogShowing: Boolean = false,
    val stayGoodsData: GetPointSubscribeGoodsRspBinding? = null,
    val stayGoodDataGoodExitShow: Boolean = false,
    val needGoldTaskPopPrice: PopUpItemBinding? = null,
    val subLang: String = "",
    val recallOfferDialogShowing: Boolean = false,
    val recallOfferProductDetailsSelf: ProductDetailsSelf? = null,
    val recallCbDiscountGoodsBinding: SubscribeGoodsItemBinding? = null,
    val dpSeeCount: Int = 1,
    /** The buy-episode dialog: shown, for which episode, at what coin price. */
    val showDialog: Boolean = false,
    val dialogVid: Int = 0,
    val dialogCoin: Int = 0,
    val dialogExtra: Int = 0,
    val menuShowing: Boolean = false,
    val panelShowing: Boolean = false,
)
