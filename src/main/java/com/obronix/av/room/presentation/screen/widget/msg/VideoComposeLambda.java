/*
 * Restarts one of three composables chosen by classId with a single captured argument:
 * ShowAccentNotice takes it as a String, TipIcon as a Modifier and TogetherWatchUserInfo as a
 * VideoUserInfoBinding.
 */
package com.obronix.av.room.presentation.screen.widget.msg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.video.VideoUserInfoBinding;
import com.synomex.base.widget.compose.UserInfoWidgets;
import com.synomex.feature.video.ui.dialog.TogetherWatchDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoComposeLambda implements Function2 {

    public final int classId;
    public final Object argument;
    public final int changed;

    /**
     * Takes changed, classId, argument in that order; the argument's runtime type must suit the
     * branch classId will select.
     */
    public VideoComposeLambda(int changed, int classId, Object argument) {
        this.classId = classId;
        this.argument = argument;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Each branch forces recomposition by setting bit 0 of changed before updateChangedFlags;
        // the Integer handed to invoke is unboxed and discarded.
        Composer composer = (Composer) composerObj;
        int classId = this.classId;
        Object argument = this.argument;
        // Ids 0 and 1 are explicit; every other value, negative ones included, reaches
        // TogetherWatchUserInfo.
        switch (classId) {
            case 0:
                ((Integer) changedObj).intValue();
                AccentNoticeText.ShowAccentNotice((String) argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedObj).intValue();
                UserInfoWidgets.TipIcon((Modifier) argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedObj).intValue();
                TogetherWatchDialogKt.TogetherWatchUserInfo((VideoUserInfoBinding) argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
