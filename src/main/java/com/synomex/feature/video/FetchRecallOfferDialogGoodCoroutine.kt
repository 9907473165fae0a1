/*
 * Requests the recall-offer subscription through RecallOfferUtils in the view model's scope. When
 * the callback yields a goods binding, it writes that binding together with the product details
 * into the view model's data state.
 */
package com.synomex.feature.video

import androidx.lifecycle.viewModelScope
import com.synomex.feature.wallet.recalloffer.RecallOfferUtils
import kotlinx.coroutines.flow.update

/**
 * 协程：获取召回弹窗订阅商品信息
 */
internal class FetchRecallOfferDialogGoodCoroutine(
    private val model: VideoDetailMainViewModel,
) {

    suspend operator fun invoke() {
        RecallOfferUtils.getRecallOfferSubscription(
            model.viewModelScope,
            false,
            null
        ) { productDetails, subscribeGoodsItemBinding ->
            if (subscribeGoodsItemBinding != null) {
                // Both fields change in one update, so readers never see one without the other. A
                // null binding leaves the state untouched.
                model.mutableDataState.update { s: VideoDetailMainDataUiState -> s.copy(
                        recallOfferProductDetailsSelf = productDetails,
                        recallCbDiscountGoodsBinding = subscribeGoodsItemBinding
                    ) }
            }
        }
    }
}
