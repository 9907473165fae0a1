/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The Me page's and the account screens' calls: the relation counts (RelationService RelationsCnt),
 * the relation lists (FollowList, FansList, FriendList, BlockList, a page of 20 from start_index),
 * Follow/UnFollow/BlockUser/UnBlockUser, and the gift wall (GiftSvr GetGiftWall), from a state of
 * its own per server: who follows whom, who blocked whom, and the gifts each user received. A
 * listed user carries what the backend knows of it (UserMethods.userInfo), else its uid.
 */
package stubs.backend;

import app.proto.CountStats;
import app.proto.LiveRoomInfo;
import app.proto.UidStatusMessage;
import com.synomex.protobuf.GiftCountInfo;
import com.synomex.protobuf.GiftInfo;
import com.synomex.protobuf.GiftWallResponse;
import com.synomex.protobuf.RelationCountRsp;
import app.proto.BlockRequest;
import app.proto.ListRequest;
import app.proto.UidPair;
import app.proto.UidStartIndexRequest;
import app.proto.FansListRequest;
import app.proto.UidStartIndexResponse;
import com.google.protobuf.MessageLite;
import com.synomex.protobuf.FollowSceneRequest;
import com.synomex.protobuf.RelationStatusResponse;
import com.synomex.protobuf.RelationStatusResponse2;
import com.synomex.protobuf.RelationStatusResponse3;
import com.synomex.protobuf.RelationStatusRsp;
import com.synomex.protobuf.RoomRelateRsp;
import com.synomex.protobuf.UserInfo;
import com.synomex.protobuf.UserListPageRsp;
import com.synomex.protobuf.UserListPageRsp2;
import com.synomex.protobuf.UserListResponse3;
import com.synomex.protobuf.UserListRsp;
import java.util.ArrayList;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class MeMethods {
    static final String RELATION = "proto.relation_svr.RelationService";
    static final String GIFT = "proto.gift_svr.GiftSvr";
    static final int FOLLOW = 1, FANS = 2, FRIENDS = 3;

    /** A gift a user received: which gift, its price in coins, how many. */
    public static final class Gift {
        final long id;
        final String name;
        final int price;
        int count;

        Gift(long id, String name, int price, int count) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.count = count;
        }
    }

    /** The relations and gift walls one server keeps. */
    public static final class State {
        final Map<Long, Set<Long>> following = new LinkedHashMap<>();
        final Map<Long, Set<Long>> blocked = new LinkedHashMap<>();
        final Map<Long, List<Gift>> giftWalls = new LinkedHashMap<>();

        public synchronized void follow(long uid, long target) {
            following.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(target);
        }

        public synchronized void unfollow(long uid, long target) {
            following.getOrDefault(uid, Collections.emptySet()).remove(target);
        }

        public synchronized void block(long uid, long target) {
            blocked.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(target);
            unfollow(uid, target);
            unfollow(target, uid);
        }

        public synchronized void unblock(long uid, long target) {
            blocked.getOrDefault(uid, Collections.emptySet()).remove(target);
        }

        /** [uid] receives [count] of a gift (as a sent gift would land on the wall). */
        public synchronized void receiveGift(long uid, long giftId, String name, int price, int count) {
            List<Gift> wall = giftWalls.computeIfAbsent(uid, k -> new ArrayList<>());
            for (Gift gift : wall) {
                if (gift.id == giftId) {
                    gift.count += count;
                    return;
                }
            }
            wall.add(new Gift(giftId, name, price, count));
        }

        public synchronized List<Long> follows(long uid) {
            return new ArrayList<>(following.getOrDefault(uid, Collections.emptySet()));
        }

        public synchronized List<Long> fans(long uid) {
            List<Long> out = new ArrayList<>();
            following.forEach((who, set) -> { if (set.contains(uid)) out.add(who); });
            return out;
        }

        public synchronized List<Long> friends(long uid) {
            List<Long> out = follows(uid);
            out.retainAll(fans(uid));
            return out;
        }

        public synchronized List<Long> blocks(long uid) {
            return new ArrayList<>(blocked.getOrDefault(uid, Collections.emptySet()));
        }

        /** FollowFanStatus of [uid] towards [to]: 0 none, 1 follow, 2 fan, 3 both. */
        synchronized int followStatus(long uid, long to) {
            boolean out = following.getOrDefault(uid, Collections.emptySet()).contains(to);
            boolean in = following.getOrDefault(to, Collections.emptySet()).contains(uid);
            return (out ? 1 : 0) + (in ? 2 : 0);
        }

        /** BanStatus of [uid] towards [to]: 0 none, 8 blocked, 9 blocked by, 10 both. */
        synchronized int banStatus(long uid, long to) {
            boolean out = blocked.getOrDefault(uid, Collections.emptySet()).contains(to);
            boolean in = blocked.getOrDefault(to, Collections.emptySet()).contains(uid);
            return out && in ? 10 : out ? 8 : in ? 9 : 0;
        }
    }

    private static final Map<BackendServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private MeMethods() {
    }

    /** The relations and gift walls of [backend] (tests set them up through it). */
    public static State state(BackendServer backend) {
        return STATES.computeIfAbsent(backend, k -> new State());
    }

    static void register(BackendServer backend) {
        State me = state(backend);

        backend.unary(RELATION, "RelationsCnt", UidStatusMessage.getDefaultInstance(), RelationCountRsp.getDefaultInstance(), request -> {
            long uid = request.getLong(UidStatusMessage.UID_FIELD_NUMBER);
            if (uid == 0 && backend.caller() != null) uid = backend.caller().uid;
            List<Wire.Out> entries = new ArrayList<>();
            int[][] counts = {{FOLLOW, me.follows(uid).size()}, {FANS, me.fans(uid).size()}, {FRIENDS, me.friends(uid).size()}};
            for (int[] count : counts) {
                entries.add(new Wire.Out().int32(1, count[0])
                        .message(2, new Wire.Out().int32(CountStats.TOTAL_FIELD_NUMBER, count[1])));
            }
            return new Wire.Out()
                    .message(RelationCountRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(RelationCountRsp.RELATION_CNT_FIELD_NUMBER, entries);
        });

        registerList(backend, "FollowList", UidStartIndexResponse.getDefaultInstance(), UserListPageRsp2.getDefaultInstance(), me::follows, me::followStatus);
        registerList(backend, "FansList", FansListRequest.getDefaultInstance(), UserListRsp.getDefaultInstance(), me::fans, me::followStatus);
        registerList(backend, "FriendList", ListRequest.getDefaultInstance(), UserListResponse3.defaultInstance(), me::friends, me::followStatus);
        registerList(backend, "BlockList", UidStartIndexRequest.getDefaultInstance(), UserListPageRsp.getDefaultInstance(), me::blocks, me::banStatus);

        backend.unary(RELATION, "Follow", FollowSceneRequest.getDefaultInstance(), RelationStatusResponse3.getDefaultInstance(), request -> {
            long uid = request.getLong(FollowSceneRequest.UID_FIELD_NUMBER), to = request.getLong(FollowSceneRequest.TO_UID_FIELD_NUMBER);
            me.follow(uid, to);
            return new Wire.Out().message(1, BackendServer.ok()).int32(2, me.followStatus(uid, to));
        });
        backend.unary(RELATION, "UnFollow", FollowSceneRequest.getDefaultInstance(), RelationStatusRsp.getDefaultInstance(), request -> {
            long uid = request.getLong(FollowSceneRequest.UID_FIELD_NUMBER), to = request.getLong(FollowSceneRequest.TO_UID_FIELD_NUMBER);
            me.unfollow(uid, to);
            return new Wire.Out().message(1, BackendServer.ok()).int32(2, me.followStatus(uid, to));
        });
        backend.unary(RELATION, "BlockUser", BlockRequest.getDefaultInstance(), RelationStatusResponse2.getDefaultInstance(), request -> {
            long uid = request.getLong(BlockRequest.UID_FIELD_NUMBER), to = request.getLong(BlockRequest.TO_UID_FIELD_NUMBER);
            me.block(uid, to);
            return new Wire.Out().message(1, BackendServer.ok()).int32(2, me.banStatus(uid, to));
        });
        backend.unary(RELATION, "UnBlockUser", UidPair.defaultInstance(), RelationStatusResponse.getDefaultInstance(), request -> {
            long uid = request.getLong(UidPair.UID_FIELD_NUMBER), to = request.getLong(UidPair.TO_UID_FIELD_NUMBER);
            me.unblock(uid, to);
            return new Wire.Out().message(1, BackendServer.ok()).int32(2, me.banStatus(uid, to));
        });

        backend.unary(GIFT, "GetGiftWall", LiveRoomInfo.getDefaultInstance(), GiftWallResponse.getDefaultInstance(), request -> {
            long uid = request.getLong(LiveRoomInfo.UID_FIELD_NUMBER);
            List<Wire.Out> gifts = new ArrayList<>();
            int total = 0;
            synchronized (me) {
                for (Gift gift : me.giftWalls.getOrDefault(uid, Collections.emptyList())) {
                    gifts.add(new Wire.Out()
                            .message(GiftCountInfo.GIFT_FIELD_NUMBER, new Wire.Out()
                                    .int32(GiftInfo.ID_FIELD_NUMBER, (int) gift.id)
                                    .string(GiftInfo.NAME_FIELD_NUMBER, gift.name)
                                    .int32(GiftInfo.PRICE_FIELD_NUMBER, gift.price))
                            .int32(GiftCountInfo.COUNT_FIELD_NUMBER, gift.count)
                            .int32(GiftCountInfo.LIGHT_COUNT_FIELD_NUMBER, gift.count));
                    total += gift.price * gift.count;
                }
            }
            return new Wire.Out()
                    .message(GiftWallResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(GiftWallResponse.GIFT_WALL_FIELD_NUMBER, gifts)
                    .int32(GiftWallResponse.PROCESS_FIELD_NUMBER, gifts.size())
                    .int32(GiftWallResponse.TOTAL_FIELD_NUMBER, total);
        });
    }

    /** A relation list call: a page of 20 users from start_index (field 2) of [uid] (field 1). */
    private static <Req extends MessageLite, Rsp extends MessageLite> void registerList(
            BackendServer backend, String method, Req request, Rsp reply,
            Function<Long, List<Long>> list, BiFunction<Long, Long, Integer> status) {
        backend.unary(RELATION, method, request, reply, in -> {
            long uid = in.getLong(1);
            int start = (int) in.getLong(2);
            List<Long> all = list.apply(uid);
            List<Wire.Out> users = new ArrayList<>();
            for (long other : all.subList(Math.min(start, all.size()), Math.min(start + 20, all.size()))) {
                BackendState.User known = backend.state().user(other);
                Wire.Out user = known != null ? UserMethods.userInfo(known)
                        : new Wire.Out().int64(UserInfo.UID_FIELD_NUMBER, other).string(UserInfo.SHOW_ID_FIELD_NUMBER, String.valueOf(other));
                users.add(new Wire.Out()
                        .int32(RoomRelateRsp.RELATE_STATUS_FIELD_NUMBER, status.apply(uid, other))
                        .message(RoomRelateRsp.USER_FIELD_NUMBER, user));
            }
            int next = start + 20 < all.size() ? start + 20 : 0;
            return new Wire.Out().message(1, BackendServer.ok()).int64(2, next).messages(3, users);
        });
    }
}
