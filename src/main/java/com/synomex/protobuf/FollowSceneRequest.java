package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final  class FollowSceneRequest extends
        GeneratedMessageLite<FollowSceneRequest,
                FollowSceneRequest.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder
{
  private FollowSceneRequest() {
  }
  private int bitField0_;
  public static final int UID_FIELD_NUMBER = 1;
  private long uid_;
  /**
   * <pre>
   *用户id
   * </pre>
   */
  public static void setUid(FollowSceneRequest message, long value) {
    
    message.uid_ = value;
  }

  public static final int TO_UID_FIELD_NUMBER = 2;
  private long toUid_;
  /**
   * <pre>
   *被关注的用户
   * </pre>
   */
  public static void setToUid(FollowSceneRequest message, long value) {
    
    message.toUid_ = value;
  }

  public static final int SCENE_FIELD_NUMBER = 3;
  private int scene_;
  /**
   * <pre>
   *场景
   * </pre>
   */
  public static void setScene(FollowSceneRequest message, PbRelationSvr.FollowScene value) {
    message.scene_ = value.getNumber();
    
  }

  public static final int ROOM_SESSION_FIELD_NUMBER = 4;
  private LiveRoomSession roomSession_;
  public static void setRoomSession(FollowSceneRequest message, LiveRoomSession value) {
    value.getClass();  // minimal bytecode null check
    message.roomSession_ = value;
    message.bitField0_ |= 0x00000001;
    
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<
          com.synomex.protobuf.FollowSceneRequest, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setUid(long value) {
      copyOnWrite();
      FollowSceneRequest.setUid(instance, value);
      return this;
    }

    public Builder setToUid(long value) {
      copyOnWrite();
      FollowSceneRequest.setToUid(instance, value);
      return this;
    }

    public Builder setScene(PbRelationSvr.FollowScene value) {
      copyOnWrite();
      FollowSceneRequest.setScene(instance, value);
      return this;
    }

    public Builder setRoomSession(LiveRoomSession value) {
      copyOnWrite();
      FollowSceneRequest.setRoomSession(instance, value);
      return this;
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.synomex.protobuf.FollowSceneRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "uid_",
            "toUid_",
            "scene_",
            "roomSession_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0004\u0004\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.synomex.protobuf.FollowSceneRequest> parser = PARSER;
        if (parser == null) {
          synchronized (com.synomex.protobuf.FollowSceneRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.synomex.protobuf.FollowSceneRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.synomex.protobuf.FollowSceneRequest DEFAULT_INSTANCE;
  static {
    FollowSceneRequest instance = new FollowSceneRequest();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(
      FollowSceneRequest.class, instance);
  }

  public static com.synomex.protobuf.FollowSceneRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Second accessor to the shared default instance
  public static com.synomex.protobuf.FollowSceneRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.synomex.protobuf.FollowSceneRequest> PARSER;
}
