/*
 * Keeps the arguments of SeatContent so Compose can draw that seat content again when the scope
 * restarts. invoke passes the stored values in constructor order, inserts the Composer before the
 * flags and ignores its second argument.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.LayoutInfo;
import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import callbacks.RoomCallbacks;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for SeatContent. The cylaRaViewModels argument is kept in the field named
 * activity.
 */
public final class SeatOverlayContent implements Function2 {
    public final boolean expanded;
    public final boolean host;
    public final RoomCallbacks clickHandler;
    public final CylaRaViewModels activity;
    /**
     * Untyped map handed to SeatContent as stored. Its key and value types are whatever that
     * composable expects.
     */
    public final Map extras;
    public final Modifier modifier;
    public final LayoutInfo layoutInfo;
    public final int changed;

    /**
     * expanded and host are both booleans, so a caller that swaps them still compiles.
     */
    public SeatOverlayContent(Modifier modifier, boolean expanded, boolean host, Map extras, RoomCallbacks clickHandler, LayoutInfo layoutInfo, CylaRaViewModels cylaRaViewModels, int changed) {
        this.modifier = modifier;
        this.expanded = expanded;
        this.host = host;
        this.extras = extras;
        this.clickHandler = clickHandler;
        this.layoutInfo = layoutInfo;
        this.activity = cylaRaViewModels;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing 1 sets the force bit, and updateChangedFlags prepares the mask before SeatContent
        // sees it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LayoutInfo layoutInfo = this.layoutInfo;
        CylaRaViewModels cylaRaViewModels = this.activity;
        SeatContentKt.SeatContent(this.modifier, this.expanded, this.host, this.extras, this.clickHandler, layoutInfo, cylaRaViewModels, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
