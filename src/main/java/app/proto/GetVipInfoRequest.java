package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class GetVipInfoRequest
    extends GeneratedMessageLite<GetVipInfoRequest, GetVipInfoRequest.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final GetVipInfoRequest DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<GetVipInfoRequest> PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder<
      GetVipInfoRequest, Builder> {
    // Construct using app.proto.GetVipInfoRequest.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetVipInfoRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          String info =
              "\u0000\u0000";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, null);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetVipInfoRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetVipInfoRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<GetVipInfoRequest>(DEFAULT_INSTANCE);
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
    GetVipInfoRequest defaultInstance = new GetVipInfoRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetVipInfoRequest.class, defaultInstance);
  }

  // Default instance handed to the builder.
  public static GetVipInfoRequest internalDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetVipInfoRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
