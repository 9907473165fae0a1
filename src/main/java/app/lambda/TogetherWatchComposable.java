/*
 * Restart callback for Compose that redraws ActionPanel with captured like-count data, collect
 * state, three callbacks, an expanded switch, a modifier and a watch-together view model. When
 * invoked with a Composer and an Integer, it forces the changed mask and passes every captured
 * value on in constructor order.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.video.GetLikeCountRspBinding;
import com.synomex.feature.video.ui.viewmodel.CollectState;
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TogetherWatchComposable implements Function2 {

    public final GetLikeCountRspBinding data;
    public final CollectState state;
    public final Function0<Unit> onFollow;
    public final Function0<Unit> onShare;
    public final Function0<Unit> onDismiss;
    /**
     * Captured once at construction, so a later change in the caller does not reach this instance.
     */
    public final boolean expanded;
    public final Modifier modifier;
    public final TogetherWatchViewModel viewModel;
    public final int changed;
    public final int flags;

    public TogetherWatchComposable(GetLikeCountRspBinding data, CollectState state, Function0<Unit> onFollow, Function0<Unit> onShare, Function0<Unit> onDismiss, boolean expanded, Modifier modifier, TogetherWatchViewModel viewModel, int changed, int flags) {
        this.data = data;
        this.state = state;
        this.onFollow = onFollow;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // ORing in 1 forces the redraw. For example, changed 0 becomes 1 before
        // updateChangedFlags.
        int c = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TogetherWatchViewModel vm = viewModel;
        int f = flags;
        // The argument order must match ActionPanel's signature. The three callbacks are easy to
        // swap because they share one type.
        VideoActionComposables.ActionPanel(data, state, onFollow, onShare, onDismiss, expanded, modifier, vm, composer, c, f);
        return Unit.INSTANCE;
    }
}
