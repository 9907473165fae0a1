/*
 * Replays one UserInfoWidgets.AvatarWidget call with the user info, modifier, size, shape and
 * border captured at construction, using the Composer given to invoke. All fields are final, so
 * every replay draws the avatar from the same inputs.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioUserInfoShapeLambda implements Function2 {
    public final AudioUserInfoBinding userInfo;
    public final Modifier modifier;
    public final float size;
    public final Shape shape;
    public final float borderWidth;
    /**
     * Color is held as a packed long, the form Compose uses for Color values, and is passed
     * through untouched.
     */
    public final long borderColor;
    public final int changed;
    public final int defaults;

    public AudioUserInfoShapeLambda(AudioUserInfoBinding userInfo, Modifier modifier, float size, Shape shape, float borderWidth, long borderColor, int changed, int defaults) {
        this.userInfo = userInfo;
        this.modifier = modifier;
        this.size = size;
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only changed is adjusted, with bit 0 forced on; defaults goes through as it is, so the
        // same optional parameters stay at their defaults on every replay.
        UserInfoWidgets.AvatarWidget(this.userInfo, this.modifier, this.size, this.shape, this.borderWidth, this.borderColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
