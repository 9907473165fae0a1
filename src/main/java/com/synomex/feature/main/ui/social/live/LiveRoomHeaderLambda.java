/*
 * Replays CreateChatRoomTip.CreateChatRoomTip with the stored modifier, title, color and click
 * callback, as a Function2 of a Composer and an Integer that returns Unit.
 */
package com.synomex.feature.main.ui.social.live;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiveRoomHeaderLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    /**
     * Kept as a raw long and passed through unchanged. This class neither reads nor converts it.
     */
    public final long color;
    public final Function0 onClick;
    public final int changedFlags;

    public LiveRoomHeaderLambda(Modifier modifier, String str, long color, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.title = str;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Uses updateChangedFlags(changedFlags | 1), so a stored mask of 0 is sent as
        // updateChangedFlags(1).
        CreateChatRoomTip.CreateChatRoomTip(this.modifier, this.title, this.color, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
