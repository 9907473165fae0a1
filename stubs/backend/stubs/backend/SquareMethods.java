/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The Square tab's module rails and the video search, from the seed's series (seed.json) and this
 * part's own seed (square-seed.json: hot keywords and upcoming series):
 * - the module list of a tab page (GetTabVideoList, built here for FeedMethods): a normal tab's
 *   first page has a card carousel of its series, the upcoming series to reserve and its series'
 *   grid (paged); a rank tab has its series ranked by views;
 * - VideoService.Reserve: a signed-in user reserves (action 1) or cancels (2) an upcoming series;
 *   the tab's reserve rail shows it reserved from then on;
 * - a tag's series (GetModuleData with the tag_id page context, for the tag page);
 * - proto.video_svr.VideoSearchService: HotKeyword (the seed's keywords), SearchVideo (the series
 *   whose title or tags hold the keyword, paged, with a search id), PeopleSearching (most viewed),
 *   YouMayLike (most liked).
 */
package stubs.backend;

import app.proto.HotKeywordRequest;
import app.proto.PeopleSearchingRequest;
import app.proto.YouMayLikeRequest;
import app.proto.KeywordList;
import app.proto.KeywordQuery;
import app.proto.PageKeywordRequest;
import app.proto.ReservationRequest;
import com.google.gson.Gson;
import com.obronix.grpc.model.RetCodeBinding;
import com.synomex.protobuf.ContentDetail;
import com.synomex.protobuf.HomeModule;
import com.synomex.protobuf.ModuleTagMessage;
import com.synomex.protobuf.PbVideoSvr;
import com.synomex.protobuf.RoomAckResponse;
import com.synomex.protobuf.VideoListResponse3;
import com.synomex.protobuf.VideoListRsp;
import com.synomex.protobuf.VideoModule;
import com.synomex.protobuf.VideoSearchRsp;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class SquareMethods {
    static final String SEARCH = "proto.video_svr.VideoSearchService";
    /** Module styles (ModuleStyleTypeBinding) and types (ModuleTypeBinding) the rails use. */
    static final int STYLE_PALACE_GRID = 1, STYLE_CARD = 3, STYLE_RANK = 6, STYLE_RESERVE = 8;
    static final int TYPE_COMMON = 1, TYPE_MORE_RECOMMEND = 3;
    /** The last two digits of a tab's "more recommended" module id. */
    static final int RECOMMEND = 4;
    static final int TAB_TYPE_RANK = 3;

    static final class Seed {
        List<Keyword> hotKeywords = new ArrayList<>();
        List<Upcoming> upcoming = new ArrayList<>();
    }

    static final class Keyword {
        String keyword;
        String cid;
    }

    static final class Upcoming {
        String cid;
        String title;
        String cover;
        String onlineTime;
        String desc;
        List<String> labels = new ArrayList<>();
    }

    private static volatile Seed seed = new Seed();
    /** The upcoming series each user reserved, per backend. */
    private static final Map<BackendState, Map<Long, Set<String>>> reservations = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());
    private static final AtomicInteger searches = new AtomicInteger();

    private SquareMethods() {
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();
        UserSearchMethods.register(backend);
        seed = load(Path.of(System.getProperty("backend.squareSeed", "stubs/backend/square-seed.json")));

        backend.unary(VideoMethods.SERVICE, "Reserve", ReservationRequest.getDefaultInstance(), RoomAckResponse.getDefaultInstance(), request -> {
            BackendState.User user = backend.caller();
            if (user == null) {
                return new Wire.Out().message(RoomAckResponse.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kInvalidToken.getValue(), "not signed in"));
            }
            String cid = request.getString(ReservationRequest.CID_FIELD_NUMBER);
            if (upcoming(cid) == null) {
                return new Wire.Out().message(RoomAckResponse.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "no upcoming series " + cid));
            }
            int action = request.getInt(ReservationRequest.ACTION_FIELD_NUMBER);
            Map<Long, Set<String>> reserved = reservedIn(state);
            synchronized (reserved) {
                Set<String> mine = reserved.computeIfAbsent(user.uid, k -> new LinkedHashSet<>());
                if (action == PbVideoSvr.ReservationAction.RESERVATION_ACTION_RESERVE.getNumber()) mine.add(cid);
                else if (action == PbVideoSvr.ReservationAction.RESERVATION_ACTION_CANCEL.getNumber()) mine.remove(cid);
                else return new Wire.Out().message(RoomAckResponse.RSP_HEAD_FIELD_NUMBER,
                            BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "no action " + action));
            }
            return new Wire.Out().message(RoomAckResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
        });

        backend.unary(SEARCH, "HotKeyword", HotKeywordRequest.defaultInstance(), KeywordList.defaultInstance(), request -> {
            List<Wire.Out> keywords = new ArrayList<>();
            for (Keyword k : seed.hotKeywords) {
                keywords.add(new Wire.Out().string(KeywordQuery.KEYWORD_FIELD_NUMBER, k.keyword).string(KeywordQuery.CID_FIELD_NUMBER, k.cid));
            }
            return new Wire.Out().messages(KeywordList.KEYWORD_LIST_FIELD_NUMBER, keywords);
        });

        backend.unary(SEARCH, "SearchVideo", PageKeywordRequest.getDefaultInstance(), VideoSearchRsp.getDefaultInstance(), request -> {
            String keyword = request.getString(PageKeywordRequest.KEYWORD_FIELD_NUMBER).trim().toLowerCase(Locale.ROOT);
            Map<String, String> context = request.getStringMap(PageKeywordRequest.PAGE_CONTEXT_FIELD_NUMBER);
            List<BackendState.Series> matches = new ArrayList<>();
            if (!keyword.isEmpty()) {
                for (BackendState.Series s : state.series.values()) {
                    boolean tagged = s.tags.stream().anyMatch(t -> t.toLowerCase(Locale.ROOT).contains(keyword));
                    if (s.title.toLowerCase(Locale.ROOT).contains(keyword) || tagged) matches.add(s);
                }
            }
            int offset = FeedMethods.offset(context);
            int end = Math.min(matches.size(), offset + FeedMethods.PAGE_SIZE);
            String searchId = context.getOrDefault("search_id", "search-" + searches.incrementAndGet());
            Map<String, String> next = new HashMap<>();
            next.put(FeedMethods.OFFSET, String.valueOf(end));
            next.put("search_id", searchId);
            return new Wire.Out()
                    .message(VideoSearchRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(VideoSearchRsp.VIDEO_LIST_FIELD_NUMBER,
                            FeedMethods.videoItems(state, FeedMethods.uidOf(backend.caller()), matches.subList(Math.min(offset, end), end)))
                    .bool(VideoSearchRsp.HAS_NEXT_PAGE_FIELD_NUMBER, end < matches.size())
                    .stringMap(VideoSearchRsp.PAGE_CONTEXT_FIELD_NUMBER, next)
                    .string(VideoSearchRsp.SEARCH_ID_FIELD_NUMBER, searchId);
        });

        backend.unary(SEARCH, "PeopleSearching", PeopleSearchingRequest.getDefaultValue(), VideoListResponse3.getDefaultInstance(), request ->
                new Wire.Out()
                        .message(VideoListResponse3.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                        .messages(VideoListResponse3.VIDEO_LIST_FIELD_NUMBER, FeedMethods.videoItems(state,
                                FeedMethods.uidOf(backend.caller()), sorted(state, Comparator.comparingInt((BackendState.Series s) -> -s.views)))));

        backend.unary(SEARCH, "YouMayLike", YouMayLikeRequest.newDefaultInstance(), VideoListRsp.getDefaultInstance(), request ->
                new Wire.Out()
                        .message(VideoListRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                        .messages(VideoListRsp.VIDEO_LIST_FIELD_NUMBER, FeedMethods.videoItems(state,
                                FeedMethods.uidOf(backend.caller()), sorted(state, Comparator.comparingInt((BackendState.Series s) -> -s.likes)))));
    }

    /**
     * A tab page's modules: the rank tab ranks its series by views; a normal tab's first page has
     * the card carousel and the reserve rail before its series' grid (named after the tab), later
     * pages only the grid's next series.
     */
    static List<Wire.Out> tabModules(BackendState state, long uid, BackendState.Tab tab, List<BackendState.Series> page, int offset) {
        List<Wire.Out> modules = new ArrayList<>();
        List<BackendState.Series> all = state.seriesOf(tab);
        if (tab.tabType == TAB_TYPE_RANK) {
            List<BackendState.Series> ranked = new ArrayList<>(all);
            ranked.sort(Comparator.comparingInt((BackendState.Series s) -> -s.views));
            modules.add(module(tab.tabId * 100L + 1, tab.name, STYLE_RANK, FeedMethods.videoItems(state, uid, ranked), List.of()));
            return modules;
        }
        if (offset == 0) {
            modules.add(module(tab.tabId * 100L + 2, "Featured", STYLE_CARD, FeedMethods.videoItems(state, uid, all), List.of()));
            List<Wire.Out> items = new ArrayList<>();
            Set<String> mine;
            Map<Long, Set<String>> reserved = reservedIn(state);
            synchronized (reserved) {
                mine = new LinkedHashSet<>(reserved.getOrDefault(uid, Set.of()));
            }
            for (Upcoming u : seed.upcoming) {
                items.add(new Wire.Out().message(PbVideoSvr.ModuleItem.RESERVATION_INFO_FIELD_NUMBER, new Wire.Out()
                        .string(ContentDetail.CID_FIELD_NUMBER, u.cid)
                        .string(ContentDetail.COVER_FIELD_NUMBER, u.cover)
                        .bool(ContentDetail.IS_RESERVED_FIELD_NUMBER, mine.contains(u.cid))
                        .string(ContentDetail.ONLINE_TIME_FIELD_NUMBER, u.onlineTime)
                        .strings(ContentDetail.LABEL_LIST_FIELD_NUMBER, u.labels)
                        .string(ContentDetail.DESC_FIELD_NUMBER, u.desc)
                        .string(ContentDetail.TITLE_FIELD_NUMBER, u.title)));
            }
            if (!items.isEmpty()) modules.add(module(tab.tabId * 100L + 3, "Coming soon", STYLE_RESERVE, List.of(), items));
        }
        modules.add(module(tab.tabId, tab.name, STYLE_PALACE_GRID, FeedMethods.videoItems(state, uid, page), List.of()));
        if (offset == 0) {
            // the "more recommended" module the app loads below the rails (GetModuleData of its id)
            modules.add(new Wire.Out()
                    .int64(VideoModule.MODULE_ID_FIELD_NUMBER, tab.tabId * 100L + RECOMMEND)
                    .string(VideoModule.MODULE_NAME_FIELD_NUMBER, "More to watch")
                    .int32(VideoModule.MODULE_TYPE_FIELD_NUMBER, TYPE_MORE_RECOMMEND));
        }
        return modules;
    }

    static boolean isRecommend(long moduleId) {
        return moduleId >= 100 && moduleId % 100 == RECOMMEND;
    }

    /**
     * The "more recommended" module: the series by likes, paged; its first page carries one tag
     * sub-module per tag of those series (the tag's series; its id opens the tag's page).
     */
    static Wire.Out recommendModule(BackendState state, long uid, long moduleId, Map<String, String> context) {
        List<BackendState.Series> all = sorted(state, Comparator.comparingInt((BackendState.Series s) -> -s.likes));
        int offset = FeedMethods.offset(context);
        int end = Math.min(all.size(), offset + FeedMethods.PAGE_SIZE);
        List<Wire.Out> subModules = new ArrayList<>();
        if (offset == 0) {
            List<String> tags = tagIds(state);
            Set<String> shown = new LinkedHashSet<>();
            for (BackendState.Series s : all) shown.addAll(s.tags);
            int index = 2;
            for (String tag : shown) {
                int tagId = tags.indexOf(tag) + 1;
                subModules.add(new Wire.Out()
                        .message(ModuleTagMessage.MODULE_FIELD_NUMBER, module(moduleId * 10 + tagId, tag, 0,
                                FeedMethods.videoItems(state, uid, seriesOfTag(state, tagId)), List.of()))
                        .int32(ModuleTagMessage.INDEX_FIELD_NUMBER, index)
                        .int32(ModuleTagMessage.TAG_ID_FIELD_NUMBER, tagId));
                index += 2;
            }
        }
        return new Wire.Out()
                .message(HomeModule.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                .int64(HomeModule.MODULE_ID_FIELD_NUMBER, moduleId)
                .string(HomeModule.MODULE_NAME_FIELD_NUMBER, "More to watch")
                .messages(HomeModule.VIDEO_LIST_FIELD_NUMBER, FeedMethods.videoItems(state, uid, all.subList(Math.min(offset, end), end)))
                .int32(HomeModule.MODULE_TYPE_FIELD_NUMBER, TYPE_MORE_RECOMMEND)
                .stringMap(HomeModule.PAGE_CONTEXT_FIELD_NUMBER, Map.of(FeedMethods.OFFSET, String.valueOf(end)))
                .bool(HomeModule.HAS_NEXT_PAGE_FIELD_NUMBER, end < all.size())
                .messages(HomeModule.SUB_MODULE_FIELD_NUMBER, subModules);
    }

    private static Wire.Out module(long id, String name, int style, List<Wire.Out> videos, List<Wire.Out> items) {
        return new Wire.Out()
                .int64(VideoModule.MODULE_ID_FIELD_NUMBER, id)
                .string(VideoModule.MODULE_NAME_FIELD_NUMBER, name)
                .int32(VideoModule.MODULE_STYLE_TYPE_FIELD_NUMBER, style)
                .messages(VideoModule.VIDEO_LIST_FIELD_NUMBER, videos)
                .int32(VideoModule.MODULE_TYPE_FIELD_NUMBER, TYPE_COMMON)
                .messages(VideoModule.MODULE_ITEM_LIST_FIELD_NUMBER, items);
    }

    /** The tag ids the app passes (tag_id): the seed's tags in name order, counted from 1. */
    static List<String> tagIds(BackendState state) {
        Set<String> tags = new TreeSet<>();
        for (BackendState.Series s : state.series.values()) tags.addAll(s.tags);
        return new ArrayList<>(tags);
    }

    /** The series of the tag with this id (empty when there is none). */
    static List<BackendState.Series> seriesOfTag(BackendState state, int tagId) {
        List<String> tags = tagIds(state);
        List<BackendState.Series> out = new ArrayList<>();
        if (tagId < 1 || tagId > tags.size()) return out;
        String tag = tags.get(tagId - 1);
        for (BackendState.Series s : state.series.values()) if (s.tags.contains(tag)) out.add(s);
        return out;
    }

    static String tagName(BackendState state, int tagId) {
        List<String> tags = tagIds(state);
        return tagId >= 1 && tagId <= tags.size() ? tags.get(tagId - 1) : "";
    }

    static Upcoming upcoming(String cid) {
        for (Upcoming u : seed.upcoming) if (u.cid.equals(cid)) return u;
        return null;
    }

    private static Map<Long, Set<String>> reservedIn(BackendState state) {
        return reservations.computeIfAbsent(state, k -> new HashMap<>());
    }

    /** Whether the user reserved the upcoming series (for tests). */
    public static boolean isReserved(BackendState state, long uid, String cid) {
        Map<Long, Set<String>> reserved = reservedIn(state);
        synchronized (reserved) {
            return reserved.getOrDefault(uid, Set.of()).contains(cid);
        }
    }

    private static List<BackendState.Series> sorted(BackendState state, Comparator<BackendState.Series> order) {
        List<BackendState.Series> out = new ArrayList<>(state.series.values());
        out.sort(order);
        return out;
    }

    private static Seed load(Path file) {
        if (!Files.exists(file)) return new Seed();
        try (Reader reader = Files.newBufferedReader(file)) {
            Seed loaded = new Gson().fromJson(reader, Seed.class);
            return loaded == null ? new Seed() : loaded;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
