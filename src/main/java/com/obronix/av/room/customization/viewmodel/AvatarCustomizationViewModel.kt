/*
 * Loads the avatar list from the gRPC customization service and sends set or clear requests for
 * one avatar, giving BaseCustomizationViewModel its avatar-specific ids, goods type and new-item
 * flag. Each request runs in viewModelScope. Results go into the base list through setItems and
 * updateList. A change is applied only when both the call and its rspHead succeed.
 */
package com.obronix.av.room.customization.viewmodel

import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import app.log.LogHub
import app.response.ResponseChecks
import com.obronix.av.R
import com.obronix.grpc.model.customization.AvatarInfoBinding
import com.obronix.grpc.model.customization.AvatarInfoRspBinding
import com.obronix.grpc.model.customization.AvatarItemsRespBinding
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.RewardAgent
import kotlinx.coroutines.launch

class AvatarCustomizationViewModel : BaseCustomizationViewModel<AvatarInfoBinding>() {

    /**
     * Sets loading before the call. On success the whole list is replaced with avatarList. On
     * failure, both the base showFailure and ApiResultUtils.showFailure are called.
     */
    override fun requestItemList(isRefresh: Boolean) {
        viewModelScope.launch {
            setLoading(isRefresh)

            val response = GrpcManager.getCustomizationService().getAvatarList().execute()
            if (response.isSuccess()) {
                response as ApiResource.Success<AvatarItemsRespBinding>
                LogHub.main.i("requestItemList: avatar ${response.data.avatarList.size}")
                setItems(response.data.avatarList)
            } else if (response is ApiResource.Failure) {
                LogHub.main.w("requestItemList: avatar $response")
                showFailure(response)
                ApiResultUtils.showFailure(response)
            }
        }
    }

    override fun getItemId(item: AvatarInfoBinding): Long {
        return item.avatarId
    }

    override fun getGoodsType(): RewardAgent.GoodsType = RewardAgent.GoodsType.kAvatar

    override fun isNewItem(item: AvatarInfoBinding): Boolean {
        return item.newGoods
    }

    /**
     * Keeps the entry but copies it with newGoods set to false, so isNewItem then returns false
     * for that id. All other items are left unchanged.
     */
    override fun removeItem(id: Long) {
        updateList { list ->
            list.map { item -> if (getItemId(item) == id) item.copy(newGoods = false) else item }
        }
    }

    /**
     * Clearing sends 0L instead of the item's avatarId.
     */
    override fun requestChangeItem(item: AvatarInfoBinding, toSet: Boolean) {
        viewModelScope.launch {
            GrpcManager.getCustomizationService()
                .changeAvatar(AccountManager.getUid(), if (toSet) item.avatarId else 0L)
                .execute()
                .handle(
                    { result: ApiResource.Success<AvatarInfoRspBinding> ->
                        handleChangedAvatar(result.data, item, toSet)
                    },
                    { result: ApiResource.Failure ->
                        ApiResultUtils.showFailure(result)
                    }
                )
        }
    }

    /**
     * A Success from the call can still carry a failing rspHead, so it is checked here. The list
     * update is launched in its own coroutine, so removeNewTag may run before it.
     */
    private fun handleChangedAvatar(rsp: AvatarInfoRspBinding, item: AvatarInfoBinding, toSet: Boolean) {
        if (ResponseChecks.isRspHeadSuccess(rsp.rspHead)) {
            viewModelScope.launch {
                updateList(AvatarStatusUpdater(item, toSet))
            }

            if (item.newGoods) {
                removeNewTag(RewardAgent.GoodsType.kAvatar, item.avatarId)
            }
        } else {
            // Code 5002 drops the avatar from the list by avatarId. Any other code, including a
            // null head, goes to showBindingError.
            when (rsp.rspHead?.code) {
                5002 -> {
                    updateList { list -> list.filter { it.avatarId != item.avatarId } }
                    ToastHelper.show(R.string.av_cant_replace_avatar_since_not_on_mic)
                }
                else -> ApiResultUtils.showBindingError(rsp.rspHead)
            }
        }
    }
}
