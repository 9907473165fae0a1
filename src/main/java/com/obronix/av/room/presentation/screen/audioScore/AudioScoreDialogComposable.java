/*
 * Compose restart lambda that recomposes one of four screens, chosen by $kind, with one captured
 * argument. Kind 0 runs AudioScoreScreen with an AudioScoreViewModel, kind 1 runs
 * LiveMultiMicApplyScreen.Content, kind 2 runs MainPageScreen, and any other kind runs
 * GuideRestoreContactDialog.Content. The Composer comes in as the first argument. The second
 * argument, an Integer, is only dereferenced and its value is ignored, so a null there throws a
 * NullPointerException.
 */
package com.obronix.av.room.presentation.screen.audioScore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaActivity;
import com.obronix.av.room.presentation.screen.liveMultiMic.LiveMultiMicApplyScreen;
import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel;
import com.synomex.feature.main.ui.MainPageScreenKt;
import com.synomex.feature.main.vm.MainUIViewModel;
import com.synomex.feature.wallet.paypanel.guide.GuideRestoreContactDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioScoreDialogComposable implements Function2 {
    public final int $kind;
    public final Object $argument;
    /**
     * These are the caller's changed flags, captured when the lambda was created. Each branch ORs
     * in the lowest bit, which Compose reads as a forced recomposition.
     */
    public final int $$changed;

    /**
     * The constructor takes the flags first, then the kind, then the argument; these are stored in
     * different field order, so callers must keep the positional order.
     */
    public AudioScoreDialogComposable(int i2, int i3, Object obj) {
        this.$kind = i3;
        this.$argument = obj;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object argument = this.$argument;
        int changed = this.$$changed;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // The kind selects which composable is recomposed with the captured argument.
        switch (this.$kind) {
            case 0:
                integer.intValue();
                // For example, captured flags of 0 become updateChangedFlags(1), so
                // AudioScoreScreen is recomposed as forced even if its view model is unchanged.
                AudioScoreScreenKt.AudioScoreScreen((AudioScoreViewModel) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                integer.getClass();
                LiveMultiMicApplyScreen.Content((CylaRaActivity.CylaRaViewModels) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                integer.intValue();
                MainPageScreenKt.MainPageScreen((MainUIViewModel) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                integer.getClass();
                int stable = GuideRestoreContactDialog.$stable;
                ((GuideRestoreContactDialog) argument).Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
