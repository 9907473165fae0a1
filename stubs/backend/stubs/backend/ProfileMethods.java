/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * A user's full profile's other calls: the room the user is in (RoomManagerService QueryRoomUserIsIn: the room it
 * hosts, else the one it joined), the user's drama tags (VideoService GetVideoTags: the tags of the series the user
 * collected, lit, of all the seed's tags) and the user's cars (CartRewardService GetCarListByPage: the seed's cars,
 * which every user holds, one page).
 */
package stubs.backend;

import app.proto.CartRewardGrpc;
import app.proto.PageContextRequest;
import app.proto.RoomManagerGrpc;
import app.proto.UserInfo;
import app.proto.UserSceneRequest;
import com.synomex.protobuf.CarListResponse2;
import com.synomex.protobuf.RoomProfileResponse;
import com.synomex.protobuf.TagListResponse;
import com.synomex.protobuf.TaskInfo;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProfileMethods {
    private ProfileMethods() {
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();
        backend.unary(RoomManagerGrpc.SERVICE_NAME, "QueryRoomUserIsIn", UserSceneRequest.getDefaultInstance(), RoomProfileResponse.getDefaultInstance(), request -> {
            long uid = request.getLong(UserSceneRequest.UID_FIELD_NUMBER);
            Wire.Out out = new Wire.Out().message(RoomProfileResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            BackendState.Room in = null;
            synchronized (state) {
                for (BackendState.Room room : state.rooms.values()) {
                    if (room.hostUid == uid) { in = room; break; }
                    if (in == null && state.roomUsers.getOrDefault(room.roomId, Set.of()).contains(uid)) in = room;
                }
            }
            return in == null ? out : out.message(RoomProfileResponse.ROOM_PROFILE_FIELD_NUMBER, LiveMethods.profile(state, in));
        });

        backend.unary(VideoMethods.SERVICE, "GetVideoTags", UserInfo.getDefaultInstance(), TagListResponse.getDefaultInstance(), request -> {
            long uid = request.getLong(UserInfo.UID_FIELD_NUMBER);
            Set<String> all = new LinkedHashSet<>();
            Map<String, Integer> lit = new LinkedHashMap<>();
            synchronized (state) {
                Set<String> collected = state.collected.getOrDefault(uid, Set.of());
                for (BackendState.Series series : state.series.values()) {
                    all.addAll(series.tags);
                    if (collected.contains(series.cid)) series.tags.forEach(tag -> lit.merge(tag, 1, Integer::sum));
                }
            }
            List<Wire.Out> tags = new ArrayList<>();
            lit.forEach((tag, count) -> tags.add(new Wire.Out().string(TaskInfo.NAME_FIELD_NUMBER, tag)
                    .int32(TaskInfo.STATUS_FIELD_NUMBER, 1).int32(TaskInfo.PROGRESS_FIELD_NUMBER, count)));
            return new Wire.Out().message(TagListResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(TagListResponse.TAGS_FIELD_NUMBER, tags).int32(TagListResponse.TAG_COUNT_FIELD_NUMBER, all.size());
        });

        backend.unary(CartRewardGrpc.SERVICE_NAME, "GetCarListByPage", PageContextRequest.getDefaultInstance(), CarListResponse2.getDefaultInstance(), request -> {
            List<Wire.Out> cars = new ArrayList<>();
            for (BackendState.Look look : state.looks) {
                if (look.type == CustomizationMethods.CAR) cars.add(CustomizationMethods.car(look));
            }
            return new Wire.Out().message(CarListResponse2.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .messages(CarListResponse2.CAR_LIST_FIELD_NUMBER, cars);
        });
    }
}
