/*
 * Holds the captured arguments of one of two composables and replays them when Compose calls
 * invoke with a Composer: kind 0 renders NameInputDialog.Content, and every other kind renders
 * RedPacketBanner. The three Object fields take their types from kind and are cast back on each
 * call.
 */
package com.obronix.av.room.music.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.Banner;
import com.obronix.av.room.presentation.screen.world.RedPacketBannerKt;
import com.obronix.stat.mtd.LiveChatroomEnterSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MusicWidgetComposable implements Function2 {
    public final int kind;
    public final Object content;
    public final Object state;
    public final Object source;
    public final int flags;

    public MusicWidgetComposable(Object content, Object state, Object source, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.source = source;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        switch (this.kind) {
            case 0:
                // ORing in bit 0, the force bit of Compose's changed flags, before
                // updateChangedFlags makes the replayed call recompose rather than skip.
                NameInputDialog.Content((String) this.content, (Function1) this.state, (Function0) this.source, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 requires content to be a Modifier, state a
            // Banner.RedPacketBanner and source a LiveChatroomEnterSource.
            default:
                RedPacketBannerKt.RedPacketBanner((Modifier) this.content, (Banner.RedPacketBanner) this.state, (LiveChatroomEnterSource) this.source, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
