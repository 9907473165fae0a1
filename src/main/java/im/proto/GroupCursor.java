package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class GroupCursor extends GeneratedMessageLite<GroupCursor, GroupCursor.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final GroupCursor DEFAULT_INSTANCE = new GroupCursor();
  public static final int CURSOR_FIELD_NUMBER = 2;
  private long cursor_;
  public static final int GROUP_ID_FIELD_NUMBER = 1;
  private String groupId_ = "";
  private static volatile Parser<GroupCursor> PARSER;

  public static void setCursor(GroupCursor message, long cursor) {
    message.cursor_ = cursor;
  }

  public static void setGroupId(GroupCursor message, String groupId) {
    message.getClass();
    groupId.getClass();
    message.groupId_ = groupId;
  }

  public static GroupCursor getDefaultInstance() {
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
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002", new Object[] {"groupId_", "cursor_"});
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case NEW_MUTABLE_INSTANCE:
        return new GroupCursor();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
    }
    Parser<GroupCursor> parser = PARSER;
    if (parser == null) {
      synchronized (GroupCursor.class) {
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
    registerDefaultInstance(GroupCursor.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<GroupCursor, Builder> {
    public Builder() {
      super(GroupCursor.getDefaultInstance());
    }

        public Builder setCursor(long value) {
            copyOnWrite();
            GroupCursor.setCursor(instance, value);
            return this;
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            GroupCursor.setGroupId(instance, value);
            return this;
        }
  }
}
