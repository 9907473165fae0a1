package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.PbVideoSvr$VideoCollectAction;
import com.synomex.protobuf.PbVideoSvr$VideoCollectSource;

import java.util.List;

public final class VideoCollectRequest extends GeneratedMessageLite<VideoCollectRequest, VideoCollectRequest.Builder> implements com.google.protobuf.M_2 {
   public static final int ACTION_FIELD_NUMBER = 2;
   public static final int CID_FIELD_NUMBER = 1;
   public static final int CID_LIST_FIELD_NUMBER = 3;
   private static final VideoCollectRequest DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.U_2<VideoCollectRequest> PARSER;
   public static final int SOURCE_FIELD_NUMBER = 4;
   private int action_;
   private String cid_ = "";
   private com.google.protobuf.w_2.g_2<String> cidList_ = (com.google.protobuf.w_2.g_2<String>) (com.google.protobuf.w_2.g_2) com.google.protobuf.X_2.d;
   private int source_;

   static {
      DEFAULT_INSTANCE = new VideoCollectRequest();
      GeneratedMessageLite.registerDefaultInstance(VideoCollectRequest.class, DEFAULT_INSTANCE);
   }

   public static VideoCollectRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VideoCollectRequest.Builder newBuilder() {
      return (VideoCollectRequest.Builder)DEFAULT_INSTANCE.s();
   }

   public static VideoCollectRequest newDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setCid(VideoCollectRequest request, String cid) {
      cid.getClass();
      request.cid_ = cid;
   }

   public static void setAction(VideoCollectRequest request, PbVideoSvr$VideoCollectAction action) {
      request.getClass();
      request.action_ = action.getNumber();
   }

   public static void addAllCidList(VideoCollectRequest request, List list) {
      com.google.protobuf.w_2.g_2<String> cidList = request.cidList_;
      // Copy the list first if it is not modifiable.
      if (!cidList.n()) {
         request.cidList_ = GeneratedMessageLite.A(cidList);
      }

      com.google.protobuf.a_2.f(list, request.cidList_);
   }

   public static void setSource(VideoCollectRequest request, PbVideoSvr$VideoCollectSource source) {
      request.getClass();
      request.source_ = source.getNumber();
   }

   @Override
   public final Object t(GeneratedMessageLite.MethodToInvoke invoke) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new VideoCollectRequest();
      case NEW_BUILDER:
         return new VideoCollectRequest.Builder();
      case BUILD_MESSAGE_INFO:
         return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser with double-checked locking.
         com.google.protobuf.U_2 parser = PARSER;
         if (parser == null) {
            synchronized (VideoCollectRequest.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.a_2<VideoCollectRequest, VideoCollectRequest.Builder> {
      public Builder() {
         super(VideoCollectRequest.getDefaultInstance());
      }
   }
}
