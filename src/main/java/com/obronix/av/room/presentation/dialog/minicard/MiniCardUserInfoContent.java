/*
 * Holds the full argument list of MiniCardKt.UserInfoContent, so the content can be composed again
 * with a new Composer. The list covers the user data, the dialog state, the PK stage state, the
 * user id, an actions object and the UserViewModel. Invoking it forwards these in that order, with
 * a changed mask rebuilt from the stored flags.
 */
package com.obronix.av.room.presentation.dialog.minicard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.priletec.state.PKStageState;

import com.obronix.av.room.presentation.dialog.UserInfoDialogKt$ShowUserInfoDialogView$actions$1$1;
import com.obronix.av.room.presentation.viewmodel.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MiniCardUserInfoContent implements Function2 {
    public final MiniUserData state;
    public final MiniDialogState style;
    public final PKStageState colors;
    /**
     * This primitive long is copied at construction, so the holder always renders this id, even if
     * the source changes later.
     */
    public final long userId;
    public final UserInfoDialogKt$ShowUserInfoDialogView$actions$1$1 actions;
    public final UserViewModel viewModel;
    public final int changedFlags;

    public MiniCardUserInfoContent(MiniUserData state, MiniDialogState style, PKStageState colors, long userId, UserInfoDialogKt$ShowUserInfoDialogView$actions$1$1 actions, UserViewModel viewModel, int changedFlags) {
        this.state = state;
        this.style = style;
        this.colors = colors;
        this.userId = userId;
        this.actions = actions;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // Bit 0 is forced on, so stored 16 becomes 17 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        UserViewModel viewModel = this.viewModel;
        MiniCardKt.UserInfoContent(this.state, this.style, this.colors, this.userId, this.actions, viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
