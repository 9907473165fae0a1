/*
 * Restart lambda that replays PerformanceDataPanelKt.PerformanceDataPanel with a saved state and
 * index whenever Compose invokes it with a Composer; its second argument is ignored.
 */
package com.synomex.feature.video.performance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PerformanceDataPanelComposable implements Function2 {
    public final int changedBits;
    public final VideoRoomCommendState panelState;
    public final int panelIndex;

    public PerformanceDataPanelComposable(VideoRoomCommendState videoRoomCommendState, int panelIndex, int changedBits) {
        this.panelState = videoRoomCommendState;
        this.panelIndex = panelIndex;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Bit 0 forces the replayed panel to recompose before the saved flags are normalized.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        PerformanceDataPanelKt.PerformanceDataPanel(this.panelState, this.panelIndex, composer, changed);
        return Unit.INSTANCE;
    }
}
