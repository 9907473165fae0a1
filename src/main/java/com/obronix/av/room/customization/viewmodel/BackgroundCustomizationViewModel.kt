/*
 * Drives the background customization screen on top of the shared base view model. It fills the
 * list from the background list call and sends set or unset requests for one background through
 * the customization service. A successful change rewrites the current list through updateList. For
 * an item flagged as new, it also asks the base to remove the new tag, which later passes the id
 * to removeItem. A rejected change either rewrites the list and shows a toast for one response
 * code, or shows the binding error.
 */
package com.obronix.av.room.customization.viewmodel

import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import app.response.ResponseChecks
import app.tracking.TimelineParam
import com.obronix.grpc.model.customization.BackgroundInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.RewardAgent.GoodsType
import kotlinx.coroutines.launch

class BackgroundCustomizationViewModel :
    BaseCustomizationViewModel<BackgroundInfoBinding>() {

    override fun getGoodsType(): GoodsType {
        return GoodsType.kBackground
    }

    override fun getItemId(item: BackgroundInfoBinding): Long {
        return item.id
    }

    override fun isNewItem(item: BackgroundInfoBinding): Boolean {
        return item.newGoods
    }

    override fun requestChangeItem(item: BackgroundInfoBinding, toSet: Boolean) {
        viewModelScope.launch {
            // Unsetting sends 0 as the background id instead of the item's id, and the uid is read
            // from AccountManager at call time.
            GrpcManager.customizationService
                .changeBackground(
                    uid = AccountManager.getUid(),
                    backgroundId = if (toSet) item.id else 0
                )
                .execute()
                .handle(
                    onSuccess = {
                        if (ResponseChecks.isRspHeadSuccess(it.data.rspHead)) {
                            // The list is rewritten only when the response head passes the success
                            // check. A transport success with a failing head falls through to the
                            // else branch.
                            viewModelScope.launch { updateList { BackgroundStatusUpdater(item, toSet)(it) as List<BackgroundInfoBinding> } }
                            if (item.newGoods) removeNewTag(GoodsType.kBackground, item.id)
                        } else {
                            // Code 5002 is handled apart from other head failures: the list is
                            // rewritten with TimelineParam and a toast is shown instead of the
                            // error.
                            if (it.data.rspHead?.code == 5002) {
                                updateList { TimelineParam(item.id, 1)(it) as List<BackgroundInfoBinding> }
                                ToastHelper.showToast(resId = R.string.album_cloud_background_unlocked)
                            } else {
                                ApiResultUtils.showBindingError(it.data.rspHead)
                            }
                        }
                    },
                    onFailure = {
                        ApiResultUtils.showFailure(it)
                    }
                )
        }
    }

    override fun requestItemList(isRefresh: Boolean) {
        viewModelScope.launch {
            // Runs before the request, so a refresh over a loaded list keeps its items with the
            // refreshing flag instead of dropping to Loading.
            setLoading(isRefresh)
            GrpcManager.customizationService
                .getBackgroundList()
                .execute()
                .handle(
                    onSuccess = {
                        setItems(it.data.bgList)
                    },
                    onFailure = {
                        showFailure(it)
                        ApiResultUtils.showFailure(it)
                    }
                )
        }
    }

    override fun removeItem(id: Long) {
        updateList(BackgroundClearById(id))
    }
}
