package app.proto;

import com.synomex.protobuf.PbVideoSvr;
import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.PbVideoSvr.VideoCollectAction;
import com.synomex.protobuf.PbVideoSvr.VideoCollectSource;

import java.util.List;

public final class VideoCollectRequest extends GeneratedMessageLite<VideoCollectRequest, VideoCollectRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   public static final int ACTION_FIELD_NUMBER = 2;
   public static final int CID_FIELD_NUMBER = 1;
   public static final int CID_LIST_FIELD_NUMBER = 3;
   private static final VideoCollectRequest DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.Parser<VideoCollectRequest> PARSER;
   public static final int SOURCE_FIELD_NUMBER = 4;
   private int action_;
   private String cid_ = "";
   private com.google.protobuf.Internal.ProtobufList<String> cidList_ = (com.google.protobuf.Internal.ProtobufList<String>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
   private int source_;

   static {
      DEFAULT_INSTANCE = new VideoCollectRequest();
      GeneratedMessageLite.registerDefaultInstance(VideoCollectRequest.class, DEFAULT_INSTANCE);
   }

   public static VideoCollectRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VideoCollectRequest.Builder newBuilder() {
      return (VideoCollectRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static VideoCollectRequest newDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setCid(VideoCollectRequest request, String cid) {
      cid.getClass();
      request.cid_ = cid;
   }

   public static void setAction(VideoCollectRequest request, PbVideoSvr.VideoCollectAction action) {
      request.getClass();
      request.action_ = action.getNumber();
   }

   public static void addAllCidList(VideoCollectRequest request, List list) {
      com.google.protobuf.Internal.ProtobufList<String> cidList = request.cidList_;
      // Copy the list first if it is not modifiable.
      if (!cidList.isModifiable()) {
         request.cidList_ = GeneratedMessageLite.mutableCopy(cidList);
      }

      com.google.protobuf.AbstractMessageLite.addAll(list, request.cidList_);
   }

   public static void setSource(VideoCollectRequest request, PbVideoSvr.VideoCollectSource source) {
      request.getClass();
      request.source_ = source.getNumber();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new VideoCollectRequest();
      case NEW_BUILDER:
         return new VideoCollectRequest.Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0004\u0003\u021a\u0004\u0004", new Object[] {"cid_", "action_", "cidList_", "source_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser with double-checked locking.
         com.google.protobuf.Parser parser = PARSER;
         if (parser == null) {
            synchronized (VideoCollectRequest.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

   public static final class Builder extends GeneratedMessageLite.Builder<VideoCollectRequest, VideoCollectRequest.Builder> {
      public Builder() {
         super(VideoCollectRequest.getDefaultInstance());
      }

        public Builder addAllCidList(List value) {
            copyOnWrite();
            VideoCollectRequest.addAllCidList(instance, value);
            return this;
        }

        public Builder setAction(PbVideoSvr.VideoCollectAction value) {
            copyOnWrite();
            VideoCollectRequest.setAction(instance, value);
            return this;
        }

        public Builder setCid(String value) {
            copyOnWrite();
            VideoCollectRequest.setCid(instance, value);
            return this;
        }

        public Builder setSource(PbVideoSvr.VideoCollectSource value) {
            copyOnWrite();
            VideoCollectRequest.setSource(instance, value);
            return this;
        }
   }
}
