/*
 * Holds the arguments of one of five composables and re-runs it on the composer Compose supplies,
 * with kind choosing the target: 0 the gift reward text, 1 the apply user list, 2 a gift item, 3
 * the profile entry, and 4 or more the follow button row. The three Object slots hold different
 * types for each kind, so the constructor used and the kind passed must match what invoke casts.
 * Each branch sets bit 0 of the captured $changed and passes it through updateChangedFlags before
 * the call.
 */
package com.obronix.av.room.presentation.screen.gift.reward;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.GiftRewardParam;
import com.obronix.av.room.presentation.screen.liveMultiMic.ApplyUserListPanel;
import com.obronix.gift.ui.GiftItemKt;
import com.obronix.grpc.model.room.gift.GiftInfoBinding;
import com.synomex.feature.profile.ProfileCardEffectViewModel;
import com.synomex.feature.profile.ProfileScreenKt;
import com.synomex.feature.profile.ProfileViewModel;
import com.synomex.feature.profile.widget.ProfileFollowButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RewardScreenWrapper implements Function2 {
    public final int kind;

    public final int $changed;

    public final Object $content;

    public final Object $modifier;

    public final Object $onConfirm;

    /**
     * Fixes kind to 1 and stores onDismiss in the $modifier slot, where case 1 reads it back as a
     * Function0.
     */
    public RewardScreenWrapper(Function2 onConfirm, PersistentList content, Function0 onDismiss, int changed) {
        this.kind = 1;

        this.$onConfirm = onConfirm;
        this.$content = content;
        this.$modifier = onDismiss;
        this.$changed = changed;
    }

    /**
     * Caller picks the kind; this form fits the branches that read $modifier as a Modifier, such
     * as 0, 2 and 4.
     */
    public RewardScreenWrapper(Modifier modifier, Object content, Object onConfirm, int changed, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$content = content;
        this.$onConfirm = onConfirm;
        this.$changed = changed;
    }

    /**
     * Takes any object for the modifier slot, as kind 3 needs for a ProfileCardEffectViewModel;
     * onConfirm is typed as kotlin.Function here.
     */
    public RewardScreenWrapper(Object content, Object modifier, kotlin.Function onConfirm, int changed, int kind) {
        this.kind = kind;
        this.$content = content;
        this.$modifier = modifier;
        this.$onConfirm = onConfirm;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The changed argument is unboxed just after this, which throws on null or a non-Integer,
        // and is then ignored; only the captured $changed feeds the callee.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                int textChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                Modifier modifier = (Modifier) this.$modifier;
                Function2 onConfirm = (Function2) this.$onConfirm;
                GiftRewardParam giftRewardParam = (GiftRewardParam) this.$content;
                GiftRewardStreamerKt.GiftRewardText(giftRewardParam, modifier, onConfirm, composer, textChanged);
                return Unit.INSTANCE;
            case 1:
                int panelChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                PersistentList persistentList = (PersistentList) this.$content;
                // In kind 1 the $modifier slot holds the dismiss callback, not a Modifier.
                Function0 onDismiss = (Function0) this.$modifier;
                ApplyUserListPanel.ApplyUserListContent((Function2) this.$onConfirm, persistentList, onDismiss, composer, panelChanged);
                return Unit.INSTANCE;
            case 2:
                int giftChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                GiftInfoBinding giftInfoBinding = (GiftInfoBinding) this.$content;
                Function1 onGiftAction = (Function1) this.$onConfirm;
                GiftItemKt.GiftItem((Modifier) this.$modifier, giftInfoBinding, onGiftAction, composer, giftChanged);
                return Unit.INSTANCE;
            case 3:
                int profileChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // Kind 3 keeps the card-effect view model in $modifier.
                ProfileCardEffectViewModel cardEffectViewModel = (ProfileCardEffectViewModel) this.$modifier;
                Function0 onProfileAction = (Function0) this.$onConfirm;
                ProfileScreenKt.ProfileEntry((ProfileViewModel) this.$content, cardEffectViewModel, onProfileAction, composer, profileChanged);
                return Unit.INSTANCE;
            default:
                int followChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ProfileViewModel profileViewModel = (ProfileViewModel) this.$content;
                // Kind 4 reads $onConfirm as a MutableState, not a callback.
                MutableState followState = (MutableState) this.$onConfirm;
                ProfileFollowButtons.FollowButtonRow((Modifier) this.$modifier, profileViewModel, followState, composer, followChanged);
                return Unit.INSTANCE;
        }
    }
}
