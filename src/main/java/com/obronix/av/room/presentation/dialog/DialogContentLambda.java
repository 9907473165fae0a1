/*
 * Restart lambda that re-invokes RoomLockToastDialog, RemoteImage or VoiceMsgContent, chosen by
 * kind, with a captured value, a captured callback and the stored flag word. In each branch the
 * value and callback are cast to that composable's parameter types.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.PkResultType;
import com.obronix.av.room.presentation.screen.widget.RemoteImageKt;
import com.obronix.im.im.model.ChatMessageInfo;
import com.obronix.im.im.presentation.widget.VoiceMsgView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    /**
     * 0 selects the toast dialog, 1 the remote image, and any other value the voice message view.
     */
    public final int kind;
    /**
     * Holds a PkResultType for kind 0, a String for kind 1 and a ChatMessageInfo for other kinds.
     */
    public final Object value;
    public final Object callback;
    public final int changedFlags;

    public DialogContentLambda(Object value, int changedFlags, int kind, Object callback) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // Bit 0 is OR-ed in as the force bit. For example, a stored word of 4 goes in as
                // 5.
                int toastFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PkResultType pkResultType = (PkResultType) this.value;
                RoomLockToastDialogs.RoomLockToastDialog(pkResultType, (Function0) this.callback, composer, toastFlags);
                unit = Unit.INSTANCE;
                break;
            case 1:
                ((Number) changedArg).getClass();
                int imageFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String text = (String) this.value;
                // The cast targets Modifier.Companion itself, so kind 1 works only when the
                // callback field holds that exact object. Any other Modifier fails the cast.
                RemoteImageKt.RemoteImage(text, (Modifier.Companion) this.callback, composer, imageFlags);
                unit = Unit.INSTANCE;
                break;
            default:
                int voiceFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChatMessageInfo chatMessageInfo = (ChatMessageInfo) this.value;
                // Unlike the other kinds, this callback takes one argument, so it is cast to
                // Function1.
                Function1 onMessage = (Function1) this.callback;
                VoiceMsgView.VoiceMsgContent(chatMessageInfo, onMessage, composer, voiceFlags);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
