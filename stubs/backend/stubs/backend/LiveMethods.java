/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The live square's calls: the recommended rooms' tags (RoomRecService RecRoomListTags, from the
 * seed's roomTags), the rooms' real-time data (GetRealTimeRoomData: none), a random recommended
 * chat room (RandomRecRoom), and the caller's own room of a live type (RoomManagerService
 * QueryUserRoom: the seeded room it hosts, if any); the room's online users (JoinRoomService
 * QueryRoomOnlineUserList: its host, the users in it and the caller, who asks from inside the room).
 */
package stubs.backend;

import app.proto.JoinRoomServiceGrpc;
import app.proto.QueryUserRoomRequest;
import app.proto.GetRealTimeRoomDataRequest;
import app.proto.RoomListRequest;
import app.proto.RoomManagerGrpc;
import app.proto.RoomRecGrpc;
import app.proto.RandomRecRoomRequest;
import com.google.gson.Gson;
import com.synomex.protobuf.ItemListResponse;
import com.synomex.protobuf.LiveRoomInfo;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomEntryRequest;
import com.synomex.protobuf.UserListPage;
import com.synomex.protobuf.UserProfile3;
import com.synomex.protobuf.RecRoomResp;
import com.synomex.protobuf.RoomInfoRsp;
import com.synomex.protobuf.TagInfo2;
import com.synomex.protobuf.TagsInfoResponse;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

final class LiveMethods {
    private LiveMethods() {
    }

    static final class Tag {
        int tagType;
        String tagLabel = "";
        String tagName = "";
    }

    static final class LiveSeed {
        List<Tag> roomTags = new ArrayList<>();
    }

    static LiveSeed seed() {
        Path file = Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, LiveSeed.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read the backend seed " + file.toAbsolutePath(), e);
        }
    }

    /** A seeded room's profile (LiveRoomInfo), as the room lists carry it. */
    static Wire.Out profile(BackendState state, BackendState.Room room) {
        BackendState.User host = state.user(room.hostUid);
        return new Wire.Out()
                .int64(LiveRoomInfo.HOST_UID_FIELD_NUMBER, room.hostUid)
                .int64(LiveRoomInfo.ROOM_ID_FIELD_NUMBER, room.roomId)
                .string(LiveRoomInfo.COVER_FIELD_NUMBER, room.cover)
                .string(LiveRoomInfo.TITLE_FIELD_NUMBER, room.title)
                .string(LiveRoomInfo.HOST_NICKNAME_FIELD_NUMBER, host == null ? "" : host.nickname)
                .string(LiveRoomInfo.HOST_AVATAR_FIELD_NUMBER, host == null ? "" : host.avatar)
                .string(LiveRoomInfo.STREAM_ID_FIELD_NUMBER, "stream-" + room.roomId)
                .int32(LiveRoomInfo.LIVE_TYPE_FIELD_NUMBER, room.liveType)
                .int32(LiveRoomInfo.MIC_MODE_FIELD_NUMBER, HostMethods.micMode(state, room.roomId));
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();
        List<Tag> tags = seed().roomTags;

        backend.unary(RoomRecGrpc.SERVICE_NAME, "RecRoomListTags", RoomListRequest.defaultInstance(), TagsInfoResponse.getDefaultInstance(), request -> {
            List<Wire.Out> out = new ArrayList<>();
            for (Tag tag : tags) {
                out.add(new Wire.Out()
                        .int32(TagInfo2.TAG_TYPE_FIELD_NUMBER, tag.tagType)
                        .string(TagInfo2.TAG_LABEL_FIELD_NUMBER, tag.tagLabel)
                        .string(TagInfo2.TAG_NAME_FIELD_NUMBER, tag.tagName));
            }
            return new Wire.Out()
                    .message(TagsInfoResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(TagsInfoResponse.TAGS_INFO_FIELD_NUMBER, out);
        });

        backend.unary(RoomRecGrpc.SERVICE_NAME, "GetRealTimeRoomData", GetRealTimeRoomDataRequest.getDefaultInstance(), ItemListResponse.getDefaultInstance(),
                request -> new Wire.Out().message(ItemListResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok()));

        backend.unary(RoomRecGrpc.SERVICE_NAME, "RandomRecRoom", RandomRecRoomRequest.getDefaultInstance(), RecRoomResp.getDefaultInstance(), request -> {
            Wire.Out out = new Wire.Out().message(RecRoomResp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            for (BackendState.Room room : state.rooms.values()) {
                if (room.liveType == 0) return out.message(RecRoomResp.REC_ROOM_FIELD_NUMBER, FeedMethods.roomInfo(state, room));
            }
            return out;
        });

        backend.unary(JoinRoomServiceGrpc.SERVICE_NAME, "QueryRoomOnlineUserList", RoomEntryRequest.getDefaultInstance(), UserListPage.getDefaultInstance(), request -> {
            long roomId = request.getMessage(RoomEntryRequest.ROOM_SESSION_FIELD_NUMBER).getLong(LiveRoomSession.ROOM_ID_FIELD_NUMBER);
            BackendState.Room room = state.rooms.get(roomId);
            List<Wire.Out> users = new ArrayList<>();
            java.util.LinkedHashSet<Long> uids = new java.util.LinkedHashSet<>();
            if (room != null) uids.add(room.hostUid);
            uids.addAll(state.im.roomMembers(roomId));
            BackendState.User caller = backend.caller();
            if (caller != null) uids.add(caller.uid);
            for (long uid : uids) {
                BackendState.User user = state.user(uid);
                if (user == null) continue;
                users.add(new Wire.Out()
                        .int64(UserProfile3.UID_FIELD_NUMBER, user.uid)
                        .string(UserProfile3.AVATAR_FIELD_NUMBER, user.avatar)
                        .string(UserProfile3.NICKNAME_FIELD_NUMBER, user.nickname));
            }
            return new Wire.Out()
                    .message(UserListPage.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(UserListPage.USER_INFO_LIST_FIELD_NUMBER, users);
        });

        backend.unary(RoomManagerGrpc.SERVICE_NAME, "QueryUserRoom", QueryUserRoomRequest.getDefaultInstance(), RoomInfoRsp.getDefaultInstance(), request -> {
            Wire.Out out = new Wire.Out().message(RoomInfoRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            BackendState.User caller = backend.caller();
            int liveType = request.getInt(QueryUserRoomRequest.LIVE_TYPE_FIELD_NUMBER);
            if (caller == null) return out;
            for (BackendState.Room room : state.rooms.values()) {
                if (room.hostUid == caller.uid && room.liveType == liveType) {
                    return out.message(RoomInfoRsp.ROOM_INFO_FIELD_NUMBER, profile(state, room))
                            .int32(RoomInfoRsp.VIEWERS_FIELD_NUMBER, state.viewers(room.roomId));
                }
            }
            return out;
        });
    }
}
