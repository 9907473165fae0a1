package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class RankRewardResponse extends
        GeneratedMessageLite<RankRewardResponse,
                RankRewardResponse.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {

    public static final int RANK_FIELD_NUMBER = 1;
    private int rank_;

    public int getRank() {
        return rank_;
    }

    public static final int GROUPS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.IntList groups_ = emptyIntList();

    public com.google.protobuf.Internal.IntList
    getGroupsList() {
        return groups_;
    }

    private int groupsMemoizedSerializedSize = -1;

    public static final int REWARD_LIST_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<RewardItem2> rewardList_ =
            (com.google.protobuf.Internal.ProtobufList<RewardItem2>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();

    public java.util.List<RewardItem2> getRewardListList() {
        return rewardList_;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RankRewardResponse, Builder> {
        public Builder(RankRewardResponse message) {
            super(message);
        }
    }

    // Answers the runtime's requests for instances, builders, schema info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RankRewardResponse();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "rank_",
                        "groups_",
                        "rewardList_",
                        RewardItem2.class,
                };
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0004\u0002\u0027\u0003\u001b";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RankRewardResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (com.synomex.protobuf.RankRewardResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<RankRewardResponse>(DEFAULT_INSTANCE);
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


    private static final RankRewardResponse DEFAULT_INSTANCE;

    static {
        RankRewardResponse defaultInstance = new RankRewardResponse();
        registerDefaultInstance(
                RankRewardResponse.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    private static volatile com.google.protobuf.Parser<RankRewardResponse> PARSER;

    public static com.synomex.protobuf.RankRewardResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.synomex.protobuf.RankRewardResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

}
