/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The room's gift calls: the gift panel's tabs (GiftSvr GetGiftTab, from gift-seed.json's giftTabs),
 * the backpack (CartService Get: per user, seeded from gift-seed.json's backpack on first ask) and
 * sending (SendGiftService SendGift). A send takes price x count x recipients from the caller's coins
 * (the same coins the wallet shows), or, from the backpack (source 1), that many of the gift from the
 * backpack; with too little it answers rspHead 1101 and changes nothing. The reply carries the coins
 * left and the backpack as it stands. Every send is kept (sends) for a test to read.
 *
 * The new-user free gift (GiftSvr QueryRoomFreeGift, FreeGiftPopUp, ReceiveFreeGift): the gift is
 * gift-seed.json's freeGiftId. A user is new until they have received it: FreeGiftPopUp answers
 * CanReceived (1) with the gift for a new user (on the Live tab's scenes with the rooms live now to go to) and
 * Expired (3) after; ReceiveFreeGift puts one into
 * the caller's backpack once, and refuses a second claim.
 *
 * Each send also counts for the room's mic score counter while it is open (MicCounterMethods; the seed's
 * counterTtls are its time options): each receiver (the host when none is named) gets price x count.
 * The room's push of a send (2007) names its receivers (the same: the host when none is named).
 */
package stubs.backend;

import app.proto.CartServiceGrpc;
import app.proto.GiftSvrGrpc;
import app.proto.LiveTabRequest;
import app.proto.LiveTypeRequest;
import app.proto.SceneMessage;
import app.proto.SceneRequest;
import app.proto.SendGiftServiceGrpc;
import com.google.gson.Gson;
import com.synomex.protobuf.CartItemsResponse;
import com.synomex.protobuf.DeadlineCountInfo;
import com.synomex.protobuf.FreeGiftProgressResponse;
import com.synomex.protobuf.GiftConfigResponse;
import com.synomex.protobuf.GiftInfo;
import com.synomex.protobuf.GiftSendNotice;
import com.synomex.protobuf.SessionData;
import com.synomex.protobuf.UserProfile3;
import com.synomex.protobuf.GiftTab;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.PbPrivilege;
import com.synomex.protobuf.RecommendListResponse;
import com.synomex.protobuf.ResponseWrapper;
import com.synomex.protobuf.RoomSessionWrapper;
import com.synomex.protobuf.SendGiftReq;
import com.synomex.protobuf.WalletInfoRsp;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GiftMethods {
    /** The reply code the app reads as "balance too low" (it offers recharge). */
    static final int NOT_ENOUGH = 1101;
    static final int GIFT_TYPE = 2007;

    static final class Gift {
        int id;
        String name = "";
        int price;
        String cover = "";
        int luckyGift;
        /** 1: a global gift, whose send every room hears (GiftRoomPushes.world). */
        int global;
        /** The effect package's animation_android.json (GiftEffects serves the package); none: no effect. */
        com.google.gson.JsonObject animation;
    }

    static final class Tab {
        int tabId;
        String tabName = "";
        List<Gift> gifts = new ArrayList<>();
    }

    static final class Held {
        int giftId;
        long count;
    }

    /** A user's car (an OT_Vehicle ornament); car.animation is its effect package's animation_android.json. */
    static final class Car {
        long uid;
        Gift car;
    }

    static final class Seed {
        List<Tab> giftTabs = new ArrayList<>();
        List<Car> cars = new ArrayList<>();
        /** The users' entry slips (an OT_EntrySlip ornament; car is the slip, its package served as a car's). */
        List<Car> slips = new ArrayList<>();
        List<Held> backpack = new ArrayList<>();
        int freeGiftId;
        GiftTaskMethods.FirstRecharge firstRecharge;
        GiftTaskMethods.WatchTask watchTask;
        List<Integer> counterTtls = new ArrayList<>();
    }

    /** One accepted send, as the server saw it. */
    public static final class Send {
        public final long from;
        public final long roomId;
        public final int giftId;
        public final int count;
        public final List<Long> to;
        public final boolean fromBackpack;

        Send(long from, long roomId, int giftId, int count, List<Long> to, boolean fromBackpack) {
            this.from = from;
            this.roomId = roomId;
            this.giftId = giftId;
            this.count = count;
            this.to = to;
            this.fromBackpack = fromBackpack;
        }
    }

    final Seed seed;
    private BackendState state;
    private MicCounterMethods counters;
    private final Map<Long, Map<Integer, Long>> backpacks = new ConcurrentHashMap<>();
    public final List<Send> sends = new CopyOnWriteArrayList<>();
    /** The users who have received the new-user free gift (no longer new). */
    public final java.util.Set<Long> freeGiftReceived = ConcurrentHashMap.newKeySet();

    private GiftMethods(Seed seed) {
        this.seed = seed;
    }

    static Seed seed() {
        Path file = Path.of(System.getProperty("backend.giftSeed", "stubs/backend/gift-seed.json"));
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Seed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read the gift seed " + file.toAbsolutePath(), e);
        }
    }

    Gift gift(int id) {
        for (Tab tab : seed.giftTabs) {
            for (Gift g : tab.gifts) {
                if (g.id == id) return g;
            }
        }
        return null;
    }

    /** The user's car (gift-seed.json's cars), or null. */
    Car car(long uid) {
        return owned(seed.cars, uid);
    }

    /** The user's entry slip (gift-seed.json's slips), or null. */
    Car slip(long uid) {
        return owned(seed.slips, uid);
    }

    private static Car owned(List<Car> list, long uid) {
        for (Car c : list) {
            if (c.uid == uid) return c;
        }
        return null;
    }

    /** The URL of the user's entry slip package (as their ornament carries it), or "" when they have none. */
    public String slipUrl(long uid) {
        Car slip = slip(uid);
        return slip == null ? "" : GiftEffects.url(seed, slip.car);
    }

    /**
     * A test's own call: the user enters the room from another device; the room's connections get the enter
     * push (2000) with the user's profile and car (GiftRoomPushes).
     */
    public void enterRoom(long uid, long roomId) {
        synchronized (state) {
            state.roomUsers.computeIfAbsent(roomId, k -> new java.util.LinkedHashSet<>()).add(uid);
        }
        GiftRoomPushes.entered(state, roomId, uid);
    }

    /** The room's mic score counters (MicCounterMethods): a test's own start and end. */
    public MicCounterMethods counters() {
        return counters;
    }

    /** The user's coins, as the wallet and a send see them. */
    public long coins(long uid) {
        synchronized (state) {
            BackendState.User user = state.user(uid);
            return user == null ? 0 : user.coins;
        }
    }

    /** A test's own call: the user's coins (as a recharge would leave them). */
    public void setCoins(long uid, long coins) {
        synchronized (state) {
            state.user(uid).coins = coins;
        }
    }

    /** The user's backpack: gift id to count, seeded on first use. */
    public Map<Integer, Long> backpack(long uid) {
        return backpacks.computeIfAbsent(uid, u -> {
            Map<Integer, Long> held = new LinkedHashMap<>();
            for (Held h : seed.backpack) held.put(h.giftId, h.count);
            return java.util.Collections.synchronizedMap(held);
        });
    }

    Wire.Out giftInfo(Gift g) {
        return new Wire.Out()
                .string(GiftInfo.EFFECT_FID_FIELD_NUMBER, GiftEffects.url(seed, g))
                .int32(GiftInfo.ID_FIELD_NUMBER, g.id)
                .string(GiftInfo.NAME_FIELD_NUMBER, g.name)
                .int32(GiftInfo.PRICE_FIELD_NUMBER, g.price)
                .string(GiftInfo.COVER_FIELD_NUMBER, g.cover)
                .int32(GiftInfo.LUCKY_GIFT_FIELD_NUMBER, g.luckyGift)
                .int32(GiftInfo.IS_GLOBAL_FIELD_NUMBER, g.global);
    }

    List<Wire.Out> cartItems(long uid) {
        List<Wire.Out> items = new ArrayList<>();
        Map<Integer, Long> held = backpack(uid);
        synchronized (held) {
            for (Map.Entry<Integer, Long> e : held.entrySet()) {
                Gift g = gift(e.getKey());
                if (g == null || e.getValue() <= 0) continue;
                items.add(new Wire.Out()
                        .int32(PbPrivilege.CartItem.TYPE_FIELD_NUMBER, 1)
                        .message(PbPrivilege.CartItem.GIFT_INFO_FIELD_NUMBER, new Wire.Out()
                                .message(DeadlineCountInfo.INFO_FIELD_NUMBER, giftInfo(g))
                                .int64(DeadlineCountInfo.COUNT_FIELD_NUMBER, e.getValue())));
            }
        }
        return items;
    }

    /**
     * Pushes a send to the room (room message 2007, a GiftSendNotice) over the long connection, as the server
     * announces each accepted send; a test's own call (another user sending) takes the same path.
     */
    public void pushSend(long fromUid, long roomId, int giftId, int count) {
        pushSend(fromUid, roomId, gift(giftId), count, List.of());
    }

    /** A test's own call: another user's send to the users [to] (their seats get the gift's path). */
    public void pushSend(long fromUid, long roomId, int giftId, int count, List<Long> to) {
        pushSend(fromUid, roomId, gift(giftId), count, to);
    }

    private Wire.Out profile(long uid) {
        BackendState.User user = state.user(uid);
        Wire.Out out = new Wire.Out().int64(UserProfile3.UID_FIELD_NUMBER, uid);
        if (user != null) {
            out.string(UserProfile3.NICKNAME_FIELD_NUMBER, user.nickname).string(UserProfile3.AVATAR_FIELD_NUMBER, user.avatar);
        }
        return out;
    }

    private void pushSend(long fromUid, long roomId, Gift g, int count, List<Long> to) {
        BackendState.Room room = state.rooms.get(roomId);
        List<Long> receivers = to.isEmpty() && room != null ? List.of(room.hostUid) : to;
        List<Wire.Out> receiverInfos = new ArrayList<>();
        for (long uid : receivers) receiverInfos.add(profile(uid));
        byte[] notice = new Wire.Out()
                .message(GiftSendNotice.SENDER_FIELD_NUMBER, profile(fromUid))
                .messages(GiftSendNotice.USER_INFO_FIELD_NUMBER, receiverInfos)
                .message(GiftSendNotice.GIFT_FIELD_NUMBER, giftInfo(g))
                .int32(GiftSendNotice.COUNT_FIELD_NUMBER, count)
                .int32(GiftSendNotice.TO_USER_NUM_FIELD_NUMBER, Math.max(1, to.size()))
                .toByteString().toByteArray();
        state.im.roomMessage(roomId, fromUid, new PbOut().bytes(SessionData.CONTENT_FIELD_NUMBER, notice).toBytes(), GIFT_TYPE, null);
        if (counters != null) counters.scored(roomId, receivers, (double) g.price * count);
        PkMethods.scored(state, roomId, receivers, (long) g.price * count);
        if (g.global != 0) GiftRoomPushes.world(state, roomId, fromUid, giftInfo(g), count, to);
    }

    static GiftMethods register(BackendServer backend) {
        GiftMethods gifts = new GiftMethods(seed());
        BackendState state = backend.state();
        gifts.state = state;
        GiftRoomPushes.register(state, gifts);

        backend.unary(GiftSvrGrpc.SERVICE_NAME, "GetGiftTab", LiveTabRequest.getDefaultInstance(), GiftConfigResponse.getDefaultInstance(), request -> {
            List<Wire.Out> tabs = new ArrayList<>();
            for (Tab tab : gifts.seed.giftTabs) {
                List<Wire.Out> infos = new ArrayList<>();
                for (Gift g : tab.gifts) infos.add(gifts.giftInfo(g));
                tabs.add(new Wire.Out()
                        .int32(GiftTab.TAB_ID_FIELD_NUMBER, tab.tabId)
                        .string(GiftTab.TAB_NAME_FIELD_NUMBER, tab.tabName)
                        .messages(GiftTab.GIFT_INFO_FIELD_NUMBER, infos)
                        .int32(GiftTab.REAL_TAB_ID_FIELD_NUMBER, tab.tabId));
            }
            return new Wire.Out()
                    .message(GiftConfigResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(GiftConfigResponse.GIFT_LIST_FIELD_NUMBER, tabs);
        });

        backend.unary(CartServiceGrpc.SERVICE_NAME, "Get", LiveTypeRequest.getDefaultInstance(), CartItemsResponse.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            Wire.Out out = new Wire.Out().message(CartItemsResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            return caller == null ? out : out.messages(CartItemsResponse.ITEMS_FIELD_NUMBER, gifts.cartItems(caller.uid));
        });

        backend.unary(SendGiftServiceGrpc.SERVICE_NAME, "SendGift", SendGiftReq.getDefaultInstance(), WalletInfoRsp.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            if (caller == null) return new Wire.Out().message(WalletInfoRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.head(401, "not signed in"));
            Gift g = gifts.gift(request.getInt(SendGiftReq.GIFT_ID_FIELD_NUMBER));
            if (g == null) return new Wire.Out().message(WalletInfoRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.head(404, "no such gift"));
            int count = Math.max(1, request.getInt(SendGiftReq.COUNT_FIELD_NUMBER));
            List<Long> to = new ArrayList<>();
            for (Object o : request.raw(SendGiftReq.TO_UIN_ELEM_FIELD_NUMBER)) {
                if (o instanceof Long) to.add((Long) o);
                else if (o instanceof com.google.protobuf.ByteString) to.addAll(packed((com.google.protobuf.ByteString) o));
            }
            long roomId = request.has(SendGiftReq.ROOM_SESSION_FIELD_NUMBER)
                    ? request.getMessage(SendGiftReq.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER) : 0;
            if (to.isEmpty()) {
                BackendState.Room room = state.rooms.get(roomId);
                if (room != null) to.add(room.hostUid);
            }
            long units = (long) count * Math.max(1, to.size());
            boolean fromBackpack = request.getInt(SendGiftReq.SOURCE_FIELD_NUMBER) == 1;
            synchronized (state) {
                if (fromBackpack) {
                    Map<Integer, Long> held = gifts.backpack(caller.uid);
                    long have = held.getOrDefault(g.id, 0L);
                    if (have < units) return new Wire.Out().message(WalletInfoRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.head(NOT_ENOUGH, "not enough in the backpack"));
                    held.put(g.id, have - units);
                } else {
                    long price = g.price * units;
                    if (caller.coins < price) return new Wire.Out().message(WalletInfoRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.head(NOT_ENOUGH, "balance not enough"));
                    caller.coins -= price;
                }
            }
            gifts.sends.add(new Send(caller.uid, roomId, g.id, count, to, fromBackpack));
            gifts.pushSend(caller.uid, roomId, g, count, to);
            return new Wire.Out()
                    .message(WalletInfoRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int64(WalletInfoRsp.REMAIN_COINS_FIELD_NUMBER, caller.coins)
                    .messages(WalletInfoRsp.ITEMS_FIELD_NUMBER, gifts.cartItems(caller.uid))
                    .float64(WalletInfoRsp.BALANCE_FIELD_NUMBER, caller.coins);
        });
        registerFreeGift(backend, gifts);
        GiftTaskMethods.register(backend, gifts.seed.firstRecharge);
        GiftTaskMethods.registerWatch(backend, gifts.seed.watchTask);
        gifts.counters = MicCounterMethods.register(backend, gifts.seed.counterTtls);
        return gifts;
    }

    private static void registerFreeGift(BackendServer backend, GiftMethods gifts) {
        backend.unary(GiftSvrGrpc.SERVICE_NAME, "QueryRoomFreeGift", RoomSessionWrapper.getDefaultInstance(), FreeGiftProgressResponse.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            Gift g = gifts.gift(gifts.seed.freeGiftId);
            boolean enabled = caller != null && g != null && !gifts.freeGiftReceived.contains(caller.uid);
            Wire.Out out = new Wire.Out()
                    .message(FreeGiftProgressResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .bool(FreeGiftProgressResponse.ENABLE_FREE_GIFT_FIELD_NUMBER, enabled);
            return enabled ? out.message(FreeGiftProgressResponse.FREE_INFO_FIELD_NUMBER, gifts.giftInfo(g)) : out;
        });

        backend.unary(GiftSvrGrpc.SERVICE_NAME, "FreeGiftPopUp", SceneRequest.getDefaultInstance(), RecommendListResponse.defaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            if (caller == null) return new Wire.Out().message(RecommendListResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.head(401, "not signed in"));
            Gift g = gifts.gift(gifts.seed.freeGiftId);
            if (g == null || gifts.freeGiftReceived.contains(caller.uid)) {
                return new Wire.Out()
                        .message(RecommendListResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                        .int32(RecommendListResponse.STATUS_FIELD_NUMBER, 3);
            }
            // On the Live tab's scenes (1 tab, 3 audio tab) the pop-up recommends the rooms live now.
            int scene = request.getInt(SceneRequest.SCENE_FIELD_NUMBER);
            List<Wire.Out> rooms = new ArrayList<>();
            if (scene == 1 || scene == 3) {
                synchronized (gifts.state) {
                    for (BackendState.Room room : gifts.state.rooms.values()) rooms.add(FeedMethods.liveRoomInfo(gifts.state, room));
                }
            }
            return new Wire.Out()
                    .message(RecommendListResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .message(RecommendListResponse.FREE_INFO_FIELD_NUMBER, gifts.giftInfo(g))
                    .messages(RecommendListResponse.REC_LIST_FIELD_NUMBER, rooms)
                    .int32(RecommendListResponse.POP_UP_FIELD_NUMBER, 1)
                    .int32(RecommendListResponse.STATUS_FIELD_NUMBER, 1);
        });

        backend.unary(GiftSvrGrpc.SERVICE_NAME, "ReceiveFreeGift", SceneMessage.getDefaultInstance(), ResponseWrapper.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            if (caller == null) return new Wire.Out().message(ResponseWrapper.RSP_HEAD_FIELD_NUMBER, BackendServer.head(401, "not signed in"));
            Gift g = gifts.gift(gifts.seed.freeGiftId);
            if (g == null || !gifts.freeGiftReceived.add(caller.uid)) {
                return new Wire.Out().message(ResponseWrapper.RSP_HEAD_FIELD_NUMBER, BackendServer.head(409, "already received"));
            }
            gifts.backpack(caller.uid).merge(g.id, 1L, Long::sum);
            return new Wire.Out().message(ResponseWrapper.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
        });
    }

    private static List<Long> packed(com.google.protobuf.ByteString bytes) {
        List<Long> out = new ArrayList<>();
        try {
            com.google.protobuf.CodedInputStream in = bytes.newCodedInput();
            while (!in.isAtEnd()) out.add(in.readInt64());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out;
    }
}
