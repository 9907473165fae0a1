/*
 * Restarts one UserProfileWidgets.AvatarWidget call with the stored user info, modifier, size and
 * shape, plus the composer and flags rebuilt on each invoke.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.obronix.grpc.model.user.UserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserAvatarContent implements Function2 {

    /**
     * User model passed straight through; it is not read here.
     */
    public final UserInfoBinding userInfo;

    public final Modifier modifier;

    public final float size;

    /**
     * Clip or outline shape forwarded unchanged as the fourth argument.
     */
    public final Shape shape;

    public final int changed;

    public UserAvatarContent(UserInfoBinding userInfo, Modifier modifier, float size, Shape shape, int changed) {
        this.userInfo = userInfo;
        this.modifier = modifier;
        this.size = size;
        this.shape = shape;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 forces recomposition before updateChangedFlags; the runtime's second argument is
        // not used.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float size = this.size;
        Shape shape = this.shape;
        // No default mask is passed, so all four values are always explicit.
        UserProfileWidgets.AvatarWidget(this.userInfo, this.modifier, size, shape, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
