/*
 * Restarts one of two argument-free composables, chosen by classId: ShowStringNotice for 0 and
 * FbTipChoosePreview for any other value.
 */
package com.obronix.av.room.presentation.screen.widget.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.profile.widget.ProfileImageAddGuideKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlainComposeLambda implements Function2 {

    public final int classId;
    /**
     * Changed bits forwarded with bit 0 set through updateChangedFlags; the Integer passed to
     * invoke is only unboxed.
     */
    public final int changed;

    /**
     * Parameter order is changed then classId, so a swapped call would pick a branch from the
     * flags.
     */
    public PlainComposeLambda(int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.classId) {
            case 0:
                ((Integer) changedObj).intValue();
                StringResourceNotice.ShowStringNotice((Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedObj).intValue();
                ProfileImageAddGuideKt.FbTipChoosePreview((Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
