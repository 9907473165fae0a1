/*
 * Captures every argument of the labeled input field composable so Compose can call it again
 * during recomposition. invoke passes back the captured title, state, hint, count, enabled flag
 * and modifier, together with the saved flags.
 */
package com.obronix.av.create;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreateFormLambda implements Function2 {
    public final int flags;
    public final String title;

    public CreateFormLambda(String title, MutableState inputState, String hint, int count, boolean enabled, Modifier modifier, int flags) {
        this.title = title;
        this.inputState = inputState;
        this.hint = hint;
        this.count = count;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
    }
    public final MutableState inputState;
    public final String hint;
    public final int count;
    public final boolean enabled;
    public final Modifier modifier;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The lowest bit is ORed in before conversion; for example, saved flags 6 become 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        RoomCreateComposablesKt.LabeledInputField(/* title= */ title, /* inputState= */ inputState, /* hint= */ hint, /* count= */ count, /* enabled= */ enabled, /* modifier= */ modifier, /* composer= */ composer, changedFlags);
        return Unit.INSTANCE;
    }
}
