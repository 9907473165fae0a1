/*
 * Replays a LiveEndActionItem call. The stored modifier, tint, icon, label tint and click callback
 * are passed back with the Composer given to invoke, followed by the two flag ints.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposableForwarder implements Function2 {
    public final Modifier modifier;
    public final int iconTint;
    public final int iconRes;
    public final int labelTint;
    public final Function0 onClick;
    /**
     * primaryFlags is adjusted and becomes LiveEndActionItem's changed flags, while secondaryFlags
     * is passed as its last argument exactly as stored.
     */
    public final int primaryFlags;
    public final int secondaryFlags;

    public ButtonComposableForwarder(Modifier modifier, 
        int iconTint, 
        int iconRes, 
        int labelTint, 
        Function0 onClick, 
        int primaryFlags, 
        int secondaryFlags) {
        this.modifier = modifier;
        this.iconTint = iconTint;
        this.iconRes = iconRes;
        this.labelTint = labelTint;
        this.onClick = onClick;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only primaryFlags gets its lowest bit set and goes through updateChangedFlags, so a
        // stored 4 goes in as 5; secondaryFlags is not touched.
        int changed = RecomposeScopeImplKt.updateChangedFlags(primaryFlags | 1);
        AudienceLiveEndScreenKt.LiveEndActionItem(modifier, iconTint, iconRes, labelTint, onClick,
            composer, changed, secondaryFlags);
        return Unit.INSTANCE;
    }
}
