/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The room's share link (RoomManagerService GetRoomShareLink): a link to the asked room on the placeholder web host
 * (m.app.example) and a line with the room's title.
 */
package stubs.backend;

import app.proto.RoomManagerGrpc;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomSessionReq;
import com.synomex.protobuf.ShareInfoRsp;

final class RoomShareMethods {
    private RoomShareMethods() {
    }

    static void register(BackendServer backend) {
        backend.unary(RoomManagerGrpc.SERVICE_NAME, "GetRoomShareLink", RoomSessionReq.defaultInstance(), ShareInfoRsp.getDefaultInstance(), request -> {
            long roomId = request.getMessage(RoomSessionReq.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            BackendState.Room room = backend.state().rooms.get(roomId);
            return new Wire.Out()
                    .message(ShareInfoRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .string(ShareInfoRsp.SHARE_LINK_FIELD_NUMBER, "https://m.app.example/room?id=" + roomId)
                    .string(ShareInfoRsp.SHARE_TEXT_FIELD_NUMBER, room == null ? "" : "Join me in " + room.title);
        });
    }
}
