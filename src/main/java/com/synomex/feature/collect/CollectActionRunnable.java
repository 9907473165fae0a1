/*
 * Deferred action whose kind decides how payload and id are read. For kind 0, payload must be a
 * VideoInfoBinding and id becomes a string label on a home tab view event. For any other kind,
 * payload must be a SquareViewModel and id is the tab to refresh.
 */
package com.synomex.feature.collect;

import app.tracking.EventReporter2;

import com.obronix.grpc.model.video.VideoInfoBinding;
import com.synomex.feature.main.ui.square.SquareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectActionRunnable implements Function0 {
    public final int kind;
    public final Object payload;
    public final int id;

    /**
     * Arguments arrive in the order id, kind, payload, which differs from the field order.
     */
    public CollectActionRunnable(int id, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // kind 0 reports a video tab view, any other kind refreshes the square list.
        switch (kind) {
            case 0:
                EventReporter2.Tab.TabHome tab = EventReporter2.Tab.TabHome.INSTANCE;
                EventReporter2.SubTab.SubTabHome subTab = EventReporter2.SubTab.SubTabHome.INSTANCE;
                VideoInfoBinding videoInfoBinding = (VideoInfoBinding) payload;
                // id is sent as text, so 7 is reported as "7". cid and rootId are taken from the
                // video payload.
                EventReporter2.reportTabView(tab, subTab, videoInfoBinding.getCid(), videoInfoBinding.getRootId(), String.valueOf(id));
                return Unit.INSTANCE;
            default:
                // Fails with ClassCastException if the payload does not match the kind, for
                // example a VideoInfoBinding passed with kind 1.
                SquareViewModel squareViewModel = (SquareViewModel) payload;
                squareViewModel.refreshByTabId(id);
                return Unit.INSTANCE;
        }
    }
}
