/*
 * Holds the gRPC client description of a remote room-recommendation service, laid out like the
 * room-manager descriptor class: a service name, static volatile method descriptors keyed by
 * request and response message types, and a blocking stub factory. newStub passes an anonymous
 * factory to the gRPC base class, which calls it with the given channel and default call options.
 */
package app.proto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;

public final class RoomRecGrpc {
    public static final String SERVICE_NAME = "proto.room_rec.RoomRecService";
    /**
     * This call takes RoomFeedRequest messages, which carry the feed type, live type, tag and
     * page-context map set through that class's builder.
     */
    public static volatile MethodDescriptor<RoomFeedRequest, com.synomex.protobuf.RoomListRsp2> recRoomsMethod;
    public static volatile MethodDescriptor<RandomRecRoomRequest, com.synomex.protobuf.RecRoomResp> randomRecRoomMethod;
    public static volatile MethodDescriptor<EnterRoomRequest, com.synomex.protobuf.RoomEnterResponse> pushRecRoomMethod;
    public static volatile MethodDescriptor<CurrentRoomRequest, com.synomex.protobuf.RoomListResponse> liveEndRecRoomMethod;
    public static volatile MethodDescriptor<com.synomex.protobuf.RoomFeedbackReq, RoomFeedbackRsp> roomFeedbackMethod;
    public static volatile MethodDescriptor<RoomListRequest, com.synomex.protobuf.TagsInfoResponse> recRoomListTagsMethod;
    public static volatile MethodDescriptor<FirstFlagMessage, com.synomex.protobuf.RoomListRsp> recPlotPageMethod;
    public static volatile MethodDescriptor<PlotPageMessage, com.synomex.protobuf.RoomResponse> recPlotPageRoomMethod;
    public static volatile MethodDescriptor<GetRealTimeRoomDataRequest, com.synomex.protobuf.ItemListResponse> getRealTimeRoomDataMethod;
    public static volatile MethodDescriptor<RecChatPageRequest, com.synomex.protobuf.RoomListResponse2> recChatPageMethod;

    public static RoomRecStub newStub(Channel channel) {
        return io.grpc.stub.AbstractBlockingStub.newStub(new AbstractStub.StubFactory<RoomRecStub>() {
            @Override
            public final RoomRecStub newStub(Channel channel, CallOptions callOptions) {
                return new RoomRecStub(channel, callOptions);
            }
        }, channel);
    }

    public static final class RoomRecStub extends io.grpc.stub.AbstractBlockingStub<RoomRecStub> {
        /**
         * Overriding build lets option changes made through the base class return a RoomRecStub
         * rather than a generic stub.
         */
        @Override
        public final RoomRecStub build(Channel channel, CallOptions callOptions) {
            return new RoomRecStub(channel, callOptions);
        }

        public RoomRecStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
