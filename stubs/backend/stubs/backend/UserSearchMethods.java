/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The user search (RelationService SearchUserWithRelateSt, the search page's one call): the keyword is
 * a user's shown id (the uid here) or a part of the nickname (any case); the first such user comes
 * back with the room they host (if any) and whether the caller follows them. No match: an empty user.
 */
package stubs.backend;

import app.proto.SearchShowRequest;
import com.synomex.protobuf.LiveRoomSession;
import com.synomex.protobuf.RoomRelateRsp;
import com.synomex.protobuf.UserInfoResponse;
import java.util.Locale;

final class UserSearchMethods {
    private UserSearchMethods() {
    }

    static void register(BackendServer backend) {
        BackendState state = backend.state();
        backend.unary(MeMethods.RELATION, "SearchUserWithRelateSt", SearchShowRequest.defaultInstance(),
                UserInfoResponse.getDefaultInstance(), request -> {
            String keyword = request.getString(SearchShowRequest.SEARCH_SHOW_ID_FIELD_NUMBER).trim().toLowerCase(Locale.ROOT);
            Wire.Out answer = new Wire.Out().message(UserInfoResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            if (keyword.isEmpty()) return answer;
            BackendState.User found = null;
            synchronized (state) {
                for (BackendState.User user : state.users.values()) {
                    if (String.valueOf(user.uid).equals(keyword) || user.nickname.toLowerCase(Locale.ROOT).contains(keyword)) {
                        found = user;
                        break;
                    }
                }
            }
            if (found == null) return answer;
            Wire.Out relate = new Wire.Out().message(RoomRelateRsp.USER_FIELD_NUMBER, UserMethods.userInfo(found));
            BackendState.User caller = backend.caller();
            if (caller != null && MeMethods.state(backend).follows(caller.uid).contains(found.uid)) {
                relate.int32(RoomRelateRsp.RELATE_STATUS_FIELD_NUMBER, MeMethods.FOLLOW);
            }
            for (BackendState.Room room : state.rooms.values()) {
                if (room.hostUid == found.uid) {
                    relate.message(RoomRelateRsp.ROOM_FIELD_NUMBER, new Wire.Out()
                            .int64(LiveRoomSession.ROOM_ID_FIELD_NUMBER, room.roomId)
                            .int64(LiveRoomSession.UID_FIELD_NUMBER, room.hostUid)
                            .int32(LiveRoomSession.LIVE_TYPE_FIELD_NUMBER, room.liveType));
                    break;
                }
            }
            return answer.message(UserInfoResponse.USER_INFO_FIELD_NUMBER, relate);
        });
    }
}
