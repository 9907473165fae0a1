/*
 * Repeats GiftInfoText.GiftInfoLabels with the stored modifier, gift info, title and subtitle,
 * using the composer passed to invoke and returning Unit.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.gift.GiftInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GiftInfoTextComposable implements Function2 {
    public final Modifier modifier;
    public final GiftInfoBinding giftInfo;
    public final String title;
    public final String subtitle;
    public final int flags;

    public GiftInfoTextComposable(Modifier modifier, GiftInfoBinding giftInfo, String title, String subtitle, int flags) {
        this.modifier = modifier;
        this.giftInfo = giftInfo;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Forcing the lowest bit makes the repeated call run its body even when none of the four
        // stored inputs changed; invoke's own second argument is ignored.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        GiftInfoText.GiftInfoLabels(modifier, giftInfo, title, subtitle, (Composer) composer, i);
        return Unit.INSTANCE;
    }
}
