/*
 * Fires onClick with a fixed VideoInfoBinding and an index that is computed when the click
 * happens, from the PagerState and the size of items.
 */
package com.synomex.feature.main.ui.square.widget.viewholder;

import androidx.compose.foundation.pager.PagerState;

import com.obronix.grpc.model.video.VideoInfoBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PagerPageClickAction
implements Function0 {
    public final Function2 onClick;
    public final VideoInfoBinding video;
    public final PagerState pagerState;
    public final List items;

    public PagerPageClickAction(Function2 onClick, VideoInfoBinding video, PagerState pagerState, List items) {
        this.onClick = onClick;
        this.video = video;
        this.pagerState = pagerState;
        this.items = items;
    }

    public Object invoke() {
        // Map the pager page onto a position in the item list
        this.onClick.invoke(this.video, this.pagerState.j() % this.items.size());
        return Unit.INSTANCE;
    }
}
