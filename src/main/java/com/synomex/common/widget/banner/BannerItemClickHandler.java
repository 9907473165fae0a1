/*
 * Click callback for either a banner page or a video item. The constructor used fixes kind, and
 * the shared onClick and item fields are cast to match on each invoke. Banner clicks are logged
 * and report the position plus the banner id; video clicks report the item, then its position.
 */
package com.synomex.common.widget.banner;

import app.log.LogHub;

import com.obronix.grpc.model.video.VideoInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerItemClickHandler implements Function0 {
    /** 0 for a banner item click, 1 for a video item click. */
    public final int kind;
    public final int position;
    public final Function2 onClick;
    public final Object item;

    public BannerItemClickHandler(int $position, Function2<? super Integer, ? super Integer, Unit> onClick, BannerItem item) {
        this.kind = 0;
        this.position = $position;
        this.onClick = onClick;
        this.item = item;
    }

    /**
     * The argument order differs from the banner constructor: callback, item, then position.
     */
    public BannerItemClickHandler(Function2<? super VideoInfoBinding, ? super Integer, Unit> onItemClick, VideoInfoBinding item, int $position) {
        this.kind = 1;
        this.onClick = onItemClick;
        this.item = item;
        this.position = $position;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                LogHub.getMainLog().d("CommonBanner: click " + position);
                Integer clickedPosition = position;
                Integer bannerId = ((BannerItem) item).getBannerId();
                onClick.invoke(clickedPosition, bannerId);
                return Unit.INSTANCE;
            // Any kind other than 0 takes the video path, and only this second constructor sets
            // one.
            default:
                onClick.invoke((VideoInfoBinding) item, position);
                return Unit.INSTANCE;
        }
    }
}
