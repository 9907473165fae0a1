/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The gRPC calls of the chat screens: proto.relation_svr.RelationService RelationStatus, read from
 * the relation state that MeMethods keeps (what its Follow and BlockUser set), and
 * proto.user_svr.UserService GetUserInfoBat (the conversation list's peers, from the users the
 * backend knows).
 */
package stubs.backend;

import app.proto.BlockRequest;
import app.proto.PullUsersRequest;
import app.proto.RelationServiceGrpc;
import app.proto.UidPair;
import app.proto.UidStartIndexRequest;
import app.proto.UidToUidsMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.synomex.protobuf.FollowSceneRequest;
import com.synomex.protobuf.RelationStatusResponse;
import com.synomex.protobuf.RelationStatusResponse2;
import com.synomex.protobuf.RelationStatusResponse3;
import com.synomex.protobuf.RelationStatusRsp;
import com.synomex.protobuf.RoomInfoRsp2;
import com.synomex.protobuf.StatusMapResponse;
import com.synomex.protobuf.UserListPageRsp;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ImMethods {
    static final String RELATION = RelationServiceGrpc.SERVICE_NAME;

    /** Relation types (RelationTypeBinding). */
    static final int RT_FOLLOW_FANS = 1;
    static final int RT_BANNED = 3;

    static void register(BackendServer backend) {
        MeMethods.State relations = MeMethods.state(backend);

        backend.unary(RELATION, "RelationStatus", UidToUidsMessage.getDefaultInstance(), StatusMapResponse.getDefaultInstance(), request -> {
            long uid = request.getLong(UidToUidsMessage.UID_FIELD_NUMBER);
            long to = request.getLong(UidToUidsMessage.TO_UID_FIELD_NUMBER);
            Wire.Out out = new Wire.Out().message(StatusMapResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            for (long type : ints(request, UidToUidsMessage.TYS_FIELD_NUMBER)) {
                int status = type == RT_FOLLOW_FANS ? relations.followStatus(uid, to) : type == RT_BANNED ? relations.banStatus(uid, to) : 0;
                out.message(StatusMapResponse.STATUS_FIELD_NUMBER, new Wire.Out().int32(1, (int) type).int32(2, status));
            }
            return out;
        });

        // The conversation list's peers (MessageListViewModel.updateUserInfoInConversations): the users the backend knows, by uid.
        backend.unary(UserMethods.SERVICE, "GetUserInfoBat", PullUsersRequest.getDefaultInstance(), RoomInfoRsp2.getDefaultInstance(), request -> {
            Wire.Out out = new Wire.Out().message(RoomInfoRsp2.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            for (long uid : ints(request, PullUsersRequest.UIDS_FIELD_NUMBER)) {
                BackendState.User known = backend.state().user(uid);
                if (known != null) out.message(RoomInfoRsp2.INFO_FIELD_NUMBER, new Wire.Out().int64(1, uid).message(2, UserMethods.userInfo(known)));
            }
            return out;
        });
    }

    /** A repeated int field, packed or not. */
    static List<Long> ints(Wire.In request, int number) {
        List<Long> out = new ArrayList<>();
        for (Object value : request.raw(number)) {
            if (value instanceof Long) {
                out.add((Long) value);
            } else if (value instanceof ByteString) {
                try {
                    CodedInputStream input = ((ByteString) value).newCodedInput();
                    while (!input.isAtEnd()) out.add(input.readInt64());
                } catch (IOException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return out;
    }
}
