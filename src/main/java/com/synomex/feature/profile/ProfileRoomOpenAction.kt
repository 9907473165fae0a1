/*
 * Sends a MineFindMe profile event and then starts the room activity with the room profile from
 * the captured reply binding, marked as entered from the profile page. The binding is fixed at
 * construction, while the self flag is read from state when invoke runs.
 */
package com.synomex.feature.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import app.analytics.dsl.sendEvent
import app.tracking.MineTabState
import app.tracking.ProfileShowEventLambda
import app.user.util.UserInfoUtils
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.QueryRoomUserIsInReplyBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.obronix.stat.mtd.LiveChatroomEnterSource

/**
 * Launches the common profile room-open action.
 */
class ProfileRoomOpenAction(
    private val viewModel: ProfileViewModel,
    private val state: MutableState<ProfileViewModel.UiState>,
    private val context: Context,
    private val binding: QueryRoomUserIsInReplyBinding,
) : () -> Unit {
    /**
     * The event is sent before the activity is started, so it is recorded even when the room is
     * entered with the empty fallback binding.
     */
    override fun invoke() {
        sendEvent(
            ProfileShowEventLambda(
                MineTabState.MineFindMe,
                viewModel.showSource ?: FullScreenProfileShowSource.Other,
                UserInfoUtils.isSelfInfo(state.value.userInfo),
                "",
                false,
            )
        )
        // A null roomProfile falls back to an empty RoomProfileBinding, so startCylaRa always
        // gets a non-null binding.
        CylaRaActivity.startCylaRa(
            context = context,
            roomProfileBinding = binding.roomProfile ?: RoomProfileBinding(),
            enterChatRoomType = LiveChatroomEnterSource.ProfilePage,
        )
    }
}
