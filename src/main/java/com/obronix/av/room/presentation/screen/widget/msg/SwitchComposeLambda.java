/*
 * Restarts one of three single-argument composables chosen by classId, casting the one captured
 * argument to the type that branch needs: a Function0 for GiftRow, a ComposableLambdaImpl for
 * SelfUserRow, or a Modifier for VersionFooter.
 */
package com.obronix.av.room.presentation.screen.widget.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.obronix.im.im.presentation.widget.chat.ChatViewHolderKt;
import com.synomex.feature.main.ui.me.widget.MeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchComposeLambda implements Function2 {

    public final int classId;
    public final Object argument;
    public final int changed;

    /**
     * Takes changed first, then classId, then argument; argument must match the branch classId
     * selects, or the cast in invoke throws ClassCastException.
     */
    public SwitchComposeLambda(int changed, int classId, Object argument) {
        this.classId = classId;
        this.argument = argument;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int classId = this.classId;
        Object argument = this.argument;
        // Each branch rebuilds flags as updateChangedFlags(changed | 1), forcing the restart, and
        // unboxes the invoke Integer without using it.
        switch (classId) {
            case 0:
                ((Integer) changedObj).intValue();
                GiftRowWidget.GiftRow((Function0) argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedObj).intValue();
                ChatViewHolderKt.SelfUserRow((ComposableLambdaImpl) argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any classId other than 0 or 1 lands here, so VersionFooter is the fallback branch.
            default:
                ((Integer) changedObj).intValue();
                MeScreenKt.VersionFooter((Modifier) argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
