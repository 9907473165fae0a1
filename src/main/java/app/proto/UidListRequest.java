package app.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class UidListRequest extends
    GeneratedMessageLite<
        UidListRequest, UidListRequest.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  public UidListRequest() {
    uidList_ = emptyLongList();
  }
  public static final int UID_LIST_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.LongList uidList_;
  private int uidListMemoizedSerializedSize = -1;

  /**
   * Appends all values, copying the list first if it is frozen.
   *
   * @param message The message to update.
   * @param values The uidList to add.
   */
  public static void addAllUidList(
      UidListRequest message, List values) {
    com.google.protobuf.Internal.LongList current =
        message.uidList_;
    if (!current.isModifiable()) {
      message.uidList_ =
          GeneratedMessageLite.mutableCopy(current);
    }
    com.google.protobuf.AbstractMessageLite.addAll(
        values, message.uidList_);
  }

  public static final int CHECK_IN_MIC_FIELD_NUMBER = 2;
  private boolean checkInMic_;
  /**
   * @param message The message to update.
   * @param value The checkInMic to set.
   */
  public static void setCheckInMic(UidListRequest message, boolean value) {

    message.checkInMic_ = value;
  }

  public static UidListRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UidListRequest, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  
        public Builder addAllUidList(List value) {
            copyOnWrite();
            UidListRequest.addAllUidList(instance, value);
            return this;
        }

        public Builder setCheckInMic(boolean value) {
            copyOnWrite();
            UidListRequest.setCheckInMic(instance, value);
            return this;
        }
}

  /** Handles the operations the lite runtime requests from this message type. */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UidListRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uidList_",
            "checkInMic_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0025\u0002\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UidListRequest> parser = PARSER;
        if (parser == null) {
          synchronized (UidListRequest.class) {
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


  private static final UidListRequest DEFAULT_INSTANCE;
  static {
    UidListRequest defaultInstance = new UidListRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
      UidListRequest.class, defaultInstance);
  }

  public static UidListRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UidListRequest> PARSER;
}
