package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessage5 extends
    GeneratedMessageLite<
    EmptyMessage5, EmptyMessage5.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public EmptyMessage5() {
  }

  public static EmptyMessage5 defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  /** Handles the operations the lite runtime requests from this message type. */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EmptyMessage5();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {};
        String info =
            "\u0000\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EmptyMessage5> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage5.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final EmptyMessage5 DEFAULT_INSTANCE;

  static {
    EmptyMessage5 defaultInstance = new EmptyMessage5();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
        EmptyMessage5.class, defaultInstance);
  }

  public static EmptyMessage5 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EmptyMessage5> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          EmptyMessage5, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
