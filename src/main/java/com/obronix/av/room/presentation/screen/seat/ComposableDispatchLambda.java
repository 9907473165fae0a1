/*
 * Lets one restart object serve three composables. The stored variant number picks which one
 * invoke replays, and the single stored argument is cast to that composable's parameter type. Each
 * branch forces the low change bit, runs the call with the given Composer and returns Unit.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.RoomProfileBinding;
import com.synomex.feature.main.ui.square.widget.viewholder.SquareCornerBadges;
import com.synomex.feature.search.video.Page;
import com.synomex.feature.search.video.VideoSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    public final int $variant;
    public final Object $argument;
    public final int $$changed;

    /**
     * The first parameter is the change flags and the second is the variant, the reverse of the
     * field order. Swapping them would replay the wrong composable.
     */
    public ComposableDispatchLambda(int i, int i2, Object obj) {
        this.$variant = i2;
        this.$argument = obj;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The variant selects which composable is recomposed with the stored argument.
        switch (i) {
            // Variant 0 expects a RoomProfileBinding; an argument of any other type throws
            // ClassCastException at the cast.
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    RoomSeatScreens.RoomProfileSection((RoomProfileBinding) this.$argument, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    SquareCornerBadges.CornerBadge((Modifier) this.$argument, composer, changed);
                    return Unit.INSTANCE;
                }
            // Every variant other than 0 and 1 lands here, negative ones included. Variant 7, for
            // example, replays VideoSearchList and needs a VideoSearchViewModel argument.
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    Page.SearchContent.VideoSearchList((VideoSearchViewModel) this.$argument, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
