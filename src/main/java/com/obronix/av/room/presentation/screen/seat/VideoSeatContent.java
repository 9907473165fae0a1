/*
 * Keeps the arguments of VideoSeatWidget so Compose can redraw a video seat when the scope
 * restarts. invoke forwards the twelve stored values in constructor order, then the Composer and
 * the three masks. The second argument of invoke is ignored.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.LayoutInfo;

import videoseat.VideoSeatCallbacks;
import videoseat.VideoSeatOverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoSeatContent implements Function2 {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final Function2 content;
    public final Function1 onClick;
    public final VideoSeatCallbacks callbacks;
    /**
     * Comes after callbacks in the call, not next to flagOne through flagThree, so it needs its
     * own care when arguments are reordered.
     */
    public final boolean flagFour;
    public final VideoSeatOverlay overlay;
    public final Modifier modifier;
    public final String title;
    public final int changed;
    /**
     * The second mask goes through updateChangedFlags without the force bit.
     */
    public final int changed2;
    public final LayoutInfo.Block block;
    /**
     * The third mask is passed on exactly as stored, with no flag update.
     */
    public final int changed3;
    public final String label;

    /**
     * title and label are both Strings, and four booleans sit in two places, so a positional
     * mix-up in a caller would compile silently.
     */
    public VideoSeatContent(Modifier modifier, LayoutInfo.Block block, String title, boolean flagOne, boolean flagTwo, boolean flagThree, String label, Function2 content, Function1 onClick, VideoSeatCallbacks callbacks, boolean flagFour, VideoSeatOverlay overlay, int changed, int changed2, int changed3) {
        this.modifier = modifier;
        this.block = block;
        this.title = title;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.label = label;
        this.content = content;
        this.onClick = onClick;
        this.callbacks = callbacks;
        this.flagFour = flagFour;
        this.overlay = overlay;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the first mask gets bit 1 set, which forces the rerun of VideoSeatWidget.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        VideoSeatOverlay overlay = this.overlay;
        int changed3 = this.changed3;
        VideoSeatWidgetKt.VideoSeatWidget(this.modifier, this.block, this.title, this.flagOne, this.flagTwo, this.flagThree, this.label, this.content, this.onClick, this.callbacks, this.flagFour, overlay, composer, changedFlags, changedFlags2, changed3);
        return Unit.INSTANCE;
    }
}
