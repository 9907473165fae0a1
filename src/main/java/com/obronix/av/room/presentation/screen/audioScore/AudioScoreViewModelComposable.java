/*
 * Compose restart lambda that recomposes one of two dialogs from a single captured argument. Kind
 * 0 casts that argument to AudioScoreViewModel for AudioScoreResultDialog. Any other kind casts it
 * to Modifier for TogetherWatchDialog.
 */
package com.obronix.av.room.presentation.screen.audioScore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel;
import com.synomex.feature.video.ui.dialog.TogetherWatchDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioScoreViewModelComposable implements Function2 {
    public final int $kind;
    public final Object $argument;
    public final int $$changed;

    /**
     * The arguments are flags, kind, then the argument, the same layout as the dialog composable
     * in this package.
     */
    public AudioScoreViewModelComposable(int i2, int i3, Object obj) {
        this.$kind = i3;
        this.$argument = obj;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // The kind selects which dialog composable is recomposed.
        switch (this.$kind) {
            case 0:
                integer.intValue();
                AudioScoreResultDialogKt.AudioScoreResultDialog((AudioScoreViewModel) this.$argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                integer.getClass();
                // Every kind other than 0 expects a Modifier, so passing a view model with a
                // nonzero kind fails to cast.
                TogetherWatchDialogKt.TogetherWatchDialog((Modifier) this.$argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
