/*
 * Re-issues one UserProfileWidgets.GenderAndAge call when Compose restarts it, forwarding the
 * stored user info, modifier and size with the composer and rebuilt flags.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.user.UserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserBadgeContent implements Function2 {

    /**
     * The user model is passed whole; GenderAndAge chooses which fields to show.
     */
    public final UserInfoBinding userInfo;

    public final Modifier modifier;

    /**
     * Float size forwarded as the third argument.
     */
    public final float size;

    public final int changed;

    public UserBadgeContent(UserInfoBinding userInfo, Modifier modifier, float size, int changed) {
        this.userInfo = userInfo;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Forced bit plus update; this call takes no default mask.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UserProfileWidgets.GenderAndAge(this.userInfo, this.modifier, this.size, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
