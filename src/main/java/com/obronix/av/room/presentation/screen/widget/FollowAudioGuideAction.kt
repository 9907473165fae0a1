/*
 * A callable action for following a user from the audio guide. It reports a follow event with the
 * user's uid and the room id, then asks the view model to follow that uid. The user and room
 * bindings are held from construction, so each call acts on those same objects.
 */
package com.obronix.av.room.presentation.screen.widget

import app.codes.StatusBase
import app.codes.TypeBase
import com.synomex.feature.main.ui.me.relation.EventReporter
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.protobuf.PbRelationSvr.FollowScene

class FollowAudioGuideAction(
    private val userInfo: AudioUserInfoBinding,
    private val roomProfile: RoomProfileBinding,
    private val viewModel: UserViewModel,
) : () -> Unit {

    override fun invoke() {
        EventReporter.reportPositionAction(
            TypeBase.AudioGuide,
            userInfo.uid,
            roomProfile.roomId,
            StatusBase.Follow
        )
        // The followScene argument marks this request as coming from the audio guide. The two
        // Boolean flags are passed by position.
        viewModel.followUser(
            userInfo.uid,
            true,
            false,
            followScene = FollowScene.FollowScene_Audio_Guide
        )
    }

}
