/*
 * Keeps a modifier and a changed mask so Compose can run one of three composables again when this
 * scope restarts. invoke casts its first argument to a Composer, ignores the second, and chooses
 * the composable by kind.
 */
package com.obronix.av.room.presentation.screen.preapred.viewmodel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.im.im.presentation.widget.ImMessageWidgetKt;
import com.synomex.feature.main.ui.social.widgets.SocialRoomWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreparedScreenContent implements Function2 {
    // Selects which composable this restart lambda calls.
    public final int kind;
    public final Modifier modifier;
    public final int changed;

    public PreparedScreenContent(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Every branch gets the same modifier and the same flags, so only the target composable
     * differs between kinds.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // ORing 1 into the stored mask sets its lowest bit, which Compose reads as a
                // forced recomposition, so the rerun is not skipped.
                LoadingPlaceholderKt.LoadingPlaceholder(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                ImMessageWidgetKt.ImMessageWidget(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            // Any kind other than 0 or 1, negative values included, draws SocialRoomContent.
            default:
                SocialRoomWidgets.SocialRoomContent(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
