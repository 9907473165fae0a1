/*
 * Restart lambda that holds three untyped values and reruns one of four composables, chosen by
 * kind: NewUserGiftRoomDialog, AccountInfoSection on an AccountSafelyActivity, LiveEmptyState or
 * CommendTitle. invoke reads the fields into locals first, then casts them to the chosen target's
 * types. Every branch forces bit 0 of the stored flag word before forwarding it.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import com.obronix.grpc.model.room.RoomProfileBinding;
import com.obronix.grpc.model.room.gift.FreeGiftPopUpRspBinding;
import com.obronix.grpc.model.user.UserInfoBinding;
import com.synomex.feature.main.ui.setting.AccountSafelyActivity;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;
import com.synomex.feature.main.ui.social.live.LiveEmptyStateKt;
import com.synomex.feature.video.ui.dialog.CommendRetireVideoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftProfileLambda implements Function2 {
    /**
     * 0 is the gift dialog, 1 the account section, 2 the live empty state, and any other value the
     * title.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind. For example, in kind 0 they are the
     * gift response, the room profile and the dismiss callback; in the default branch they are a
     * String, a Modifier and a Brush.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    public GiftProfileLambda(Object first, Object second, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        // Each branch uses this word with bit 0 set. For example, 0 becomes updateChangedFlags(1).
        int flags = this.changedFlags;
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                changed.intValue();
                int giftFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                FreeGiftPopUpRspBinding freeGiftPopUpRspBinding = (FreeGiftPopUpRspBinding) first;
                RoomProfileBinding roomProfileBinding = (RoomProfileBinding) second;
                Function0 onDismiss = (Function0) third;
                NewUserGiftRoomDialogKt.NewUserGiftRoomDialog(freeGiftPopUpRspBinding, roomProfileBinding, onDismiss, composer, giftFlags);
                return Unit.INSTANCE;
            case 1:
                changed.getClass();
                int FLAG_NONE = AccountSafelyActivity.FLAG_NONE;
                int accountFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ((AccountSafelyActivity) first).AccountInfoSection(accountFlags, composer, (Modifier) second, (UserInfoBinding) third);
                return Unit.INSTANCE;
            case 2:
                changed.getClass();
                int liveFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Modifier modifier = (Modifier) first;
                SocialSquareViewModel socialSquareViewModel = (SocialSquareViewModel) second;
                Function0 action = (Function0) third;
                LiveEmptyStateKt.LiveEmptyState(modifier, socialSquareViewModel, action, composer, liveFlags);
                return Unit.INSTANCE;
            // Any kind outside 0–2, including a negative one, ends up here and needs a String, a
            // Modifier and a Brush.
            default:
                changed.getClass();
                int titleFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                String text = (String) first;
                Modifier titleModifier = (Modifier) second;
                Brush brush = (Brush) third;
                CommendRetireVideoScreenKt.CommendTitle(text, titleModifier, brush, composer, titleFlags);
                return Unit.INSTANCE;
        }
    }
}
