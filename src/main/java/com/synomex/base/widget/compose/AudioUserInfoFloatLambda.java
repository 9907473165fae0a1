/*
 * Holds the arguments of one UserInfoWidgets.GenderAndAge call and replays it on the Composer
 * passed to invoke, so that composable can restart on recomposition with the same user info,
 * modifier and size.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioUserInfoFloatLambda implements Function2 {
    public final AudioUserInfoBinding userInfo;
    public final Modifier modifier;
    public final float size;
    public final int changed;

    public AudioUserInfoFloatLambda(AudioUserInfoBinding userInfo, Modifier modifier, float size, int changed) {
        this.userInfo = userInfo;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = this.changed;
        // Bit 0 is set on the stored flags before normalization, which marks the replay as forced;
        // for a changed of 0, the runtime receives updateChangedFlags(1).
        UserInfoWidgets.GenderAndAge(this.userInfo, this.modifier, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
