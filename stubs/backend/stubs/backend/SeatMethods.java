/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * A room's seats (MicManagerService SeatOnOff): the caller takes a free seat (moving from the seat
 * he sits on, if any) or leaves his own; the answer carries the seat and its stream, and everybody
 * in the room (the caller too) gets the change over the long connection as a room message of type
 * 2002 (ImNotifyMsgType.TYPE_SEAT_ON_OFF, a SeatUser with the user's profile). A taken seat, or
 * leaving a seat one does not hold, is refused (SEAT_TAKEN). Seats are kept per room in memory.
 * ManageMicOnOff: the seat's holder, the room's host or a manager closes (ban_mic) or opens the seat's
 * mic; the room gets it as a room message of type 2005 (TYPE_SEAT_MIC_MANAGE, a SeatLockInfo with
 * lock = closed); the app keeps it on the seat (the join answer carries no seats).
 * InviteSeat: the room's host or a manager invites a user to a free seat; the user is seated there
 * (2002, as above) and gets the invitation over the long connection (cmd 200720, a RoomSessionInfo
 * with the inviter's profile); the app's answer opens his mic (accept) or leaves the seat (deny).
 */
package stubs.backend;

import app.proto.MicManagerGrpc;
import app.proto.SeatLockInfo;
import com.obronix.grpc.model.RetCodeBinding;
import com.synomex.protobuf.BanMicReq;
import com.synomex.protobuf.BaseResponse2;
import com.synomex.protobuf.RoomSessionInfo;
import com.synomex.protobuf.SeatUserRequest;
import com.synomex.protobuf.RspHeadAckResponse;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.SeatSwitchRequest;
import com.synomex.protobuf.SeatUser;
import com.synomex.protobuf.SessionData;
import com.synomex.protobuf.StreamSeatResp;
import com.synomex.protobuf.UserProfile3;
import java.util.HashMap;
import java.util.Map;

public final class SeatMethods {
    static final int SEAT_ON_OFF_TYPE = 2002;
    static final int SEAT_TAKEN = 10080;
    static final int SEAT_MIC_MANAGE_TYPE = 2005;
    static final int CMD_INVITE_TO_SEAT = 200720;

    private SeatMethods() {
    }

    /** room id -> seat number -> uid, per backend (the room's seats); a backend's seats go with it. */
    private static final Map<BackendState, Map<Long, Map<Integer, Long>>> SEATS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    static Map<Long, Map<Integer, Long>> seats(BackendState state) {
        return SEATS.computeIfAbsent(state, k -> new HashMap<>());
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();
        Map<Long, Map<Integer, Long>> seats = seats(state);

        backend.unary(MicManagerGrpc.SERVICE_NAME, "SeatOnOff", SeatSwitchRequest.getDefaultInstance(), StreamSeatResp.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            long roomId = request.getMessage(SeatSwitchRequest.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            int seatNo = request.getInt(SeatSwitchRequest.SEAT_NO_FIELD_NUMBER);
            boolean down = request.getBool(SeatSwitchRequest.SITE_DOWN_FIELD_NUMBER);
            long uid = caller == null ? 0 : caller.uid;
            String streamId;
            synchronized (seats) { // the check and the take together (seat() takes the same lock again)
                Long holder = seats.computeIfAbsent(roomId, k -> new HashMap<>()).get(seatNo);
                if (caller == null || (down ? holder == null || holder != uid : holder != null)) {
                    return new Wire.Out().message(StreamSeatResp.RSP_HEAD_FIELD_NUMBER, BackendServer.head(SEAT_TAKEN, "seat not available"));
                }
                streamId = seat(state, roomId, seatNo, down, caller);
            }
            return new Wire.Out()
                    .message(StreamSeatResp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .string(StreamSeatResp.STREAM_ID_FIELD_NUMBER, streamId)
                    .int32(StreamSeatResp.SEAT_NO_FIELD_NUMBER, seatNo);
        });

        backend.unary(MicManagerGrpc.SERVICE_NAME, "ManageMicOnOff", BanMicReq.getDefaultInstance(), RspHeadAckResponse.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            long roomId = request.getMessage(BanMicReq.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            int seatNo = request.getInt(BanMicReq.SEAT_NO_FIELD_NUMBER);
            boolean close = request.getBool(BanMicReq.BAN_MIC_FIELD_NUMBER);
            BackendState.Room room;
            synchronized (state.rooms) {
                room = state.rooms.get(roomId);
            }
            Long holder;
            synchronized (seats) {
                holder = seats.computeIfAbsent(roomId, k -> new HashMap<>()).get(seatNo);
            }
            if (caller == null || room == null || (!Long.valueOf(caller.uid).equals(holder) && room.hostUid != caller.uid
                    && !HostMethods.isAdmin(backend, roomId, caller.uid))) {
                return new Wire.Out().message(RspHeadAckResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.head(RetCodeBinding.kPermissionDenied.getValue(), "not the seat's holder or the room's manager"));
            }
            byte[] seatLock = new PbOut().int32(SeatLockInfo.SEAT_NO_FIELD_NUMBER, seatNo).bool(SeatLockInfo.LOCK_FIELD_NUMBER, close).toBytes();
            state.im.roomMessage(roomId, caller.uid, new PbOut().bytes(SessionData.CONTENT_FIELD_NUMBER, seatLock).toBytes(), SEAT_MIC_MANAGE_TYPE, null);
            return new Wire.Out().message(RspHeadAckResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
        });

        backend.unary(MicManagerGrpc.SERVICE_NAME, "InviteSeat", SeatUserRequest.getDefaultInstance(), BaseResponse2.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            long roomId = request.getMessage(SeatUserRequest.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            int code = caller == null ? RetCodeBinding.kPermissionDenied.getValue()
                    : invite(backend, roomId, request.getInt(SeatUserRequest.SEAT_NO_FIELD_NUMBER), caller.uid, request.getLong(SeatUserRequest.UIN_FIELD_NUMBER));
            return new Wire.Out().message(BaseResponse2.RSP_HEAD_FIELD_NUMBER, code == 0 ? BackendServer.ok() : BackendServer.head(code, "can't invite to the seat"));
        });
    }

    /**
     * The host's or a manager's invitation of uid to the free seat seatNo (InviteSeat; a test's own call: as from
     * the inviter's device): uid is seated and gets the push 200720. Answers 0, or why it was refused.
     */
    public static int invite(BackendServer backend, long roomId, int seatNo, long fromUid, long uid) {
        BackendState state = backend.state();
        BackendState.Room room;
        synchronized (state.rooms) {
            room = state.rooms.get(roomId);
        }
        BackendState.User from = state.user(fromUid), user = state.user(uid);
        if (room == null || from == null || user == null || (room.hostUid != fromUid && !HostMethods.isAdmin(backend, roomId, fromUid))) {
            return RetCodeBinding.kPermissionDenied.getValue();
        }
        Map<Long, Map<Integer, Long>> seats = seats(state);
        synchronized (seats) {
            if (seats.computeIfAbsent(roomId, k -> new HashMap<>()).get(seatNo) != null) return SEAT_TAKEN;
            seat(state, roomId, seatNo, false, user);
        }
        state.im.push(uid, CMD_INVITE_TO_SEAT, new PbOut()
                .message(RoomSessionInfo.ROOM_SESSION_FIELD_NUMBER, new PbOut().int64(LiveRoomSession.ROOM_ID_FIELD_NUMBER, roomId).int64(LiveRoomSession.UID_FIELD_NUMBER, room.hostUid))
                .message(RoomSessionInfo.USER_INFO_FIELD_NUMBER, new PbOut()
                        .int64(UserProfile3.UID_FIELD_NUMBER, fromUid)
                        .string(UserProfile3.NICKNAME_FIELD_NUMBER, from.nickname)
                        .string(UserProfile3.AVATAR_FIELD_NUMBER, from.avatar))
                .toBytes());
        return 0;
    }

    /** Test's own call: the user takes the seat, as his SeatOnOff from another device does. */
    public static void sit(BackendServer backend, long roomId, int seatNo, long uid) {
        seat(backend.state(), roomId, seatNo, false, backend.state().user(uid));
    }

    /** The user takes (or leaves, down) the seat, leaving his other seat; the room is told (2002). Answers the seat's stream id. */
    static String seat(BackendState state, long roomId, int seatNo, boolean down, BackendState.User user) {
        Map<Long, Map<Integer, Long>> seats = seats(state);
        long uid = user.uid;
        int origSeatNo;
        synchronized (seats) {
            Map<Integer, Long> room = seats.computeIfAbsent(roomId, k -> new HashMap<>());
            origSeatNo = room.entrySet().stream().filter(e -> e.getValue() == uid).mapToInt(Map.Entry::getKey).findFirst().orElse(seatNo);
            room.values().removeIf(v -> v == uid);
            if (!down) room.put(seatNo, uid);
        }
        String streamId = down ? "" : "stream-" + roomId + "-" + uid;
        byte[] seatUser = new PbOut()
                .int64(SeatUser.UID_FIELD_NUMBER, uid)
                .bool(SeatUser.DOWN_FIELD_NUMBER, down)
                .int32(SeatUser.SEAT_NO_FIELD_NUMBER, seatNo)
                .message(SeatUser.USER_INFO_FIELD_NUMBER, new PbOut()
                        .int64(UserProfile3.UID_FIELD_NUMBER, uid)
                        .string(UserProfile3.NICKNAME_FIELD_NUMBER, user.nickname)
                        .string(UserProfile3.AVATAR_FIELD_NUMBER, user.avatar))
                .int32(SeatUser.ORIG_SEAT_NO_FIELD_NUMBER, origSeatNo)
                .string(SeatUser.STREAM_ID_FIELD_NUMBER, streamId)
                .toBytes();
        state.im.roomMessage(roomId, uid, new PbOut().bytes(SessionData.CONTENT_FIELD_NUMBER, seatUser).toBytes(), SEAT_ON_OFF_TYPE, null);
        return streamId;
    }
}
