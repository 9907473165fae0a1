/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * proto.video_svr.VideoService: the Collect tab's lists. VideoCollect adds or cancels a user's
 * favourites and VideoCollectList pages them; GetWatchRecord lists the series the user watched
 * (GetEpisodeDetail records them), latest first, and DeleteWatchRecord removes some.
 */
package stubs.backend;

import app.proto.CidList;
import app.proto.PageContext;
import app.proto.VideoCollectListRequest;
import app.proto.VideoCollectRequest;
import com.obronix.grpc.model.RetCodeBinding;
import com.synomex.protobuf.BaseResponse3;
import com.synomex.protobuf.HeadOnlyResponse2;
import com.synomex.protobuf.PbVideoSvr;
import com.synomex.protobuf.VideoListResponse2;
import com.synomex.protobuf.VideoListResponse4;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CollectMethods {
    static final int PAGE_SIZE = 20;

    private CollectMethods() {
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();

        backend.unary(VideoMethods.SERVICE, "VideoCollect", VideoCollectRequest.getDefaultInstance(), BaseResponse3.getDefaultInstance(), request -> {
            BackendState.User user = backend.caller();
            if (user == null) return new Wire.Out().message(BaseResponse3.RSP_HEAD_FIELD_NUMBER, notSignedIn());
            String cid = request.getString(VideoCollectRequest.CID_FIELD_NUMBER);
            List<String> cids = cid.isEmpty() ? request.getStrings(VideoCollectRequest.CID_LIST_FIELD_NUMBER) : List.of(cid);
            int action = request.getInt(VideoCollectRequest.ACTION_FIELD_NUMBER);
            for (String c : cids) {
                if (state.seriesOf(c) == null) {
                    return new Wire.Out().message(BaseResponse3.RSP_HEAD_FIELD_NUMBER,
                            BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "no series " + c));
                }
            }
            state.collect(user.uid, cids, action == PbVideoSvr.VideoCollectAction.COLLECT.getNumber());
            return new Wire.Out().message(BaseResponse3.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
        });

        // page counts from 1
        backend.unary(VideoMethods.SERVICE, "VideoCollectList", VideoCollectListRequest.getDefaultInstance(), VideoListResponse4.getDefaultInstance(), request -> {
            BackendState.User user = backend.caller();
            if (user == null) return new Wire.Out().message(VideoListResponse4.RSP_HEAD_FIELD_NUMBER, notSignedIn());
            List<BackendState.Series> all = state.seriesIn(state.collectedOf(user.uid));
            int page = (int) Math.max(1, request.getLong(VideoCollectListRequest.PAGE_FIELD_NUMBER));
            int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
            int end = Math.min(all.size(), from + PAGE_SIZE);
            return new Wire.Out()
                    .message(VideoListResponse4.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .bool(VideoListResponse4.HAS_NEXT_PAGE_FIELD_NUMBER, end < all.size())
                    .messages(VideoListResponse4.VIDEO_LIST_FIELD_NUMBER, FeedMethods.videoItems(state, user.uid, all.subList(from, end)));
        });

        backend.unary(VideoMethods.SERVICE, "GetWatchRecord", PageContext.getDefaultInstance(), VideoListResponse2.getDefaultInstance(), request -> {
            BackendState.User user = backend.caller();
            if (user == null) return new Wire.Out().message(VideoListResponse2.RSP_HEAD_FIELD_NUMBER, notSignedIn());
            List<BackendState.Series> all = state.seriesIn(state.watchedOf(user.uid));
            int offset = Math.min(all.size(), FeedMethods.offset(request.getStringMap(PageContext.PAGE_CONTEXT_FIELD_NUMBER)));
            int end = Math.min(all.size(), offset + PAGE_SIZE);
            return new Wire.Out()
                    .message(VideoListResponse2.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(VideoListResponse2.VIDEO_LIST_FIELD_NUMBER, FeedMethods.videoItems(state, user.uid, all.subList(offset, end)))
                    .bool(VideoListResponse2.HAS_NEXT_PAGE_FIELD_NUMBER, end < all.size())
                    .stringMap(VideoListResponse2.PAGE_CONTEXT_FIELD_NUMBER, Map.of(FeedMethods.OFFSET, String.valueOf(end)));
        });

        backend.unary(VideoMethods.SERVICE, "DeleteWatchRecord", CidList.getDefaultInstance(), HeadOnlyResponse2.getDefaultInstance(), request -> {
            BackendState.User user = backend.caller();
            if (user == null) return new Wire.Out().message(HeadOnlyResponse2.RSP_HEAD_FIELD_NUMBER, notSignedIn());
            state.unwatch(user.uid, request.getStrings(CidList.CID_LIST_FIELD_NUMBER));
            return new Wire.Out().message(HeadOnlyResponse2.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
        });
    }

    private static Wire.Out notSignedIn() {
        return BackendServer.head(RetCodeBinding.kInvalidToken.getValue(), "not signed in");
    }
}
