package im.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class GroupKickRequest extends GeneratedMessageLite<GroupKickRequest, GroupKickRequest.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int BIZ_TRANSFER_FIELD_NUMBER = 3;
  private static final GroupKickRequest DEFAULT_INSTANCE;
  public static final int GROUP_ID_FIELD_NUMBER = 1;
  public static final int KICK_UID_FIELD_NUMBER = 2;
  private ByteString bizTransfer_ = ByteString.EMPTY;

  private String groupId_ = "";
  private String kickUid_ = "";
  private static volatile Parser<GroupKickRequest> PARSER;
  static {
    GroupKickRequest groupKickRequest = new GroupKickRequest();
    DEFAULT_INSTANCE = groupKickRequest;
    registerDefaultInstance(GroupKickRequest.class, groupKickRequest);
  }

  public static void setBizTransfer(GroupKickRequest message, ByteString bizTransfer) {
    message.getClass();
    bizTransfer.getClass();
    message.bizTransfer_ = bizTransfer;
  }

  public static void setGroupId(GroupKickRequest message, String groupId) {
    message.getClass();
    groupId.getClass();
    message.groupId_ = groupId;
  }

  public static void setKickUid(GroupKickRequest message, String kickUid) {
    message.getClass();
    kickUid.getClass();
    message.kickUid_ = kickUid;
  }

  public static GroupKickRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      default:
        throw new UnsupportedOperationException();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\n", new Object[] {"groupId_", "kickUid_", "bizTransfer_"});
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case NEW_MUTABLE_INSTANCE:
        return new GroupKickRequest();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
    }
    Parser<GroupKickRequest> parser = PARSER;
    if (parser == null) {
      synchronized (GroupKickRequest.class) {
        parser = PARSER;
        if (parser == null) {
          GeneratedMessageLite.DefaultInstanceBasedParser<GroupKickRequest> newParser =
              new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
          PARSER = newParser;
          parser = newParser;
        }
      }
    }
    return parser;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<GroupKickRequest, Builder> {
    public Builder() {
      super(GroupKickRequest.getDefaultInstance());
    }

        public Builder setBizTransfer(ByteString value) {
            copyOnWrite();
            GroupKickRequest.setBizTransfer(instance, value);
            return this;
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            GroupKickRequest.setGroupId(instance, value);
            return this;
        }

        public Builder setKickUid(String value) {
            copyOnWrite();
            GroupKickRequest.setKickUid(instance, value);
            return this;
        }
  }
}
