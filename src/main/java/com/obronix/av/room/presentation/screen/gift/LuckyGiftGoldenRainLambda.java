/*
 * Replays one of two composable calls, and which one runs depends only on the constructor used.
 * The GiftViewModel constructor sets kind 0, the golden rain, and the VerificationCodeActivity
 * constructor sets kind 1, the code field. Both kinds keep a modifier and two int values, but the
 * two branches use those ints differently.
 */
package com.obronix.av.room.presentation.screen.gift;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.viewmodel.GiftViewModel;
import com.synomex.feature.main.ui.phone.VerificationCodeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LuckyGiftGoldenRainLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object receiver;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * This constructor sets kind 1, and its receiver must be the activity whose
     * verificationCodeField is invoked.
     */
    public LuckyGiftGoldenRainLambda(VerificationCodeActivity verificationCodeActivity, Modifier modifier, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.receiver = verificationCodeActivity;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).getClass();
                int rainFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 0 passes defaultFlags unchanged as the defaults mask, and only changedFlags
                // gets bit 0 set.
                int defaults = this.defaultFlags;
                LuckyGiftGoldenRainKt.LuckyGiftGoldenRain(this.modifier, (GiftViewModel) this.receiver, composer, rainFlags, defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                int stable = VerificationCodeActivity.stable;
                // In this branch the roles swap. defaultFlags is the value given bit 0 and
                // normalized, while changedFlags goes unmodified as the first argument, so stored
                // values of 2 and 4 reach the call as 2 and the normalized 5.
                int fieldFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                Modifier modifier = this.modifier;
                ((VerificationCodeActivity) this.receiver).verificationCodeField(this.changedFlags, fieldFlags, composer, modifier);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor sets kind 0, and its receiver is the GiftViewModel handed to the golden
     * rain.
     */
    public LuckyGiftGoldenRainLambda(Modifier modifier, GiftViewModel giftViewModel, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.receiver = giftViewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
