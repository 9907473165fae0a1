package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class CoverRequest extends
    GeneratedMessageLite<
        CoverRequest, CoverRequest.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public CoverRequest() {
    cover_ = "";
  }
  public static final int COVER_FIELD_NUMBER = 1;
  private String cover_;
  /**
   * @param message The message to update.
   * @param value The cover to set.
   */
  public static void setCover(
      CoverRequest message, String value) {
    value.getClass();
    message.cover_ = value;
  }

  public static CoverRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CoverRequest, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  
        public Builder setCover(String value) {
            copyOnWrite();
            CoverRequest.setCover(instance, value);
            return this;
        }
}

  /** Handles the operations the lite runtime requests from this message type. */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CoverRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "cover_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CoverRequest> parser = PARSER;
        if (parser == null) {
          synchronized (CoverRequest.class) {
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


  private static final CoverRequest DEFAULT_INSTANCE;
  static {
    CoverRequest defaultInstance = new CoverRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
      CoverRequest.class, defaultInstance);
  }

  public static CoverRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CoverRequest> PARSER;
}
