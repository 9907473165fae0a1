/*
 * Restart lambda with two targets chosen by kind. Kind 0 replays
 * ActionClickHandler.VideoTagsSection with owner as a GetVideoTagsRspBinding, and any other value
 * replays MarqueeLuckyTimesContent with owner as a Modifier.
 */
package com.synomex.feature.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.user.GetVideoTagsRspBinding;
import com.synomex.feature.test.compoose.MarqueeLuckyTimesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TagsComposable implements Function2 {

    /**
     * owner is typed only as Object. Its real type must match kind, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object owner;
    public final int changedFlags;
    public final int kind;

    public TagsComposable(int changedFlags, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                // Each branch sets bit 1 on the captured flags to force its replay; changedArg is
                // not read.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ActionClickHandler.VideoTagsSection((GetVideoTagsRspBinding) this.owner, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MarqueeLuckyTimesScreenKt.MarqueeLuckyTimesContent((Modifier) this.owner, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

}
