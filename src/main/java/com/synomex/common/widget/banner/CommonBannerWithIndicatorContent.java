/*
 * Re-runs a CommonBanner call with every argument it originally received, so Compose can restart
 * that banner from its own scope. The constructor only stores the fields. invoke unboxes its
 * second argument without using it, casts the first to Composer and passes the fields back in
 * declaration order. Three int masks travel with the call: two words of changed bits and one of
 * default flags.
 */
package com.synomex.common.widget.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.base.ext.compose.CountdownHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommonBannerWithIndicatorContent implements Function2 {

    public final Modifier modifier;

    public final List items;

    public final float horizontalPadding;

    public final float verticalPadding;

    public final boolean autoScroll;

    public final boolean looping;

    public final long autoScrollIntervalMs;

    public final Function2 onPageChanged;

    public final Function2 onItemClick;

    public final Function1 onIndexChanged;

    public final CountdownHolder extHolder;

    public final int changed;

    /**
     * Second word of changed bits, covering the parameters that do not fit in the first; it goes
     * through updateChangedFlags, but its low bit is not set.
     */
    public final int changed1;

    /**
     * Marks which optional parameters the original caller omitted, so CommonBanner applies the
     * same defaults on the re-run.
     */
    public final int defaultFlags;

    public CommonBannerWithIndicatorContent(
            Modifier modifier,
            List<BannerItem> items,
            float horizontalPadding,
            float verticalPadding,
            boolean autoScroll,
            boolean looping,
            long autoScrollIntervalMs,
            Function2<Integer, Integer, Unit> onPageChanged,
            Function2<Integer, Integer, Unit> onItemClick,
            Function1<Integer, Unit> onIndexChanged,
            CountdownHolder extHolder,
            int $changed,
            int $changed1,
            int $default
    ) {
        this.modifier = modifier;
        this.items = items;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.autoScroll = autoScroll;
        this.looping = looping;
        this.autoScrollIntervalMs = autoScrollIntervalMs;
        this.onPageChanged = onPageChanged;
        this.onItemClick = onItemClick;
        this.onIndexChanged = onIndexChanged;
        this.extHolder = extHolder;
        this.changed = $changed;
        this.changed1 = $changed1;
        this.defaultFlags = $default;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Only the first changed word gets its low bit set. A null or non-Integer second argument
        // to invoke throws before this call is reached.
        CommonBannerKt.CommonBanner(
                modifier,
                items,
                horizontalPadding,
                verticalPadding,
                autoScroll,
                looping,
                autoScrollIntervalMs,
                onPageChanged,
                onItemClick,
                onIndexChanged,
                extHolder,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaultFlags
        );
        return Unit.INSTANCE;
    }
}
