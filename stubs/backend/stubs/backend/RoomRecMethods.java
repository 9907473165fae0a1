/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The live rooms' recommended list (proto.room_rec.RoomRecService RecRooms), which the room screen
 * pages through when the user swipes to the next room (LiveListManager): the seeded rooms of the
 * requested live type, paged by the page_context it hands out; the Live tab's follow feed holds only
 * the rooms of hosts the caller follows, its managed feed ("my rooms") the rooms the caller hosts or
 * manages. LiveEndRecRoom (the rooms a live's
 * end page recommends): the other rooms whose live has not ended. RecPlotPage (the video page's pause
 * recommendation, type 0: video rooms): the video rooms whose live has not ended.
 */
package stubs.backend;

import app.proto.CurrentRoomRequest;
import app.proto.FirstFlagMessage;
import app.proto.RoomFeedRequest;
import app.proto.RoomRecGrpc;
import com.synomex.protobuf.RoomEntryInfo;
import com.synomex.protobuf.RoomListResponse;
import com.synomex.protobuf.RoomListRsp;
import com.synomex.protobuf.RoomListRsp2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RoomRecMethods {
    static final String SERVICE = RoomRecGrpc.SERVICE_NAME;
    /** RoomFeedType's follow and managed feeds. */
    static final int FEED_FOLLOW = 1, FEED_MANAGED = 5;

    private RoomRecMethods() {
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();

        backend.unary(SERVICE, "RecRooms", RoomFeedRequest.defaultInstance(), RoomListRsp2.getDefaultInstance(), request -> {
            int liveType = request.getInt(RoomFeedRequest.LIVE_TYPE_FIELD_NUMBER);
            int feedType = request.getInt(RoomFeedRequest.FEED_TYPE_FIELD_NUMBER);
            BackendState.User caller = backend.caller();
            long uid = caller == null ? 0 : caller.uid;
            List<Long> follows = MeMethods.state(backend).follows(uid);
            List<BackendState.Room> rooms = new ArrayList<>();
            for (BackendState.Room room : state.rooms.values()) {
                if (room.liveType != liveType) continue;
                if (feedType == FEED_FOLLOW && !follows.contains(room.hostUid)) continue;
                if (feedType == FEED_MANAGED && room.hostUid != uid && !HostMethods.isAdmin(backend, room.roomId, uid)) continue;
                rooms.add(room);
            }
            int offset = FeedMethods.offset(request.getStringMap(RoomFeedRequest.PAGE_CONTEXT_FIELD_NUMBER));
            int end = Math.min(rooms.size(), offset + FeedMethods.PAGE_SIZE);
            List<Wire.Out> items = new ArrayList<>();
            for (BackendState.Room room : rooms.subList(Math.min(offset, end), end)) {
                items.add(FeedMethods.roomInfo(state, room));
            }
            return new Wire.Out()
                    .message(RoomListRsp2.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .stringMap(RoomListRsp2.PAGE_CONTEXT_FIELD_NUMBER, Map.of(FeedMethods.OFFSET, String.valueOf(end)))
                    .bool(RoomListRsp2.HAS_MORE_FIELD_NUMBER, end < rooms.size())
                    .messages(RoomListRsp2.ROOMS_FIELD_NUMBER, items);
        });

        backend.unary(SERVICE, "LiveEndRecRoom", CurrentRoomRequest.getDefaultInstance(), RoomListResponse.getDefaultInstance(), request -> {
            long current = request.getLong(CurrentRoomRequest.CURRENT_ROOM_ID_FIELD_NUMBER);
            List<Wire.Out> items = new ArrayList<>();
            for (BackendState.Room room : openRooms(state)) {
                if (room.roomId != current) items.add(FeedMethods.roomInfo(state, room));
            }
            return new Wire.Out()
                    .message(RoomListResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(RoomListResponse.ROOMS_FIELD_NUMBER, items);
        });

        backend.unary(SERVICE, "RecPlotPage", FirstFlagMessage.getDefaultInstance(), RoomListRsp.getDefaultInstance(), request -> {
            List<Wire.Out> items = new ArrayList<>();
            for (BackendState.Room room : openRooms(state)) {
                if (room.liveType == 1) items.add(new Wire.Out().message(RoomEntryInfo.PROFILE_FIELD_NUMBER, FeedMethods.liveRoomInfo(state, room)));
            }
            return new Wire.Out()
                    .message(RoomListRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(RoomListRsp.ROOMS_FIELD_NUMBER, items);
        });
    }

    /** The seeded rooms whose live has not ended. */
    private static List<BackendState.Room> openRooms(BackendState state) {
        return state.rooms.values().stream().filter(room -> !state.im.ended(room.roomId)).toList();
    }
}
