package im.proto;

import app.chat.group.MessageRecord;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class GroupNotifyList extends GeneratedMessageLite<GroupNotifyList, GroupNotifyList.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    private static final GroupNotifyList DEFAULT_INSTANCE;
    public static final int NOTIFY_LIST_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<GroupNotifyList> PARSER;
    private com.google.protobuf.Internal.ProtobufList<MessageRecord> notifyList_ =
            (com.google.protobuf.Internal.ProtobufList<MessageRecord>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();

    static {
        GroupNotifyList groupNotifyList = new GroupNotifyList();
        DEFAULT_INSTANCE = groupNotifyList;
        GeneratedMessageLite.registerDefaultInstance(GroupNotifyList.class, groupNotifyList);
    }

    public static GroupNotifyList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final java.util.List<MessageRecord> getNotifyList() {
        return notifyList_;
    }

    /**
     * Dynamically invokes a method on a protocol buffer or builder.
     *
     * @param method the method to invoke.
     * @return dependent on the method invoked.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new GroupNotifyList();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"notifyList_", MessageRecord.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<GroupNotifyList> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupNotifyList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupNotifyList, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((GroupNotifyList) generatedMessageLite);
        }
    }
}
