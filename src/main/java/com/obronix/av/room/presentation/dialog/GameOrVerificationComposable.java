/*
 * Captures the arguments of one of two composables and replays that composable when invoked with a
 * Composer. The first constructor fixes mode 0 and feeds a flag, a game view model and a callback
 * to the game dialog. The second constructor fixes mode 1 and calls the verification content on a
 * stored activity with a String and the flag. Because the fields are untyped, each branch casts
 * owner and payload back.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.viewmodel.GameViewModel;
import com.synomex.feature.main.ui.phone.VerificationCodeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameOrVerificationComposable implements Function2 {
    public final int mode;
    /**
     * Holds a GameViewModel in mode 0 and a VerificationCodeActivity in mode 1.
     */
    public final Object owner;
    /**
     * Holds a callback in mode 0 and the text handed to the verification content in mode 1.
     */
    public final Object payload;
    public final boolean flag;
    public final int changedFlags;

    public GameOrVerificationComposable(boolean flag, GameViewModel owner, Function0 payload, int changedFlags) {
        this.mode = 0;
        this.flag = flag;
        this.owner = owner;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    public GameOrVerificationComposable(VerificationCodeActivity owner, String payload, boolean flag, int changedFlags) {
        this.mode = 1;
        this.owner = owner;
        this.payload = payload;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer current = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                GameDialogKt.GameDialog(this.flag, (GameViewModel) this.owner, (Function0) this.payload, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                int stability = VerificationCodeActivity.stabilityBits;
                ((VerificationCodeActivity) this.owner).VerificationContent((String) this.payload, this.flag, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
