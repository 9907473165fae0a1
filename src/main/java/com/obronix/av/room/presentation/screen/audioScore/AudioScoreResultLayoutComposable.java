/*
 * Compose restart lambda that recomposes one of two empty-state composables with a captured
 * Modifier. Kind 0 draws EmptyScoreImage; any other kind draws EmptyMessageList.
 */
package com.obronix.av.room.presentation.screen.audioScore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.im.im.presentation.widget.MessageListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioScoreResultLayoutComposable implements Function2 {
    public final int $kind;
    public final Modifier $modifier;
    public final int $$changed;

    /**
     * The argument order is Modifier, flags, then kind, so the last integer picks the branch and
     * the middle one becomes the changed flags.
     */
    public AudioScoreResultLayoutComposable(Modifier modifier, int i2, int i3) {
        this.$kind = i3;
        this.$modifier = modifier;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // The kind selects which placeholder composable is recomposed.
        switch (this.$kind) {
            case 0: {
                integer.intValue();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The forced bit ensures the placeholder is redrawn, whatever the original flags
                // said.
                AudioScoreResultDialogKt.EmptyScoreImage(this.$modifier, composer, a3);
                return Unit.INSTANCE;
            }
            default: {
                integer.getClass();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MessageListScreenKt.EmptyMessageList(this.$modifier, composer, a3);
                return Unit.INSTANCE;
            }
        }
    }
}
