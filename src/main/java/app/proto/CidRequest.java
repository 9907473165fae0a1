package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class CidRequest extends
    GeneratedMessageLite<
        CidRequest, CidRequest.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public CidRequest() {
    cid_ = "";
  }
  public static final int CID_FIELD_NUMBER = 1;
  private String cid_;
  /**
   * @param message The message to update.
   * @param value The cid to set.
   */
  public static void setCid(
      CidRequest message, String value) {
    value.getClass();
    message.cid_ = value;
  }

  public static CidRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CidRequest, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

        public Builder setCid(String value) {
            copyOnWrite();
            CidRequest.setCid(instance, value);
            return this;
        }
  }

  /** Handles the operations the lite runtime requests from this message type. */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CidRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "cid_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CidRequest> parser = PARSER;
        if (parser == null) {
          synchronized (CidRequest.class) {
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


  private static final CidRequest DEFAULT_INSTANCE;
  static {
    CidRequest defaultInstance = new CidRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
      CidRequest.class, defaultInstance);
  }

  public static CidRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CidRequest> PARSER;
}
