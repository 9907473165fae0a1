/*
 * Success counterpart of the rooms failure handler. It captures the same page, tag configuration,
 * view model, feed type and refresh flag. On invoke it casts the argument to ApiResource.Success
 * and passes it, with that context, to onRoomsLoaded.
 */
package com.synomex.feature.main.ui.social.vm;

import com.obronix.grpc.model.room.RoomListTagsCfgBinding;
import com.lanvalix.cake.core.ApiResource;
import com.synomex.protobuf.PbCylaRaRec.RoomFeedType;

import kotlin.jvm.functions.Function1;

public final class SquareRecRoomsSuccessHandler implements Function1 {
    public final PbCylaRaRec.RoomFeedType feedType;
    public final SocialSquareViewModel viewModel;
    public final int page;
    public final RoomListTagsCfgBinding tagsConfig;
    public final boolean isRefresh;

    public SquareRecRoomsSuccessHandler(int page, RoomListTagsCfgBinding tagsConfig, SocialSquareViewModel socialSquareViewModel, PbCylaRaRec.RoomFeedType pbCylaRaRec$RoomFeedType, boolean isRefresh) {
        this.feedType = pbCylaRaRec$RoomFeedType;
        this.viewModel = socialSquareViewModel;
        this.page = page;
        this.tagsConfig = tagsConfig;
        this.isRefresh = isRefresh;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PbCylaRaRec.RoomFeedType pbCylaRaRec$RoomFeedType = this.feedType;
        boolean z = this.isRefresh;
        ApiResource.Success apiResourceSuccess = (ApiResource.Success) obj;
        // onRoomsLoaded expects the feed type first and the Success value last, unlike
        // onRoomsLoadFailed, which takes the view model first. An argument of another type throws
        // ClassCastException at the cast.
        return SocialSquareViewModel$getRecRooms$1.onRoomsLoaded(pbCylaRaRec$RoomFeedType, this.viewModel, this.page, this.tagsConfig, z, apiResourceSuccess);
    }
}
