/*
 * Captures the view model, modifier and hot-tag flag of one VideoSearchPage call, then runs that
 * screen composable again with them when invoked with a Composer.
 */
package com.synomex.feature.search.video.Page;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.search.video.VideoSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoSearchScreenWrapper implements Function2 {
    public final VideoSearchViewModel $viewModel;
    public final Modifier $modifier;
    /**
     * Forwarded unchanged, so a repeat keeps whatever hot-tag setting the first call used.
     */
    public final boolean $showHotTagEntry;
    public final int $$changed;

    public VideoSearchScreenWrapper(VideoSearchViewModel viewModel, Modifier modifier, boolean showHotTagEntry, int changed) {
        this.$viewModel = viewModel;
        this.$modifier = modifier;
        this.$showHotTagEntry = showHotTagEntry;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is forced, turning 0 into 1, and the Integer passed to invoke is ignored.
        int changed = $$changed | 1;
        VideoSearchPageKt.VideoSearchPage(this.$viewModel, $modifier, $showHotTagEntry, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
        return Unit.INSTANCE;
    }
}
