/*
 * Restart callback for Compose that redraws ActionBar with a captured modifier, three view models
 * and three masks. changed1 is refreshed with the force bit, while changed and flags pass through
 * unchanged.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.video.ui.main.VideoDetailViewModel;
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel;
import com.synomex.feature.video.ui.viewmodel.VideoActCollectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoDetailComposable implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final VideoActCollectViewModel collectViewModel;
    public final TogetherWatchViewModel viewModel;
    public final VideoDetailViewModel detailViewModel;
    /**
     * This is the mask that gets refreshed; changed is passed as ActionBar's second argument as it
     * is.
     */
    public final int changed1;
    public final int flags;

    /**
     * The constructor takes the detail view model before the collect view model, but ActionBar
     * receives them in reverse order after viewModel.
     */
    public VideoDetailComposable(Modifier mod, int changed, VideoDetailViewModel detailViewModel, TogetherWatchViewModel vm, VideoActCollectViewModel collectViewModel, int changed1, int flags) {
        modifier = mod;
        this.changed = changed;
        this.detailViewModel = detailViewModel;
        this.viewModel = vm;
        this.collectViewModel = collectViewModel;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // For example, changed1 4 becomes 5, so Compose runs ActionBar rather than skip it.
        int c = RecomposeScopeImplKt.updateChangedFlags(changed1 | 1);
        VideoActCollectViewModel cvm = this.collectViewModel;
        int fl = flags;
        VideoActionComposables.ActionBar(
                modifier, changed, detailViewModel, viewModel, cvm, composer, c, fl);
        return Unit.INSTANCE;
    }
}
