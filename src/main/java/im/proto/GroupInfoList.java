package im.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.ArrayList;

public final class GroupInfoList extends
        GeneratedMessageLite<GroupInfoList, GroupInfoList.Builder> implements
        MessageLiteOrBuilder {
    public GroupInfoList() {
        infos_ = emptyProtobufList();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GroupInfoList, Builder> {
        // Construct using im.proto.GroupInfoList.newBuilder()
        public Builder() {
            super(getDefault());
        }

        public Builder addAllInfos(Iterable<? extends PeerSeq> value) {
            copyOnWrite();
            GroupInfoList.addAllInfos(instance, value);
            return this;
        }
    }

    public static final int INFOS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<PeerSeq> infos_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupInfoList();
            }

            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "infos_",
                        PeerSeq.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupInfoList> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfoList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final GroupInfoList DEFAULT_INSTANCE;

    static {
        GroupInfoList defaultInstance = new GroupInfoList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupInfoList.class, defaultInstance);
    }

    public static GroupInfoList getDefault() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupInfoList> PARSER;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllInfos(GroupInfoList groupInfoList, Iterable<? extends PeerSeq> values) {
        Internal.ProtobufList<PeerSeq> infos = groupInfoList.infos_;
        if (!infos.isModifiable()) {
            groupInfoList.infos_ = GeneratedMessageLite.mutableCopy(infos);
        }
        AbstractMessageLite.addAll(values, groupInfoList.infos_);
    }

}
