package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CreateRoomRequest extends
    GeneratedMessageLite<
        CreateRoomRequest, CreateRoomRequest.CreateRoomRequestBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private int bitField0_;
  public static final int PROFILE_FIELD_NUMBER = 1;
  private LiveRoomInfo profile_;
  /**
   * Stores the room profile on the given message and marks it as set.
   */
  public static void setProfile(CreateRoomRequest message, LiveRoomInfo value) {
    value.getClass();
  message.profile_ = value;
    message.bitField0_ |= 1;
    }

  public static final int SCENE_FIELD_NUMBER = 2;
  private int scene_;
  /**
   * Stores the wire number of the given scene on the message.
   */
  public static void setScene(CreateRoomRequest message, PbCylaRaManager.CreateRoomScene value) {
    message.scene_ = value.getNumber();
    }

  public static CreateRoomRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CreateRoomRequestBuilder newBuilder() {
    return (CreateRoomRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class CreateRoomRequestBuilder extends
      GeneratedMessageLite.Builder<
        CreateRoomRequest, CreateRoomRequestBuilder> {
    public CreateRoomRequestBuilder() {
      super(CreateRoomRequest.getDefaultInstance());
    }


        public CreateRoomRequestBuilder setProfile(LiveRoomInfo value) {
            copyOnWrite();
            CreateRoomRequest.setProfile(instance, value);
            return this;
        }

        public CreateRoomRequestBuilder setScene(PbCylaRaManager.CreateRoomScene value) {
            copyOnWrite();
            CreateRoomRequest.setScene(instance, value);
            return this;
        }
  }
  // Answers the protobuf-lite runtime's requests for this message type.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case NEW_MUTABLE_INSTANCE: {
        return new CreateRoomRequest();
      }
      case NEW_BUILDER: {
        return new CreateRoomRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "profile_",
            "scene_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0004";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
    case GET_PARSER: {
        com.google.protobuf.Parser<CreateRoomRequest> parser = PARSER;
        if (parser == null) {
          synchronized (CreateRoomRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final CreateRoomRequest DEFAULT_INSTANCE = new CreateRoomRequest();
  static {
    GeneratedMessageLite.registerDefaultInstance(
      CreateRoomRequest.class, DEFAULT_INSTANCE);
  }

  public static CreateRoomRequest getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CreateRoomRequest> PARSER;
}
