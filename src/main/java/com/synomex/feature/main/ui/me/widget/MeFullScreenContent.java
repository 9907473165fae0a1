/*
 * Restart lambda for MeWidgetsKt.profileContent, the largest composable call in this package. It
 * keeps every argument of one profileContent call, including the view model, user and VIP
 * bindings, a gift-wall response, loading and VIP flags, four ints, the UI state, six click
 * callbacks and two change-flag words. When Compose invokes it with a Composer, it repeats that
 * call with the saved values. The second invoke argument is unboxed, so a null throws, and is
 * otherwise unused. Field names follow the constructor slots, not their meaning in profileContent,
 * so changing either signature needs both kept in step.
 */
package com.synomex.feature.main.ui.me.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding;
import com.obronix.grpc.model.user.UserInfoBinding;
import com.obronix.grpc.model.user.VipInfoBinding;
import com.synomex.feature.main.ui.me.MeUiState2;
import com.synomex.feature.main.ui.me.MeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MeFullScreenContent implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final boolean $isLoading;
    public final boolean $isVip;
    public final Function0 $onActionOne;
    public final Function0 $onActionFive;
    public final Function0 $onActionFour;
    public final Function0 $onActionSix;
    public final Function0 $onActionThree;
    public final Function0 $onActionTwo;
    public final int $topPadding;
    public final float $topPaddingFraction;
    public final int $value;
    public final int $extraValue;
    public final int $extraPadding;
    /**
     * Despite its name, this field holds a GetGiftWallRspBinding; the VipInfoBinding is in
     * $vipInfoBinding.
     */
    public final GetGiftWallRspBinding $vipInfo;
    public final MeViewModel $meViewModel;
    public final UserInfoBinding $userInfo;
    public final VipInfoBinding $vipInfoBinding;
    public final MeUiState2 $uiState;

    /**
     * Arguments are stored by position: the gift-wall binding comes sixth, and i to i4 fill
     * $value, $topPadding, $extraValue and $extraPadding in that order, so callers must keep this
     * exact sequence.
     */
    public MeFullScreenContent(MeViewModel meViewModel, UserInfoBinding userInfoBinding, VipInfoBinding vipInfoBinding, boolean z, float f, GetGiftWallRspBinding getGiftWallRspBinding, boolean z2, int i, int i2, int i3, int i4, MeUiState2 meUiState2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i5, int i6) {
        this.$meViewModel = meViewModel;
        this.$userInfo = userInfoBinding;
        this.$vipInfoBinding = vipInfoBinding;
        this.$isVip = z;
        this.$topPaddingFraction = f;
        this.$value = i;
        this.$topPadding = i2;
        this.$extraValue = i3;
        this.$extraPadding = i4;
        this.$uiState = meUiState2;
        this.$vipInfo = getGiftWallRspBinding;
        this.$isLoading = z2;
        this.$onActionOne = function0;
        this.$onActionTwo = function02;
        this.$onActionThree = function03;
        this.$onActionFour = function04;
        this.$onActionFive = function05;
        this.$onActionSix = function06;
        this.$$changed = i5;
        this.$$changed1 = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The order differs from the constructor: $vipInfo and $isLoading come before the four
        // ints. Both flag words pass through updateChangedFlags, and only the first has its lowest
        // bit set.
        MeWidgetsKt.profileContent(this.$meViewModel, this.$userInfo, this.$vipInfoBinding, this.$isVip, this.$topPaddingFraction, this.$vipInfo, this.$isLoading, this.$value, this.$topPadding, this.$extraValue, this.$extraPadding, this.$uiState, this.$onActionOne, this.$onActionTwo, this.$onActionThree, this.$onActionFour, this.$onActionFive, this.$onActionSix, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
