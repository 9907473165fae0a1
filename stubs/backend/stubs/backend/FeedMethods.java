/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The first screens' lists: the For You feed (proto.video_svr.AggregationService
 * AggregationForYou: series and rooms, paged by the page_context it hands out) and the Square
 * tab's series per tab (VideoService GetTabVideoList, GetModuleData for a tab's module), its tag
 * filter (GetVideoTagGroups, GetFilteredVideoList), and the VIP state the feed's locks read
 * (UserService GetVipInfo: unpaid unless a test's own call granted it).
 */
package stubs.backend;

import app.proto.AggregationServiceGrpc;
import app.proto.GetVideoTagGroupsRequest;
import app.proto.GetVipInfoRequest;
import app.proto.ModulePageContext;
import app.proto.AggregationForYouRequest;
import app.proto.TabPageContext;
import com.obronix.grpc.model.RetCodeBinding;
import com.synomex.protobuf.AggregationForYouResponse;
import com.synomex.protobuf.HomeModule;
import com.synomex.protobuf.LiveRoomInfo;
import com.synomex.protobuf.ModulePageResponse;
import com.synomex.protobuf.PageTagFilterRequest;
import com.synomex.protobuf.PbAggregationSvr;
import com.synomex.protobuf.RoomInfo;
import com.synomex.protobuf.SelectableItem;
import com.synomex.protobuf.TagGroupInfo;
import com.synomex.protobuf.VideoListResponse;
import com.synomex.protobuf.VideoTagGroupsResponse;
import com.synomex.protobuf.VideoItem;
import com.synomex.protobuf.VideoModule;
import com.synomex.protobuf.VideoPlayInfo;
import com.synomex.protobuf.VipInfo;
import com.synomex.protobuf.VipInfoResponse;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FeedMethods {
    static final String AGGREGATION = AggregationServiceGrpc.SERVICE_NAME;
    static final int PAGE_SIZE = 3;
    /** page_context key of the next page's first item. */
    static final String OFFSET = "offset";

    private FeedMethods() {
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();

        backend.unary(AGGREGATION, "AggregationForYou", AggregationForYouRequest.getDefaultInstance(), AggregationForYouResponse.getDefaultInstance(), request -> {
            long uid = uidOf(backend.caller());
            List<Object> feed = new ArrayList<>();
            List<BackendState.Room> rooms = new ArrayList<>(state.rooms.values());
            int r = 0;
            for (BackendState.Series s : state.series.values()) {
                feed.add(s);
                if (feed.size() % 2 == 0 && r < rooms.size()) feed.add(rooms.get(r++));
            }
            while (r < rooms.size()) feed.add(rooms.get(r++));
            int offset = offset(request.getStringMap(AggregationForYouRequest.PAGE_CONTEXT_FIELD_NUMBER));
            int end = Math.min(feed.size(), offset + PAGE_SIZE);
            List<Wire.Out> items = new ArrayList<>();
            for (Object item : feed.subList(Math.min(offset, end), end)) {
                items.add(item instanceof BackendState.Series
                        ? new Wire.Out().message(PbAggregationSvr.AggregationForYouItem.VIDEO_FIELD_NUMBER, videoItem(state, uid, (BackendState.Series) item))
                        : new Wire.Out().message(PbAggregationSvr.AggregationForYouItem.REC_ROOM_FIELD_NUMBER, roomInfo(state, (BackendState.Room) item)));
            }
            return new Wire.Out()
                    .message(AggregationForYouResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .stringMap(AggregationForYouResponse.PAGE_CONTEXT_FIELD_NUMBER, Map.of(OFFSET, String.valueOf(end)))
                    .bool(AggregationForYouResponse.HAS_MORE_FIELD_NUMBER, end < feed.size())
                    .messages(AggregationForYouResponse.ITEMS_FIELD_NUMBER, items);
        });

        backend.unary(VideoMethods.SERVICE, "GetTabVideoList", TabPageContext.getDefaultInstance(), ModulePageResponse.getDefaultInstance(), request -> {
            int tabId = request.getInt(TabPageContext.TAB_ID_FIELD_NUMBER);
            BackendState.Tab tab = state.tabs.stream().filter(t -> t.tabId == tabId).findFirst().orElse(null);
            if (tab == null) {
                return new Wire.Out().message(ModulePageResponse.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "no tab " + tabId));
            }
            long uid = uidOf(backend.caller());
            List<BackendState.Series> all = state.seriesOf(tab);
            int offset = offset(request.getStringMap(TabPageContext.PAGE_CONTEXT_FIELD_NUMBER));
            int end = Math.min(all.size(), offset + PAGE_SIZE);
            // the page's module rails (SquareMethods): carousel, reserve rail and the series' grid, or the ranking
            List<Wire.Out> modules = SquareMethods.tabModules(state, uid, tab, all.subList(Math.min(offset, end), end), offset);
            return new Wire.Out()
                    .message(ModulePageResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .stringMap(ModulePageResponse.PAGE_CONTEXT_FIELD_NUMBER, Map.of(OFFSET, String.valueOf(end)))
                    .bool(ModulePageResponse.HAS_NEXT_PAGE_FIELD_NUMBER, end < all.size())
                    .int32(ModulePageResponse.TAB_STYLE_FIELD_NUMBER, 0) // multi module
                    .messages(ModulePageResponse.MODULE_LIST_FIELD_NUMBER, modules);
        });

        backend.unary(VideoMethods.SERVICE, "GetModuleData", ModulePageContext.getDefaultInstance(), HomeModule.getDefaultInstance(), request -> {
            long moduleId = request.getLong(ModulePageContext.MODULE_ID_FIELD_NUMBER);
            Map<String, String> tagContext = request.getStringMap(ModulePageContext.PAGE_CONTEXT_FIELD_NUMBER);
            if (SquareMethods.isRecommend(moduleId) && !tagContext.containsKey("tag_id")) {
                return SquareMethods.recommendModule(state, uidOf(backend.caller()), moduleId, tagContext);
            }
            if (tagContext.containsKey("tag_id")) {
                // a tag's page (the tag page of a module's tag): the series with that tag, paged
                int tagId = Integer.parseInt(tagContext.get("tag_id"));
                List<BackendState.Series> tagged = SquareMethods.seriesOfTag(state, tagId);
                int from = offset(tagContext);
                int to = Math.min(tagged.size(), from + PAGE_SIZE);
                return new Wire.Out()
                        .message(HomeModule.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                        .int64(HomeModule.MODULE_ID_FIELD_NUMBER, moduleId)
                        .string(HomeModule.MODULE_NAME_FIELD_NUMBER, SquareMethods.tagName(state, tagId))
                        .messages(HomeModule.VIDEO_LIST_FIELD_NUMBER, videoItems(state, uidOf(backend.caller()), tagged.subList(Math.min(from, to), to)))
                        .int32(HomeModule.MODULE_TYPE_FIELD_NUMBER, 1)
                        .stringMap(HomeModule.PAGE_CONTEXT_FIELD_NUMBER, Map.of(OFFSET, String.valueOf(to), "tag_id", String.valueOf(tagId)))
                        .bool(HomeModule.HAS_NEXT_PAGE_FIELD_NUMBER, to < tagged.size());
            }
            BackendState.Tab tab = state.tabs.stream().filter(t -> t.tabId == moduleId).findFirst().orElse(null);
            if (tab == null) {
                return new Wire.Out().message(HomeModule.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "no module " + moduleId));
            }
            List<BackendState.Series> all = state.seriesOf(tab);
            int offset = offset(request.getStringMap(ModulePageContext.PAGE_CONTEXT_FIELD_NUMBER));
            int end = Math.min(all.size(), offset + PAGE_SIZE);
            return new Wire.Out()
                    .message(HomeModule.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int64(HomeModule.MODULE_ID_FIELD_NUMBER, tab.tabId)
                    .string(HomeModule.MODULE_NAME_FIELD_NUMBER, tab.name)
                    .messages(HomeModule.VIDEO_LIST_FIELD_NUMBER, videoItems(state, uidOf(backend.caller()), all.subList(Math.min(offset, end), end)))
                    .int32(HomeModule.MODULE_TYPE_FIELD_NUMBER, 1)
                    .stringMap(HomeModule.PAGE_CONTEXT_FIELD_NUMBER, Map.of(OFFSET, String.valueOf(end)))
                    .bool(HomeModule.HAS_NEXT_PAGE_FIELD_NUMBER, end < all.size());
        });

        backend.unary(VideoMethods.SERVICE, "GetVideoTagGroups", GetVideoTagGroupsRequest.getDefaultInstance(), VideoTagGroupsResponse.getDefaultInstance(), request -> {
            Set<String> tags = new LinkedHashSet<>();
            for (BackendState.Series s : state.series.values()) tags.addAll(s.tags);
            List<Wire.Out> items = new ArrayList<>();
            for (String tag : tags) {
                items.add(new Wire.Out().string(SelectableItem.ID_FIELD_NUMBER, tag).string(SelectableItem.NAME_FIELD_NUMBER, tag));
            }
            return new Wire.Out()
                    .message(VideoTagGroupsResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .message(VideoTagGroupsResponse.TAG_GROUPS_FIELD_NUMBER, new Wire.Out()
                            .string(TagGroupInfo.GROUP_ID_FIELD_NUMBER, "genre")
                            .string(TagGroupInfo.GROUP_NAME_FIELD_NUMBER, "Genre")
                            .messages(TagGroupInfo.TAGS_FIELD_NUMBER, items)
                            .bool(TagGroupInfo.MULTI_SELECT_FIELD_NUMBER, true))
                    .messages(VideoTagGroupsResponse.VIDEO_LIST_FIELD_NUMBER,
                            videoItems(state, uidOf(backend.caller()), new ArrayList<>(state.series.values())));
        });

        // The series that carry every selected tag of the filter.
        backend.unary(VideoMethods.SERVICE, "GetFilteredVideoList", PageTagFilterRequest.getDefaultInstance(), VideoListResponse.getDefaultInstance(), request -> {
            Set<String> selected = new LinkedHashSet<>();
            for (Wire.In group : request.getMessages(PageTagFilterRequest.FILTER_TAG_GROUPS_FIELD_NUMBER)) {
                for (Wire.In tag : group.getMessages(TagGroupInfo.TAGS_FIELD_NUMBER)) {
                    if (tag.getBool(SelectableItem.SELECTED_FIELD_NUMBER)) selected.add(tag.getString(SelectableItem.ID_FIELD_NUMBER));
                }
            }
            List<BackendState.Series> all = new ArrayList<>();
            for (BackendState.Series s : state.series.values()) if (s.tags.containsAll(selected)) all.add(s);
            int offset = offset(request.getStringMap(PageTagFilterRequest.PAGE_CONTEXT_FIELD_NUMBER));
            int end = Math.min(all.size(), offset + PAGE_SIZE);
            return new Wire.Out()
                    .message(VideoListResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(VideoListResponse.VIDEO_LIST_FIELD_NUMBER, videoItems(state, uidOf(backend.caller()), all.subList(Math.min(offset, end), end)))
                    .stringMap(VideoListResponse.PAGE_CONTEXT_FIELD_NUMBER, Map.of(OFFSET, String.valueOf(end)))
                    .bool(VideoListResponse.HAS_NEXT_PAGE_FIELD_NUMBER, end < all.size());
        });

        backend.unary(UserMethods.SERVICE, "GetVipInfo", GetVipInfoRequest.getDefaultInstance(), VipInfoResponse.getDefaultInstance(), request -> {
            BackendState.User user = backend.caller();
            if (user == null) {
                return new Wire.Out().message(VipInfoResponse.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kInvalidToken.getValue(), "not signed in"));
            }
            return new Wire.Out()
                    .message(VipInfoResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .message(VipInfoResponse.VIP_INFO_FIELD_NUMBER, new Wire.Out()
                            .bool(VipInfo.IS_VIP_FIELD_NUMBER, user.vip)
                            .int64(VipInfo.VIP_EXPIRE_FIELD_NUMBER, user.vip ? user.vipExpire : 0));
        });
    }

    static long uidOf(BackendState.User user) {
        return user == null ? 0 : user.uid;
    }

    static int offset(Map<String, String> pageContext) {
        try {
            return Math.max(0, Integer.parseInt(pageContext.getOrDefault(OFFSET, "0")));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<Wire.Out> videoItems(BackendState state, long uid, List<BackendState.Series> series) {
        List<Wire.Out> out = new ArrayList<>();
        for (BackendState.Series s : series) out.add(videoItem(state, uid, s));
        return out;
    }

    /** A series as a feed/list card: its first episode, how far the user may watch, its link. */
    static Wire.Out videoItem(BackendState state, long uid, BackendState.Series s) {
        BackendState.Episode first = s.episodes.get(0);
        int canWatch = 0;
        for (BackendState.Episode e : s.episodes) if (state.isUnlocked(uid, s, e)) canWatch = e.no;
        Wire.Out link = new Wire.Out()
                .string(VideoPlayInfo.VIDEO_LINK_FIELD_NUMBER, first.url)
                .string(VideoPlayInfo.CID_FIELD_NUMBER, s.cid)
                .int32(VideoPlayInfo.VID_FIELD_NUMBER, first.no)
                .string(VideoPlayInfo.COVER_FIELD_NUMBER, s.cover);
        return new Wire.Out()
                .string(VideoItem.TITLE_FIELD_NUMBER, s.title)
                .string(VideoItem.COVER_URL_FIELD_NUMBER, s.cover)
                .string(VideoItem.DESC_FIELD_NUMBER, s.intro)
                .string(VideoItem.CID_FIELD_NUMBER, s.cid)
                .int32(VideoItem.VID_FIELD_NUMBER, first.no)
                .int32(VideoItem.TOTAL_EPISODE_FIELD_NUMBER, s.episodes.size())
                .int32(VideoItem.MAX_EPISODE_CAN_WATCH_FIELD_NUMBER, canWatch)
                .int32(VideoItem.PAY_EPISODE_FIELD_NUMBER, s.freeEpisodes + 1)
                .int32(VideoItem.LIKE_COUNT_FIELD_NUMBER, s.likes)
                .int32(VideoItem.VIEW_COUNT_FIELD_NUMBER, s.views)
                .int64(VideoItem.SECONDS_FIELD_NUMBER, first.seconds)
                .bool(VideoItem.COLLECTED_FIELD_NUMBER, state.isCollected(uid, s.cid))
                .message(VideoItem.LINKINFO_FIELD_NUMBER, link)
                .strings(VideoItem.LABEL_LIST_FIELD_NUMBER, s.tags);
    }

    static Wire.Out roomInfo(BackendState state, BackendState.Room room) {
        return new Wire.Out()
                .message(RoomInfo.PROFILE_FIELD_NUMBER, liveRoomInfo(state, room))
                .int32(RoomInfo.VIEWERS_FIELD_NUMBER, state.viewers(room.roomId));
    }

    /** A room as LiveRoomInfo (a room card's profile; the free-gift pop-up's recommended rooms). */
    static Wire.Out liveRoomInfo(BackendState state, BackendState.Room room) {
        BackendState.User host = state.user(room.hostUid);
        return new Wire.Out()
                .int64(LiveRoomInfo.HOST_UID_FIELD_NUMBER, room.hostUid)
                .int64(LiveRoomInfo.ROOM_ID_FIELD_NUMBER, room.roomId)
                .string(LiveRoomInfo.COVER_FIELD_NUMBER, room.cover)
                .string(LiveRoomInfo.TITLE_FIELD_NUMBER, room.title)
                .string(LiveRoomInfo.HOST_NICKNAME_FIELD_NUMBER, host == null ? "" : host.nickname)
                .string(LiveRoomInfo.HOST_AVATAR_FIELD_NUMBER, host == null ? "" : host.avatar)
                .string(LiveRoomInfo.STREAM_ID_FIELD_NUMBER, "stream-" + room.roomId)
                .int32(LiveRoomInfo.LIVE_TYPE_FIELD_NUMBER, room.liveType)
                .int32(LiveRoomInfo.MIC_MODE_FIELD_NUMBER, HostMethods.micMode(state, room.roomId));
    }
}
