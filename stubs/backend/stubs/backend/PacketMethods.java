/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The room's red packets (proto.red_envelope.RedPacketService). GetRedPacketConf answers the
 * packet tiers of packet-seed.json (a tier's rank is its coins, its groups the packet counts one
 * may choose) and the caller's coins. SendRedPacket takes rank coins from the caller (a zero rank
 * or count is refused with BAD_PACKET; too few coins with 1101, the app's "recharge"), keeps the
 * packet with its remaining coins and count, and pushes it to the room over the long connection
 * (room message 2078, a RoomInvite). A packet opens countdownSeconds after it is sent (status
 * kNoStarted with its time left until then, kProgressing after) and is dropped lifeSeconds after
 * opening (its ttl, in epoch seconds). GetRedPacketList answers the room's open packets that the
 * caller has not grabbed. GrabRedPacket before the opening answers NOT_OPEN; after it, each grab
 * takes the remaining coins split evenly over the remaining count (the last grab takes the rest),
 * adds them to the grabber's coins, answers them as the reward (count = coins won) and pushes the
 * grab to the room (room message 2079, a BlessingReward; finished when the last is taken). A packet
 * that is empty or already grabbed by the caller answers success with no reward. A super packet
 * (level 1) is also pushed to every room with users in it (room message 2080, the world red packet:
 * its room and host, the presenter). A test's own call: send(uid, roomId, rank, count, level).
 */
package stubs.backend;

import app.proto.RedPacketServiceGrpc;
import com.google.gson.Gson;
import com.synomex.protobuf.BalanceResponse3;
import com.synomex.protobuf.BlessingResponse;
import com.synomex.protobuf.BlessingReward;
import com.synomex.protobuf.LiveConfigResponse;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RankRewardResponse;
import com.synomex.protobuf.RedPacketClickEvent;
import com.synomex.protobuf.RedPacketInfo;
import com.synomex.protobuf.RewardItem2;
import com.synomex.protobuf.RoomInvite;
import com.synomex.protobuf.RoomListResp;
import com.synomex.protobuf.RoomSessionMessage2;
import com.synomex.protobuf.RoomSessionMessage3;
import com.synomex.protobuf.SessionData;
import com.synomex.protobuf.UserProfile3;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PacketMethods {
    static final String SERVICE = "proto.red_envelope.RedPacketService";
    static final int SEND_PACKET_TYPE = 2078;
    static final int GRAB_PACKET_TYPE = 2079;
    static final int WORLD_PACKET_TYPE = 2080;
    static final int SUPER_LEVEL = 1;
    static final int BAD_PACKET = 10090;
    static final int NOT_OPEN = 10091;
    static final int NO_PACKET = 10092;

    static final class Tier {
        int rank;
        List<Integer> groups = new ArrayList<>();
    }

    static final class Seed {
        List<Tier> normal = new ArrayList<>();
        List<Tier> superTiers = new ArrayList<>();
        int countdownSeconds;
        int lifeSeconds;
    }

    /** One packet as the server keeps it. */
    public static final class Packet {
        public long seqId;
        public long roomId;
        public long hostUid;
        public long senderUid;
        public int rank;
        public int count;
        public int level;
        public int type;
        public String blessingWord = "";
        public long openAt;
        public long ttl;
        public long remainingCoins;
        public int remainingCount;
        final Set<Long> grabbedBy = new HashSet<>();
    }

    private final BackendServer backend;
    private final BackendState state;
    private final Seed seed;
    /** Every packet sent, for a test to read. */
    public final List<Packet> packets = new CopyOnWriteArrayList<>();
    private long nextSeq = 1;

    private PacketMethods(BackendServer backend, Seed seed) {
        this.backend = backend;
        this.state = backend.state();
        this.seed = seed;
    }

    static Seed loadSeed() {
        Path file = Path.of(System.getProperty("backend.packetSeed", "stubs/backend/packet-seed.json"));
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static PacketMethods register(BackendServer backend) {
        PacketMethods packets = new PacketMethods(backend, loadSeed());
        packets.registerCalls();
        return packets;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private void registerCalls() {
        backend.unary(SERVICE, "GetRedPacketConf", RoomSessionMessage2.getDefaultInstance(), LiveConfigResponse.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            long coins;
            synchronized (state) {
                coins = caller == null ? 0 : caller.coins;
            }
            return new Wire.Out()
                    .message(LiveConfigResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int32(LiveConfigResponse.TTL_FIELD_NUMBER, seed.countdownSeconds + seed.lifeSeconds)
                    .messages(LiveConfigResponse.NORMAL_CONFIG_FIELD_NUMBER, tiers(seed.normal))
                    .messages(LiveConfigResponse.SUPER_CONFIG_FIELD_NUMBER, tiers(seed.superTiers))
                    .int32(LiveConfigResponse.BALANCE_FIELD_NUMBER, (int) coins);
        });

        backend.unary(SERVICE, "SendRedPacket", RedPacketInfo.getDefaultInstance(), BalanceResponse3.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            Wire.In session = request.getMessage(RedPacketInfo.ROOM_SESSION_FIELD_NUMBER);
            int rank = request.getInt(RedPacketInfo.RANK_FIELD_NUMBER);
            int count = request.getInt(RedPacketInfo.GROUP_FIELD_NUMBER);
            if (caller == null || rank <= 0 || count <= 0 || count > rank) {
                return new Wire.Out().message(BalanceResponse3.RSP_HEAD_FIELD_NUMBER, BackendServer.head(BAD_PACKET, "no amount or count"));
            }
            Packet packet = send(caller, session.getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER), session.getLong(LiveRoomSession.UID_FIELD_NUMBER),
                    rank, count, request.getInt(RedPacketInfo.LEVEL_FIELD_NUMBER), request.getInt(RedPacketInfo.TYPE_FIELD_NUMBER),
                    request.getString(RedPacketInfo.BLESSINGWORD_FIELD_NUMBER));
            if (packet == null) {
                return new Wire.Out()
                        .message(BalanceResponse3.RSP_HEAD_FIELD_NUMBER, BackendServer.head(GiftMethods.NOT_ENOUGH, "balance not enough"))
                        .int32(BalanceResponse3.BALANCE_FIELD_NUMBER, (int) caller.coins);
            }
            return new Wire.Out()
                    .message(BalanceResponse3.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int64(BalanceResponse3.SEQ_ID_FIELD_NUMBER, packet.seqId)
                    .int32(BalanceResponse3.BALANCE_FIELD_NUMBER, (int) caller.coins);
        });

        backend.unary(SERVICE, "GetRedPacketList", RoomSessionMessage3.getDefaultInstance(), RoomListResp.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            long roomId = request.getMessage(RoomSessionMessage3.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            List<Wire.Out> list = new ArrayList<>();
            for (Packet packet : packets) {
                synchronized (packet) {
                    if (packet.roomId != roomId || packet.remainingCount == 0 || packet.ttl <= now()) continue;
                    if (caller != null && packet.grabbedBy.contains(caller.uid)) continue;
                }
                list.add(invite(packet));
            }
            return new Wire.Out()
                    .message(RoomListResp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(RoomListResp.LIST_FIELD_NUMBER, list);
        });

        backend.unary(SERVICE, "GrabRedPacket", RedPacketClickEvent.getDefaultInstance(), BlessingResponse.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            long seqId = request.getLong(RedPacketClickEvent.SEQ_ID_FIELD_NUMBER);
            Packet packet = packets.stream().filter(p -> p.seqId == seqId).findFirst().orElse(null);
            if (caller == null || packet == null) {
                return new Wire.Out().message(BlessingResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.head(NO_PACKET, "no such packet"));
            }
            long won;
            boolean finished;
            synchronized (packet) {
                long left = packet.openAt - now();
                if (left > 0) {
                    return new Wire.Out()
                            .message(BlessingResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.head(NOT_OPEN, "not open yet"))
                            .int32(BlessingResponse.STATUS_FIELD_NUMBER, 1)
                            .int64(BlessingResponse.TIMELEFT_FIELD_NUMBER, left);
                }
                if (packet.remainingCount == 0 || packet.ttl <= now() || packet.grabbedBy.contains(caller.uid)) {
                    return new Wire.Out()
                            .message(BlessingResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                            .int32(BlessingResponse.STATUS_FIELD_NUMBER, 3);
                }
                won = packet.remainingCount == 1 ? packet.remainingCoins : packet.remainingCoins / packet.remainingCount;
                packet.remainingCoins -= won;
                packet.remainingCount--;
                packet.grabbedBy.add(caller.uid);
                finished = packet.remainingCount == 0;
            }
            long balance;
            synchronized (state) {
                caller.coins += won;
                balance = caller.coins;
            }
            Wire.Out reward = new Wire.Out()
                    .int64(RewardItem2.ID_FIELD_NUMBER, packet.seqId)
                    .int32(RewardItem2.REWARD_TYPE_FIELD_NUMBER, 1)
                    .int32(RewardItem2.COUNT_FIELD_NUMBER, (int) won);
            PbOut grab = new PbOut()
                    .int64(BlessingReward.SEQ_ID_FIELD_NUMBER, packet.seqId)
                    .message(BlessingReward.SENDER_INFO_FIELD_NUMBER, profile(packet.senderUid))
                    .message(BlessingReward.RECEIVER_INFO_FIELD_NUMBER, profile(caller.uid))
                    .int32(BlessingReward.TYPE_FIELD_NUMBER, packet.type)
                    .int32(BlessingReward.LEVEL_FIELD_NUMBER, packet.level)
                    .string(BlessingReward.BLESSINGWORD_FIELD_NUMBER, packet.blessingWord)
                    .message(BlessingReward.REWARD_LIST_FIELD_NUMBER, reward)
                    .bool(BlessingReward.FINISHED_FIELD_NUMBER, finished);
            state.im.roomMessage(packet.roomId, caller.uid, new PbOut().bytes(SessionData.CONTENT_FIELD_NUMBER, grab.toBytes()).toBytes(), GRAB_PACKET_TYPE, null);
            return new Wire.Out()
                    .message(BlessingResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int32(BlessingResponse.STATUS_FIELD_NUMBER, finished ? 3 : 2)
                    .message(BlessingResponse.REWARD_LIST_FIELD_NUMBER, reward)
                    .int32(BlessingResponse.LEVEL_FIELD_NUMBER, packet.level)
                    .string(BlessingResponse.BLESSINGWORD_FIELD_NUMBER, packet.blessingWord)
                    .int32(BlessingResponse.BALANCE_FIELD_NUMBER, (int) balance);
        });
    }

    /** Test's own call: the user sends a packet in the room (level 1: a super packet, also pushed to the world). */
    public void send(long uid, long roomId, int rank, int count, int level) {
        BackendState.User user;
        long hostUid;
        synchronized (state) {
            user = state.user(uid);
            BackendState.Room room = state.rooms.get(roomId);
            hostUid = room == null ? 0 : room.hostUid;
        }
        send(user, roomId, hostUid, rank, count, level, 0, "");
    }

    /** Takes the coins and keeps the packet, which is pushed; null when the caller has too few coins. */
    private Packet send(BackendState.User caller, long roomId, long hostUid, int rank, int count, int level, int type, String word) {
        Packet packet = new Packet();
        synchronized (state) {
            if (caller.coins < rank) return null;
            caller.coins -= rank;
            packet.seqId = nextSeq++;
        }
        packet.roomId = roomId;
        packet.hostUid = hostUid;
        packet.senderUid = caller.uid;
        packet.rank = rank;
        packet.count = count;
        packet.level = level;
        packet.type = type;
        packet.blessingWord = word;
        packet.openAt = now() + seed.countdownSeconds;
        packet.ttl = packet.openAt + seed.lifeSeconds;
        packet.remainingCoins = rank;
        packet.remainingCount = count;
        packets.add(packet);
        byte[] nty = invite(packet).toByteString().toByteArray();
        state.im.roomMessage(packet.roomId, caller.uid, new PbOut().bytes(SessionData.CONTENT_FIELD_NUMBER, nty).toBytes(), SEND_PACKET_TYPE, null);
        if (level == SUPER_LEVEL) {
            // a super packet: every room with users gets the world red packet push, the packet's room in it
            List<Long> rooms = new ArrayList<>();
            synchronized (state) {
                state.roomUsers.forEach((rid, users) -> { if (!users.isEmpty()) rooms.add(rid); });
            }
            for (long rid : rooms) GiftRoomPushes.push(state, rid, caller.uid, WORLD_PACKET_TYPE, nty, 0);
        }
        return packet;
    }

    private static List<Wire.Out> tiers(List<Tier> tiers) {
        List<Wire.Out> out = new ArrayList<>();
        for (Tier tier : tiers) {
            Wire.Out item = new Wire.Out().int32(RankRewardResponse.RANK_FIELD_NUMBER, tier.rank);
            for (int group : tier.groups) item.int32(RankRewardResponse.GROUPS_FIELD_NUMBER, group);
            out.add(item);
        }
        return out;
    }

    private Wire.Out profile(long uid) {
        synchronized (state) {
            BackendState.User user = state.user(uid);
            return new Wire.Out()
                    .int64(UserProfile3.UID_FIELD_NUMBER, uid)
                    .string(UserProfile3.NICKNAME_FIELD_NUMBER, user == null ? "" : user.nickname)
                    .string(UserProfile3.AVATAR_FIELD_NUMBER, user == null ? "" : user.avatar);
        }
    }

    /** The packet as the room sees it (RoomInvite: RedPacketNtyBinding), its status as of now. */
    private Wire.Out invite(Packet packet) {
        long left;
        int status;
        synchronized (packet) {
            left = Math.max(0, packet.openAt - now());
            status = packet.remainingCount == 0 || packet.ttl <= now() ? 3 : left > 0 ? 1 : 2;
        }
        return new Wire.Out()
                .message(RoomInvite.ROOM_SESSION_FIELD_NUMBER, new Wire.Out()
                        .int64(LiveRoomSession.ROOM_ID_FIELD_NUMBER, packet.roomId)
                        .int64(LiveRoomSession.UID_FIELD_NUMBER, packet.hostUid))
                .int64(RoomInvite.SEQ_ID_FIELD_NUMBER, packet.seqId)
                .int32(RoomInvite.RANK_FIELD_NUMBER, packet.rank)
                .int32(RoomInvite.TYPE_FIELD_NUMBER, packet.type)
                .int32(RoomInvite.LEVEL_FIELD_NUMBER, packet.level)
                .string(RoomInvite.BLESSINGWORD_FIELD_NUMBER, packet.blessingWord)
                .message(RoomInvite.SEND_INFO_FIELD_NUMBER, profile(packet.senderUid))
                .int64(RoomInvite.TIMELEFT_FIELD_NUMBER, left)
                .int64(RoomInvite.TTL_FIELD_NUMBER, packet.ttl)
                .int32(RoomInvite.STATUS_FIELD_NUMBER, status)
                .int64(RoomInvite.OPENINGTIME_FIELD_NUMBER, packet.openAt)
                .message(RoomInvite.PRESENTER_FIELD_NUMBER, profile(packet.hostUid));
    }
}
