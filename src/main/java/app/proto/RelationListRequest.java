package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class RelationListRequest
    extends GeneratedMessageLite<RelationListRequest, RelationListRequest.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final RelationListRequest DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<RelationListRequest> PARSER;
  public static final int RELATION_TYPE_FIELD_NUMBER = 1;
  public static final int ROOM_ID_FIELD_NUMBER = 3;
  public static final int START_INDEX_FIELD_NUMBER = 2;
  private int relationType_;
  private long roomId_;
  private long startIndex_;

  public static void setRelationType(RelationListRequest message, int value) {

    message.relationType_ = value;
  }
  public static void setStartIndex(RelationListRequest message, long value) {

    message.startIndex_ = value;
  }
  public static void setRoomId(RelationListRequest message, long value) {

    message.roomId_ = value;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<
      RelationListRequest, Builder> {
    // Construct using app.proto.RelationListRequest.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

        public Builder setRelationType(int value) {
            copyOnWrite();
            RelationListRequest.setRelationType(instance, value);
            return this;
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            RelationListRequest.setRoomId(instance, value);
            return this;
        }

        public Builder setStartIndex(long value) {
            copyOnWrite();
            RelationListRequest.setStartIndex(instance, value);
            return this;
        }
  }
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RelationListRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "relationType_",
            "startIndex_",
            "roomId_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0002\u0003\u0002";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RelationListRequest> parser = PARSER;
        if (parser == null) {
          synchronized (RelationListRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<RelationListRequest>(DEFAULT_INSTANCE);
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
    RelationListRequest defaultInstance = new RelationListRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RelationListRequest.class, defaultInstance);
  }

  // Default instance handed to the builder.
  public static RelationListRequest internalDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RelationListRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
