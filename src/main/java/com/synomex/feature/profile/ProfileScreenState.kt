package com.synomex.feature.profile

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import com.api.MeModuleService
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.activity.startCylaRa
import com.obronix.grpc.model.room.QueryRoomUserIsInReplyBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.db.mkv.AccountManager
import app.web2.H5UrlProvider
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * ProfileScreen.kt and the view model's extension files read the profile's state under other names than
 * ProfileViewModel.UiState gives them; each name here is the field that holds the same thing. Below them,
 * the view-model members the screen calls that no version holds, written from their calls.
 */

internal val ProfileViewModel._uiState get() = uiState
internal val ProfileViewModel.mutableUiState get() = uiState
/** Whose profile this is (the activity sets [ProfileViewModel.profileUid]). */
val ProfileViewModel.uid: Long get() = profileUid

val ProfileViewModel.UiState.giftWall get() = giftWallRspBinding
val ProfileViewModel.UiState.videoTags get() = videoTagsBinding
val ProfileViewModel.UiState.roomStatus: QueryRoomUserIsInReplyBinding get() = queryRoomUserIsInReplyBinding
val ProfileViewModel.UiState.userLevel get() = userInfo.levelInfo
val ProfileViewModel.UiState.userStatus get() = userInfo.userStatus
val ProfileViewModel.UiState.roomId get() = userInfo.roomId
/** The more menu: one flag, set by showMoreDialog and cleared by setMoreDialogVisible(false). */
val ProfileViewModel.UiState.showMoreDialog get() = moreDialogState
val ProfileViewModel.UiState.moreDialogVisible get() = moreDialogState
/** The bubble over the photo-wall indicator is the add-picture guide. */
val ProfileViewModel.UiState.showBubble get() = guideAddPicShow
/** Only the own profile's wall can be edited; the tree gives no other rule (the screen checks isMyProfile too). */
val ProfileViewModel.UiState.canEditPhotoWall get() = userInfo.uid == AccountManager.getUid()

/** The tags page over the profile (ProfileActionClick sets the same flag). */
val ProfileViewModel.showMoreButton: StateFlow<Boolean> get() = moreDialogAnimFlow

fun ProfileViewModel.dismissMoreButton() {
    moreDialogAnimState.value = false
}

/** The video-tags section's tap opens the tags page. */
fun ProfileViewModel.openVideoTags(isMyProfile: Boolean) {
    moreDialogAnimState.value = true
}

fun ProfileViewModel.showMoreDialog(uid: Long) {
    setMoreDialogVisible(true)
}

/** Loads what the page shows for [uid]: the user, relation counts and status, gift wall, tags, room. */
suspend fun ProfileViewModel.loadProfile(uid: Long) {
    if (uid == 0L) return
    viewModelScope.launch { fetchUserInfo(uid) }
    viewModelScope.launch { getRelationsCnt(uid) }
    if (uid != AccountManager.getUid()) viewModelScope.launch { getRelationStatus(uid) }
    viewModelScope.launch { getGiftWall(uid) }
    viewModelScope.launch { getVideoTags(uid) }
    viewModelScope.launch { queryRoomUserIsIn(uid) }
}

/** The photo list changed: the own profile may show its add-picture guide. */
fun ProfileViewModel.onPhotoWallChanged(isMyProfile: Boolean, photos: List<String>) {
    showGuideAddPicIfNeeded(isMyProfile, photos, this)
}

/** A photo tapped: the full-screen viewer shows it (ProfilePictureAction). */
fun ProfileViewModel.openPhotoWall(
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    userInfo: UserInfoBinding,
    photos: List<String>,
    index: Int,
) {
    ProfilePictureAction(this, userInfo, launcher, context, photos)(index)
}

/** The live tag on the card: enter the room the user is in (ProfileRoomOpenAction's start). */
fun ProfileViewModel.enterRoom(context: Context, userInfo: UserInfoBinding, roomStatus: QueryRoomUserIsInReplyBinding) {
    CylaRaActivity.Launcher.startCylaRa(
        context = context,
        roomInfo = roomStatus.roomProfile ?: RoomProfileBinding(),
        enterSource = LiveChatroomEnterSource.ProfilePage,
    )
}

/** The more menu's items ([ProfileMoreButton] tags): 1 report, 3 block or unblock, 4 cancel. */
fun ProfileViewModel.onMoreMenuClick(context: Context, uid: Long, itemId: Int) {
    setMoreDialogVisible(false)
    when (itemId) {
        ProfileMoreButton.ReportOther.tag ->
            MeModuleService.getService().startNativeWebLink(context, H5UrlProvider.buildReportUrl(uid, 0, null), "")
        ProfileMoreButton.BlockOtherBtn.tag ->
            if (uiState.value.blocked) viewModelScope.launch { unBlockUserRequest(uid) } else blockUser(uid)
    }
}

/** The fetched user's info: the view model's user-info state (FetchUserInfo's "update the basic info"). */
internal fun ProfileViewModel.updateProfileUserInfo(binding: UserInfoBinding) {
    setUserInfoState(binding)
}

/** The car effect's user: what the effect queue publishes (tryShowFromQueueBlock). */
val ProfileCardEffectViewModel.carEffectUser: kotlinx.coroutines.flow.Flow<com.obronix.grpc.model.room.user.AudioUserInfoBinding>
    get() = effectFlow
val ProfileCardEffectViewModel.showCarEffect: StateFlow<Boolean> get() = canShowState
