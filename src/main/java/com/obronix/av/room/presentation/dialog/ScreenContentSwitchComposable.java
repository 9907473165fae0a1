/*
 * Replays one of five composables chosen by `$variant`: a dialog host, a game info bar, chat
 * content, a menu module or a square error list. Each takes two arguments, so both are kept as
 * untyped `Object` fields and cast back per variant. Compose calls the generic `invoke`, and every
 * branch there forwards to the typed `invoke`, where the real switch happens.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.viewmodels.RoomViewModels;

import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels;
import com.obronix.im.im.presentation.viewmodel.ChatViewModel;
import com.obronix.im.im.presentation.widget.ChatContentKt;
import com.obronix.av.room.presentation.screen.widget.RoomBottomControls;
import com.synomex.feature.main.ui.me.MeMenuItem;
import com.synomex.feature.main.ui.me.widget.MeScreenKt;
import com.synomex.feature.main.ui.square.SquareScreenKt;
import com.synomex.feature.main.ui.square.SquareViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentSwitchComposable implements Function2 {
    // selects which of the merged lambda bodies this instance runs
    public final int $variant;
    public final int $$changed;
    public final Object $argA;
    public final Object $argB;

    /**
     * The five cases are identical. This method only adapts the boxed arguments, and the choice of
     * composable is made below.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$variant) {
            case 0:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 3:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameter order is first argument, flags, variant, then second argument. This differs
     * from the field layout, so call sites must follow this signature exactly.
     */
    public ScreenContentSwitchComposable(Object first, int changed, int variant, Object second) {
        this.$variant = variant;
        this.$argA = first;
        this.$argB = second;
        this.$$changed = changed;
    }

    /**
     * As in the other holders, the incoming `changed` is unused and the stored flags get the force
     * bit.
     */
    public final void invoke(Composer $composer, int changed) {
        switch (this.$variant) {
            case 0:
                // Variant 0 expects a `CylaRaViewModels` and a `Function2` content block.
                CylaRaDialogContent.DialogHost((CylaRaViewModels) this.$argA, (Function2) this.$argB, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 1:
                // Variant 1 expects `RoomViewModels` and a `List`, with no element type checked
                // here.
                RoomBottomControls.GameInfoBar((RoomViewModels) this.$argA, (List) this.$argB, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 2:
                // Variant 2 expects a `ChatViewModel` and a no-argument callback.
                ChatContentKt.ChatContent((ChatViewModel) this.$argA, (Function0) this.$argB, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 3:
                // Variant 3 expects a menu module item and a no-argument callback.
                MeScreenKt.MenuModule((MeMenuItem.MeMenuModuleItem) this.$argA, (Function0) this.$argB, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            default:
                // Variant 4 and any higher value fall here, expecting a `SquareViewModel` and a
                // no-argument callback. A wrong type throws only when this branch runs.
                SquareScreenKt.ErrorListView((SquareViewModel) this.$argA, (Function0) this.$argB, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
        }
    }
}
