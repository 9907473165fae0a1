/*
 * Ties the context of one recommended-rooms request to its failure branch. That context is the
 * page number, tag configuration, feed type and refresh flag. When invoked with an
 * ApiResource.Failure, it calls onRoomsLoadFailed with the view model and that context, so the
 * failure handling knows which page and feed it belongs to.
 */
package com.synomex.feature.main.ui.social.vm;

import com.obronix.grpc.model.room.RoomListTagsCfgBinding;
import com.lanvalix.cake.core.ApiResource;
import com.synomex.protobuf.PbCylaRaRec.RoomFeedType;

import kotlin.jvm.functions.Function1;

public final class SquareRecRoomsFailureHandler implements Function1 {
    public final SocialSquareViewModel viewModel;
    public final boolean isRefresh;
    public final int page;
    public final RoomListTagsCfgBinding tagsConfig;
    public final PbCylaRaRec.RoomFeedType feedType;

    /**
     * The parameter order differs from the field order, with page first and isRefresh last. This
     * matches the constructor of SquareRecRoomsSuccessHandler.
     */
    public SquareRecRoomsFailureHandler(int page, RoomListTagsCfgBinding tagsConfig, SocialSquareViewModel socialSquareViewModel, PbCylaRaRec.RoomFeedType pbCylaRaRec$RoomFeedType, boolean isRefresh) {
        this.viewModel = socialSquareViewModel;
        this.isRefresh = isRefresh;
        this.page = page;
        this.tagsConfig = tagsConfig;
        this.feedType = pbCylaRaRec$RoomFeedType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PbCylaRaRec.RoomFeedType pbCylaRaRec$RoomFeedType = this.feedType;
        ApiResource.Failure apiResourceFailure = (ApiResource.Failure) obj;
        return SocialSquareViewModel$getRecRooms$1.onRoomsLoadFailed(this.viewModel, this.isRefresh, this.page, this.tagsConfig, pbCylaRaRec$RoomFeedType, apiResourceFailure);
    }
}
