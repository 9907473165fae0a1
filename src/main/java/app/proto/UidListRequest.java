package app.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class UidListRequest extends
    GeneratedMessageLite<
        UidListRequest, UidListRequest.Builder> implements
    com.google.protobuf.M_2 {
  public UidListRequest() {
    uidList_ = com.google.protobuf.D_2.d;
  }
  public static final int UID_LIST_FIELD_NUMBER = 1;
  private com.google.protobuf.w_2.f_2 uidList_;
  private int uidListMemoizedSerializedSize = -1;

  /**
   * Appends all values, copying the list first if it is frozen.
   *
   * @param message The message to update.
   * @param values The uidList to add.
   */
  public static void addAllUidList(
      UidListRequest message, List values) {
    com.google.protobuf.w_2.f_2 current =
        message.uidList_;
    if (!((com.google.protobuf.AbstractProtobufList) current).isMutable) {
      message.uidList_ =
          GeneratedMessageLite.B(current);
    }
    com.google.protobuf.a_2.f(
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

  public static Builder createBuilder() {
    return (Builder) DEFAULT_INSTANCE.s();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UidListRequest, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /** Handles the operations the lite runtime requests from this message type. */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object t(
      MethodToInvoke method) {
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
            "",
          };
          String info =
              "";
          return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.U_2<UidListRequest> parser = PARSER;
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

  private static volatile com.google.protobuf.U_2<UidListRequest> PARSER;
}
