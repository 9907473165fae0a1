package im.proto;

import app.chat.group.MessageRecord;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class GroupNotifyList extends GeneratedMessageLite<GroupNotifyList, GroupNotifyList.Builder>
        implements com.google.protobuf.M_2 {
    private static final GroupNotifyList DEFAULT_INSTANCE;
    public static final int NOTIFY_LIST_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.U_2<GroupNotifyList> PARSER;
    private com.google.protobuf.w_2.g_2<MessageRecord> notifyList_ =
            (com.google.protobuf.w_2.g_2<MessageRecord>) (com.google.protobuf.w_2.g_2) com.google.protobuf.X_2.d;

    static {
        GroupNotifyList groupNotifyList = new GroupNotifyList();
        DEFAULT_INSTANCE = groupNotifyList;
        GeneratedMessageLite.H(GroupNotifyList.class, groupNotifyList);
    }

    public static GroupNotifyList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, data);
    }

    public final com.google.protobuf.w_2.g_2 getNotifyList() {
        return notifyList_;
    }

    /**
     * Dynamically invokes a method on a protocol buffer or builder.
     *
     * @param method the method to invoke.
     * @return dependent on the method invoked.
     */
    @Override
    public final Object t(MethodToInvoke method) {
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new GroupNotifyList();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, "", new Object[]{"notifyList_", MessageRecord.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.U_2<GroupNotifyList> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupNotifyList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.a_2<GroupNotifyList, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }
}
