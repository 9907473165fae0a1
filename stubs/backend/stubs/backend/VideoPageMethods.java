/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The video page's calls: proto.video_svr.VideoService GetLikeCount (a series' likes and shares and
 * whether the caller liked it; share_bonus while a share reward is left today), InteractEpisode
 * (like, undo like, share: a share gives the share_coin config's share_coin_count coins, at most
 * share_day_limit_count a day), GetShareLink (the series' link, the app's own video link) and
 * AdEndCallback (a finished rewarded ad is kept), CanUnlockVideoByAds (the caller's rewarded-ad
 * unlocks of the day: the config's ad_unlock_times, each finished ad counts one, none by default),
 * PlayEndRecommendV2 (the end page's picks: the other series, those sharing a tag with it first);
 * proto.paycenter.PayCenterService BuyVideo (an episode for the series' price in the caller's coins;
 * too few coins answer 1101, which sends the app to its paywall) and TriggerLimitDiscountGoods (the
 * offer on leaving the paywall: the largest coin pack of the seed's goods, its bonus as the discount,
 * for an hour from the first call of the caller), GetLimitDiscountGoods (the same pack, for a scene a
 * test's own call offers: offerDiscount; none otherwise), GetPointSubscribeGoods (the subscription goods of a
 * pop-up by source: source 1, the retire offer on leaving the paywall, and a source a test's own call
 * offers (offerPopUp: 4, the wallet's repeat-buy pack) get seed.json's VIP plans on the card channel, the
 * default, and on Google Play; other sources get none);
 * proto.video_task_svr.VideoTaskService
 * SetCompleteOperate (a review's star count per series, kept per user) and GetCompleteOperate (whether
 * the caller has reviewed).
 */
package stubs.backend;

import app.proto.AdSceneRequest;
import app.proto.ChannelId;
import app.proto.PayCenterGrpc;
import com.synomex.protobuf.BalanceResponse2;
import com.synomex.protobuf.PbVideoTaskSvr;
import app.proto.InteractInfo;
import app.proto.UserOpRequest;
import app.proto.GetShareLinkRequest;
import app.proto.VideoRef;
import app.proto.VideoRequest;
import com.synomex.protobuf.AdUnlockResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obronix.grpc.model.RetCodeBinding;
import com.synomex.protobuf.HeadOnly;
import com.synomex.protobuf.HeadOnlyResponse;
import com.synomex.protobuf.OpDoneResponse;
import com.synomex.protobuf.OpDoneResponse2;
import com.synomex.protobuf.PbVideoSvr;
import com.synomex.protobuf.RecommendResponse;
import com.synomex.protobuf.RecommendVideoResponse;
import app.proto.CidRequest;
import app.proto.GetLimitDiscountGoodsRequest;
import app.proto.TriggerLimitDiscountGoodsRequest;
import com.synomex.protobuf.FlashSaleGoods;
import com.synomex.protobuf.ShareLinkResponse;
import com.synomex.protobuf.VideoInteractionRsp;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.proto.IosLaunchParams;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.synomex.protobuf.ChannelSubscribeResponse;
import com.synomex.protobuf.GoodsInfo2;
import com.synomex.protobuf.GoodsItem2;
import com.synomex.protobuf.TagInfo;
import java.util.WeakHashMap;

public final class VideoPageMethods {
    static final String TASK_SERVICE = "proto.video_task_svr.VideoTaskService";
    /** BuyVideo's answer when the caller's coins don't cover the episode (the app's BuyVideo reads 1101). */
    static final int NOT_ENOUGH_COINS = 1101;

    /** What the video page's calls have set on one backend. */
    public static final class Page {
        final Map<String, Set<Long>> likedBy = new HashMap<>();
        final Map<String, Integer> shares = new HashMap<>();
        /** uid -> day -> shares rewarded that day. */
        final Map<Long, Map<LocalDate, Integer>> rewardedShares = new HashMap<>();
        /** uid -> series -> star count of the user's review. */
        final Map<Long, Map<String, Integer>> reviews = new HashMap<>();
        final List<String> adEnds = new ArrayList<>();
        /** uid -> when the caller's leave-the-paywall offer ends (ms). */
        final Map<Long, Long> offerUntil = new HashMap<>();
        /** The subscription pop-ups' sources that GetPointSubscribeGoods answers with goods. */
        final Set<Long> popUpSources = new HashSet<>(Set.of(1L));

        /** A test's own call: GetPointSubscribeGoods answers [source] too. */
        public synchronized void offerPopUp(long source) {
            popUpSources.add(source);
        }

        /** The limit-discount scenes (0 coin discount, 1 coin rebuy) that GetLimitDiscountGoods answers with a pack. */
        final Set<Integer> discountScenes = new HashSet<>();
        /** The scenes GetLimitDiscountGoods was asked for, in order. */
        final List<Integer> discountAsks = new ArrayList<>();

        /** A test's own call: GetLimitDiscountGoods answers [scene] with the largest coin pack. */
        public synchronized void offerDiscount(int scene) {
            discountScenes.add(scene);
        }

        public synchronized List<Integer> discountAsks() {
            return new ArrayList<>(discountAsks);
        }

        public synchronized Map<String, Integer> reviewsOf(long uid) {
            return new LinkedHashMap<>(reviews.getOrDefault(uid, Collections.emptyMap()));
        }

        public synchronized List<String> adEnds() {
            return new ArrayList<>(adEnds);
        }
    }

    private static final Map<BackendServer, Page> PAGES = Collections.synchronizedMap(new WeakHashMap<>());

    private VideoPageMethods() {
    }

    /** The video page's state of this backend (for a test's own look). */
    public static Page page(BackendServer backend) {
        return PAGES.get(backend);
    }

    /** A test's own call: sets one GetConfig value (the share reward's share_coin, whatsapp_support). */
    public static void setConfig(BackendServer backend, String key, String value) {
        synchronized (backend.state()) {
            backend.state().config.put(key, value);
        }
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();
        Page page = new Page();
        PAGES.put(backend, page);

        backend.unary(VideoMethods.SERVICE, "GetLikeCount", VideoRef.getDefaultInstance(), VideoInteractionRsp.getDefaultInstance(), request -> {
            String cid = request.getString(VideoRef.CID_FIELD_NUMBER);
            BackendState.Series series = state.seriesOf(cid);
            if (series == null) return new Wire.Out().message(VideoInteractionRsp.RSP_HEAD_FIELD_NUMBER, noSeries(cid));
            BackendState.User user = backend.caller();
            synchronized (page) {
                Set<Long> liked = page.likedBy.getOrDefault(cid, Collections.emptySet());
                boolean hasLiked = user != null && liked.contains(user.uid);
                return new Wire.Out()
                        .message(VideoInteractionRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                        .int32(VideoInteractionRsp.LIKE_NUM_FIELD_NUMBER, series.likes + liked.size())
                        .int32(VideoInteractionRsp.SHARE_NUM_FIELD_NUMBER, page.shares.getOrDefault(cid, 0))
                        .bool(VideoInteractionRsp.HAS_LIKED_FIELD_NUMBER, hasLiked)
                        .string(VideoInteractionRsp.CID_FIELD_NUMBER, cid)
                        .int32(VideoInteractionRsp.VID_FIELD_NUMBER, request.getInt(VideoRef.VID_FIELD_NUMBER))
                        .bool(VideoInteractionRsp.SHARE_BONUS_FIELD_NUMBER, user != null && rewardsLeft(state, page, user.uid) > 0)
                        .bool(VideoInteractionRsp.COLLECTED_FIELD_NUMBER, user != null && state.collectedOf(user.uid).contains(cid));
            }
        });

        backend.unary(VideoMethods.SERVICE, "InteractEpisode", InteractInfo.defaultInstance(), HeadOnly.getDefaultInstance(), request -> {
            BackendState.User user = backend.caller();
            if (user == null) return new Wire.Out().message(HeadOnly.RSP_HEAD_FIELD_NUMBER, notSignedIn());
            String cid = request.getString(InteractInfo.CID_FIELD_NUMBER);
            if (state.seriesOf(cid) == null) return new Wire.Out().message(HeadOnly.RSP_HEAD_FIELD_NUMBER, noSeries(cid));
            int type = request.getInt(InteractInfo.TYPE_FIELD_NUMBER);
            synchronized (page) {
                Set<Long> liked = page.likedBy.computeIfAbsent(cid, k -> new HashSet<>());
                if (type == PbVideoSvr.InteractType.Like.getNumber()) {
                    liked.add(user.uid);
                } else if (type == PbVideoSvr.InteractType.UndoLike.getNumber() || type == PbVideoSvr.InteractType.UnLike.getNumber()) {
                    liked.remove(user.uid);
                } else if (type == PbVideoSvr.InteractType.Share.getNumber()) {
                    page.shares.merge(cid, 1, Integer::sum);
                    if (rewardsLeft(state, page, user.uid) > 0) {
                        page.rewardedShares.computeIfAbsent(user.uid, k -> new HashMap<>()).merge(LocalDate.now(), 1, Integer::sum);
                        user.coins += shareCoin(state).get("share_coin_count").getAsLong();
                    }
                }
            }
            return new Wire.Out().message(HeadOnly.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
        });

        backend.unary(VideoMethods.SERVICE, "GetShareLink", GetShareLinkRequest.getDefaultInstance(), ShareLinkResponse.getDefaultInstance(), request -> {
            String cid = request.getString(GetShareLinkRequest.CID_FIELD_NUMBER);
            if (state.seriesOf(cid) == null) return new Wire.Out().message(ShareLinkResponse.RSP_HEAD_FIELD_NUMBER, noSeries(cid));
            int vid = Math.max(1, request.getInt(GetShareLinkRequest.VID_FIELD_NUMBER));
            return new Wire.Out()
                    .message(ShareLinkResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .string(ShareLinkResponse.SHARE_LINK_FIELD_NUMBER, "videoweb://video.media/jump_video?cid=" + cid + "&vid=" + vid);
        });

        backend.unary(VideoMethods.SERVICE, "AdEndCallback", AdSceneRequest.getDefaultInstance(), HeadOnlyResponse.getDefaultInstance(), request -> {
            synchronized (page) {
                page.adEnds.add(request.getInt(AdSceneRequest.SCENE_FIELD_NUMBER) + ":" + request.getString(AdSceneRequest.CUSTOM_DATA_FIELD_NUMBER));
            }
            return new Wire.Out().message(HeadOnlyResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
        });

        backend.unary(VideoMethods.SERVICE, "PlayEndRecommendV2", CidRequest.getDefaultInstance(), RecommendVideoResponse.getDefaultInstance(), request -> {
            String cid = request.getString(CidRequest.CID_FIELD_NUMBER);
            BackendState.Series watched = state.seriesOf(cid);
            if (watched == null) return new Wire.Out().message(RecommendVideoResponse.RSP_HEAD_FIELD_NUMBER, noSeries(cid));
            long uid = FeedMethods.uidOf(backend.caller());
            List<BackendState.Series> near = new ArrayList<>();
            List<BackendState.Series> rest = new ArrayList<>();
            for (BackendState.Series s : state.series.values()) {
                if (s.cid.equals(cid) || s.episodes.isEmpty()) continue;
                (Collections.disjoint(s.tags, watched.tags) ? rest : near).add(s);
            }
            near.addAll(rest);
            List<Wire.Out> picks = new ArrayList<>();
            for (BackendState.Series s : near) {
                picks.add(new Wire.Out()
                        .message(RecommendResponse.RECOMMEND_VIDEO_FIELD_NUMBER, FeedMethods.videoItem(state, uid, s))
                        .message(RecommendResponse.LINKINFO_FIELD_NUMBER, DetailMethods.link(s, s.episodes.get(0))));
            }
            return new Wire.Out()
                    .message(RecommendVideoResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(RecommendVideoResponse.RECOMMEND_VIDEO_LIST_FIELD_NUMBER, picks);
        });

        backend.unary(VideoMethods.SERVICE, "CanUnlockVideoByAds", VideoRequest.getDefaultInstance(), AdUnlockResponse.defaultInstance(), request -> {
            BackendState.User user = backend.caller();
            if (user == null) return new Wire.Out().message(AdUnlockResponse.RSP_HEAD_FIELD_NUMBER, notSignedIn());
            int total = Integer.parseInt(state.config.getOrDefault("ad_unlock_times", "0"));
            int used;
            synchronized (page) {
                used = Math.min(total, page.adEnds.size());
            }
            String cid = request.getString(VideoRequest.CID_FIELD_NUMBER);
            return new Wire.Out()
                    .message(AdUnlockResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .bool(AdUnlockResponse.CAN_UNLOCK_FIELD_NUMBER, used < total)
                    .string(AdUnlockResponse.AD_CUSTOM_DATA_FIELD_NUMBER, cid + ":" + request.getInt(VideoRequest.VID_FIELD_NUMBER))
                    .int32(AdUnlockResponse.USE_TIMES_FIELD_NUMBER, used)
                    .int32(AdUnlockResponse.TOTAL_TIMES_FIELD_NUMBER, total);
        });

        backend.unary(PayCenterGrpc.SERVICE_NAME, "GetPointSubscribeGoods", IosLaunchParams.getDefaultInstance(), ChannelSubscribeResponse.getDefaultInstance(), request -> {
            Wire.Out rsp = new Wire.Out().message(ChannelSubscribeResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            Long source;
            synchronized (page) {
                source = sources(request).stream().filter(page.popUpSources::contains).findFirst().orElse(null);
            }
            if (source == null) return rsp;
            List<Wire.Out> plans = new ArrayList<>();
            String currency = "";
            for (BackendState.Goods g : state.goods) {
                if (g.vipDays <= 0) continue;
                currency = g.currency;
                plans.add(new Wire.Out()
                        .string(GoodsItem2.ID_FIELD_NUMBER, g.goodsId)
                        .string(GoodsItem2.NAME_FIELD_NUMBER, g.vipDays + " days VIP")
                        .string(GoodsItem2.DESC_FIELD_NUMBER, g.vipDays + " days VIP")
                        .int32(GoodsItem2.TYPE_FIELD_NUMBER, 1)
                        .string(GoodsItem2.PRICE_FIELD_NUMBER, g.price)
                        .string(GoodsItem2.CURRENCY_FIELD_NUMBER, g.currency)
                        .string(GoodsItem2.PRODUCT_ID_FIELD_NUMBER, g.goodsId)
                        .int32(GoodsItem2.PRODUCT_TYPE_FIELD_NUMBER, 1));
            }
            if (plans.isEmpty()) return rsp.int32(ChannelSubscribeResponse.SOURCE_FIELD_NUMBER, source.intValue());
            List<Wire.Out> channels = new ArrayList<>();
            for (String[] c : new String[][] {{"2", "1", "gp", "Google Play"}, {"7", "2", "card", "Card"}}) {
                channels.add(new Wire.Out()
                        .string(GoodsInfo2.ID_FIELD_NUMBER, c[0])
                        .int32(GoodsInfo2.TYPE_FIELD_NUMBER, Integer.parseInt(c[1]))
                        .messages(GoodsInfo2.CHANNEL_METHOD_LIST_FIELD_NUMBER, List.of(new Wire.Out()
                                .string(TagInfo.ID_FIELD_NUMBER, c[2])
                                .string(TagInfo.NAME_FIELD_NUMBER, c[3])
                                .string(TagInfo.DESC_FIELD_NUMBER, c[3])))
                        .messages(GoodsInfo2.SUBSCRIBE_GOODS_FIELD_NUMBER, plans));
            }
            return rsp.messages(ChannelSubscribeResponse.CHANNEL_SUBSCRIBE_LIST_FIELD_NUMBER, channels)
                    .string(ChannelSubscribeResponse.CURRENCY_FIELD_NUMBER, currency)
                    .string(ChannelSubscribeResponse.DEFAULT_CHANNEL_ID_FIELD_NUMBER, "7")
                    .int32(ChannelSubscribeResponse.SOURCE_FIELD_NUMBER, source.intValue());
        });

        BackendServer.Answer offer = request -> {
            BackendState.User user = backend.caller();
            if (user == null) return new Wire.Out().message(FlashSaleGoods.RSP_HEAD_FIELD_NUMBER, notSignedIn());
            BackendState.Goods pack = null;
            int id = 0;
            for (int i = 0; i < state.goods.size(); i++) {
                BackendState.Goods g = state.goods.get(i);
                if (g.coins > 0 && (pack == null || g.coins > pack.coins)) { pack = g; id = i + 1; }
            }
            if (pack == null) return new Wire.Out().message(FlashSaleGoods.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            long now = System.currentTimeMillis();
            long until;
            synchronized (page) {
                until = page.offerUntil.computeIfAbsent(user.uid, k -> now + 3_600_000L);
            }
            long total = pack.coins + pack.bonus;
            return new Wire.Out()
                    .message(FlashSaleGoods.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int32(FlashSaleGoods.GOODS_ID_FIELD_NUMBER, until > now ? id : 0)
                    .int64(FlashSaleGoods.COUNTDOWN_FIELD_NUMBER, Math.max(0, (until - now) / 1000))
                    .string(FlashSaleGoods.GOODS_NAME_FIELD_NUMBER, pack.goodsId)
                    .string(FlashSaleGoods.GOODS_DISCOUNT_FIELD_NUMBER, (pack.bonus * 100 / total) + "%")
                    .int64(FlashSaleGoods.NORMAL_AMOUNT_FIELD_NUMBER, pack.coins)
                    .int64(FlashSaleGoods.LIMIT_AMOUNT_FIELD_NUMBER, total);
        };
        backend.unary(PayCenterGrpc.SERVICE_NAME, "TriggerLimitDiscountGoods", TriggerLimitDiscountGoodsRequest.defaultInstance(), FlashSaleGoods.getDefaultInstance(), offer);
        backend.unary(PayCenterGrpc.SERVICE_NAME, "GetLimitDiscountGoods", GetLimitDiscountGoodsRequest.getDefaultInstance(), FlashSaleGoods.getDefaultInstance(), request -> {
            boolean offered;
            synchronized (page) {
                page.discountAsks.add(request.getInt(GetLimitDiscountGoodsRequest.SCENE_FIELD_NUMBER));
                offered = page.discountScenes.contains(request.getInt(GetLimitDiscountGoodsRequest.SCENE_FIELD_NUMBER));
            }
            return offered ? offer.answer(request) : new Wire.Out().message(FlashSaleGoods.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
        });

        backend.unary(PayCenterGrpc.SERVICE_NAME, "BuyVideo", ChannelId.getDefaultInstance(), BalanceResponse2.getDefaultInstance(), request -> {
            BackendState.User user = backend.caller();
            if (user == null) return new Wire.Out().message(BalanceResponse2.RSP_HEAD_FIELD_NUMBER, notSignedIn());
            String cid = request.getString(ChannelId.CID_FIELD_NUMBER);
            BackendState.Series series = state.seriesOf(cid);
            if (series == null) return new Wire.Out().message(BalanceResponse2.RSP_HEAD_FIELD_NUMBER, noSeries(cid));
            int vid = request.getInt(ChannelId.VID_FIELD_NUMBER);
            synchronized (state) {
                if (user.coins < series.price) {
                    return new Wire.Out()
                            .message(BalanceResponse2.RSP_HEAD_FIELD_NUMBER, BackendServer.head(NOT_ENOUGH_COINS, "not enough coins"))
                            .int64(BalanceResponse2.GOLD_FIELD_NUMBER, user.coins);
                }
                user.coins -= series.price;
            }
            state.unlock(user.uid, vid);
            return new Wire.Out()
                    .message(BalanceResponse2.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int64(BalanceResponse2.GOLD_FIELD_NUMBER, user.coins);
        });

        // op_data holds one entry: the star count (as a string) -> the series it rates
        backend.unary(TASK_SERVICE, "SetCompleteOperate", UserOpRequest.getDefaultInstance(), OpDoneResponse2.getDefaultInstance(), request -> {
            BackendState.User user = backend.caller();
            if (user == null) return new Wire.Out().message(OpDoneResponse2.RSP_HEAD_FIELD_NUMBER, notSignedIn());
            Map<String, String> data = request.getStringMap(UserOpRequest.OP_DATA_FIELD_NUMBER);
            synchronized (page) {
                Map<String, Integer> mine = page.reviews.computeIfAbsent(user.uid, k -> new LinkedHashMap<>());
                for (Map.Entry<String, String> e : data.entrySet()) {
                    mine.put(e.getValue(), Integer.parseInt(e.getKey()));
                }
            }
            return new Wire.Out()
                    .message(OpDoneResponse2.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .stringMap(OpDoneResponse2.OP_DONE_DATA_FIELD_NUMBER, data);
        });

        // op type -> done (map<int32, bool>): the review (COT_APPRAISE) is done once the caller reviewed a series
        backend.unary(TASK_SERVICE, "GetCompleteOperate", UserOpRequest.getDefaultInstance(), OpDoneResponse.getDefaultInstance(), request -> {
            BackendState.User user = backend.caller();
            if (user == null) return new Wire.Out().message(OpDoneResponse.RSP_HEAD_FIELD_NUMBER, notSignedIn());
            boolean reviewed = !page.reviewsOf(user.uid).isEmpty();
            return new Wire.Out()
                    .message(OpDoneResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .message(OpDoneResponse.OP_DONE_MAP_FIELD_NUMBER, new Wire.Out()
                            .int32(1, PbVideoTaskSvr.CompleteOpType.COT_APPRAISE.getNumber()).bool(2, reviewed));
        });
    }

    /** The share_coin config ({"share_coin_count":N,"share_day_limit_count":M}); none gives no reward. */
    private static JsonObject shareCoin(BackendState state) {
        String json = state.config.getOrDefault("share_coin", "");
        return json.isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
    }

    private static int rewardsLeft(BackendState state, Page page, long uid) {
        JsonObject config = shareCoin(state);
        if (!config.has("share_coin_count") || !config.has("share_day_limit_count")) return 0;
        int done = page.rewardedShares.getOrDefault(uid, Collections.emptyMap()).getOrDefault(LocalDate.now(), 0);
        return config.get("share_day_limit_count").getAsInt() - done;
    }

    private static Wire.Out noSeries(String cid) {
        return BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "no series " + cid);
    }

    private static Wire.Out notSignedIn() {
        return BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "not signed in");
    }

    /** A request's repeated sources (field 4), packed or not. */
    private static Set<Long> sources(Wire.In request) {
        Set<Long> out = new HashSet<>();
        for (Object v : request.raw(IosLaunchParams.SOURCES_FIELD_NUMBER)) {
            if (v instanceof Long) {
                out.add((Long) v);
                continue;
            }
            try {
                CodedInputStream in = ((ByteString) v).newCodedInput();
                while (!in.isAtEnd()) out.add(in.readInt64());
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return out;
    }
}
