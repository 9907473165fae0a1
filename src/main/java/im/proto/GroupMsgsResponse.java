package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import app.chat.group.GroupMessageList;
import app.chat.group.PullMessagesRequest;

public final class GroupMsgsResponse extends GeneratedMessageLite<GroupMsgsResponse, GroupMsgsResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final GroupMsgsResponse DEFAULT_INSTANCE;

    public static final int GROUP_MSGS_FIELD_NUMBER = 2;

    public static final int NEXT_SEGMENT_FIELD_NUMBER = 3;

    private static volatile com.google.protobuf.Parser<GroupMsgsResponse> PARSER = null;

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<GroupMessageList> groupMsgs_;
    private PullMessagesRequest nextSegment_;
    private RspHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<GroupMsgsResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((GroupMsgsResponse) generatedMessageLite);
        }
    }

    static {
        GroupMsgsResponse groupMsgsResponse = new GroupMsgsResponse();
        DEFAULT_INSTANCE = groupMsgsResponse;
        GeneratedMessageLite.registerDefaultInstance(GroupMsgsResponse.class, groupMsgsResponse);
    }

    public GroupMsgsResponse() {
        com.google.protobuf.Internal.ProtobufList emptyList = emptyProtobufList();

        this.groupMsgs_ = (com.google.protobuf.Internal.ProtobufList<GroupMessageList>) emptyList;
    }

    public static GroupMsgsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final com.google.protobuf.Internal.ProtobufList<GroupMessageList> getGroupMsgsList() {
        return this.groupMsgs_;
    }

    public final PullMessagesRequest getNextSegment() {
        PullMessagesRequest nextSegment = this.nextSegment_;
        return nextSegment == null ? PullMessagesRequest.getDefaultInstance() : nextSegment;
    }

    public final RspHead getRspHead() {
        RspHead rspHead = this.rspHead_;
        return rspHead == null ? RspHead.getDefaultInstance() : rspHead;
    }

    public final boolean hasNextSegment() {
        return this.nextSegment_ != null;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()) {
            return new GroupMsgsResponse();
        }
        if (ordinal == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()) {
            return new Builder(DEFAULT_INSTANCE);
        }
        if (ordinal == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()) {
            Object[] objects = {"rspHead_", "groupMsgs_", GroupMessageList.class, "nextSegment_"};

            GroupMsgsResponse groupMsgsResponse = DEFAULT_INSTANCE;

            return newMessageInfo(groupMsgsResponse, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0009", objects);
        } else if (ordinal == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()) {
            return DEFAULT_INSTANCE;
        } else {
            if (ordinal == GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()) {
                com.google.protobuf.Parser<GroupMsgsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupMsgsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            } else if (ordinal == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()) {
                return (byte) 1;
            } else {
                if (ordinal == GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()) {
                    return null;
                }
                throw new UnsupportedOperationException();
            }
        }
    }
}
