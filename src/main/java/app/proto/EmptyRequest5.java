package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyRequest5
    extends GeneratedMessageLite<EmptyRequest5, EmptyRequest5.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final EmptyRequest5 DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser<EmptyRequest5> PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder<
      EmptyRequest5, Builder> {
    // Construct using app.proto.EmptyRequest5.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EmptyRequest5();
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
        com.google.protobuf.Parser<EmptyRequest5> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyRequest5.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<EmptyRequest5>(DEFAULT_INSTANCE);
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
    EmptyRequest5 defaultInstance = new EmptyRequest5();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      EmptyRequest5.class, defaultInstance);
  }

  // Default instance handed to the builder.
  public static EmptyRequest5 internalDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EmptyRequest5 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
