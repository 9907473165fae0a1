/*
 * One Function2 class re-runs one of two composables, chosen by kind. Kind 0 calls
 * LiveErrorPlaceholderKt.ErrorPlaceholder with payload as a Function0. Any other kind calls
 * ProfileComposables.UserAvatarAndNickname with payload as a ProfileViewModel.UiState.
 */
package com.synomex.feature.main.ui.social.live;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.profile.ProfileComposables;
import com.synomex.feature.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchedContentLambda implements Function2 {
    // Selects which composable this shared restart lambda invokes
    public final int kind;
    /**
     * The runtime type of payload must match kind, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object payload;
    public final int changedFlags;

    /**
     * changedFlags comes first here, unlike the field order, so callers pass (mask, kind,
     * payload).
     */
    public DispatchedContentLambda(int changedFlags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        switch (kind) {
            case 0:
                num.getClass();
                LiveErrorPlaceholderKt.ErrorPlaceholder((Function0) payload, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            // Every kind other than 0 ends up here, so kinds 1 and 5 both draw the avatar and
            // nickname.
            default:
                num.intValue();
                ProfileComposables.UserAvatarAndNickname((ProfileViewModel.UiState) payload, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
