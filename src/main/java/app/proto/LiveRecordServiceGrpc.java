/*
 * Names the live record gRPC service and offers a blocking stub that callers bind to a channel and
 * call options.
 */
package app.proto;

import com.synomex.protobuf.RoomSessionResponse2;
import com.synomex.protobuf.RoomStatsResponse;
import io.grpc.MethodDescriptor;

public final class LiveRecordServiceGrpc {
   public static final String SERVICE_NAME = "proto.live_reocrd.LiveRecordService";
   /**
    * Volatile, so one thread's write is seen by all; the request type is RoomSessionResponse2 and
    * the reply type is RoomStatsResponse.
    */
   public static volatile MethodDescriptor<com.synomex.protobuf.RoomSessionResponse2, com.synomex.protobuf.RoomStatsResponse> liveStatsMethod;

   public static final class LiveRecordStub extends io.grpc.stub.AbstractBlockingStub<LiveRecordStub> {
      /**
       * The gRPC stub base calls this when deriving a copy with changed options, so each copy is a
       * new stub.
       */
      @Override
      public final LiveRecordStub build(
          io.grpc.Channel channel,
          io.grpc.CallOptions callOptions) {
         return new LiveRecordStub(channel, callOptions);
      }

      public LiveRecordStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
         super(channel, callOptions);
      }
   }
}
