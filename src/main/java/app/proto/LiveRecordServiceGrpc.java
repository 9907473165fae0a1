package app.proto;

import com.synomex.protobuf.RoomSessionResponse2;
import com.synomex.protobuf.RoomStatsResponse;
import io.grpc.MethodDescriptor;

public final class LiveRecordServiceGrpc {
   public static final String SERVICE_NAME = "proto.live_reocrd.LiveRecordService";
   public static volatile MethodDescriptor<RoomSessionResponse2, RoomStatsResponse> recordMethod;

   public static final class LiveRecordStub extends io.grpc.stub.a_2 {
      @Override
      public final io.grpc.stub.b_2 a(
          io.grpc.c_2 channel,
          io.grpc.b_2 callOptions) {
         return new LiveRecordStub(channel, callOptions);
      }

      public LiveRecordStub(io.grpc.c_2 channel, io.grpc.b_2 callOptions) {
         super(channel, callOptions);
      }
   }
}
