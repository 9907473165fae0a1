/*
 * Replays one of two composables with a Composer: a titled section or a gift count summary. Each
 * constructor fixes the mode, so the constructor used decides which call runs. payload holds
 * either a composable lambda or a gift notification to match.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.screen.widget.msg.GiftMessageKt;
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda2 implements Function2 {
    /**
     * 0 when built with the ComposableLambdaImpl constructor, 1 when built with the
     * SendGiftNtyBinding one.
     */
    public final int mode;
    public final Modifier modifier;
    public final Object payload;
    /**
     * In mode 0 this is TitledSection's int argument; in mode 1 it becomes the changed flags, and
     * flags is forwarded as the final argument.
     */
    public final int value;
    public final int flags;

    public DialogContentLambda2(Modifier modifier, int value, ComposableLambdaImpl composableLambdaImpl, int flags) {
        this.mode = 0;
        this.modifier = modifier;
        this.value = value;
        this.payload = composableLambdaImpl;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        Object payload = this.payload;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                CylaRaMenuDialogKt.TitledSection(this.modifier, this.value, (ComposableLambdaImpl) payload, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // Here value, not flags, gets bit 0 set and goes through updateChangedFlags, while
                // flags is passed unchanged after it, so the two ints swap roles compared with
                // mode 0.
                GiftMessageKt.GiftCountSummary(this.modifier, (SendGiftNtyBinding) payload, composer2, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.flags);
                return Unit.INSTANCE;
        }
    }

    public DialogContentLambda2(Modifier modifier, SendGiftNtyBinding sendGiftNtyBinding, int value, int flags) {
        this.mode = 1;
        this.modifier = modifier;
        this.payload = sendGiftNtyBinding;
        this.value = value;
        this.flags = flags;
    }
}
