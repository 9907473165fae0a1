/*
 * Restart callback that redraws one of six composables picked by branch: the room overlay dialogs,
 * free gift info, the recommended live dialog body, a gradient badge, ComposeTextActivity's
 * navigation host screen or UserPreferDialog's preference content. The one stored target is cast
 * per branch, so branch and target must be paired at construction. A mismatch surfaces as
 * ClassCastException only when invoke runs. Every path casts the first argument to Composer and
 * passes the stored flags with bit 0 set.
 */
package com.obronix.av.room.presentation.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.screen.newuser.NewUserGiftContent2;
import com.obronix.grpc.model.room.gift.QueryRoomFreeGiftRspBinding;
import com.synomex.feature.main.ui.reclive.MainRecLiveDialogViewModel;
import com.synomex.feature.main.ui.reclive.RecLiveDialogs;
import com.synomex.feature.profile.widget.ProfileWidgetsKt;
import com.synomex.feature.test.ComposeTextActivity;
import com.synomex.feature.video.ui.dialog.UserPreferDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoomComposeOverlay implements Function2 {
    public final int branch;
    public final Object target;
    public final int changedFlags;

    /**
     * Arguments arrive as flags, branch, target, the same order RoomComposeContent uses, and not
     * the field order.
     */
    public RoomComposeOverlay(int changedFlags, int branch, Object obj) {
        this.branch = branch;
        this.target = obj;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument must be a non-null Integer, since each branch calls getClass or intValue
     * on it. Its value never reaches the composable; the stored flags are used instead.
     */
    public final Object invoke(Object composer, Object changed) {
        final Object obj = this.target;
        final int changedFlags = this.changedFlags;
        switch (this.branch) {
            case 0:
                ((Integer) changed).getClass();
                CylaRaViewModels cylaRaViewModels = (CylaRaViewModels) obj;
                // Setting bit 0 turns stored flags 2 into 3 before updateChangedFlags adjusts
                // them.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer1 = (Composer) composer;

                final CylaRaViewModels cylaRaViewModels2 = cylaRaViewModels;
                final int i = updatedFlags;
                CylaRaDialogsKt.RoomOverlayDialogs(cylaRaViewModels2, composer1, i);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                // Branch 1 takes a free gift response binding as its target rather than a view
                // model.
                QueryRoomFreeGiftRspBinding queryRoomFreeGiftRspBinding = (QueryRoomFreeGiftRspBinding) obj;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer2 = (Composer) composer;

                final QueryRoomFreeGiftRspBinding queryRoomFreeGiftRspBinding2 = queryRoomFreeGiftRspBinding;
                final int i2 = updatedFlags2;
                NewUserGiftContent2.FreeGiftInfo(queryRoomFreeGiftRspBinding2, composer2, i2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                MainRecLiveDialogViewModel mainRecLiveDialogViewModel = (MainRecLiveDialogViewModel) obj;
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer3 = (Composer) composer;

                final MainRecLiveDialogViewModel mainRecLiveDialogViewModel2 = mainRecLiveDialogViewModel;
                final int i3 = updatedFlags3;
                RecLiveDialogs.renderDialogBody(mainRecLiveDialogViewModel2, composer3, i3);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).getClass();
                // Branch 3 takes a plain Modifier as its target and draws the badge with it.
                Modifier modifier = (Modifier) obj;
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer4 = (Composer) composer;

                final Modifier modifier2 = modifier;
                final int i4 = updatedFlags4;
                ProfileWidgetsKt.GradientBadgeAlt(modifier2, composer4, i4);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).getClass();
                int stabilityverson = ComposeTextActivity.stabilityBits;
                // Branches 4 and above call a method on the target instance itself, so the target
                // is both the receiver and the source of the content.
                ComposeTextActivity composeTextActivity = (ComposeTextActivity) obj;
                int updatedFlags5 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer5 = (Composer) composer;

                final ComposeTextActivity composeTextActivity2 = composeTextActivity;
                final int i5 = updatedFlags5;
                composeTextActivity2.NavHostScreen(composer5, i5);
                return Unit.INSTANCE;
            // Every branch value other than 0 to 4, including negatives, reaches this path and
            // needs a UserPreferDialog target.
            default:
                ((Integer) changed).getClass();
                int stabilityBits = UserPreferDialog.stabilityBits;
                UserPreferDialog userPreferDialog = (UserPreferDialog) obj;
                int updatedFlags6 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer6 = (Composer) composer;

                final UserPreferDialog userPreferDialog2 = userPreferDialog;
                final int i6 = updatedFlags6;
                userPreferDialog2.PreferenceContent(composer6, i6);
                return Unit.INSTANCE;
        }
    }
}
