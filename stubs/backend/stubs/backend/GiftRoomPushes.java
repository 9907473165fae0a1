/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The room pushes of the gift part beside the sends (GiftMethods):
 * - A user entering a room (RoomTcpCommands' enter, or a test's own call GiftMethods.enterRoom): the enter
 *   reply's user_info and the push to the room's other connections (room message 2000, a ViewerStats: the
 *   viewer count and the user's profile) carry the user's profile with their car (gift-seed.json's cars: an
 *   ornament of type OT_Vehicle, 4, whose image is the car's effect package, served as the gifts' are:
 *   GiftEffects) and their entry slip (gift-seed.json's slips: an ornament of type OT_EntrySlip, 7, whose
 *   android_resource is the slip's package, served as the cars' are).
 * - A global gift (gift-seed.json "global": 1) sent in a room: every room with users in it gets the world gift
 *   push (room message 232, a GiftSendNotify: the room it was sent in with its host, sender, receivers, gift,
 *   count).
 */
package stubs.backend;

import com.synomex.protobuf.GiftSendNotify;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.Promotion;
import com.synomex.protobuf.SessionData;
import com.synomex.protobuf.UserProfile3;
import com.synomex.protobuf.ViewerStats;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class GiftRoomPushes {
    static final int USER_JOIN_TYPE = 2000;
    static final int GIFT_WORLD_TYPE = 232;
    static final int OT_VEHICLE = 4;
    static final int OT_ENTRY_SLIP = 7;

    private static final Map<BackendState, GiftMethods> GIFTS = new ConcurrentHashMap<>();

    private GiftRoomPushes() {
    }

    static void register(BackendState state, GiftMethods gifts) {
        GIFTS.put(state, gifts);
    }

    /** The user's profile (UserProfile3) as the room's pushes carry it: with their car, if they have one. */
    static Wire.Out profile(BackendState state, long uid) {
        BackendState.User user;
        synchronized (state) {
            user = state.user(uid);
        }
        Wire.Out out = new Wire.Out().int64(UserProfile3.UID_FIELD_NUMBER, uid);
        if (user != null) {
            out.string(UserProfile3.NICKNAME_FIELD_NUMBER, user.nickname).string(UserProfile3.AVATAR_FIELD_NUMBER, user.avatar);
        }
        GiftMethods gifts = GIFTS.get(state);
        GiftMethods.Car car = gifts == null ? null : gifts.car(uid);
        if (car != null) {
            out.message(UserProfile3.ORNAMENTS_FIELD_NUMBER, new Wire.Out()
                    .int64(Promotion.ID_FIELD_NUMBER, car.car.id)
                    .string(Promotion.NAME_FIELD_NUMBER, car.car.name)
                    .string(Promotion.IMAGE_FIELD_NUMBER, GiftEffects.url(gifts.seed(), car.car))
                    .int32(Promotion.TYPE_FIELD_NUMBER, OT_VEHICLE));
        }
        GiftMethods.Car slip = gifts == null ? null : gifts.slip(uid);
        if (slip != null) {
            out.message(UserProfile3.ORNAMENTS_FIELD_NUMBER, new Wire.Out()
                    .int64(Promotion.ID_FIELD_NUMBER, slip.car.id)
                    .string(Promotion.NAME_FIELD_NUMBER, slip.car.name)
                    .string(Promotion.ANDROID_RESOURCE_FIELD_NUMBER, GiftEffects.url(gifts.seed(), slip.car))
                    .int32(Promotion.TYPE_FIELD_NUMBER, OT_ENTRY_SLIP));
        }
        return out;
    }

    /**
     * The user has entered the room: the room's other connections get the enter push (2000); the answer is
     * the user's profile for the enter reply.
     */
    static Wire.Out entered(BackendState state, long roomId, long uid) {
        Wire.Out profile = profile(state, uid);
        int viewers;
        synchronized (state) {
            viewers = state.roomUsers.getOrDefault(roomId, Set.of()).size();
        }
        byte[] stats = new Wire.Out()
                .int32(ViewerStats.VIEWER_NUM_FIELD_NUMBER, viewers)
                .message(ViewerStats.USER_INFO_FIELD_NUMBER, profile)
                .toByteString().toByteArray();
        push(state, roomId, uid, USER_JOIN_TYPE, stats, uid);
        return profile;
    }

    /**
     * A room message (cmd 262145, a SessionData) to the connections of the room's users but [exceptUid]'s, not
     * kept in the room's chat history (ImState.roomHistory).
     */
    static void push(BackendState state, long roomId, long fromUid, int type, byte[] content, long exceptUid) {
        List<Long> users;
        synchronized (state) {
            users = new ArrayList<>(state.roomUsers.getOrDefault(roomId, Set.of()));
        }
        byte[] data = new PbOut()
                .bytes(SessionData.CONTENT_FIELD_NUMBER, content)
                .int64(SessionData.TIMESTAMP_FIELD_NUMBER, System.currentTimeMillis())
                .int32(SessionData.CONTENT_TYPE_FIELD_NUMBER, type)
                .int64(SessionData.ROOM_ID_FIELD_NUMBER, roomId)
                .int64(SessionData.FROM_UID_FIELD_NUMBER, fromUid)
                .toBytes();
        for (long uid : users) {
            if (uid != exceptUid) state.im.push(uid, ImState.CMD_ROOM_MESSAGE, data);
        }
    }

    /** A global gift sent in the room: the world gift push to every room with users in it. */
    static void world(BackendState state, long roomId, long fromUid, Wire.Out gift, int count, List<Long> to) {
        List<Long> rooms = new ArrayList<>();
        long hostUid;
        synchronized (state) {
            for (Map.Entry<Long, Set<Long>> e : state.roomUsers.entrySet()) {
                if (!e.getValue().isEmpty()) rooms.add(e.getKey());
            }
            BackendState.Room room = state.rooms.get(roomId);
            hostUid = room == null ? 0 : room.hostUid;
        }
        List<Wire.Out> receivers = new ArrayList<>();
        for (long uid : to) receivers.add(profile(state, uid));
        byte[] notify = new Wire.Out()
                .message(GiftSendNotify.ROOM_SESSION_FIELD_NUMBER, new Wire.Out()
                        .int64(LiveRoomSession.ROOM_ID_FIELD_NUMBER, roomId)
                        .int64(LiveRoomSession.UID_FIELD_NUMBER, hostUid))
                .message(GiftSendNotify.SENDER_FIELD_NUMBER, profile(state, fromUid))
                .messages(GiftSendNotify.RECEIVER_FIELD_NUMBER, receivers)
                .message(GiftSendNotify.GIFT_FIELD_NUMBER, gift)
                .int32(GiftSendNotify.COUNT_FIELD_NUMBER, count)
                .toByteString().toByteArray();
        for (long rid : rooms) push(state, rid, fromUid, GIFT_WORLD_TYPE, notify, 0);
    }
}
