/*
 * Loads the user's entry slips over gRPC and changes which one is worn, feeding results to the
 * base view model's list. A change request sends the user id and the slip id, or 0 when unsetting.
 * On a successful response head, EntrySlipUseStatusUpdater rewrites the list and a new tag is
 * removed, while error code 5002 drops the slip from the list.
 */
package com.obronix.av.room.customization.viewmodel

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.customization.EntrySlipInfoBinding
import com.obronix.grpc.model.customization.EntrySlipInfoRspBinding
import com.obronix.grpc.model.customization.EntrySlipItemsRspBinding
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.RewardAgent
import app.apiresult.ApiResultUtils
import app.response.ResponseChecks
import app.tracking.LiveIdFilterLambda
import kotlinx.coroutines.launch

/**
 * 入场动画定制化资源ViewModel
 * - 成功更新当前佩戴并显示新标签消失
 * - 失败时显示对应错误 toast：
 *   5002 -> failed_to_load
 */
class EntrySlipCustomizationViewModel : BaseCustomizationViewModel<EntrySlipInfoBinding>() {

    override fun getGoodsType(): RewardAgent.GoodsType = RewardAgent.GoodsType.kEntrySlip

    override fun getItemId(item: EntrySlipInfoBinding): Long = item.id
    override fun isNewItem(item: EntrySlipInfoBinding): Boolean = item.newGoods

    override fun requestItemList(isRefresh: Boolean) {
        viewModelScope.launch {
            setLoading(isRefresh)
            val result = GrpcManager.customizationService.getEntrySlipList().execute()
            if (result.isSuccess()) {
                val rsp = (result as ApiResource.Success).data as EntrySlipItemsRspBinding
                setItems(rsp.entrySlipListList)
            } else if (result is ApiResource.Failure) {
                showFailure(result)
                ApiResultUtils.showFailure(result)
            }
        }
    }

    override fun requestChangeItem(item: EntrySlipInfoBinding, toSet: Boolean) {
        val slipItem = item
        viewModelScope.launch {
            val result = GrpcManager.customizationService.changeEntrySlip(AccountManager.getUid(), if (toSet) slipItem.id else 0L).execute()
            if (result.isSuccess()) {
                val head = ((result as ApiResource.Success).data as EntrySlipInfoRspBinding).rspHead
                // A null head falls to the else branch, where the null error head means no message
                // is shown.
                if (head != null && ResponseChecks.isRspHeadSuccess(head)){
                    viewModelScope.launch {
                        updateList(EntrySlipUseStatusUpdater(slipItem, toSet))
                    }
                    // Checks the flag on the item passed in, not on the updated list entry.
                    if (slipItem.newGoods) {
                        removeNewTag(RewardAgent.GoodsType.kEntrySlip, slipItem.id)
                    }
                } else {
                    // result.data compiles because the earlier cast to ApiResource.Success
                    // smart-casts result for the rest of this branch.
                    val errorHead = (result.data as EntrySlipInfoRspBinding).rspHead
                    if (errorHead != null && errorHead.code == 5002) {
                        // 如果更新过程中异常，则更新列表去掉该元素
                        updateList { LiveIdFilterLambda(slipItem.id, 1)(it) as List<EntrySlipInfoBinding> }
                        ToastHelper.showToast(R.string.failed_to_load)
                    }else{
                        // Other error codes go to the shared binding-error handler.
                        errorHead?.let { ApiResultUtils.showBindingError(it) }
                    }

                }
            } else if (result is ApiResource.Failure) {
                ApiResultUtils.showFailure(result)
            }
        }
    }

    override fun removeItem(id: Long) { updateList(EntrySlipIdUpdater(id)) }
}
