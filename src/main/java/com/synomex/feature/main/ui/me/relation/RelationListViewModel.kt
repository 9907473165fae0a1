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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.response.ResponseChecks
import app.tracking.EventReporter

class RelationListViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())

    private val repository: UserRelationRepository by lazy {
        UserRelationRepository()
    }

    /**
     * Reports the unfollow before the call. backFunction gets the new relation status only when
     * the response head is a success. A failed head shows its error, and a failed call does
     * nothing.
     */
    fun cancelFollowOther(backFunction: (Int) -> Unit, toUid: Long) {

        viewModelScope.launch {
            EventReporter.reportPositionAction(TypeBase.TypeB, toUid, 0, StatusBase.StatusC)
            val result = GrpcManager.getRelationService().unFollow(
                AccountManager.getUid(),
                toUid,
                FollowScene.FollowScene_Unknown,
                LiveRoomSession.newBuilder().build()
            ).execute()
            // The callback runs inside viewModelScope, so it never fires after the ViewModel is
            // cleared.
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

    /**
     * The event is reported before the coroutine starts, so it is sent even if the request later
     * fails.
     */
    fun followOther(backFunction: (Int) -> Unit, toUid: Long) {
        EventReporter.reportPositionAction(TypeBase.TypeB, toUid, 0, StatusBase.StatusB)
        val userRepository = UserRelationRepository()

        viewModelScope.launch {
            val result = userRepository.followOther(toUid)
            // Only ApiResource.Success is handled. Any other result gives the caller no callback
            // and shows no message.
            when (result) {
                is ApiResource.Success -> {
                    if (ResponseChecks.isRspHeadSuccess(result.data.rspHead)) {
                        backFunction.invoke(result.data.relationStatus)

                        // The toast appears only when the returned status is FFS_FollowFans. Any
                        // other success status just updates the caller.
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

    /**
     * With no page type set, the state starts on the FollowerPage list.
     */
    data class UiState(
        val pageType: PageType = PageType.FollowerPage,
    )
}
