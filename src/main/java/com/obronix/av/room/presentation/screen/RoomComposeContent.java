/*
 * Restart callback that redraws one of six composables picked by branch: the room alert, the gift
 * reward streamer, the user upgrade banner, a badge icon, the language screen content or the
 * recommended live cover. The single target is cast to the type that composable needs, so branch
 * and target must be paired at construction. A mismatch throws ClassCastException only when invoke
 * runs, not when the object is built. Every path casts the first argument to Composer and passes
 * the stored flags with bit 0 set.
 */
package com.obronix.av.room.presentation.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.screen.gift.reward.GiftRewardStreamerKt;
import com.obronix.av.room.presentation.screen.widget.msg.UserUpgradeBanner;
import com.obronix.av.room.presentation.viewmodel.GiftViewModel;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.grpc.model.room.broadcast.UserUpgradeInRoomNtyBinding;
import com.synomex.base.widget.compose.UserInfoWidgets;
import com.synomex.feature.main.ui.me.language.LanguageActivity;
import com.synomex.feature.main.ui.reclive.MainRecLiveDialogViewModel;
import com.synomex.feature.main.ui.reclive.RecLiveDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoomComposeContent implements Function2 {
    public final int branch;
    public final Object target;
    public final int changedFlags;

    /**
     * Arguments arrive as flags first, then branch, then target, which is not the order the fields
     * are declared in.
     */
    public RoomComposeContent(int changedFlags, int branch, Object obj) {
        this.branch = branch;
        this.target = obj;
        this.changedFlags = changedFlags;
    }

    /**
     * Target and flags are copied to locals once. The second argument only has to be a non-null
     * Integer: each branch reads it through intValue or getClass and then ignores the value.
     */
    public final Object invoke(Object composer, Object changed) {
        final Object obj = this.target;
        final int changedFlags = this.changedFlags;
        switch (this.branch) {
            case 0:
                ((Integer) changed).intValue();
                RoomViewModel roomViewModel = (RoomViewModel) obj;
                // Bit 0 is set before updateChangedFlags, so stored flags 4 become 5 and stored
                // flags 5 stay 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer1 = (Composer) composer;

                final RoomViewModel roomViewModel2 = roomViewModel;
                final int i = updatedFlags;
                CylaRaDialogsKt.ShowRoomAlert(roomViewModel2, composer1, i);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                GiftViewModel giftViewModel = (GiftViewModel) obj;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer2 = (Composer) composer;

                final GiftViewModel giftViewModel2 = giftViewModel;
                final int i2 = updatedFlags2;
                GiftRewardStreamerKt.GiftRewardStreamer(giftViewModel2, composer2, i2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                UserUpgradeInRoomNtyBinding userUpgradeInRoomNtyBinding = (UserUpgradeInRoomNtyBinding) obj;
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer3 = (Composer) composer;

                final UserUpgradeInRoomNtyBinding userUpgradeInRoomNtyBinding2 = userUpgradeInRoomNtyBinding;
                final int i3 = updatedFlags3;
                UserUpgradeBanner.ShowUserUpgrade(userUpgradeInRoomNtyBinding2, composer3, i3);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).getClass();
                // Here the target is a Modifier, not a view model or binding.
                Modifier modifier = (Modifier) obj;
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer4 = (Composer) composer;

                final Modifier modifier2 = modifier;
                UserInfoWidgets.BadgeIcon(modifier2, composer4, updatedFlags4);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).getClass();
                int stabilityBits = LanguageActivity.stabilityBits;
                LanguageActivity languageActivity = (LanguageActivity) obj;
                int updatedFlags5 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer5 = (Composer) composer;

                // Unlike branches 0 to 3, this branch calls a method on the target itself rather
                // than a static composable.
                languageActivity.renderContent(composer5, updatedFlags5);
                return Unit.INSTANCE;
            // Any branch above 4, and any negative branch, lands here and needs a
            // MainRecLiveDialogViewModel target.
            default:
                ((Integer) changed).intValue();
                MainRecLiveDialogViewModel mainRecLiveDialogViewModel = (MainRecLiveDialogViewModel) obj;
                int updatedFlags6 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Composer composer6 = (Composer) composer;

                final MainRecLiveDialogViewModel mainRecLiveDialogViewModel2 = mainRecLiveDialogViewModel;
                final int i4 = updatedFlags6;
                RecLiveDialogs.renderCover(mainRecLiveDialogViewModel2, composer6, i4);
                return Unit.INSTANCE;
        }
    }
}
