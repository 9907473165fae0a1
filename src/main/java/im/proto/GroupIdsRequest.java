package im.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class GroupIdsRequest extends GeneratedMessageLite<GroupIdsRequest, GroupIdsRequest.Builder>
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final GroupIdsRequest DEFAULT_INSTANCE = new GroupIdsRequest();
  public static final int GROUP_IDS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<String> groupIds_ =
      (Internal.ProtobufList<String>) (Internal.ProtobufList) emptyProtobufList();
  private static volatile Parser<GroupIdsRequest> PARSER;

  public static void addAllGroupIds(GroupIdsRequest message, Iterable<String> values) {
    Internal.ProtobufList<String> list = message.groupIds_;
    if (!list.isModifiable())
      message.groupIds_ = GeneratedMessageLite.mutableCopy(list);
    AbstractMessageLite.addAll(values, message.groupIds_);
  }

  public static GroupIdsRequest getDefaultInstance() {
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
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[] {"groupIds_"});
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case NEW_MUTABLE_INSTANCE:
        return new GroupIdsRequest();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
    }
    Parser<GroupIdsRequest> parser = PARSER;
    if (parser == null) {
      synchronized (GroupIdsRequest.class) {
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
    registerDefaultInstance(GroupIdsRequest.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<GroupIdsRequest, Builder> {
    public Builder() {
      super(GroupIdsRequest.getDefaultInstance());
    }

        public Builder addAllGroupIds(Iterable<String> value) {
            copyOnWrite();
            GroupIdsRequest.addAllGroupIds(instance, value);
            return this;
        }
  }
}
