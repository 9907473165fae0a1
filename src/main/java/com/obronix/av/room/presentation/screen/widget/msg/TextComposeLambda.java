/*
 * Restarts one of two text composables with a captured string: PKMessageText when classId is 0,
 * timeBox for every other id.
 */
package com.obronix.av.room.presentation.screen.widget.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.wallet.retire.CountDownWidgetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposeLambda implements Function2 {

    public final int classId;
    public final String text;
    public final int changed;

    /**
     * Arguments run text, changed, classId, unlike the field order; classId only picks the branch
     * and is never forwarded.
     */
    public TextComposeLambda(String text, int changed, int classId) {
        this.classId = classId;
        this.text = text;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Both branches pass the same text and the same changed | 1 flags; only the callee
        // differs.
        switch (this.classId) {
            case 0:
                ((Integer) changedObj).intValue();
                PKMessageView.PKMessageText(this.text, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedObj).intValue();
                CountDownWidgetKt.timeBox(this.text, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
