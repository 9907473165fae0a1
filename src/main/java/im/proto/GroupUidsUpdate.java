package im.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class GroupUidsUpdate extends GeneratedMessageLite<GroupUidsUpdate, GroupUidsUpdate.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final GroupUidsUpdate DEFAULT_INSTANCE = new GroupUidsUpdate();
  public static final int GROUP_ID_FIELD_NUMBER = 1;
  private String groupId_ = "";
  private static volatile Parser<GroupUidsUpdate> PARSER;
  public static final int UIDS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<String> uids_ =
      (Internal.ProtobufList<String>) (Internal.ProtobufList) emptyProtobufList();

  public static void addAllUids(GroupUidsUpdate message, Iterable<String> values) {
    Internal.ProtobufList<String> list = message.uids_;
    if (!list.isModifiable())
      message.uids_ = GeneratedMessageLite.mutableCopy(list);
    AbstractMessageLite.addAll(values, message.uids_);
  }

  public static void setGroupId(GroupUidsUpdate message, String groupId) {
    message.getClass();
    groupId.getClass();
    message.groupId_ = groupId;
  }

  public static GroupUidsUpdate getDefaultInstance() {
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
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u021a", new Object[] {"groupId_", "uids_"});
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case NEW_MUTABLE_INSTANCE:
        return new GroupUidsUpdate();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
    }
    Parser<GroupUidsUpdate> parser = PARSER;
    if (parser == null) {
      synchronized (GroupUidsUpdate.class) {
        parser = PARSER;
        if (parser == null) {
          parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
          PARSER = parser;
        }
      }
    }
    return parser;
  }

  static {
    registerDefaultInstance(GroupUidsUpdate.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<GroupUidsUpdate, Builder> {
    public Builder() {
      super(GroupUidsUpdate.getDefaultInstance());
    }

        public Builder addAllUids(Iterable<String> value) {
            copyOnWrite();
            GroupUidsUpdate.addAllUids(instance, value);
            return this;
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            GroupUidsUpdate.setGroupId(instance, value);
            return this;
        }
  }
}
