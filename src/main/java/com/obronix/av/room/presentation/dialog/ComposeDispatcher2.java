/*
 * Holds two untyped arguments and a changed-flags mask and, when invoked with a Composer, forwards
 * them to one of four composables picked by mode. Because the fields are untyped, each branch
 * casts target and extra to the types its composable needs. If a constructor pairs arguments with
 * the wrong mode, the call fails with ClassCastException only at invoke time. The four-argument
 * constructor accepts any mode, while the two-callback constructor fixes mode 2.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.screen.packet.RedPacketGrabScreenKt;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.synomex.feature.collect.CollectComposeKt;
import com.synomex.feature.video.data.VideoSpeedItem;
import com.synomex.feature.video.ui.dialog.VideoDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatcher2 implements Function2 {
    public final int mode;
    /**
     * Holds a profile binding in mode 0, a Modifier in mode 1, a callback in mode 2 and a speed
     * item in any other mode.
     */
    public final Object target;
    /**
     * Holds a callback in modes 0 and 2, a String in mode 1 and a one-argument callback otherwise.
     */
    public final Object extra;
    public final int changedFlags;

    public ComposeDispatcher2(Object target, int changedFlags, int mode, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes mode 2, where extra becomes CollectActions' first callback and target its second.
     */
    public ComposeDispatcher2(Function0 extra, Function0 target, int changedFlags) {
        this.mode = 2;
        this.extra = extra;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer current = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                RoomProfileDialogKt.RoomProfileContent((RoomProfileBinding) this.target, (Function0) this.extra, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // This call follows its callee's parameter order: the flags come first, then the
                // Composer, the Modifier and the text.
                RedPacketGrabScreenKt.RedPacketGrabText(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), current, (Modifier) this.target, (String) this.extra);
                return Unit.INSTANCE;
            case 2:
                CollectComposeKt.CollectActions((Function0) this.extra, (Function0) this.target, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Mode 3 and any other unlisted value land here.
            default:
                VideoDialogs.SpeedOptionItem((VideoSpeedItem) this.target, (Function1) this.extra, current, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
