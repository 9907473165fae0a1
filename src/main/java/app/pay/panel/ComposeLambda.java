/*
 * Stores the arguments of one of four composable calls and replays that call when invoked with a
 * Composer and an Integer. kind picks the call: 0 draws discountRow, 1 renderEntranceBubble, 2
 * PayWallContent, and any other value DiamondMulChannelScreen. Each branch sets bit 0 of
 * changedFlags, passes the result through RecomposeScopeImplKt.a, and forwards it as the last
 * argument.
 */
package app.pay.panel;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.pay.PayOptionBean;

import com.synomex.base.decoration.EntranceBubbleDecoration;
import com.synomex.feature.pay.PayWallContentKt;
import com.synomex.feature.pay.PayWallViewModelRefactored;
import com.synomex.feature.wallet.diamond.DiamondMulChannelScreenKt;
import com.synomex.feature.wallet.diamond.DiamondWalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int kind;

    public final Object target;

    public final Object argument;

    public final Object content;

    public final int changedFlags;

    /**
     * General constructor. content has the declared type kotlin.d, and invoke later casts it to
     * Function2, Function0 or Function1 depending on kind.
     */
    public ComposeLambda(Object target, Object argument, kotlin.d content, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * This constructor is fixed to kind 1. content holds the label string and argument holds the
     * Function2, which matches the casts in case 1.
     */
    public ComposeLambda(Modifier target, String content, Function2 argument, int changedFlags) {
        this.kind = 1;
        this.target = target;
        this.content = content;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // p2 must be a non-null Integer, and its value is not used. A changedFlags of 4
                // becomes 5 after the OR, before RecomposeScopeImplKt.a sees it.
                final int changedValue = RecomposeScopeImplKt.a(changedFlags | 1);
                Function2 firstAction = (Function2) this.argument;
                Function2 secondAction = (Function2) this.content;
                // argument feeds the first Function2 and content feeds the second, so swapping the
                // fields would swap what discountRow receives.
                PayPanelKt.discountRow((PayOptionBean) target, firstAction, secondAction, composer, changedValue);
                return Unit.a;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                final int changedValue = RecomposeScopeImplKt.a(changedFlags | 1);
                String labelContent = (String) content;
                Function2 entranceEffectType = (Function2) argument;
                // target is the Modifier and content is the label, as set by the kind-1
                // constructor.
                EntranceBubbleDecoration.renderEntranceBubble((Modifier) target, labelContent, entranceEffectType, composer, changedValue);
                return Unit.a;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                final int changedValue = RecomposeScopeImplKt.a(changedFlags | 1);
                // Here argument carries the Activity and content the Function0. In the default
                // branch argument is the Function0 and content a Function1.
                Activity activity = (Activity) argument;
                Function0 function0 = (Function0) content;
                PayWallContentKt.PayWallContent((PayWallViewModelRefactored) target, activity, function0, composer, changedValue);
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                final int changedValue = RecomposeScopeImplKt.a(changedFlags | 1);
                Function0 function0 = (Function0) argument;
                Function1 function1 = (Function1) content;
                DiamondMulChannelScreenKt.DiamondMulChannelScreen((DiamondWalletViewModel) target, function0, function1, composer, changedValue);
                return Unit.a;
            }
        }
    }
}
