/*
 * Holds a customization screen's list state and current selection as StateFlows, while subclasses
 * supply the network calls and the per-item id, new flag and goods type. Subclasses write results
 * through setLoading, setItems, updateList and showFailure, which map onto the Loading, Success,
 * Empty and Error states. Selecting an item flagged as new fires removeNewTag, whose successful
 * reply feeds the id back to the subclass's removeItem.
 */
package com.obronix.av.room.customization.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import app.response.ResponseChecks
import com.obronix.av.room.customization.ui.state.UIState
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.RewardAgent.GoodsType
import com.synomex.protobuf.ResponseHead
import com.lanvalix.cake.core.ApiResource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class BaseCustomizationViewModel<T> : ViewModel() {

    /**
     * The state starts as UiStateLoaded rather than Loading, so it is not Loading until setLoading
     * runs.
     */
    private val itemState = MutableStateFlow<UIState<List<T>>>(UIState.UiStateLoaded)
    val itemsFlow: StateFlow<UIState<List<T>>> = itemState.asStateFlow()

    private val selectedItem = MutableStateFlow<T?>(null)
    val selectedItemFlow: StateFlow<T?> = selectedItem.asStateFlow()

    abstract fun requestItemList(isRefresh: Boolean = false)
    abstract fun requestChangeItem(item: T, toSet: Boolean)

    abstract fun isNewItem(item: T): Boolean
    abstract fun getItemId(item: T): Long
    abstract fun getGoodsType(): GoodsType

    abstract fun removeItem(id: Long)

    /**
     * A new list always sets refreshing to false, which ends the refreshing state of a finished
     * refresh.
     */
    protected fun setItems(data: List<T>) {
        itemState.value = if (data.isEmpty()) {
            UIState.Empty
        } else {
            UIState.Success(data, false)
        }
    }

    /**
     * Only a Success state passes its items to update. Any other state passes an empty list and is
     * replaced only if the result is non-empty. For example, Success([a, b]) with an update that
     * drops both gives Empty, while Error with an update returning nothing stays Error.
     */
    fun updateList(update: (List<T>) -> List<T>) {
        val current = itemState.value
        if (current is UIState.Success) {
            val newList = update(current.data)
            itemState.value = if (newList.isEmpty()) {
                UIState.Empty
            } else {
                UIState.Success(newList, refreshing = current.refreshing)
            }
        } else {
            val newList = update(emptyList())
            if (newList.isNotEmpty()) setItems(newList)
        }
    }

    /**
     * The reply counts as success only if its data casts to ResponseHead and passes the proto
     * check; only then is goodsId handed to removeItem on a new coroutine.
     */
    fun removeNewTag(goodsType: GoodsType, goodsId: Long) {
        viewModelScope.launch {
            GrpcManager.customizationService
                .removeNewTag(uid = AccountManager.getUid(), goodsType, goodsId).execute()
                .handle(
                    onSuccess = {
                        if (ResponseChecks.isProtoSuccess(it.data as? ResponseHead)) viewModelScope.launch { removeItem(goodsId) }
                    },
                    onFailure = {
                        ApiResultUtils.showFailure(it)
                    }
                )
        }
    }

    fun selectItem(item: T?) {
        selectedItem.value = item
        // Clearing the selection with null never calls the service, while selecting a new item
        // calls removeNewTag at once.
        if (item != null && isNewItem(item)) {
            removeNewTag(getGoodsType(), getItemId(item))
        }
    }

    /** The preview's confirm button and its back both end the preview: the selection is cleared. */
    fun confirm() = selectItem(null)

    fun onCloseClick() = selectItem(null)

    fun showFailure(failure: ApiResource.Failure) {
        // Any shown items are dropped, even during a refresh, and the failure message becomes the
        // error text.
        itemState.value = UIState.Error(null, failure.msg)
    }

    fun setLoading(refresh: Boolean) {
        val lastData = itemState.value
        itemState.value =
            if (refresh && lastData is UIState.Success) {
                UIState.Success(lastData.data, refreshing = true)
            } else {
                UIState.Loading
            }
    }
}
