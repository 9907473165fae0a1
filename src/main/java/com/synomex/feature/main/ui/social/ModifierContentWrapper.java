/*
 * One restart body serves two composables that take only a Modifier: kind 0 redraws the chat entry
 * button and any other kind draws the mine empty state. Both branches set bit 0 of the stored
 * change flags, pass them through updateChangedFlags, and call the composable with the same
 * Modifier and the given Composer.
 */
package com.synomex.feature.main.ui.social;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.main.ui.social.mine.MineChatRoomKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentWrapper implements Function2 {
    public final int $changedFlags;
    public final int kind;
    public final Modifier modifier;

    /**
     * Arguments come as modifier, change flags, then kind, so (m, 8, 0) draws the chat entry
     * button with flags 8, while (m, 0, 8) draws the empty state with flags 0.
     */
    public ModifierContentWrapper(Modifier modifier2, int i11, int i12) {
        this.kind = i12;
        this.modifier = modifier2;
        this.$changedFlags = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object a11;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int a12 = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                SocialSquareScreenKt.ChatEntryButton(this.modifier, composer, a12);
                a11 = Unit.INSTANCE;
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a13 = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                MineChatRoomKt.MineEmptyState(this.modifier, composer2, a13);
                a11 = Unit.INSTANCE;
                break;
        }
        return a11;
    }
}
