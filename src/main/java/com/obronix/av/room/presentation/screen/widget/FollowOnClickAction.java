/*
 * Click action that follows the user held in userState, with the video live end page as the follow
 * scene, and then sets followedState to true.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.MutableState;

import com.obronix.av.room.presentation.viewmodel.UserViewModel;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.synomex.protobuf.PbRelationSvr;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FollowOnClickAction implements Function0<Unit> {

    public final UserViewModel userViewModel;
    public final MutableState userState;
    public final MutableState followedState;

    public FollowOnClickAction(UserViewModel userViewModel, 
        MutableState userState, 
        MutableState followedState) {
        this.userViewModel = userViewModel;
        this.userState = userState;
        this.followedState = followedState;
    }

    @Override
    public final Unit invoke() {
        // userState must hold an AudioUserInfoBinding at click time; a null or a value of another
        // type throws before any follow request is made.
        long uid = ((AudioUserInfoBinding) this.userState.getValue()).getUid();
        PbRelationSvr.FollowScene followScene = 
            PbRelationSvr.FollowScene.FollowScene_VideoLive_EndPage;
        // isOnline and isFromOnlineList take followUser's defaults (true, false).
        this.userViewModel.followUser(uid, true, true, false, followScene);
        // followedState is set as soon as followUser returns, and nothing here checks the outcome
        // of the follow.
        this.followedState.setValue(true);
        return Unit.INSTANCE;
    }

}
