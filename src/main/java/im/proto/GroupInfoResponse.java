package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class GroupInfoResponse extends GeneratedMessageLite<GroupInfoResponse, GroupInfoResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final GroupInfoResponse DEFAULT_INSTANCE;
    public static final int GROUP_INFO_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<GroupInfoResponse> PARSER;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private GroupInfo2 groupInfo_;
    private RspHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfoResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((GroupInfoResponse) generatedMessageLite);
        }
    }

    static {
        GroupInfoResponse groupInfoResponse = new GroupInfoResponse();
        DEFAULT_INSTANCE = groupInfoResponse;
        GeneratedMessageLite.registerDefaultInstance(GroupInfoResponse.class, groupInfoResponse);
    }

    public static GroupInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final GroupInfo2 getGroupInfo() {
        GroupInfo2 groupInfo2 = this.groupInfo_;
        return groupInfo2 == null ? GroupInfo2.getDefault() : groupInfo2;
    }

    public final RspHead getRspHead() {
        RspHead rspHead = this.rspHead_;
        return rspHead == null ? RspHead.getDefaultInstance() : rspHead;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()) {
            return new GroupInfoResponse();
        }
        if (ordinal == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()) {
            return new Builder(DEFAULT_INSTANCE);
        }
        if (ordinal == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()) {
            Object[] objects = {"rspHead_", "groupInfo_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", objects);
        } else if (ordinal == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()) {
            return DEFAULT_INSTANCE;
        } else {
            if (ordinal == GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()) {
                com.google.protobuf.Parser<GroupInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfoResponse.class) {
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
                if (ordinal != GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()) {
                    throw new UnsupportedOperationException();
                }
                return null;
            }
        }
    }
}
