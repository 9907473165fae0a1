/*
 * Acts as a restart lambda for five composables. kind picks which one to call again, and first and
 * second hold its two arguments in order. Each call passes the stored flags, with the lowest bit
 * set, through updateChangedFlags. The Integer from Compose is dereferenced only so that a null
 * fails fast; its value is not used.
 */
package com.obronix.av.create;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.screen.audioScore.AudioScoreResultDialogKt;
import com.obronix.av.room.presentation.screen.liveMultiMic.LiveAudienceApplyTipDialogKt;
import com.obronix.im.im.presentation.viewmodel.ChatViewModel;
import com.obronix.im.im.presentation.widget.ChatContentKt;
import com.synomex.feature.dialog.guigender.GuideFillGenderDialogKt;
import com.synomex.feature.dialog.guigender.GuideFillGenderViewModel;

import app.function.Function4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Changed-flags bitmask captured from the composable's original call and reused on every
     * restart.
     */
    public final int flags;
    public final Object first;
    public final int kind;

    public ComposeDispatchLambda(Object first, int flags, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
    public final Object second;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer changed = (Integer) p2;
        // Any kind other than 0 to 3 reaches the gender dialog branch.
        switch (kind) {
            case 0:
                changed.intValue();
                int contentFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Kind 0 needs a CreateRoomViewModel in first and a Function4 in second; a
                // mismatched pair fails with ClassCastException at these casts.
                RoomCreateComposablesKt.CreateRoomContent((CreateRoomViewModel) first, (Function4) second, composer, contentFlags);
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                int resultFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AudioScoreResultDialogKt.AudioScoreResultDialog((List) first, (Function0) second, composer, resultFlags);
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                int tipFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LiveAudienceApplyTipDialogKt.LiveAudienceApplyTipDialog((Function0) first, (Function0) second, composer, tipFlags);
                return Unit.INSTANCE;
            case 3:
                changed.getClass();
                int chatFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ChatContentKt.ChatContent((ChatViewModel) first, (Modifier.Companion) second, composer, chatFlags);
                return Unit.INSTANCE;
            default:
                changed.getClass();
                int genderFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                GuideFillGenderDialogKt.GenderDialogContent((GuideFillGenderViewModel) first, (Function0) second, composer, genderFlags);
                return Unit.INSTANCE;
        }
    }
}
