/*
 * Stores the seven arguments of one PhotoIndicatorRow call so that the row can be drawn again with
 * the same modifier, selection, page index, item list, callbacks and flags when Compose recomposes
 * its scope.
 */
package com.synomex.feature.profile.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Повторный вызов PhotoIndicatorRow с сохранёнными аргументами при рекомпозиции.
public final class ProfileToolContentLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final boolean selected;
    public final int pageIndex;
    public final List items;
    /**
     * This class never calls either callback itself; both are passed on to PhotoIndicatorRow as
     * stored.
     */
    public final Function0 onClick;
    public final Function1 onSelect;
    public final int flags;

    public ProfileToolContentLambda(Modifier modifier, boolean selected, int pageIndex, List items,
                                    Function0 onClick, Function1 onSelect, int flags) {
        this.modifier = modifier;
        this.selected = selected;
        this.pageIndex = pageIndex;
        this.items = items;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer r) {
        // The Integer parameter is ignored. The lowest bit is ORed into flags, so 2 becomes 3, and
        // the result goes through updateChangedFlags; no separate default-flags value follows.
        PhotoIndicatorWidgets.PhotoIndicatorRow(modifier, selected, pageIndex, items, onClick, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
