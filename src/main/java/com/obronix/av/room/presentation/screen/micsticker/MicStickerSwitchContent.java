/*
 * Replays one of three composables chosen by kind: MicStickerPanel, SquareScreenKt.ErrorView or
 * ProfileImageAddGuideKt.FbTipChooseDefault. Each one receives the single captured args object.
 * Because one class serves all three, args is held as Object and cast only when invoke runs.
 */
package com.obronix.av.room.presentation.screen.micsticker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.activity.CylaRaActivity;
import com.synomex.feature.main.ui.square.SquareScreenKt;
import com.synomex.feature.profile.widget.ProfileImageAddGuideKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MicStickerSwitchContent implements Function2 {
    public final int kind;
    public final Object args;
    public final int changedFlags;

    /**
     * The constructor takes flags, then kind, then args, which is not the order the fields are
     * declared in.
     */
    public MicStickerSwitchContent(int changedFlags, int kind, Object args) {
        this.kind = kind;
        this.args = args;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Kind 0 needs CylaRaViewModels, 1 needs a Function0, and any other value needs a
        // Modifier. An args of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Every branch passes the stored flags with bit 0 set and ignores the Integer
                // given to invoke.
                MicStickerKt.MicStickerPanel((CylaRaActivity.CylaRaViewModels) args, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                SquareScreenKt.ErrorView((Function0) args, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ProfileImageAddGuideKt.FbTipChooseDefault((Modifier) args, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
