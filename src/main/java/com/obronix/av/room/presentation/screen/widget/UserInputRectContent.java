/*
 * Holds the arguments of a RoomTouchRectOverlay.Overlay call, a RoomViewModels, an
 * AnchorsStateHolder and four Rects, and replays it with the same values when invoked with a
 * Composer.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;

import app.viewmodels.RoomViewModels;

import com.synomex.base.ext.AnchorsStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserInputRectContent implements Function2 {
    public final RoomViewModels $contentRect;
    public final AnchorsStateHolder $windowRect;
    /**
     * The four Rects are passed in the order anchor, safe, size, root, the same order the
     * constructor takes them.
     */
    public final Rect $anchorRect;
    public final Rect $safeRect;
    public final Rect $size;
    public final Rect $root;
    public final int $$changed;

    public UserInputRectContent(RoomViewModels contentRect, AnchorsStateHolder windowRect, Rect anchorRect, Rect safeRect, Rect size, Rect root, int changed) {
        $contentRect = contentRect;
        $windowRect = windowRect;
        $anchorRect = anchorRect;
        $safeRect = safeRect;
        $size = size;
        $root = root;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The mask gets bit 0 set; the Integer argument is only unboxed and then dropped.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        RoomTouchRectOverlay.Overlay($contentRect, $windowRect, $anchorRect, $safeRect, $size, $root, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
