package app.proto;

import com.synomex.protobuf.PbRelationSvr;
import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.PbRelationSvr.BlockScene;

public final class BlockRequest extends GeneratedMessageLite<BlockRequest, BlockRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   private static final BlockRequest DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.Parser<BlockRequest> PARSER;
   public static final int SCENE_FIELD_NUMBER = 3;
   public static final int TO_UID_FIELD_NUMBER = 2;
   public static final int UID_FIELD_NUMBER = 1;
   private int scene_;
   private long toUid_;
   private long uid_;

   static {
      DEFAULT_INSTANCE = new BlockRequest();
      GeneratedMessageLite.registerDefaultInstance(BlockRequest.class, DEFAULT_INSTANCE);
   }

   public static BlockRequest.Builder newBuilder() {
      return (BlockRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static BlockRequest newDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setScene(BlockRequest request, PbRelationSvr.BlockScene scene) {
      request.getClass();
      request.scene_ = scene.getNumber();
   }

   public static void setToUid(BlockRequest request, long toUid) {
      request.toUid_ = toUid;
   }

   public static void setUid(BlockRequest request, long uid) {
      request.uid_ = uid;
   }

   public static BlockRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      switch(invoke) {
      case NEW_MUTABLE_INSTANCE:
         return new BlockRequest();
      case NEW_BUILDER:
         return new BlockRequest.Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0004", new Object[] {"uid_", "toUid_", "scene_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily creates the shared parser with double-checked locking.
         com.google.protobuf.Parser parser = PARSER;
         if (parser == null) {
            synchronized (BlockRequest.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<BlockRequest, BlockRequest.Builder> {
      public Builder() {
         super(BlockRequest.getDefaultInstance());
      }
   
        public Builder setToUid(long value) {
            copyOnWrite();
            BlockRequest.setToUid(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            BlockRequest.setUid(instance, value);
            return this;
        }
}
}
