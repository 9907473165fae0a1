/*
 * Holds the gRPC client description of a remote room-management service: its fully qualified
 * service name, one method descriptor slot per remote call typed by that call's request and
 * response messages, and a factory for blocking stubs. A caller passes a Channel to newStub, which
 * hands an anonymous factory to the gRPC stub base class. Both that factory and the stub's own
 * build method construct the stub from a channel and call options. The descriptor fields are
 * static and volatile, so every stub and thread sees the same shared values.
 */
package app.proto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;

public final class RoomManagerGrpc {
    /**
     * Service part of each full method name; gRPC addresses a call as this name, a slash, then the
     * method name.
     */
    public static final String SERVICE_NAME = "proto.room_manager.RoomManagerService";
    public static volatile MethodDescriptor<UserSceneRequest, com.synomex.protobuf.RoomProfileResponse> queryRoomUserIsInMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.CreateRoomRequest, com.synomex.protobuf.RoomIdInfo> createRoomMethod;
    public static volatile MethodDescriptor<UidListRequest, RoomStateSnapshot> batchQueryRoomsUserInMethod;
    public static volatile MethodDescriptor<RoomIdRequest, com.synomex.protobuf.RoomSeatResponse> queryRoomInfoMethod;
    public static volatile MethodDescriptor<QueryUserRoomRequest, com.synomex.protobuf.RoomInfoRsp> queryUserRoomMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomInfoMessage, com.synomex.protobuf.RspHeadMessage> updateProfileMethod;
    public static volatile MethodDescriptor<RoomUidRequest, com.synomex.protobuf.AdminListResponse> queryAdminListMethod;
    public static volatile MethodDescriptor<RoomOptRequest, com.synomex.protobuf.RspWrapper> operateAdminMethod;
    public static volatile MethodDescriptor<RelationListRequest, com.synomex.protobuf.UserListResponse2> queryUserRelationMethod;
    public static volatile MethodDescriptor<CoverRequest, com.synomex.protobuf.PassResponse> checkRoomCoverMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomSessionWrapper2, com.synomex.protobuf.GameListResponse> getGameToolbarMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomSessionReq, com.synomex.protobuf.ShareInfoRsp> getRoomShareLinkMethod;

    public static RoomManagerStub newStub(Channel channel) {
        return io.grpc.stub.AbstractBlockingStub.newStub(new AbstractStub.StubFactory<RoomManagerStub>() {
            @Override
            public final RoomManagerStub newStub(Channel channel, CallOptions callOptions) {
                return new RoomManagerStub(channel, callOptions);
            }
        }, channel);
    }

    public static final class RoomManagerStub extends io.grpc.stub.AbstractBlockingStub<RoomManagerStub> {
        /**
         * The gRPC stub base class calls this whenever it needs a derived copy, for example after
         * a new deadline is set, so each option change yields a fresh stub on the same channel.
         */
        @Override
        public final RoomManagerStub build(Channel channel, CallOptions callOptions) {
            return new RoomManagerStub(channel, callOptions);
        }

        public RoomManagerStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
