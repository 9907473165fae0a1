/*
 * Restart lambda with two modes that share six fields. Kind 1 reruns ForYouScreen with a modifier,
 * three view models and a visibility flag. Kind 0 reruns CylaRaMenuDialog with a visibility flag
 * and four callbacks. Each constructor fixes the kind, and invoke casts the fields back to the
 * types that kind stored.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.main.ui.foryou.ForYouLiveViewModel;
import com.synomex.feature.main.ui.foryou.ForYouViewModel;
import com.synomex.feature.main.ui.foryou.widget.ForYouScreenKt;
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two shapes share these fields. The Modifier constructor sets kind 1 for ForYouScreen, and the
 * callback constructor sets kind 0 for CylaRaMenuDialog. The field names fit only kind 1; in
 * kind 0 the fields hold callbacks.
 */
public final class ForYouDialogLambda implements Function2 {
    public final int kind;
    public final Object modifier;
    public final Object viewModel;
    public final Object watchViewModel;
    /**
     * In both modes this boolean is passed straight through, as ForYouScreen's visibility argument
     * or CylaRaMenuDialog's first argument.
     */
    public final boolean isVisible;
    public final Object liveViewModel;
    public final int changedFlags;

    public ForYouDialogLambda(Modifier modifier, ForYouViewModel forYouViewModel, TogetherWatchViewModel togetherWatchViewModel, boolean isVisible, ForYouLiveViewModel forYouLiveViewModel, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.viewModel = forYouViewModel;
        this.watchViewModel = togetherWatchViewModel;
        this.isVisible = isVisible;
        this.liveViewModel = forYouLiveViewModel;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 0 stores its callbacks as follows: onFirst in modifier, onSelect in liveViewModel,
     * onSecond in viewModel and onThird in watchViewModel. invoke reads them back in the same
     * mapping.
     */
    public ForYouDialogLambda(boolean isVisible, Function0 onFirst, Function1 onSelect, Function0 onSecond, Function0 onThird, int changedFlags) {
        this.kind = 0;
        this.isVisible = isVisible;
        this.modifier = onFirst;
        this.liveViewModel = onSelect;
        this.viewModel = onSecond;
        this.watchViewModel = onThird;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        // Only 0 and 1 can be set by the constructors, so the default branch is the ForYouScreen
        // path.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int menuFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 firstAction = (Function0) this.modifier;
                Function1 selectAction = (Function1) this.liveViewModel;
                // The argument order is visibility, first, select, second, third. This restores
                // the order given to the callback constructor, not the order of the fields.
                CylaRaMenuDialogKt.CylaRaMenuDialog(this.isVisible, firstAction, selectAction, (Function0) this.viewModel, (Function0) this.watchViewModel, composer, menuFlags);
                unit = Unit.INSTANCE;
                break;
            default:
                Composer screenComposer = (Composer) composerArg;
                ((Number) changedArg).getClass();
                // As in kind 0, bit 0 is forced on. A stored word of 2 becomes
                // updateChangedFlags(3).
                int screenFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = (Modifier) this.modifier;
                ForYouViewModel forYouViewModel = (ForYouViewModel) this.viewModel;
                TogetherWatchViewModel togetherWatchViewModel = (TogetherWatchViewModel) this.watchViewModel;
                ForYouLiveViewModel forYouLiveViewModel = (ForYouLiveViewModel) this.liveViewModel;
                // isVisible sits between the watch view model and the live view model, matching
                // the Modifier constructor's order.
                ForYouScreenKt.ForYouScreen(modifier, forYouViewModel, togetherWatchViewModel, this.isVisible, forYouLiveViewModel, screenComposer, screenFlags);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
