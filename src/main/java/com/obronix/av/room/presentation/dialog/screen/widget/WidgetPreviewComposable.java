/*
 * Replays one of two composables, chosen by kind, storing one object argument and two ints. Kind 0
 * treats content as a Modifier for RankNumberText. Any other kind treats it as a
 * RoomDataItemBinding for rewardItem.
 */
package com.obronix.av.room.presentation.dialog.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.RoomDataItemBinding;
import com.synomex.feature.main.ui.social.live.RewardRealDataRoomScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetPreviewComposable implements Function2 {
    public final int kind;
    public final Object content;
    public final int x;
    public final int y;
    public final int changed;

    /**
     * The constructor takes content, x, y, changed, kind in that order, so kind comes last even
     * though it is assigned first.
     */
    public WidgetPreviewComposable(Object obj, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.content = obj;
        this.x = i;
        this.y = i2;
        this.changed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // RankNumberText takes the flags before the Composer and the Modifier last, unlike
                // rewardItem below. Content must be a Modifier here, or the cast throws
                // ClassCastException.
                RoomRankingWidgetsKt.RankNumberText(this.x, this.y, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, (Modifier) this.content);
                return Unit.INSTANCE;
            default:
                // Reached for every kind except 0, with content cast to RoomDataItemBinding.
                RewardRealDataRoomScreenKt.rewardItem((RoomDataItemBinding) this.content, this.x, this.y, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
