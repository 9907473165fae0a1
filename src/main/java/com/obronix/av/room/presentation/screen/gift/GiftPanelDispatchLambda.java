/*
 * Replays one of five single-receiver composable calls selected by kind. Each passes the stored
 * receiver, the Composer and the stored flags with bit 0 set and normalized by updateChangedFlags.
 * Kinds 0 to 3 pick fixed targets, and every other kind value reaches the default branch, which
 * calls Content on an update alert dialog. The receiver is cast only at invocation, so its type
 * must match its kind.
 */
package com.obronix.av.room.presentation.screen.gift;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.viewmodel.GiftViewModel;
import com.obronix.im.im.model.ChatMessageInfo;
import com.obronix.im.im.presentation.widget.chat.ChatViewHolderKt;
import com.synomex.feature.profile.ProfileComposables;
import com.synomex.feature.user.UserBindAccountsScreenKt;
import com.synomex.feature.user.UserBindAccountsViewModel;
import com.synomex.util.AppUpdateState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftPanelDispatchLambda implements Function2 {
    public final int kind;
    public final Object receiver;
    public final int flags;

    /**
     * The constructor parameters arrive in the order flags, kind, receiver.
     */
    public GiftPanelDispatchLambda(int flags, int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                // The Integer argument is only unboxed so that null is rejected. Its value never
                // reaches the target in any branch.
                changed.intValue();
                int animFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GiftSendAnimScreenKt.GiftSendAnimScreen((GiftViewModel) this.receiver, composer, animFlags);
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                int abstractFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 1 expects the receiver to be a ChatMessageInfo.
                ChatViewHolderKt.ChatMessageAbstract((ChatMessageInfo) this.receiver, composer, abstractFlags);
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                // Kind 2 treats the receiver as a no-argument callback for the close button.
                ProfileComposables.CloseButton((Function0) this.receiver, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                changed.getClass();
                int bindFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UserBindAccountsScreenKt.BindAccountsScreen((UserBindAccountsViewModel) this.receiver, composer, bindFlags);
                return Unit.INSTANCE;
            default:
                // In the default branch the receiver is itself the dialog, so Content is called on
                // it rather than the receiver being passed as an argument.
                changed.intValue();
                AppUpdateState.UpdateAlertDialog.Companion companion = AppUpdateState.UpdateAlertDialog.Companion;
                ((AppUpdateState.UpdateAlertDialog) this.receiver).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
