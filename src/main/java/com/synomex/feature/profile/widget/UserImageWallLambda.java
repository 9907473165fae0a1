/*
 * Captures the arguments of one UserImageWallUI call so that the image wall can be composed again
 * with the same modifier, item list, selected index, click callbacks and flags when its scope
 * recomposes.
 */
package com.synomex.feature.profile.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Повторный вызов UserImageWallUI с сохранёнными аргументами при рекомпозиции.
public final class UserImageWallLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final List items;
    public final int selectedIndex;
    /**
     * Neither click callback runs here; both are forwarded unchanged.
     */
    public final Function1 onItemClick;
    public final Function1 onLongClick;
    public final int flags;

    public UserImageWallLambda(Modifier modifier, List items, int selectedIndex, Function1 onItemClick,
                               Function1 onLongClick, int flags) {
        this.modifier = modifier;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemClick = onItemClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer r) {
        // The Integer argument is unused. Setting the lowest bit of flags turns 8 into 9 before
        // updateChangedFlags processes it.
        UserImageWallUIKt.UserImageWallUI(modifier, items, selectedIndex, onItemClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
