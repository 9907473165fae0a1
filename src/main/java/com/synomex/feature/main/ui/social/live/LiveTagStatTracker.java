/*
 * Reports a banner click. invoke reads two Integers and sends a HomeEvent.HomeBannerClick through
 * LiveRoomStats.reportButtonK, adding the view model's stat source and the tag config's label.
 */
package com.synomex.feature.main.ui.social.live;

import app.codes.HomeEvent;
import app.tracking.LiveRoomStats;

import com.obronix.grpc.model.room.RoomListTagsCfgBinding;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveTagStatTracker implements Function2 {
    public final SocialSquareViewModel viewModel;
    /**
     * getStatSource and getTagLabel are called on each invoke, not at construction.
     */
    public final RoomListTagsCfgBinding tagConfig;

    public LiveTagStatTracker(SocialSquareViewModel socialSquareViewModel, RoomListTagsCfgBinding roomListTagsCfgBinding) {
        this.viewModel = socialSquareViewModel;
        this.tagConfig = roomListTagsCfgBinding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p2 is turned into text while p1 stays an int, so p1 = 3 and p2 = 7 build
        // HomeBannerClick(3, "7", ...). A null for either throws NullPointerException on unboxing.
        int intValue = ((Integer) p2).intValue();
        LiveRoomStats.reportButtonK(new HomeEvent.HomeBannerClick(((Integer) p1).intValue(), String.valueOf(intValue), this.viewModel.getStatSource(), this.tagConfig.getTagLabel()));
        return Unit.INSTANCE;
    }
}
