/*
 * Stores the arguments of one UserInfoWidgets.AvatarWithFrame call so Compose can run it again
 * when the avatar needs recomposing. invoke is the only behaviour: it casts the first argument to
 * a Composer, rebuilds the changed flags and repeats the call with the stored user info, sizes and
 * colours. Because the fields are final, each restart draws the same avatar.
 */
package com.synomex.base.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarContent implements Function2 {

    /**
     * Packed colour value passed as the seventh argument of AvatarWithFrame. Its position in the
     * constructor and in the call must stay aligned, even though it is declared first here.
     */
    public final long backgroundColor;

    public final AudioUserInfoBinding userInfo;

    public final Modifier modifier;

    /**
     * Passed straight through; the call, not this class, decides how avatarSize and frameSize
     * relate.
     */
    public final float avatarSize;

    public final float frameSize;

    public final long borderColor;

    public final float borderWidth;

    public final int changed;

    /**
     * Default-parameter mask. Unlike changed, it is passed on unmodified.
     */
    public final int defaults;

    public AvatarContent(AudioUserInfoBinding userInfo, Modifier modifier, float avatarSize, float frameSize, long borderColor, float borderWidth, long backgroundColor, int changed, int defaults) {
        this.userInfo = userInfo;
        this.modifier = modifier;
        this.avatarSize = avatarSize;
        this.frameSize = frameSize;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing 1 sets the forced-recompose bit before updateChangedFlags adjusts the mask; the
        // second invoke argument is not used.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long backgroundColor = this.backgroundColor;
        UserInfoWidgets.AvatarWithFrame(this.userInfo, this.modifier, this.avatarSize, this.frameSize, this.borderColor, this.borderWidth, backgroundColor, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
