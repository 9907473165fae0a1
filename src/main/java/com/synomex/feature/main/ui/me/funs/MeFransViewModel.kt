/*
 * Holds the follow/fan screen's state: three cached paged lists for fans, follows and friends, the
 * selected page type, and follow/unfollow actions. Each list is built on first access and cached
 * in viewModelScope, so collectors share the loaded pages until the ViewModel is cleared. Follow
 * and unfollow each record a stat event and then call the relation service in a coroutine. The
 * returned relation status reaches the caller's callback only when the response header reports
 * success; a business failure instead shows the header's description as a toast.
 */
package com.synomex.feature.main.ui.me.funs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.stat.mtd.StatMtdRoomUtils
import com.synomex.StringRes2
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.api.handleResult
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.grpc.UserRepository
import com.synomex.base.utils.ToastUtils
import com.synomex.feature.main.ui.me.funs.model.FansListPagingSource
import com.synomex.feature.main.ui.me.funs.model.FlowListPagingSource
import com.synomex.feature.main.ui.me.funs.model.FriendListPagingSource
import bizcheck.BizResponseChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import flowerstat.FlowerAction
import flowerstat.RoomFlowerPosition
import com.lanvalix.cake.core.ApiResource as ApiResult

class MeFransViewModel : ViewModel() {
    private val uiState = MutableStateFlow(UiState())
    private val uiStateFlow = uiState.asStateFlow()
    val fansPagingData by lazy {
        // Pages hold 10 items, and the next page is requested within 10 items of the end; maxSize
        // Int.MAX_VALUE means loaded pages are never dropped.
        Pager(PagingConfig(pageSize = 10, prefetchDistance = 10, maxSize = Int.MAX_VALUE)) {
            FansListPagingSource()
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * Uses the same paging settings as the fans list; the factory builds a fresh source each time
     * the pager is invalidated.
     */
    val flowerPagingData by lazy {
        Pager(PagingConfig(pageSize = 10, prefetchDistance = 10, maxSize = Int.MAX_VALUE)) {
            FlowListPagingSource()
        }.flow.cachedIn(viewModelScope)
    }

    val friendPagingData by lazy {
        Pager(PagingConfig(pageSize = 10, prefetchDistance = 10, maxSize = Int.MAX_VALUE)) {
            FriendListPagingSource()
        }.flow.cachedIn(viewModelScope)
    }

    data class UiState(
        val x: String = "",
        val page: UiPage = UiPage.EmptyUiPage,
        val pageType: PageType = PageType.FollowerPage
    )

    sealed class UiPage {
        object EmptyUiPage : UiPage()
    }

    /**
     * update applies the copy atomically, so a concurrent change to other fields is not lost.
     */
    fun setPageType(pageType: PageType) {
        uiState.update {
            it.copy(
                pageType = pageType
            )
        }
    }

    fun followOther(toUid:Long,backFunction:(Int)->Unit = {}){
        StatMtdRoomUtils.onRoomFlowerUser(
            RoomFlowerPosition.Default.item,
            toUid,
            action = FlowerAction.Follow.item
        )
        val userRepository= UserRepository()
        viewModelScope.launch {
            // Suspends until the repository answers; only ApiResult.Success is handled, and any
            // other outcome runs no callback and shows nothing.
            val bean=userRepository.followerOther(toUid)
            when(bean){
                is ApiResult.Success->{
                    if (BizResponseChecker.isSuccess(bean.data.rspHead)) {
                        backFunction(bean.data.relationStatus)
                        // The mutual-follow toast appears only when the new status equals
                        // FFS_FollowFans, after the callback has already received that status.
                        if(bean.data.relationStatus== FollowFanStatusBinding.FFS_FollowFans.value){
                            ToastUtils.showRes(StringRes2.mutual_follow_tip)
                        }
                    }else{
                        ToastUtils.show(bean.data.rspHead?.desc)
                    }
                }
                else ->{

                }
            }
        }
    }

    /**
     * Unlike followOther, this logs the stat event inside the coroutine and sends the signed-in
     * uid from AccountManager along with toUid.
     */
    fun cancelFollowOther(toUid: Long, backFunction:(Int)->Unit = {}){
        viewModelScope.launch {
            StatMtdRoomUtils.onRoomFlowerUser(RoomFlowerPosition.Default.item, toUid, action = FlowerAction.Unfollow.item)
            GrpcManager.apiRelationService.unFollow(uid = AccountManager.getUid(),toUid = toUid)
                .execute()
                .handleResult { item ->
                    if (BizResponseChecker.isSuccess(item.data.rspHead)) {
                        // On a business failure the caller gets no callback, only the toast.
                        backFunction(item.data.relationStatus)
                    } else {
                        ToastUtils.show(item.data.rspHead?.desc)
                    }
                }
        }
    }

}
