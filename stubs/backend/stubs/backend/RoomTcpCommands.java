/*
 * Stand-in for the app's IM / long-connection server, which can't be had (see SsoServer). Not part
 * of the app.
 *
 * The live rooms' commands over the long connection, answered from the request, the seeded rooms
 * (BackendState) and ImState with the app's own messages:
 * - 200705 enter (JoinRoomReq) and 200721 enter again (JoinRoomRequest) -> LiveRoomInfo2 with the
 *   room's profile and host, a room token and stream id (this build's), the live session (the room id) and
 *   the viewer count, and the user's own profile (GiftRoomPushes: with their car); the connection is in the room
 *   from then on, and the room's other connections get the enter push (2000, GiftRoomPushes). A room not seeded is answered 10068 (IMError.RoomNotExist), a locked room without
 *   its password 1137 (the code the room screen opens its password dialog on), a user the host kicked
 *   out 1136 while the kick lasts (HostMethods), a room whose live a test ended (ImState.endLive) 8001.
 *   A video room's (live type 1) host in the room is on seat 0 with the room's stream (seat_info); a video room
 *   allows guests (mic_conn_permission), whether its multi-mic is open and the user's part in it (MicConnMethods).
 * - 200707 exit (RoomSessionRequest2 -> the same session): out of the room.
 * - 200725 lock or unlock with a password (RoomLockInfo -> HeadResponse).
 * - 200727 room heartbeat (RoomSessionMessage, no ack): answered with the push 200728.
 * - 200729 room chat (RoomSessionData -> ResponseWithData with the message as kept; 1119 for a user
 *   whose chat the host banned, HostMethods): the message,
 *   as a text chat (ImNotifyMsgType.TYPE_CHAT, 212) when the app leaves its type unset, goes to the
 *   room's other connections (push 262145) and into the room's history (ImState.roomHistory).
 * - 200743 sticker (RoomStickerInfo -> HeadResponse): a StickerResponse (TYPE_MIC_STICKER, 2009) to
 *   everybody in the room, the sender too.
 */
package stubs.backend;

import com.synomex.protobuf.HeadResponse;
import com.synomex.protobuf.JoinRoomReq;
import com.synomex.protobuf.LiveRoomInfo;
import com.synomex.protobuf.LiveRoomInfo2;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.ResponseWithData;
import com.synomex.protobuf.RoomLockInfo;
import com.synomex.protobuf.RoomSessionData;
import com.synomex.protobuf.RoomSessionMessage;
import com.synomex.protobuf.RoomSessionRequest2;
import com.synomex.protobuf.RoomStickerInfo;
import com.synomex.protobuf.SeatInfo;
import com.synomex.protobuf.SessionData;
import com.synomex.protobuf.StickerResponse;
import com.synomex.protobuf.UserProfile3;
import java.util.List;

final class RoomTcpCommands {
    static final int ROOM_NOT_EXIST = 10068;
    static final int ROOM_LOCKED = 1137;
    static final int IN_KICK_OUT = 1136;
    static final int LIVE_ENDED = 8001;
    static final int USER_IS_BANNED = 1119;
    static final int HEARTBEAT_ACK = 200728;
    static final int STICKER_TYPE = 2009;
    static final int VIDEO = 1; // LiveType kVideo

    private RoomTcpCommands() {
    }

    static void register(SsoServer server, BackendState state) {
        ImState im = state.im;

        SsoServer.Command enter = (conn, request) -> {
            // JoinRoomReq and JoinRoomRequest both carry the room session as field 1
            long roomId = request.getMessage(JoinRoomReq.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            BackendState.Room room;
            synchronized (state) {
                room = state.rooms.get(roomId);
            }
            if (room == null) return head(LiveRoomInfo2.RSP_HEAD_FIELD_NUMBER, ROOM_NOT_EXIST, "room id not exist");
            String password;
            synchronized (im) {
                password = im.lockedRooms.get(roomId);
            }
            if (HostMethods.isKicked(state, roomId, conn.uid)) {
                return head(LiveRoomInfo2.RSP_HEAD_FIELD_NUMBER, IN_KICK_OUT, "kicked out of the room");
            }
            PbOut profile = profile(state, room);
            if (im.ended(roomId)) {
                return new PbOut()
                        .message(LiveRoomInfo2.RSP_HEAD_FIELD_NUMBER, BackendServer.head(LIVE_ENDED, "live ended"))
                        .message(LiveRoomInfo2.ROOM_PROFILE_FIELD_NUMBER, profile)
                        .toBytes();
            }
            if (password != null && room.hostUid != conn.uid
                    && !password.equals(request.getString(JoinRoomReq.PASSWD_FIELD_NUMBER))) {
                return new PbOut()
                        .message(LiveRoomInfo2.RSP_HEAD_FIELD_NUMBER, BackendServer.head(ROOM_LOCKED, "room is locked"))
                        .message(LiveRoomInfo2.ROOM_PROFILE_FIELD_NUMBER, profile.int32(LiveRoomInfo.PRIVACY_FIELD_NUMBER, 1))
                        .toBytes();
            }
            im.enterRoom(roomId, conn);
            Wire.Out self = GiftRoomPushes.entered(state, roomId, conn.uid);
            // A video live's host sits on seat 0 with the room's stream while in the room.
            List<PbOut> seats = room.liveType == VIDEO && im.roomMembers(roomId).contains(room.hostUid)
                    ? List.of(new PbOut().int32(SeatInfo.SEAT_NO_FIELD_NUMBER, 0)
                        .string(SeatInfo.STREAM_ID_FIELD_NUMBER, "stream-" + roomId)
                        .bool(SeatInfo.MIC_STATUS_FIELD_NUMBER, true)
                        .message(SeatInfo.USER_INFO_FIELD_NUMBER, hostInfo(state, room)))
                    : List.of();
            return new PbOut()
                    .messages(LiveRoomInfo2.SEAT_INFO_FIELD_NUMBER, seats)
                    .message(LiveRoomInfo2.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .string(LiveRoomInfo2.TOKEN_FIELD_NUMBER, "room-" + roomId + "-" + conn.uid)
                    .string(LiveRoomInfo2.STREAM_ID_FIELD_NUMBER, "stream-" + roomId)
                    .int32(LiveRoomInfo2.VIEWER_COUNT_FIELD_NUMBER, im.roomMembers(roomId).size())
                    .message(LiveRoomInfo2.ROOM_PROFILE_FIELD_NUMBER, profile.int32(LiveRoomInfo.PRIVACY_FIELD_NUMBER, password != null ? 1 : 0))
                    .int64(LiveRoomInfo2.LIVE_SESSION_ID_FIELD_NUMBER, roomId)
                    .bool(LiveRoomInfo2.MIC_CONN_PERMISSION_FIELD_NUMBER, room.liveType == VIDEO)
                    .bool(LiveRoomInfo2.IS_OPEN_MIC_CONN_FIELD_NUMBER, MicConnMethods.isOpen(state, roomId))
                    .int32(LiveRoomInfo2.MIC_CONN_STATUS_FIELD_NUMBER, MicConnMethods.status(state, roomId, conn.uid))
                    .message(LiveRoomInfo2.HOST_USER_INFO_FIELD_NUMBER, hostInfo(state, room))
                    .message(LiveRoomInfo2.USER_INFO_FIELD_NUMBER, self)
                    .toBytes();
        };
        server.command(200705, enter);
        server.command(200721, enter);

        server.command(200707, (conn, request) -> {
            byte[] session = request.getBytes(RoomSessionRequest2.ROOM_SESSION_FIELD_NUMBER);
            im.exitRoom(PbIn.of(session).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER), conn);
            return new PbOut().bytes(RoomSessionRequest2.ROOM_SESSION_FIELD_NUMBER, session).toBytes();
        });

        server.command(200725, (conn, request) -> {
            long roomId = request.getMessage(RoomLockInfo.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            synchronized (im) {
                if (request.getLong(RoomLockInfo.LOCK_FIELD_NUMBER) != 0) {
                    im.lockedRooms.put(roomId, request.getString(RoomLockInfo.PASSWD_FIELD_NUMBER));
                } else {
                    im.lockedRooms.remove(roomId);
                }
            }
            return new PbOut().message(HeadResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok()).toBytes();
        });

        server.command(200727, (conn, request) -> {
            conn.push(HEARTBEAT_ACK, new PbOut()
                    .bytes(RoomSessionMessage.ROOM_SESSION_FIELD_NUMBER, request.getBytes(RoomSessionMessage.ROOM_SESSION_FIELD_NUMBER))
                    .toBytes());
            return null;
        });

        server.command(200729, (conn, request) -> {
            long roomId = request.getMessage(RoomSessionData.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            byte[] data = request.getBytes(RoomSessionData.DATA_FIELD_NUMBER);
            if (HostMethods.isChatBanned(state, roomId, conn.uid)) {
                return head(ResponseWithData.RSP_HEAD_FIELD_NUMBER, USER_IS_BANNED, "chat banned in the room");
            }
            int type = PbIn.of(data).getInt(SessionData.CONTENT_TYPE_FIELD_NUMBER);
            ImState.RoomMessage message = im.roomMessage(roomId, conn.uid, data, type == 0 ? ImState.ROOM_TEXT_TYPE : type, conn);
            return new PbOut()
                    .message(ResponseWithData.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .bytes(ResponseWithData.DATA_FIELD_NUMBER, message.sessionData)
                    .toBytes();
        });

        server.command(200743, (conn, request) -> {
            long roomId = request.getMessage(RoomStickerInfo.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            byte[] sticker = new PbOut()
                    .bytes(StickerResponse.STICKER_INFO_FIELD_NUMBER, request.getBytes(RoomStickerInfo.STICKER_INFO_FIELD_NUMBER))
                    .toBytes();
            byte[] data = new PbOut().bytes(SessionData.CONTENT_FIELD_NUMBER, sticker).toBytes();
            im.roomMessage(roomId, conn.uid, data, STICKER_TYPE, null);
            return new PbOut().message(HeadResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok()).toBytes();
        });
    }

    private static byte[] head(int field, int code, String desc) {
        return new PbOut().message(field, BackendServer.head(code, desc)).toBytes();
    }

    /** The room's host (UserProfile3): the app's room counts its owner by this uid (RoomService.isActive). */
    private static PbOut hostInfo(BackendState state, BackendState.Room room) {
        BackendState.User host = state.user(room.hostUid);
        return new PbOut()
                .int64(UserProfile3.UID_FIELD_NUMBER, room.hostUid)
                .string(UserProfile3.NICKNAME_FIELD_NUMBER, host == null ? "" : host.nickname)
                .string(UserProfile3.AVATAR_FIELD_NUMBER, host == null ? "" : host.avatar);
    }

    /** The room's profile (LiveRoomInfo) from the seeded room and its host. */
    private static PbOut profile(BackendState state, BackendState.Room room) {
        BackendState.User host = state.user(room.hostUid);
        return new PbOut()
                .int64(LiveRoomInfo.HOST_UID_FIELD_NUMBER, room.hostUid)
                .int64(LiveRoomInfo.ROOM_ID_FIELD_NUMBER, room.roomId)
                .string(LiveRoomInfo.COVER_FIELD_NUMBER, room.cover)
                .string(LiveRoomInfo.TITLE_FIELD_NUMBER, room.title)
                .string(LiveRoomInfo.HOST_NICKNAME_FIELD_NUMBER, host == null ? "" : host.nickname)
                .string(LiveRoomInfo.HOST_AVATAR_FIELD_NUMBER, host == null ? "" : host.avatar)
                .int32(LiveRoomInfo.LIVE_TYPE_FIELD_NUMBER, room.liveType)
                .int32(LiveRoomInfo.MIC_MODE_FIELD_NUMBER, HostMethods.micMode(state, room.roomId))
                .int64(LiveRoomInfo.LIVE_SESSION_ID_FIELD_NUMBER, room.roomId);
    }
}
