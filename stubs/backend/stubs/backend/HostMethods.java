/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * Hosting a room: RoomManagerService CreateRoom. A signed-in user creates a room of a live type
 * with a title, cover and notice (the request's LiveRoomInfo); it is kept with the seeded rooms, so
 * the room's enter (RoomTcpCommands), QueryUserRoom and the room lists find it. A blank title is
 * refused (1026, kIllegalParameter); a user hosts one room of a live type (another create is
 * answered 1022, kPermissionDenied, with no room). RoomManagerService UpdateProfile: the room's host
 * edits its title, cover and notice (a blank title is refused, 1026; another user is refused, 1022).
 */
package stubs.backend;

import app.proto.RoomManagerGrpc;
import com.obronix.grpc.model.RetCodeBinding;
import com.synomex.protobuf.CreateRoomRequest;
import com.synomex.protobuf.LiveRoomInfo;
import com.synomex.protobuf.RoomIdInfo;
import com.synomex.protobuf.RoomInfoMessage;
import com.synomex.protobuf.RspHeadMessage;
import com.synomex.protobuf.LiveRoomSession;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HostMethods {
    private HostMethods() {
    }

    /** What the room's profile holds beside BackendState.Room: the notice, by room id. */
    static final class State {
        final Map<Long, String> notices = new ConcurrentHashMap<>();
    }

    private static final Map<BackendServer, State> STATES = new ConcurrentHashMap<>();

    static State state(BackendServer backend) {
        return STATES.computeIfAbsent(backend, b -> new State());
    }

    /** Test's own read: the room this user hosts of this live type, or null. */
    public static Long hostedRoom(BackendServer backend, long uid, int liveType) {
        BackendState.Room room = hosted(backend.state(), uid, liveType);
        return room == null ? null : room.roomId;
    }

    /** Test's own read: a room's title, or null when there is no such room. */
    public static String title(BackendServer backend, long roomId) {
        synchronized (backend.state().rooms) {
            BackendState.Room room = backend.state().rooms.get(roomId);
            return room == null ? null : room.title;
        }
    }

    /** Test's own read: a room's notice, or null when none was set. */
    public static String notice(BackendServer backend, long roomId) {
        return state(backend).notices.get(roomId);
    }

    /** Test's own read: the password a room is locked with (RoomTcpCommands 200725), or null when it is open. */
    public static String lockPassword(BackendServer backend, long roomId) {
        ImState im = backend.state().im;
        synchronized (im) {
            return im.lockedRooms.get(roomId);
        }
    }

    /** Test's own call: the user hosts an audio room of this title, as one created earlier would be. */
    public static long hostRoom(BackendServer backend, long uid, String title) {
        BackendState state = backend.state();
        synchronized (state.rooms) {
            BackendState.Room room = new BackendState.Room();
            room.roomId = state.rooms.keySet().stream().mapToLong(Long::longValue).max().orElse(20000) + 1;
            room.hostUid = uid;
            room.title = title;
            room.cover = "";
            room.seats = 8;
            state.rooms.put(room.roomId, room);
            return room.roomId;
        }
    }

    /** Test's own call: the user's avatar, as one set through the profile would be. */
    public static void setAvatar(BackendServer backend, long uid, String avatar) {
        BackendState.User user = backend.state().user(uid);
        if (user != null) user.avatar = avatar;
    }

    private static BackendState.Room hosted(BackendState state, long uid, int liveType) {
        synchronized (state.rooms) {
            for (BackendState.Room room : state.rooms.values()) {
                if (room.hostUid == uid && room.liveType == liveType) return room;
            }
            return null;
        }
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();
        backend.unary(RoomManagerGrpc.SERVICE_NAME, "CreateRoom", CreateRoomRequest.getDefaultInstance(), RoomIdInfo.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            if (caller == null) {
                return new Wire.Out().message(RoomIdInfo.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kInvalidToken.getValue(), "not signed in"));
            }
            Wire.In profile = request.getMessage(CreateRoomRequest.PROFILE_FIELD_NUMBER);
            String title = profile.getString(LiveRoomInfo.TITLE_FIELD_NUMBER);
            int liveType = profile.getInt(LiveRoomInfo.LIVE_TYPE_FIELD_NUMBER);
            if (title.trim().isEmpty()) {
                return new Wire.Out().message(RoomIdInfo.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "empty room title"));
            }
            BackendState.Room room;
            synchronized (state.rooms) {
                if (hosted(state, caller.uid, liveType) != null) {
                    return new Wire.Out().message(RoomIdInfo.RSP_HEAD_FIELD_NUMBER,
                            BackendServer.head(RetCodeBinding.kPermissionDenied.getValue(), "already hosts a room"));
                }
                room = new BackendState.Room();
                room.roomId = state.rooms.keySet().stream().mapToLong(Long::longValue).max().orElse(20000) + 1;
                room.hostUid = caller.uid;
                room.title = title;
                room.cover = profile.getString(LiveRoomInfo.COVER_FIELD_NUMBER);
                room.liveType = liveType;
                room.seats = liveType == 0 ? 8 : 0;
                state.rooms.put(room.roomId, room);
            }
            state(backend).notices.put(room.roomId, profile.getString(LiveRoomInfo.NOTICE_FIELD_NUMBER));
            return new Wire.Out()
                    .message(RoomIdInfo.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int64(RoomIdInfo.ROOM_ID_FIELD_NUMBER, room.roomId);
        });

        backend.unary(RoomManagerGrpc.SERVICE_NAME, "UpdateProfile", RoomInfoMessage.getDefaultInstance(), RspHeadMessage.getDefaultInstance(), request -> {
            BackendState.User caller = backend.caller();
            if (caller == null) {
                return new Wire.Out().message(RspHeadMessage.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kInvalidToken.getValue(), "not signed in"));
            }
            long roomId = request.getMessage(RoomInfoMessage.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            Wire.In profile = request.getMessage(RoomInfoMessage.ROOM_PROFILE_FIELD_NUMBER);
            String title = profile.getString(LiveRoomInfo.TITLE_FIELD_NUMBER);
            synchronized (state.rooms) {
                BackendState.Room room = state.rooms.get(roomId);
                if (room == null || room.hostUid != caller.uid) {
                    return new Wire.Out().message(RspHeadMessage.RSP_HEAD_FIELD_NUMBER,
                            BackendServer.head(RetCodeBinding.kPermissionDenied.getValue(), "not the room's host"));
                }
                if (title.trim().isEmpty()) {
                    return new Wire.Out().message(RspHeadMessage.RSP_HEAD_FIELD_NUMBER,
                            BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "empty room title"));
                }
                room.title = title;
                String cover = profile.getString(LiveRoomInfo.COVER_FIELD_NUMBER);
                if (!cover.isEmpty()) room.cover = cover;
            }
            state(backend).notices.put(roomId, profile.getString(LiveRoomInfo.NOTICE_FIELD_NUMBER));
            return new Wire.Out().message(RspHeadMessage.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
        });
    }
}
