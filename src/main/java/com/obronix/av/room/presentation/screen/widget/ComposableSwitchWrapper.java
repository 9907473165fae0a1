/*
 * Holds one payload and a screenId that picks which composable runs when invoked with a Composer.
 * Id 0 renders MessageItem with the payload as a VideoQualityTableRow, and any other id renders
 * MarkupText with the payload as a String.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.model.VideoQualityTableRow;
import com.synomex.feature.wallet.screen.SubscriptionPackItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchWrapper implements Function2 {
    public final int screenId;
    /**
     * Each branch casts payload to its own type, so the payload must match screenId or invoke
     * throws ClassCastException.
     */
    public final Object payload;
    public final int renderFlags;

    public ComposableSwitchWrapper(int renderFlags, 
        int screenId, 
        Object payload) {
        this.screenId = screenId;
        this.payload = payload;
        this.renderFlags = renderFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object item = payload;
        int id = screenId;
        Composer p1_c = (Composer) p1;
        ((Integer) p2).intValue();
        switch (id) {
            case 0:
                // Both branches pass renderFlags to their composable with its lowest bit set and
                // normalized by updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(renderFlags | 1);
                RoomMessageListKt2.MessageItem((VideoQualityTableRow) item, p1_c, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(renderFlags | 1);
                SubscriptionPackItemKt.MarkupText((String) item, p1_c, changed2);
                return Unit.INSTANCE;
        }
    }
}
