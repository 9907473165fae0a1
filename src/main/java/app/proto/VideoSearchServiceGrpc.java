/*
 * Holds the gRPC service name, four volatile method-descriptor slots pairing each request type
 * with its response type, and a blocking stub that callers create from a Channel and CallOptions.
 */
package app.proto;

import com.synomex.protobuf.VideoListResponse3;
import com.synomex.protobuf.VideoSearchRsp;
import com.synomex.protobuf.VideoListRsp;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;

public final class VideoSearchServiceGrpc {
    /**
     * gRPC uses this fully qualified name as the path prefix for every method call on the service.
     */
    public static final String SERVICE_NAME = "proto.video_svr.VideoSearchService";
    public static volatile MethodDescriptor<YouMayLikeRequest, VideoListRsp> youMayLikeMethod;
    public static volatile MethodDescriptor<PeopleSearchingRequest, VideoListResponse3> peopleSearchingMethod;
    public static volatile MethodDescriptor<PageKeywordRequest, VideoSearchRsp> searchMethod;
    public static volatile MethodDescriptor<HotKeywordRequest, KeywordList> hotKeywordMethod;

    public static final class VideoSearchServiceStub extends io.grpc.stub.AbstractBlockingStub<VideoSearchServiceStub> {
        /**
         * AbstractStub calls this whenever options change, for example through withDeadline, so
         * each variant stays a VideoSearchServiceStub on the same channel.
         */
        @Override
        public final VideoSearchServiceStub build(Channel channel, CallOptions callOptions) {
            return new VideoSearchServiceStub(channel, callOptions);
        }

        public VideoSearchServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }
    }
}
