/*
 * Holds the screen's state as one immutable UiState inside a StateFlow. The setters replace fields
 * through update and copy. updateAvatarCount refreshes the counters and VIP flag from the
 * user-info gRPC call. Observers collect the read-only uiState, and only this ViewModel writes
 * _uiState.
 */
package com.welrira.picture_select.pictureselector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synomex.base.ext.api.onSuccess
import com.synomex.base.grpc.GrpcManager
import app.log.LogHub
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AvatarPreViewModel: ViewModel() {

    /**
     * Until a setter runs, the defaults mean no loading, an empty URL, zero counts and a non-VIP
     * user.
     */
    data class UiState(
        val showLoading: Boolean = false,
        val url: String = "",
        val avatarChangedCount: Int = 0,
        val avatarTotalChangeCount: Int = 0,
        val isVipUser: Boolean = false,
    )

    private val _uiState = MutableStateFlow(UiState())

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun setAvatarCounts(avatarChangedCount: Int, avatarTotalChangeCount: Int, isVipUser: Boolean) {
        /**
         * update applies copy atomically, so concurrent setters each keep the fields the others
         * wrote.
         */
        _uiState.update {
            it.copy(
                avatarChangedCount = avatarChangedCount,
                avatarTotalChangeCount = avatarTotalChangeCount,
                isVipUser = isVipUser
            )
        }
    }

    fun setUrl(url: String) {
        _uiState.update {
            it.copy(url = url)
        }
    }

    fun setLoading(loading: Boolean) {
        _uiState.update {
            it.copy(showLoading = loading)
        }
    }

    fun updateAvatarCount() {
        viewModelScope.launch {
            // The counts are read only inside the onSuccess block of the user-info response.
            GrpcManager.userService.userInfo().await().onSuccess(true) { source ->
                launch {
                    LogHub.logger().i("刷新头像信息: ")
                    val avatarReplaceCntList = source.data.extraUserInfo?.avatarReplaceCntList
                    avatarReplaceCntList?.let { list ->
                        if (list.size < 2) {
                            return@let
                        }
                        // For example, [1, 3] sets avatarChangedCount to 1 and
                        // avatarTotalChangeCount to 3.
                        val avatarChangedCount = list[0]
                        val avatarTotalChangeCount = list[1]
                        var isVipUser = false
                        var vipInfo = source.data?.userInfo?.vipInfo
                        // A missing userInfo or vipInfo counts as non-VIP.
                        if(vipInfo!=null&&vipInfo.isVip) {
                            isVipUser = true
                        }
                        setAvatarCounts(avatarChangedCount, avatarTotalChangeCount, isVipUser)
                    }
                }
            }
        }
    }
}
