/*
 * Replays a UserProfile call from saved arguments. invoke casts its first argument to Composer and
 * passes it with the stored userInfo, onClick, adjusted renderFlags and mode.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiveEndedUserComposable implements Function2 {
    public final AudioUserInfoBinding userInfo;
    public final Function0 onClick;
    public final int renderFlags;
    /**
     * mode is passed through unchanged as UserProfile's last argument, while renderFlags gets its
     * lowest bit set first.
     */
    public final int mode;

    public LiveEndedUserComposable(AudioUserInfoBinding userInfo, 
        Function0 onClick, 
        int renderFlags, 
        int mode) {
        this.userInfo = userInfo;
        this.onClick = onClick;
        this.renderFlags = renderFlags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(renderFlags | 1);
        LiveEndedScreenKt.UserProfile(userInfo, onClick, composer, changed, mode);
        return Unit.INSTANCE;
    }
}
