/*
 * Redraws one of five composables that each take two arguments, stored as first and second, plus a
 * changed mask. On invoke the Composer comes in p1 and the Integer in p2 is only null-checked. The
 * branch chosen by kind casts first and second to its composable's parameter types: the bind
 * account screen (0), a selected background preview (1), the room message list (2), a conditional
 * user badge (3), or a room state check for any other kind. Each branch passes on the mask with
 * its lowest bit set through updateChangedFlags.
 */
package com.obronix.account.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.account.BindAccountViewModel;
import com.obronix.av.room.customization.ui.PreviewScreenKt;
import com.obronix.av.room.presentation.screen.widget.RoomMessageListKt;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.grpc.model.customization.BackgroundInfoBinding;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.synomex.base.widget.compose.UserInfoWidgets;
import com.synomex.feature.video.performance.PauseVideoRoomCommendKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountComposableDispatcher implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * The constructor order is first, changed, kind, second, so the two Objects sit at the ends;
     * passing them swapped makes the casts in invoke throw ClassCastException.
     */
    public AccountComposableDispatcher(Object first, int changed, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) p1;
        Integer changedArg = (Integer) p2;
        switch (this.kind) {
            case 0:
                changedArg.getClass();
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BindAccountViewModel viewModel = (BindAccountViewModel) this.first;
                Function0 onBack = (Function0) this.second;
                BindAccountScreenKt.BindAccountScreen(viewModel, onBack, composer, updatedChangedFlags);
                return unit;
            case 1:
                changedArg.intValue();
                int updatedChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BackgroundInfoBinding selectedBg = (BackgroundInfoBinding) this.first;
                Function0 onReplaceClick = (Function0) this.second;
                PreviewScreenKt.SelectedBackgroundPreview(selectedBg, onReplaceClick, composer, updatedChangedFlags2);
                return unit;
            case 2:
                // Unlike branch 3, where the Modifier is second, this branch takes the Modifier as
                // first and the RoomViewModel as second.
                changedArg.getClass();
                int updatedChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.first;
                RoomViewModel roomViewModel = (RoomViewModel) this.second;
                RoomMessageListKt.RoomMessageList(modifier, roomViewModel, composer, updatedChangedFlags3);
                return unit;
            case 3:
                changedArg.getClass();
                int updatedChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AudioUserInfoBinding userInfo = (AudioUserInfoBinding) this.first;
                Modifier clickableModifier = (Modifier) this.second;
                UserInfoWidgets.ConditionalBadge(userInfo, clickableModifier, composer, updatedChangedFlags4);
                return unit;
            // Every kind outside 0 to 3 lands here, so first must be a RoomProfileBinding and
            // second a Function0.
            default:
                changedArg.getClass();
                int updatedChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RoomProfileBinding room = (RoomProfileBinding) this.first;
                Function0 onLivePressed = (Function0) this.second;
                PauseVideoRoomCommendKt.checkRoomState(room, onLivePressed, composer, updatedChangedFlags5);
                return unit;
        }
    }
}
