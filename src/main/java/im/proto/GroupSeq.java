package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupSeq extends GeneratedMessageLite<GroupSeq, GroupSeq.GroupSeqBuilder> implements MessageLiteOrBuilder {
    private static final GroupSeq DEFAULT_INSTANCE;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int MSG_SEQ_FIELD_NUMBER = 2;
    private static volatile Parser<GroupSeq> PARSER = null;
    public static final int SYS_MSG_SEQ_FIELD_NUMBER = 3;
    private String groupId_ = "";
    private long msgSeq_;
    private long sysMsgSeq_;

    public static final class GroupSeqBuilder extends GeneratedMessageLite.Builder<GroupSeq, GroupSeqBuilder> {
        public GroupSeqBuilder(GeneratedMessageLite lite) {
            super((GroupSeq) lite);
        }
    }

    static {
        GroupSeq groupSeq = new GroupSeq();
        DEFAULT_INSTANCE = groupSeq;
        GeneratedMessageLite.registerDefaultInstance(GroupSeq.class, groupSeq);
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupSeq();
            case NEW_BUILDER:
                return new GroupSeqBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002", new Object[] {"groupId_", "msgSeq_", "sysMsgSeq_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupSeq> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupSeq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
