/*
 * Holds the state behind a relation list screen: the page type shown, a paged flow of rows, and
 * follow and unfollow actions. initializeRepository records the page type and then replaces
 * repositoryLazy with a new Pager fed by RelationListPagingSource. Follow and unfollow report an
 * event first, then call the backend in viewModelScope. Only when the reply header succeeds do
 * they hand the new relation status to the caller's callback; a failed header shows its error
 * instead.
 */
package com.synomex.feature.main.ui.me.relation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apiresult.onSuccess
import apiresult.showBindingError
import app.codes.StatusBase
import app.codes.TypeBase
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.grpc.UserRelationRepository
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.main.R
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbRelationSvr.FollowScene
import com.lanvalix.cake.core.ApiResource
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.mutableStateOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.navigation.ChatroomEventReporter
import app.service.ServiceRegistry
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.app.ActivityStack
import com.synomex.feature.main.ui.me.relation.model.RelationItem
import com.synomex.feature.main.ui.me.relation.model.RelationListPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.response.ResponseChecks

class RelationListViewModel : ViewModel() {

    /**
     * Only pageType lives here, and setPageType writes it through update, so the copy is applied
     * atomically.
     */
    private val _uiState = MutableStateFlow(UiState())

    private val repository: UserRelationRepository by lazy {
        UserRelationRepository()
    }

    /**
     * The callback gets the relation status from the reply. It runs only inside the success block
     * and only when the response header also succeeds.
     */
    fun cancelFollowOther(backFunction: (Int) -> Unit, toUid: Long) {

        viewModelScope.launch {
            // The report is sent before the request, so it is recorded even if the unfollow fails;
            // StatusC marks unfollow here, while followOther sends StatusB.
            EventReporter.reportPositionAction(TypeBase.TypeB, toUid, 0, StatusBase.StatusC)
            val result = GrpcManager.getRelationService().unFollow(
                AccountManager.getUid(),
                toUid,
                FollowScene.FollowScene_Unknown,
                LiveRoomSession.newBuilder().build()
            ).execute()
            result.onSuccess(false) {
                if (ResponseChecks.isRspHeadSuccess(data.rspHead)) {
                    backFunction.invoke(data.relationStatus)
                } else {
                    data.rspHead?.showBindingError()
                }
            }
        }
    }

    fun setPageType(pageType: PageType) {
        _uiState.update { it.copy(pageType = pageType) }
    }

    fun followOther(backFunction: (Int) -> Unit, toUid: Long) {
        // This runs on the caller's thread before the coroutine starts, so the event is reported
        // whatever the request's outcome.
        EventReporter.reportPositionAction(TypeBase.TypeB, toUid, 0, StatusBase.StatusB)
        val userRepository = UserRelationRepository()

        viewModelScope.launch {
            val result = userRepository.followOther(toUid, FollowScene.FollowScene_Unknown, LiveRoomSession.newBuilder().build())
            when (result) {
                is ApiResource.Success -> {
                    if (ResponseChecks.isRspHeadSuccess(result.data.rspHead)) {
                        backFunction.invoke(result.data.relationStatus)

                        // The toast comes after the callback and only when the new status equals
                        // the mutual value of FollowFanStatusBinding.
                        if (result.data.relationStatus == FollowFanStatusBinding.FFS_FollowFans.value) {
                            ToastHelper.showToast(R.string.mine_mutual_follow)
                        }
                    } else {
                        result.data.rspHead?.showBindingError()
                    }
                }
                else -> {
                }
            }
        }
    }

    /** The page's list: set by initializeRepository (the screens read it through its value). */
    val repositoryLazy = mutableStateOf<Flow<PagingData<RelationItem>>>(emptyFlow())

    /** The list of [pageType] from the backend, a page at a time (RelationListPagingSource). */
    fun initializeRepository(pageType: PageType) {
        setPageType(pageType)
        // Each call builds a fresh Pager, so the list restarts from the first page of 20. cachedIn
        // keeps loaded pages across re-collection while the ViewModel lives.
        repositoryLazy.value = Pager(PagingConfig(pageSize = 20)) { RelationListPagingSource(pageType) }
            .flow.cachedIn(viewModelScope)
    }

    /**
     * Same as initializeRepository, so the page type is also stored.
     */
    fun initData(type: PageType) = initializeRepository(type)

    /** A row's message button: the chat with the row's user (the registered chat page opener). */
    fun getUserListItemAction(userInfo: UserInfoBinding, item: RelationItem): () -> Unit = {
        ActivityStack.getTopActivity()?.let {
            // Nothing happens when there is no top activity or no registered reporter; the row's
            // uid is passed with both other arguments as 0.
            ServiceRegistry.getService(ChatroomEventReporter::class.java)?.reportEvent(it, userInfo.uid, 0, 0)
        }
    }

    /**
     * Returns the same lambda as the row action, so it does not reload the paging flow.
     */
    fun getUserListRefreshAction(userInfo: UserInfoBinding, item: RelationItem) = getUserListItemAction(userInfo, item)

    /**
     * Until setPageType runs, the page type is FollowerPage.
     */
    data class UiState(
        val pageType: PageType = PageType.FollowerPage,
    )
}
