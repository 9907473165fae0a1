/*
 * Keeps two untyped arguments and a changed-flags mask. When invoked with a Composer, it passes
 * them to one of five composables chosen by mode: a mini card action button, the room toast
 * screen, the live ended screen, a load-more effect on a lazy list or the watch history screen.
 * Every branch takes the same two-argument shape, so one class serves all five. The caller must
 * pair arg1 and arg2 with the types that the chosen mode casts to.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.activity.CylaRaActivity;
import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.dialog.minicard.MiniCardButton;
import com.obronix.av.room.presentation.screen.RoomToastScreenKt;
import com.obronix.av.room.presentation.screen.widget.LiveEndedScreenKt;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.av.room.presentation.viewmodel.UserViewModel;
import com.synomex.base.widget.compose.ListExKt;
import com.synomex.feature.main.ui.history.HistoryWatchScreenKt;
import com.synomex.feature.main.ui.history.HistoryWatchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogComposableRouter implements Function2 {
    public final int mode;
    public final int changedFlags;
    /**
     * First argument of the target: for modes 0 to 4, a button, an activity, a user view model, a
     * list state or a Modifier.
     */
    public final Object arg1;
    /**
     * Second argument of the target: a callback, a view-model holder, a room view model, a
     * one-argument load callback or a history view model.
     */
    public final Object arg2;

    public DialogComposableRouter(Object arg1, int changedFlags, int mode, Object arg2) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer current = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                UserInfoDialogKt.MiniCardAction((MiniCardButton) this.arg1, (Function0) this.arg2, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                RoomToastScreenKt.RoomToastScreen((CylaRaActivity) this.arg1, (CylaRaViewModels) this.arg2, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                LiveEndedScreenKt.LiveEndedScreen((UserViewModel) this.arg1, (RoomViewModel) this.arg2, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                // The list state comes first and the one-argument callback second, in the same
                // order as the other branches.
                ListExKt.LoadMoreEffect((LazyListState) this.arg1, (Function1) this.arg2, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Mode 4 and any unlisted value fall here.
            default:
                HistoryWatchScreenKt.HistoryWatchScreen((Modifier) this.arg1, (HistoryWatchViewModel) this.arg2, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
