package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class RewardActivityResponse extends GeneratedMessageLite<RewardActivityResponse, RewardActivityResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DESC_FIELD_NUMBER = 2;
    public static final int END_TIME_FIELD_NUMBER = 5;
    private static final RewardActivityResponse DEFAULT_INSTANCE;
    public static final int LEVELS_FIELD_NUMBER = 7;
    private static volatile com.google.protobuf.Parser<RewardActivityResponse> PARSER = null;
    public static final int REACH_REWARD_FIELD_NUMBER = 3;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 6;
    public static final int TOTAL_REWARD_FIELD_NUMBER = 4;
    private int bitField0_;
    private long endTime_;
    private long reachReward_;
    private ResponseHead rspHead_;
    private int status_;
    private long totalReward_;
    private String desc_ = "";
    private com.google.protobuf.Internal.ProtobufList<LevelReward> levels_ = (com.google.protobuf.Internal.ProtobufList<LevelReward>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<RewardActivityResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((RewardActivityResponse) generatedMessageLite);
        }
    }

    static {
        RewardActivityResponse rewardActivityResponse = new RewardActivityResponse();
        DEFAULT_INSTANCE = rewardActivityResponse;
        GeneratedMessageLite.registerDefaultInstance(RewardActivityResponse.class, rewardActivityResponse);
    }

    
    public static RewardActivityResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    
    public static RewardActivityResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    
    public static RewardActivityResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    
    public static RewardActivityResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    
    public final String getDesc() {
        return this.desc_;
    }

    
    public final long getEndTime() {
        return this.endTime_;
    }

    
    public final java.util.List<LevelReward> getLevelsList() {
        return this.levels_;
    }

    
    public final long getReachReward() {
        return this.reachReward_;
    }

    
    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    
    public final int getStatus() {
        return this.status_;
    }

    
    public final long getTotalReward() {
        return this.totalReward_;
    }

    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RewardActivityResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0009\u0002\u0208\u0003\u0002\u0004\u0002\u0005\u0002\u0006\u0004\u0007\u001b", new Object[] {"bitField0_", "rspHead_", "desc_", "reachReward_", "totalReward_", "endTime_", "status_", "levels_", LevelReward.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<RewardActivityResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RewardActivityResponse.class) {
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
            default:
                throw new UnsupportedOperationException();
        }
    }
}
