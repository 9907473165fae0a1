package stubs.backend;

import app.proto.EnterRoomRequest;
import app.proto.RoomRecGrpc;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomEnterResponse;

/**
 * The shell's backend state (issue 26): a user's status as GetUserInfo and SignIn report it (an
 * account banned by the server). No RPC sets it: a test's own call does, as an operator would.
 * RoomRecService PushRecRoom (the room links' lookup): the room the link's uid hosts; with uid 0 the
 * room with the most viewers; an empty session when there is none.
 */
public final class ShellMethods {
    private ShellMethods() {}

    static void register(BackendServer backend) {
        BackendState state = backend.state();
        backend.unary(RoomRecGrpc.SERVICE_NAME, "PushRecRoom", EnterRoomRequest.getDefaultInstance(), RoomEnterResponse.getDefaultInstance(), request -> {
            long uid = request.getLong(EnterRoomRequest.UID_FIELD_NUMBER);
            BackendState.Room found = null;
            synchronized (state) {
                for (BackendState.Room room : state.rooms.values()) {
                    if (uid != 0 ? room.hostUid == uid
                            : found == null || state.viewers(room.roomId) > state.viewers(found.roomId)) found = room;
                    if (uid != 0 && found != null) break;
                }
            }
            Wire.Out session = new Wire.Out();
            if (found != null) {
                session.int64(LiveRoomSession.ROOM_ID_FIELD_NUMBER, found.roomId)
                        .int64(LiveRoomSession.UID_FIELD_NUMBER, found.hostUid)
                        .int32(LiveRoomSession.LIVE_TYPE_FIELD_NUMBER, found.liveType);
            }
            return new Wire.Out().message(RoomEnterResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .message(RoomEnterResponse.ROOM_SESSION_FIELD_NUMBER, session);
        });
    }

    /** Sets the user's UserInfo.user_status (UserStatusBinding value, e.g. ST_BANNED_APP). */
    public static void setUserStatus(BackendServer backend, long uid, int status) {
        BackendState state = backend.state();
        synchronized (state) {
            state.user(uid).status = status;
        }
    }
}
