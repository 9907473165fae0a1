/*
 * Declares the ranking list service name and a blocking client stub for it; build lets the gRPC
 * stub library derive copies of the stub, such as ones with changed call options, on the same
 * channel.
 */
package app.proto;

import com.synomex.protobuf.RankingListRsp;
import com.synomex.protobuf.RoomRankingRequest;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;

public final class RankingListGrpc {
    /**
     * Starts null; volatile so a descriptor stored by one thread is seen by other threads.
     */
    public static volatile MethodDescriptor<RoomRankingRequest, RankingListRsp> rankingListMethod = null;
    public static final String SERVICE_NAME = "proto.rankinglist.RankingListService";

    public static final class Stub extends io.grpc.stub.AbstractBlockingStub<Stub> {
        @Override
        public final Stub build(Channel channel, CallOptions callOptions) {
            return new RankingListGrpc.Stub(channel, callOptions);
        }

        public Stub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
