package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restartable wrapper that replays UserProfile with the captured user, click action and mode.
 */
public final class LiveEndedUserComposable implements Function2 {
    public final AudioUserInfoBinding userInfo;
    public final Function0 onClick;
    public final int renderFlags;
    public final int mode;

    public LiveEndedUserComposable(AudioUserInfoBinding audioUserInfoBinding, 
        Function0 function0, 
        int renderFlags, 
        int mode) {
        userInfo = audioUserInfoBinding;
        onClick = function0;
        this.renderFlags = renderFlags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1_c = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(renderFlags | 1);
        // mode is passed unchanged as the last argument. Only renderFlags gets the
        // forced-recomposition bit.
        LiveEndedScreenKt.UserProfile(userInfo, onClick, p1_c, changed, mode);
        return Unit.INSTANCE;
    }
}
