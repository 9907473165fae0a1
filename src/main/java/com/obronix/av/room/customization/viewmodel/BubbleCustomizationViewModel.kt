/*
 * Loads the user's bubble list over gRPC and sets or clears the chosen bubble, supplying the
 * bubble-specific calls that the generic customization base class needs. requestItemList sets the
 * loading state, fetches the list and passes it to setItems, or reports the failure.
 * requestChangeItem sends the change for the current account. On a successful response head it
 * updates the list state and removes the new tag; otherwise it handles the expired code or shows
 * the error.
 */
package com.obronix.av.room.customization.viewmodel

import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import com.obronix.av.R
import com.obronix.grpc.model.customization.BubbleInfoBinding
import com.obronix.grpc.model.customization.BubbleItemsRspBinding
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.RewardAgent.GoodsType
import kotlinx.coroutines.launch
import app.log.LogHub
import app.tracking.BubbleIdParamMapper
import app.navigation.LoginNavigator
import app.response.ResponseChecks
import app.service.ServiceRegistry

/**
 * Bubble customization ViewModel
 * Handles fetching and managing the list of bubbles
 */
class BubbleCustomizationViewModel : BaseCustomizationViewModel<BubbleInfoBinding>() {

    override fun getGoodsType(): GoodsType = GoodsType.kBubble

    override fun getItemId(item: BubbleInfoBinding): Long = item.id

    override fun isNewItem(item: BubbleInfoBinding): Boolean = item.newGoods

    /**
     * isRefresh only goes to setLoading, so a refresh and a first load follow the same flow.
     */
    override fun requestItemList(isRefresh: Boolean) {
        viewModelScope.launch {
            setLoading(isRefresh)
            val result = GrpcManager.customizationService.getBubbleList().execute()

            if (result.isSuccess()) {
                // The cast depends on isSuccess() being true only for a Success that carries
                // BubbleItemsRspBinding.
                val bubbleData = (result as ApiResource.Success<BubbleItemsRspBinding>).data
                setItems(bubbleData.bubbleListList)
            } else if (result is ApiResource.Failure) {
                showFailure(result)
                ApiResultUtils.showFailure(result)
            }
        }
    }

    override fun requestChangeItem(item: BubbleInfoBinding, toSet: Boolean) {
        val bubbleItem = item
        viewModelScope.launch {
            // When toSet is false, id 0 is sent instead of the item's id, so unsetting bubble 42
            // sends 0.
            GrpcManager.customizationService.changeBubble(
                AccountManager.getUid(),
                if (toSet) bubbleItem.id else 0L
            ).execute().handle({ success ->
                val rspHead = success.data.rspHead
                // A null rspHead is treated as failure and reaches the else branch, where the let
                // call shows nothing for it.
                if (rspHead != null && ResponseChecks.isRspHeadSuccess(rspHead)) {
                    val module: LoginNavigator? = try {
                        ServiceRegistry.getService(
                            LoginNavigator::class.java
                        )
                    } catch (e: Exception) {
                        LogHub.mainLog.i("MainModuleService 获取失败")
                        e.printStackTrace()
                        null
                    }
                    module?.logout()

                    viewModelScope.launch {
                        updateList(BubbleStatusUpdater(bubbleItem, toSet))
                    }
                    // The new tag is removed only for items flagged newGoods, and only after a
                    // successful change.
                    if (bubbleItem.newGoods) {
                        removeNewTag(GoodsType.kBubble, bubbleItem.id)
                    }
                } else {
                    val rspHead = success.data.rspHead
                    // 5002: the item has expired
                    if (rspHead?.code == 5002) {
                        // On code 5002, the expired item is filtered out of the list by its id
                        // before the timeout toast is shown.
                        updateList(BubbleFilterById(bubbleItem.id))
                        ToastHelper.showToast(
                            R.string.bag_item_time_out
                        )
                    } else {
                        rspHead?.let { ApiResultUtils.showBindingError(it) }
                    }
                }
            }, { failure ->
                ApiResultUtils.showFailure(failure)
            })
        }
    }

    /**
     * Removal passes the id and 1 to a mapper inside updateList, then casts the mapper's result
     * back to a list of bubbles.
     */
    override fun removeItem(itemId: Long) = updateList { BubbleIdParamMapper(itemId, 1)(it) as List<BubbleInfoBinding> }
}
