/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * Guests on a live's video (multi-mic), MicManagerService: the host of a video room opens or closes
 * its multi-mic (MicConnToggleSwitch; the room is told, 2088; the enter answer carries it,
 * RoomTcpCommands); while it is open a viewer applies or takes his application back (ApplyMicConn;
 * the host is told, 2092, the user and whether he applies); the host lists the applications
 * (GetApplicationList) and accepts or rejects one (HandleApplication): an accepted guest takes the
 * first free of the live's five guest seats (SeatMethods: the room is told, 2002, with the guest's
 * stream, then the seat's stream type, 2094: video on a video live), and the applicant is told the
 * result (2089); the host, or the guest himself, ends the guest's connection (EndMicConn): his seat is freed (2002) and the room is told (2091).
 * GetApplicationStatus answers whether the caller applies. A test may apply as another user (apply), end a
 * guest's connection as the host (end), a start
 * command through -Dbackend.micApplicants. Others' calls are refused (1022), an
 * application while the multi-mic is closed too.
 */
package stubs.backend;

import app.proto.MicManagerGrpc;
import com.synomex.protobuf.InApplicationResponse;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.ProfitInfo;
import com.synomex.protobuf.RoomAcceptReq;
import com.synomex.protobuf.RoomSessionConfig;
import com.synomex.protobuf.RoomSessionInfo2;
import com.synomex.protobuf.RoomSessionInfo3;
import com.synomex.protobuf.RoomSessionRequest;
import com.synomex.protobuf.RoomSessionSwitch2;
import com.synomex.protobuf.RspHeadMessage2;
import com.synomex.protobuf.SeatNoRsp;
import com.synomex.protobuf.SeatResponse;
import com.synomex.protobuf.SessionData;
import com.synomex.protobuf.UserEnableInfo;
import com.synomex.protobuf.UserListResponse;
import com.synomex.protobuf.UserProfile3;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MicConnMethods {
    static final int SWITCH_TYPE = 2088;
    static final int APPLY_RESULT_TYPE = 2089;
    static final int MIC_END_TYPE = 2091;
    static final int APPLY_LIST_TYPE = 2092;
    static final int STREAM_TYPE_TYPE = 2094;
    static final int DENIED = 1022;
    static final int GUEST_SEATS = 5;

    private MicConnMethods() {
    }

    /** Per backend: the rooms whose multi-mic is open, and each room's applicants in order. */
    private static final class State {
        final Set<Long> open = ConcurrentHashMap.newKeySet();
        final Map<Long, Set<Long>> applicants = new ConcurrentHashMap<>();
    }

    private static final Map<BackendState, State> STATES = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>()); // a backend's state goes with it

    private static State state(BackendState backend) {
        return STATES.computeIfAbsent(backend, k -> new State());
    }

    static boolean isOpen(BackendState backend, long roomId) {
        return state(backend).open.contains(roomId);
    }

    /** The enter answer's mic_conn_status for the user: 1 on a guest seat, 2 applying, else 0. */
    static int status(BackendState backend, long roomId, long uid) {
        Map<Integer, Long> seats = SeatMethods.seats(backend).getOrDefault(roomId, Map.of());
        if (seats.containsValue(uid)) return 1;
        return applicants(backend, roomId).contains(uid) ? 2 : 0;
    }

    private static Set<Long> applicants(BackendState backend, long roomId) {
        return state(backend).applicants.computeIfAbsent(roomId, k -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    private static PbOut profile(BackendState.User user) {
        return new PbOut()
                .int64(UserProfile3.UID_FIELD_NUMBER, user.uid)
                .string(UserProfile3.NICKNAME_FIELD_NUMBER, user.nickname)
                .string(UserProfile3.AVATAR_FIELD_NUMBER, user.avatar);
    }

    private static void push(BackendState backend, long roomId, long fromUid, byte[] content, int type, Long toUid) {
        backend.im.roomMessageTo(roomId, fromUid, new PbOut().bytes(SessionData.CONTENT_FIELD_NUMBER, content).toBytes(), type,
                link -> toUid == null || link.uid() == toUid);
    }

    /** Test's own call: the room's host opens (or closes) its multi-mic, as MicConnToggleSwitch does. */
    public static void open(BackendServer backend, long roomId, boolean open) {
        open(backend.state(), roomId, open);
    }

    private static void open(BackendState backend, long roomId, boolean open) {
        if (open) state(backend).open.add(roomId);
        else {
            state(backend).open.remove(roomId);
            applicants(backend, roomId).clear();
        }
        BackendState.Room room = backend.rooms.get(roomId);
        push(backend, roomId, room == null ? 0 : room.hostUid, new PbOut().bool(app.proto.StatusResponse.STATUS_FIELD_NUMBER, open).toBytes(), SWITCH_TYPE, null);
        // -Dbackend.micApplicants=UID,...: these users apply once a multi-mic opens (a start command's other users)
        for (String uid : open ? System.getProperty("backend.micApplicants", "").split(",") : new String[0]) {
            if (!uid.isBlank()) apply(backend, roomId, backend.user(Long.parseLong(uid.trim())), true);
        }
    }

    /** Test's own read: the users applying to join the room's live. */
    public static List<Long> applicants(BackendServer backend, long roomId) {
        synchronized (applicants(backend.state(), roomId)) {
            return List.copyOf(applicants(backend.state(), roomId));
        }
    }

    /** A viewer's application (or its withdrawal); 0, or the refusal's code. */
    private static int apply(BackendState backend, long roomId, BackendState.User caller, boolean apply) {
        BackendState.Room room = backend.rooms.get(roomId);
        if (caller == null || room == null || room.hostUid == caller.uid || (apply && !isOpen(backend, roomId))) return DENIED;
        if (apply) applicants(backend, roomId).add(caller.uid);
        else applicants(backend, roomId).remove(caller.uid);
        push(backend, roomId, caller.uid, new PbOut()
                .message(UserEnableInfo.USER_INFO_FIELD_NUMBER, profile(caller))
                .bool(UserEnableInfo.ENABLE_FIELD_NUMBER, apply).toBytes(), APPLY_LIST_TYPE, room.hostUid);
        return 0;
    }

    /** Test's own call: the user applies to join the room's live (or takes it back), as ApplyMicConn does. */
    public static int apply(BackendServer backend, long roomId, long uid, boolean apply) {
        return apply(backend.state(), roomId, backend.state().user(uid), apply);
    }

    /** Test's own read: whether the room's multi-mic is open. */
    public static boolean isOpen(BackendServer backend, long roomId) {
        return isOpen(backend.state(), roomId);
    }

    /** The host's answer to an application; 0, or the refusal's code. */
    private static int handle(BackendState backend, long roomId, long uid, boolean accept) {
        BackendState.Room room = backend.rooms.get(roomId);
        BackendState.User user = backend.user(uid);
        if (room == null || user == null || !applicants(backend, roomId).remove(uid)) return DENIED;
        if (accept) {
            Map<Integer, Long> seats = SeatMethods.seats(backend).getOrDefault(roomId, Map.of());
            int seatNo = 1;
            while (seatNo <= GUEST_SEATS && seats.containsKey(seatNo)) seatNo++;
            if (seatNo > GUEST_SEATS) return SeatMethods.SEAT_TAKEN;
            String streamId = SeatMethods.seat(backend, roomId, seatNo, false, user);
            // the guest's seat's stream type (2094, as the live's: a video live's guest joins with video)
            push(backend, roomId, uid, new PbOut()
                    .int32(app.proto.SeatStream.SEAT_ID_FIELD_NUMBER, seatNo)
                    .int64(app.proto.SeatStream.UID_FIELD_NUMBER, uid)
                    .string(app.proto.SeatStream.STREAM_ID_FIELD_NUMBER, streamId)
                    .int32(app.proto.SeatStream.STREAM_TYPE_FIELD_NUMBER, room.liveType == RoomTcpCommands.VIDEO ? 1 : 0).toBytes(), STREAM_TYPE_TYPE, null);
        }
        push(backend, roomId, room.hostUid, new PbOut().bool(app.proto.ResultResponse.RESULT_FIELD_NUMBER, accept).toBytes(), APPLY_RESULT_TYPE, uid);
        return 0;
    }

    /** Test's own call: the room's host accepts (or rejects) the user's application, as HandleApplication does. */
    public static int handle(BackendServer backend, long roomId, long uid, boolean accept) {
        return handle(backend.state(), roomId, uid, accept);
    }

    /** The end of a guest's connection by the room's host or the guest; 0, or the refusal's code. */
    private static int end(BackendState state, long roomId, BackendState.User caller, long uid) {
        BackendState.Room room = state.rooms.get(roomId);
        BackendState.User guest = state.user(uid);
        Integer seatNo = SeatMethods.seats(state).getOrDefault(roomId, Map.of()).entrySet().stream()
                .filter(e -> e.getValue() == uid).map(Map.Entry::getKey).findFirst().orElse(null);
        if (caller == null || room == null || guest == null || seatNo == null || (caller.uid != uid && caller.uid != room.hostUid)) {
            return DENIED;
        }
        SeatMethods.seat(state, roomId, seatNo, true, guest);
        push(state, roomId, caller.uid, new PbOut()
                .int32(app.proto.SeatSettlement.SEAT_ID_FIELD_NUMBER, seatNo)
                .int64(app.proto.SeatSettlement.UID_FIELD_NUMBER, uid)
                .int64(app.proto.SeatSettlement.OPERATOR_FIELD_NUMBER, caller.uid).toBytes(), MIC_END_TYPE, null);
        return 0;
    }

    /** Test's own call: the room's host ends the guest's connection, as EndMicConn from his device does. */
    public static int end(BackendServer backend, long roomId, long uid) {
        BackendState.Room room = backend.state().rooms.get(roomId);
        return end(backend.state(), roomId, room == null ? null : backend.state().user(room.hostUid), uid);
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();

        backend.unary(MicManagerGrpc.SERVICE_NAME, "MicConnToggleSwitch", RoomSessionSwitch2.getDefaultInstance(), RspHeadMessage2.getDefaultInstance(), request -> {
            long roomId = request.getMessage(RoomSessionSwitch2.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            BackendState.User caller = backend.caller();
            BackendState.Room room = state.rooms.get(roomId);
            if (caller == null || room == null || room.hostUid != caller.uid) return head(RspHeadMessage2.RSP_HEAD_FIELD_NUMBER, DENIED);
            open(state, roomId, request.getBool(RoomSessionSwitch2.ENABLE_FIELD_NUMBER));
            return head(RspHeadMessage2.RSP_HEAD_FIELD_NUMBER, 0);
        });

        backend.unary(MicManagerGrpc.SERVICE_NAME, "ApplyMicConn", RoomSessionConfig.getDefaultInstance(), SeatResponse.getDefaultInstance(), request -> {
            long roomId = request.getMessage(RoomSessionConfig.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            boolean apply = request.getBool(RoomSessionConfig.ENABLE_FIELD_NUMBER);
            return head(SeatResponse.RSP_HEAD_FIELD_NUMBER, apply(state, roomId, backend.caller(), apply));
        });

        backend.unary(MicManagerGrpc.SERVICE_NAME, "GetApplicationList", RoomSessionInfo2.getDefaultInstance(), UserListResponse.getDefaultInstance(), request -> {
            long roomId = request.getMessage(RoomSessionInfo2.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            List<Wire.Out> users = new java.util.ArrayList<>();
            for (long uid : applicants(backend, roomId)) {
                BackendState.User user = state.user(uid);
                if (user != null) users.add(new Wire.Out()
                        .int64(UserProfile3.UID_FIELD_NUMBER, uid)
                        .string(UserProfile3.NICKNAME_FIELD_NUMBER, user.nickname)
                        .string(UserProfile3.AVATAR_FIELD_NUMBER, user.avatar));
            }
            return head(UserListResponse.RSP_HEAD_FIELD_NUMBER, 0).messages(UserListResponse.USER_INFO_FIELD_NUMBER, users);
        });

        backend.unary(MicManagerGrpc.SERVICE_NAME, "HandleApplication", RoomAcceptReq.defaultInstance(), SeatNoRsp.getDefaultInstance(), request -> {
            long roomId = request.getMessage(RoomAcceptReq.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            BackendState.User caller = backend.caller();
            BackendState.Room room = state.rooms.get(roomId);
            if (caller == null || room == null || room.hostUid != caller.uid) return head(SeatNoRsp.RSP_HEAD_FIELD_NUMBER, DENIED);
            return head(SeatNoRsp.RSP_HEAD_FIELD_NUMBER, handle(state, roomId, request.getLong(RoomAcceptReq.UID_FIELD_NUMBER), request.getBool(RoomAcceptReq.ACCEPT_FIELD_NUMBER)));
        });

        backend.unary(MicManagerGrpc.SERVICE_NAME, "EndMicConn", RoomSessionRequest.getDefaultInstance(), ProfitInfo.getDefaultInstance(), request -> {
            long roomId = request.getMessage(RoomSessionRequest.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            return head(ProfitInfo.RSP_HEAD_FIELD_NUMBER, end(state, roomId, backend.caller(), request.getLong(RoomSessionRequest.UID_FIELD_NUMBER)));
        });

        backend.unary(MicManagerGrpc.SERVICE_NAME, "GetApplicationStatus", RoomSessionInfo3.getDefaultInstance(), InApplicationResponse.getDefaultInstance(), request -> {
            long roomId = request.getMessage(RoomSessionInfo3.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            BackendState.User caller = backend.caller();
            return head(InApplicationResponse.RSP_HEAD_FIELD_NUMBER, 0)
                    .bool(InApplicationResponse.IN_APPLICATION_FIELD_NUMBER, caller != null && applicants(state, roomId).contains(caller.uid));
        });
    }

    private static Wire.Out head(int field, int code) {
        return new Wire.Out().message(field, BackendServer.head(code, code == 0 ? "" : "not allowed"));
    }
}
