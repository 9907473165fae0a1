package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class GetUserUnionInfoRequest
    extends GeneratedMessageLite<GetUserUnionInfoRequest, GetUserUnionInfoRequest.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final GetUserUnionInfoRequest DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<GetUserUnionInfoRequest> PARSER;
  public static final int QUERY_UID_FIELD_NUMBER = 1;
  private long queryUid_;

  public static void setQueryUid(GetUserUnionInfoRequest message, long value) {

    message.queryUid_ = value;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<
      GetUserUnionInfoRequest, Builder> {
    // Construct using app.proto.GetUserUnionInfoRequest.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  
        public Builder setQueryUid(long value) {
            copyOnWrite();
            GetUserUnionInfoRequest.setQueryUid(instance, value);
            return this;
        }
}
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetUserUnionInfoRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "queryUid_",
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
        com.google.protobuf.Parser<GetUserUnionInfoRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetUserUnionInfoRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<GetUserUnionInfoRequest>(DEFAULT_INSTANCE);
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
    GetUserUnionInfoRequest defaultInstance = new GetUserUnionInfoRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetUserUnionInfoRequest.class, defaultInstance);
  }

  // Default instance handed to the builder.
  public static GetUserUnionInfoRequest internalDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetUserUnionInfoRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
