/*
 * Replays one of three screen-level composable calls with a stored ViewModel and one extra
 * parameter. Kind 0 calls payPanelContent with a PayPanelViewModel and a Function0, kind 1 calls
 * SearchScreen with SearchCallbacks, and any other kind calls VideoSearchBar with a
 * FocusRequester. The ViewModel field is cast to the subtype each branch needs, so a mismatch
 * between kind and the stored objects throws ClassCastException.
 */
package app.pay.panel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.lifecycle.ViewModel;

import com.synomex.feature.search.user.SearchCallbacks;
import com.synomex.feature.search.user.SearchScreenKt;
import com.synomex.feature.search.user.SearchViewModel;
import com.synomex.feature.search.video.VideoSearchScreenKt;
import com.synomex.feature.search.video.VideoSearchViewModel;
import com.synomex.feature.wallet.paypanel.PayPanelViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelLambda implements Function2 {

    public final int kind;

    public final ViewModel viewModel;

    public final Object param;

    public final int changedFlags;

    /**
     * The parameters come in the order changedFlags, kind, viewModel, param.
     */
    public PanelLambda(int changedFlags, int kind, ViewModel viewModel, Object param) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.param = param;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        // p2 is cast once for all branches. A non-Integer p2 fails here, and a null one fails at
        // the getClass or intValue call in each branch.
        Integer it = (Integer) p2;
        switch (kind) {
            case 0: {
                it.getClass();
                // A changedFlags of 0 becomes 1 before RecomposeScopeImplKt.a. Every branch
                // derives the value in the same way.
                final int changedValue = RecomposeScopeImplKt.a(changedFlags | 1);
                PayPanelViewModel viewModel = ((PayPanelViewModel) this.viewModel);
                Function0 onSuccess = (Function0) param;
                PayPanelKt.payPanelContent(viewModel, onSuccess, composer, changedValue);
                return Unit.a;
            }
            case 1: {
                it.intValue();
                final int changedValue = RecomposeScopeImplKt.a(changedFlags | 1);
                SearchViewModel viewModel = (SearchViewModel) this.viewModel;
                SearchCallbacks param = (SearchCallbacks) this.param;
                SearchScreenKt.SearchScreen(viewModel, param, composer, changedValue);
                return Unit.a;
            }

            default: {
                it.intValue();
                final int changedValue = RecomposeScopeImplKt.a(changedFlags | 1);
                VideoSearchViewModel viewModel = (VideoSearchViewModel) this.viewModel;
                FocusRequester focusRequester = (FocusRequester) param;
                VideoSearchScreenKt.VideoSearchBar(viewModel, focusRequester, composer, changedValue);
                return Unit.a;
            }

        }
    }
}
