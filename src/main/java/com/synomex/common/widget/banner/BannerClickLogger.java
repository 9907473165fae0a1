/*
 * Click callback for one banner page: it logs the click, then reports the page position and the
 * item's banner id to onClick, in that order.
 */
package com.synomex.common.widget.banner;

import app.log.LogHub;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerClickLogger implements Function0 {
    public final int position;
    public final Function2 onClick;
    public final BannerItem item;

    public BannerClickLogger(int $position, Function2<? super Integer, ? super Integer, Unit> onClick, BannerItem item) {
        this.position = $position;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        LogHub.getMainLog().d("CommonBanner: click " + position);
        Integer clickedPosition = position;
        // The banner id is read from the item at click time, not when the logger is built.
        Integer bannerId = item.getBannerId();
        onClick.invoke(clickedPosition, bannerId);
        return Unit.INSTANCE;
    }
}
