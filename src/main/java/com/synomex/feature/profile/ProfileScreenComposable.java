/*
 * Replays ProfileScreenKt.ProfileStatItem with the captured int userId and long seed when Compose
 * restarts that scope.
 */
package com.synomex.feature.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenComposable implements Function2 {

    /**
     * userId comes first as an int and seed second as a long, matching the order in which
     * ProfileStatItem takes them.
     */
    public ProfileScreenComposable(int userId, long seed, int changedFlags) {
        this.userId = userId;
        this.seed = seed;
        this.changedFlags = changedFlags;
    }

    public final int userId;
    public final long seed;
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 1 forces the replayed call to run; the second invoke argument is not read.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ProfileScreenKt.ProfileStatItem(this.userId, this.seed, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
