/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * What the For You feed's pages ask beside the feed itself (a series' likes are
 * VideoPageMethods'): the recent episode the home screen's history float offers (GetRecentVideo: the
 * episode the user last opened, as GetEpisodeDetail records it), a room card's state (RoomManagerService
 * QueryRoomInfo: the seeded room's profile) and its recent messages (ScreenManagerService
 * GetRecenterMsg: none, nobody has spoken in a seeded room).
 */
package stubs.backend;

import app.proto.RoomIdRequest;
import app.proto.RoomManagerGrpc;
import app.proto.ScreenManagerServiceGrpc;
import app.proto.WatchFlags;
import com.obronix.grpc.model.RetCodeBinding;
import com.synomex.protobuf.HomeBulletinResponse;
import com.synomex.protobuf.LiveRoomInfo;
import com.synomex.protobuf.RecentVideoResponse;
import com.synomex.protobuf.RoomSeatResponse;
import com.synomex.protobuf.RoomSessionRsp;
import com.synomex.protobuf.VideoItem;
import com.synomex.protobuf.VideoPlayInfo;
import java.util.List;

final class ForYouMethods {
    private ForYouMethods() {
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();
        // The series the user last opened, at the episode opened; nothing when none was.
        backend.unary(VideoMethods.SERVICE, "GetRecentVideo", WatchFlags.getDefaultInstance(), RecentVideoResponse.getDefaultInstance(), request -> {
            Wire.Out out = new Wire.Out().message(RecentVideoResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            BackendState.User user = backend.caller();
            if (user == null) return out;
            List<String> watched = state.watchedOf(user.uid);
            if (watched.isEmpty()) return out;
            BackendState.Series s = state.seriesOf(watched.get(0));
            BackendState.Episode e = DetailMethods.episode(s, state.lastEpisode(user.uid, s.cid));
            if (e == null) e = s.episodes.get(0);
            // The feed's item of the series with the episode's own fields after it: a later
            // occurrence of a field wins (and the link message merges), as protobuf parses it.
            Wire.Out item = FeedMethods.videoItem(state, user.uid, s)
                    .int32(VideoItem.VID_FIELD_NUMBER, e.no)
                    .int64(VideoItem.SECONDS_FIELD_NUMBER, e.seconds)
                    .message(VideoItem.LINKINFO_FIELD_NUMBER, new Wire.Out()
                            .string(VideoPlayInfo.VIDEO_LINK_FIELD_NUMBER, e.url)
                            .int32(VideoPlayInfo.VID_FIELD_NUMBER, e.no));
            return out.message(RecentVideoResponse.RECENT_VIDEO_FIELD_NUMBER, item);
        });

        backend.unary(RoomManagerGrpc.SERVICE_NAME, "QueryRoomInfo", RoomIdRequest.getDefaultInstance(), RoomSeatResponse.getDefaultInstance(), request -> {
            long roomId = request.getLong(RoomIdRequest.ROOM_ID_FIELD_NUMBER);
            BackendState.Room room = state.rooms.get(roomId);
            if (room == null) {
                return new Wire.Out().message(RoomSeatResponse.RSP_HEAD_FIELD_NUMBER,
                        BackendServer.head(RetCodeBinding.kIllegalParameter.getValue(), "no room " + roomId));
            }
            BackendState.User host = state.user(room.hostUid);
            return new Wire.Out()
                    .message(RoomSeatResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .message(RoomSeatResponse.ROOM_INFO_FIELD_NUMBER, new Wire.Out()
                            .int64(LiveRoomInfo.HOST_UID_FIELD_NUMBER, room.hostUid)
                            .int64(LiveRoomInfo.ROOM_ID_FIELD_NUMBER, room.roomId)
                            .string(LiveRoomInfo.COVER_FIELD_NUMBER, room.cover)
                            .string(LiveRoomInfo.TITLE_FIELD_NUMBER, room.title)
                            .string(LiveRoomInfo.HOST_NICKNAME_FIELD_NUMBER, host == null ? "" : host.nickname)
                            .string(LiveRoomInfo.HOST_AVATAR_FIELD_NUMBER, host == null ? "" : host.avatar)
                            .string(LiveRoomInfo.STREAM_ID_FIELD_NUMBER, "stream-" + room.roomId)
                            .int32(LiveRoomInfo.LIVE_TYPE_FIELD_NUMBER, room.liveType));
        });

        backend.unary(ScreenManagerServiceGrpc.SERVICE_NAME, "GetRecenterMsg", RoomSessionRsp.getDefaultInstance(), HomeBulletinResponse.getDefaultInstance(),
                request -> new Wire.Out().message(HomeBulletinResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok()));
    }
}
