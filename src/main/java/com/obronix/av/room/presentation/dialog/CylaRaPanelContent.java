/*
 * Holds every argument of one `OperateButtonsSection` call so that Compose can replay it with a
 * new composer. The section takes more parameters than fit in a single flag word, so two
 * change-flag ints are kept and both are passed on. Compose calls the `Function2` bridge, which
 * casts the composer and unboxes the int before delegating to the typed `invoke`.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CylaRaPanelContent implements Function2 {
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final List $items;
    public final Function0<Unit> $onRefreshClick;
    public final Function0<Unit> $onSelectionChanged;
    public final Function0<Unit> $onLoadMoreClick;
    public final Function0<Unit> $onTitleClick;
    public final Function1 $onHeadFallbackClick;
    public final Function0<Unit> $onPermitSquareFeedSwitch;
    public final Function0<Unit> $onPermitFansLevelSwitch;
    public final Function0<Unit> $onPermitFansImageSwitch;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Parameters are stored one to one, and their order mirrors the order `OperateButtonsSection`
     * expects in the typed `invoke`. If parameters are added or reordered, the constructor, the
     * fields and that call must change together.
     */
    public CylaRaPanelContent(boolean isEnabled, boolean isLoading, List items, Function0<Unit> onRefreshClick, Function0<Unit> onSelectionChanged, Function0<Unit> onLoadMoreClick, Function0<Unit> onTitleClick, Function1 onHeadFallbackClick, Function0<Unit> onPermitSquareFeedSwitch, Function0<Unit> onPermitFansLevelSwitch, Function0<Unit> onPermitFansImageSwitch, int changed, int changed1) {
        this.$isEnabled = isEnabled;
        this.$isLoading = isLoading;
        this.$items = items;
        this.$onRefreshClick = onRefreshClick;
        this.$onSelectionChanged = onSelectionChanged;
        this.$onLoadMoreClick = onLoadMoreClick;
        this.$onTitleClick = onTitleClick;
        this.$onHeadFallbackClick = onHeadFallbackClick;
        this.$onPermitSquareFeedSwitch = onPermitSquareFeedSwitch;
        this.$onPermitFansLevelSwitch = onPermitFansLevelSwitch;
        this.$onPermitFansImageSwitch = onPermitFansImageSwitch;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * The boxed int is unboxed only to fit the signature. A null value here would throw during
     * unboxing before any UI code runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The incoming `changed` is ignored in favour of the stored flags. Only the first word gets `|
     * 1`, the bit Compose reads as a forced recomposition. The second word covers the trailing
     * parameters and goes through `updateChangedFlags` without it.
     */
    public final void invoke(Composer $composer, int changed) {
        RoomMenuDialogsKt.OperateButtonsSection(this.$isEnabled, this.$isLoading, this.$items, this.$onRefreshClick, this.$onSelectionChanged, this.$onLoadMoreClick, this.$onTitleClick, this.$onHeadFallbackClick, this.$onPermitSquareFeedSwitch, this.$onPermitFansLevelSwitch, this.$onPermitFansImageSwitch, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
    }
}
