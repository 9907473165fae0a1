/*
 * Identifies the remote aggregation service by its fully qualified gRPC name and supplies a
 * blocking stub whose calls run over a shared channel with per-call options.
 */
package app.proto;

import io.grpc.MethodDescriptor;

public final class AggregationServiceGrpc {

  public static final String SERVICE_NAME = "proto.video_svr.AggregationService";

  // Method descriptor of the service's call.
  public static volatile MethodDescriptor<AggregationForYouRequest, com.synomex.protobuf.AggregationForYouResponse> aggregationForYouMethod;

  /**
   * Stub for calls to service AggregationService.
   */
  public static final class AggregationStub extends io.grpc.stub.AbstractBlockingStub<AggregationStub> {
    public AggregationStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final AggregationStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // gRPC's with-methods call build, so each option change yields a new stub while this one
      // keeps its settings.
      return new AggregationStub(channel, callOptions);
    }
  }

}
