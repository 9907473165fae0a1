package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.base.widget.compose.popup.PopupComposablesKt;
import com.synomex.base.widget.compose.popup.PopupState;
import com.synomex.feature.profile.DateWheelDialogKt;
import com.synomex.feature.test.ShareTestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlowImpl;

/**
 * Replays one of four composables selected by classId. The four-argument constructor takes the
 * branch id from its last argument and serves cases 0 to 2, IconButton, PopupHost and
 * DateWheelDialog, each fed $onClick first and $callbacks second, cast back to the types they
 * expect. The three-argument constructor fixes classId to 3 and calls ShareOptionsContent on the
 * stored ShareTestActivity with the stored Modifier.
 */
public final class ShareTestContent implements Function2 {
    public final int classId;
    /**
     * Object-typed holder whose real type depends on classId, for example a Function0 in case 0
     * but a Function1 in case 1; a mismatched id makes the casts in invoke throw
     * ClassCastException.
     */
    public final Object $callbacks;
    public final Object $onClick;
    public final int $$changed;

    public ShareTestContent(Object onClick, kotlin.d changed, int $changed, int id) {
        this.classId = id;
        this.$onClick = onClick;
        this.$callbacks = changed;
        this.$$changed = $changed;
    }

    /**
     * The third parameter, named id, is stored as the changed mask, not as a branch id.
     */
    public ShareTestContent(ShareTestActivity callbacks, Modifier onClick, int id) {
        this.classId = 3;
        this.$callbacks = callbacks;
        this.$onClick = onClick;
        this.$$changed = id;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int nChanged = this.classId;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (nChanged) {
            case 0: {
                // Every case passes the stored mask with bit 0 set; the Integer argument is only
                // cast above.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                IconButtonKt.IconButton((Modifier) $onClick, (Function0) $callbacks, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                PopupComposablesKt.PopupHost((PopupState) $onClick, (Function1) $callbacks, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                DateWheelDialogKt.DateWheelDialog((StateFlowImpl) $onClick, (Function0) $callbacks, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int stability = ShareTestActivity.stability;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                ShareTestActivity activity = (ShareTestActivity) $callbacks;
                activity.ShareOptionsContent((Modifier) $onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
