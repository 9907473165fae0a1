/*
 * Replays either audienceSeats or StreamerItemContent, chosen by variant, each time the runtime
 * invokes it with a Composer. The audience form stores the audience list and the add callback. The
 * streamer form reuses those two Object fields for a BoxScope and a StreamerItem. $isOwner and the
 * Function1 click callback are passed to both composables.
 */
package com.obronix.av.room.presentation.screen.widget.seats;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.gift.widget.streamer.StreamerItem;
import com.obronix.gift.widget.streamer.StreamerItemKt;
import com.google.common.collect.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StreamerSeatContent implements Function2 {
    // 0: audience seats, otherwise streamer item content
    public final int variant;
    /**
     * Holds the ImmutableList of audiences when variant is 0, or the BoxScope when variant is 1.
     */
    public final Object $audiences;
    /**
     * Holds the Function0 add callback when variant is 0, or the StreamerItem when variant is 1.
     */
    public final Object $onAddClick;
    public final boolean $isOwner;
    public final Function1 $onClick;
    public final int $$changed;

    /**
     * Sets variant 1, so invoke reads the first two Object fields as a BoxScope and a
     * StreamerItem.
     */
    public StreamerSeatContent(BoxScope scope, StreamerItem item, boolean isOwner, Function1 onClick, int changed) {
        this.variant = 1;
        this.$audiences = scope;
        this.$onAddClick = item;
        this.$isOwner = isOwner;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    public StreamerSeatContent(Function1 onClick, ImmutableList audiences, Function0 onAddClick, boolean isOwner, int changed) {
        this.variant = 0;
        this.$onClick = onClick;
        this.$audiences = audiences;
        this.$onAddClick = onAddClick;
        this.$isOwner = isOwner;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                AudienceSeatsKt.audienceSeats(this.$onClick, (ImmutableList) this.$audiences, (Function0) this.$onAddClick, this.$isOwner, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Reached for every variant other than 0, although only the BoxScope constructor sets
            // the variant to 1.
            default:
                StreamerItemKt.StreamerItemContent((BoxScope) this.$audiences, (StreamerItem) this.$onAddClick, this.$isOwner, this.$onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
