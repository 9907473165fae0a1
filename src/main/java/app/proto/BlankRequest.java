package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class BlankRequest
    extends GeneratedMessageLite<BlankRequest, BlankRequest.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final BlankRequest DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<BlankRequest> PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder<
      BlankRequest, Builder> {
    // Construct using app.proto.BlankRequest.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BlankRequest();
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
        com.google.protobuf.Parser<BlankRequest> parser = PARSER;
        if (parser == null) {
          synchronized (BlankRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<BlankRequest>(DEFAULT_INSTANCE);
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
    BlankRequest defaultInstance = new BlankRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      BlankRequest.class, defaultInstance);
  }

  // Default instance handed to the builder.
  public static BlankRequest internalDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static BlankRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
