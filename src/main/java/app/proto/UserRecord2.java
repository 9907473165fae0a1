package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class UserRecord2 extends
    GeneratedMessageLite<
        UserRecord2, UserRecord2.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public UserRecord2() {
  }
  public static final int UID_FIELD_NUMBER = 1;
  private long uid_;
  /**
   * @param message The message to update.
   * @param value The uid to set.
   */
  public static void setUid(UserRecord2 message, long value) {

    message.uid_ = value;
  }

  public static final int ID_FIELD_NUMBER = 2;
  private long id_;
  /**
   * @param message The message to update.
   * @param value The id to set.
   */
  public static void setId(UserRecord2 message, long value) {

    message.id_ = value;
  }

  public static UserRecord2 defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UserRecord2, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setUid(long value) {
      copyOnWrite();
      UserRecord2.setUid(instance, value);
      return this;
    }

    public Builder setId(long value) {
      copyOnWrite();
      UserRecord2.setId(instance, value);
      return this;
    }
  }

  /** Handles the operations the lite runtime requests from this message type. */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserRecord2();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "id_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserRecord2> parser = PARSER;
        if (parser == null) {
          synchronized (UserRecord2.class) {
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


  private static final UserRecord2 DEFAULT_INSTANCE;
  static {
    UserRecord2 defaultInstance = new UserRecord2();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
      UserRecord2.class, defaultInstance);
  }

  public static UserRecord2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserRecord2> PARSER;
}
