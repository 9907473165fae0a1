/*
 * Keeps the profile screen's state as one immutable UiState in a MutableStateFlow. Members here
 * and package extensions such as blockUser change it by replacing it through update and copy,
 * while observers read the read-only uiStateFlow. One-shot signals, such as opening the photo
 * wall, go through shared flows instead of state. userInfoState is a separate flow from
 * UiState.userInfo, and the two are written by different functions. Follow and unfollow launch
 * suspend requests in viewModelScope and report through callbacks.
 */
package com.synomex.feature.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.room.QueryRoomUserIsInReplyBinding
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.room.user.GetVideoTagsRspBinding
import com.obronix.grpc.model.user.LevelInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.grpc.model.user.UserLevelInfoBinding
import com.obronix.grpc.model.user.VipInfoBinding
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.synomex.base.grpc.UserRelationRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel : ViewModel() {
    var profileUid: Long = 0L
    var showSource: FullScreenProfileShowSource? = null

    val grpcClient = UserRelationRepository()

    /**
     * 页面数据
     */
    data class UiState(
        val userInfo: UserInfoBinding = UserInfoBinding(),
        val followersCount: Int = 0,
        val fansCount: Int = 0,
        val isFollowUser: Int = 0,
        val blocked: Boolean = false,
        val giftWallRspBinding: GetGiftWallRspBinding = GetGiftWallRspBinding(),
        val videoTagsBinding: GetVideoTagsRspBinding = GetVideoTagsRspBinding(),
        val queryRoomUserIsInReplyBinding: QueryRoomUserIsInReplyBinding = QueryRoomUserIsInReplyBinding(),
        val photoWall: List<String> = emptyList(),
        val moreDialogState: Boolean = false,
        val moreDialogAnimState: Boolean = false,
        val sentCoins: Long = 0L,
        val canShowGuideAddPic: Boolean = false,
        val guideAddPicShow: Boolean = false,
        val photoWallIsEmpty: Boolean = false,
        val showPhotoWall: Boolean = true,
        val showFollowButton: Boolean = true,
    )

    /**
     * Public and mutable so that package extensions can update it; update applies the copy
     * atomically against concurrent writers.
     */
    val uiState = MutableStateFlow(UiState())
    val uiStateFlow = uiState.asStateFlow()


    /**
     * 进入相册的事件通知
     */
    private val photoWallEvents = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)
    /**
     * With no replay, a value emitted while nothing collects is dropped. The single extra buffer
     * slot lets one value wait for a slow collector without suspending emit.
     */
    val photoWallEventFlow = photoWallEvents.asSharedFlow()

    /**
     * 事件通知
     */
    private val actionEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val actionEventFlow = actionEvents.asSharedFlow()

    /**
     * Separate from UiState.moreDialogAnimState; setMoreDialogVisible changes neither of them.
     */
    val moreDialogAnimState = MutableStateFlow(false)
    val moreDialogAnimFlow = moreDialogAnimState.asStateFlow()

    /**
     * Independent of UiState.userInfo; updateUserInfo does not touch it, and setUserInfoState
     * replaces it.
     */
    val userInfoState: MutableStateFlow<UserInfoBinding> = MutableStateFlow(UserInfoBinding())
    val userInfoFlow = userInfoState.asStateFlow()

    /**
     * 修改数据
     */
    fun updateUserInfo(userInfo: AudioUserInfoBinding) {
        // Builds a fresh UserInfoBinding instead of copying the old one, so any field not listed
        // falls back to the binding's defaults. For example, wealthLevel 12 ends up as
        // levelInfo.wealth.level 12.
        uiState.update { oldValue ->
            val vipInfoBinding = VipInfoBinding(
                isVip = userInfo.isVip,
            )

            val levelInfoBinding = LevelInfoBinding(
                level = userInfo.wealthLevel
            )

            val userLevelInfoBinding = UserLevelInfoBinding(
                wealth = levelInfoBinding
            )

            val newUserInfo = UserInfoBinding(
                uid = userInfo.uid,
                nickname = userInfo.nickname,
                avatar = userInfo.avatar,
                vipInfo = vipInfoBinding,
                country = userInfo.country,
                gender = userInfo.gender,
                birthday = userInfo.birthday,
                levelInfo = userLevelInfoBinding,
                userTagList = userInfo.userTagList
            )

            // Only userInfo is replaced; counts, follow status, blocked and the dialog flags keep
            // their previous values.
            oldValue.copy(userInfo = newUserInfo)
        }
    }

    fun launchPhotoWall() {
        viewModelScope.launch {
            // Emits the photo list as it stands when the call runs; launch is needed because emit
            // is a suspend call.
            photoWallEvents.emit(uiState.value.photoWall)
        }
    }

    /**
     * 设置更多弹窗的显示状态
     */
    fun setMoreDialogVisible(visible: Boolean) {
        uiState.update { oldValue ->
            oldValue.copy(moreDialogState = visible)
        }
    }

    fun followOther(uid: Long, followerBack: (Int) -> Unit = {}) {
        // The default callback ignores the result, so callers that do not need it can leave it
        // out.
        viewModelScope.launch { followerOther(uid, followerBack) }
    }

    /**
     * The callback comes before uid here, the reverse of followOther's parameter order.
     */
    fun unFollowOther(followerBack: (Int) -> Unit, uid: Long) {
        viewModelScope.launch { unFollowOtherRequest(uid, followerBack) }
    }
}
