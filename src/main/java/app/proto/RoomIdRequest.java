package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class RoomIdRequest
    extends GeneratedMessageLite<RoomIdRequest, RoomIdRequest.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final RoomIdRequest DEFAULT_INSTANCE;
  public static final int ROOM_ID_FIELD_NUMBER = 1;
  private static volatile com.google.protobuf.Parser<RoomIdRequest> PARSER;
  private long roomId_;

  public static void setRoomId(RoomIdRequest message, long value) {

    message.roomId_ = value;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<
      RoomIdRequest, Builder> {
    // Construct using app.proto.RoomIdRequest.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

        public Builder setRoomId(long value) {
            copyOnWrite();
            RoomIdRequest.setRoomId(instance, value);
            return this;
        }
  }
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomIdRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "roomId_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RoomIdRequest> parser = PARSER;
        if (parser == null) {
          synchronized (RoomIdRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<RoomIdRequest>(DEFAULT_INSTANCE);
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


  static {
    RoomIdRequest defaultInstance = new RoomIdRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RoomIdRequest.class, defaultInstance);
  }

  // Default instance handed to the builder.
  public static RoomIdRequest internalDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomIdRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
