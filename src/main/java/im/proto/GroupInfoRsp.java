package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GroupInfoRsp
extends GeneratedMessageLite<GroupInfoRsp, GroupInfoRsp.Builder>
implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private RspHead rspHead_;
    public static final int GROUP_INFO_FIELD_NUMBER = 2;
    private GroupInfo2 groupInfo_;
    private static final GroupInfoRsp DEFAULT_INSTANCE;
    private static volatile Parser<GroupInfoRsp> PARSER;

    public final RspHead getRspHead() {
        return this.rspHead_ == null ? RspHead.getDefaultInstance() : this.rspHead_;
    }

    public final GroupInfo2 getGroupInfo() {
        return this.groupInfo_ == null ? GroupInfo2.getDefault() : this.groupInfo_;
    }

    public static GroupInfoRsp parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupInfoRsp();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = new Object[]{"rspHead_", "groupInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupInfoRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfoRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        GroupInfoRsp groupInfoRsp;
        DEFAULT_INSTANCE = groupInfoRsp = new GroupInfoRsp();
        GeneratedMessageLite.registerDefaultInstance(GroupInfoRsp.class, groupInfoRsp);
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<GroupInfoRsp, Builder> {
        public Builder(GroupInfoRsp defaultInstance) {
            super(defaultInstance);
        }
    }
}
