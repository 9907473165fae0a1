/*
 * Holds the arguments of one BannerItemImage call so Compose can run that call again for a single
 * banner page. invoke supplies the Composer it receives and ignores its Integer argument. It
 * reuses item, index, aspectRatio and both callbacks exactly as stored.
 */
package com.synomex.common.widget.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommonBannerContent implements Function2<Composer, Integer, Unit> {
    public final BannerItem item;
    public final int index;
    public final float aspectRatio;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final int changed;

    public CommonBannerContent(
            BannerItem item,
            int index,
            float aspectRatio,
            Function0<Unit> onClick,
            Function1<? super Integer, Unit> onSelect,
            int $changed
    ) {
        this.item = item;
        this.index = index;
        this.aspectRatio = aspectRatio;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.changed = $changed;
    }

    @Override
    public Unit invoke(
            Composer composer,
            Integer integer
    ) {
        // The stored changed bits get their low bit set, so this re-run of BannerItemImage is
        // forced instead of being skipped as unchanged.
        CommonBannerKt.BannerItemImage(
                item,
                index,
                aspectRatio,
                onClick,
                onSelect,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1)
        );
        return Unit.INSTANCE;
    }
}
