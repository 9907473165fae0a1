/*
 * Stand-in for the app's backend, which can't be had (see BackendServer). Not part of the app.
 *
 * The gRPC calls of the chat screens: proto.relation_svr.RelationService RelationStatus, Follow,
 * UnFollow, BlockUser, UnBlockUser and BlockList over one in-memory relation state (who follows and
 * who blocked whom: what Follow or BlockUser sets, RelationStatus and BlockList read), and
 * proto.user_svr.UserService GetUserInfoBat (the conversation list's peers, from the users the
 * backend knows). A test's own call (follow, block) may set a relation from the other side.
 */
package stubs.backend;

import app.proto.BlockRequest;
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
import com.synomex.protobuf.StatusMapResponse;
import com.synomex.protobuf.UserListPageRsp;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ImMethods {
    static final String RELATION = RelationServiceGrpc.SERVICE_NAME;

    /** Relation types (RelationTypeBinding) and their states (FollowFanStatusBinding, BanStatusBinding). */
    static final int RT_FOLLOW_FANS = 1;
    static final int RT_BANNED = 3;
    static final int FFS_NONE = 0, FFS_FOLLOW = 1, FFS_FANS = 2, FFS_FOLLOW_FANS = 3;
    static final int BS_NONE = 0, RS_BANNED = 8, RS_BE_BANNED = 9, RS_BOTH_BANNED = 10;

    /** "a>b": a follows b. */
    private final Set<String> follows = ConcurrentHashMap.newKeySet();
    /** "a>b": a blocked b. */
    private final Set<String> blocks = ConcurrentHashMap.newKeySet();

    private static ImMethods last;

    private ImMethods() {
    }

    /** The relation state of the backend started last, for a test's own calls. */
    public static ImMethods relations() {
        return last;
    }

    /** [from] follows [to], as the server would record a Follow of [from]. */
    public void follow(long from, long to) {
        follows.add(from + ">" + to);
    }

    public void block(long from, long to) {
        blocks.add(from + ">" + to);
    }

    public boolean follows(long from, long to) {
        return follows.contains(from + ">" + to);
    }

    public boolean blocked(long from, long to) {
        return blocks.contains(from + ">" + to);
    }

    int followStatus(long uid, long to) {
        boolean out = follows(uid, to), in = follows(to, uid);
        return out && in ? FFS_FOLLOW_FANS : out ? FFS_FOLLOW : in ? FFS_FANS : FFS_NONE;
    }

    int banStatus(long uid, long to) {
        boolean out = blocked(uid, to), in = blocked(to, uid);
        return out && in ? RS_BOTH_BANNED : out ? RS_BANNED : in ? RS_BE_BANNED : BS_NONE;
    }

    static void register(BackendServer backend) {
        ImMethods im = new ImMethods();
        last = im;

        backend.unary(RELATION, "RelationStatus", UidToUidsMessage.getDefaultInstance(), StatusMapResponse.getDefaultInstance(), request -> {
            long uid = request.getLong(UidToUidsMessage.UID_FIELD_NUMBER);
            long to = request.getLong(UidToUidsMessage.TO_UID_FIELD_NUMBER);
            Wire.Out out = new Wire.Out().message(StatusMapResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            for (long type : ints(request, UidToUidsMessage.TYS_FIELD_NUMBER)) {
                int status = type == RT_FOLLOW_FANS ? im.followStatus(uid, to) : type == RT_BANNED ? im.banStatus(uid, to) : 0;
                out.message(StatusMapResponse.STATUS_FIELD_NUMBER, new Wire.Out().int32(1, (int) type).int32(2, status));
            }
            return out;
        });

        backend.unary(RELATION, "Follow", FollowSceneRequest.getDefaultInstance(), RelationStatusResponse3.getDefaultInstance(), request -> {
            long uid = request.getLong(FollowSceneRequest.UID_FIELD_NUMBER);
            long to = request.getLong(FollowSceneRequest.TO_UID_FIELD_NUMBER);
            im.follow(uid, to);
            return new Wire.Out().message(RelationStatusResponse3.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int32(RelationStatusResponse3.RELATION_STATUS_FIELD_NUMBER, im.followStatus(uid, to));
        });

        backend.unary(RELATION, "UnFollow", FollowSceneRequest.getDefaultInstance(), RelationStatusRsp.getDefaultInstance(), request -> {
            long uid = request.getLong(FollowSceneRequest.UID_FIELD_NUMBER);
            long to = request.getLong(FollowSceneRequest.TO_UID_FIELD_NUMBER);
            im.follows.remove(uid + ">" + to);
            return new Wire.Out().message(RelationStatusRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int32(RelationStatusRsp.RELATION_STATUS_FIELD_NUMBER, im.followStatus(uid, to));
        });

        backend.unary(RELATION, "BlockUser", BlockRequest.getDefaultInstance(), RelationStatusResponse2.getDefaultInstance(), request -> {
            long uid = request.getLong(BlockRequest.UID_FIELD_NUMBER);
            long to = request.getLong(BlockRequest.TO_UID_FIELD_NUMBER);
            im.block(uid, to);
            im.follows.remove(uid + ">" + to);
            return new Wire.Out().message(RelationStatusResponse2.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int32(RelationStatusResponse2.RELATION_STATUS_FIELD_NUMBER, im.banStatus(uid, to));
        });

        backend.unary(RELATION, "UnBlockUser", UidPair.defaultInstance(), RelationStatusResponse.getDefaultInstance(), request -> {
            long uid = request.getLong(UidPair.UID_FIELD_NUMBER);
            long to = request.getLong(UidPair.TO_UID_FIELD_NUMBER);
            im.blocks.remove(uid + ">" + to);
            return new Wire.Out().message(RelationStatusResponse.RSP_HEAD_FIELD_NUMBER, BackendServer.ok())
                    .int32(RelationStatusResponse.RELATION_STATUS_FIELD_NUMBER, im.banStatus(uid, to));
        });

        backend.unary(RELATION, "BlockList", UidStartIndexRequest.getDefaultInstance(), UserListPageRsp.getDefaultInstance(), request -> {
            long uid = request.getLong(UidStartIndexRequest.UID_FIELD_NUMBER);
            Wire.Out out = new Wire.Out().message(UserListPageRsp.RSP_HEAD_FIELD_NUMBER, BackendServer.ok());
            for (String pair : im.blocks) {
                String[] ends = pair.split(">");
                if (Long.parseLong(ends[0]) == uid) out.int64(UserListPageRsp.UIDS_FIELD_NUMBER, Long.parseLong(ends[1]));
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
