package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BlessingResponse extends GeneratedMessageLite<BlessingResponse, BlessingResponse.Builder> implements MessageLiteOrBuilder {
    public static final int BALANCE_FIELD_NUMBER = 7;
    public static final int BLESSINGWORD_FIELD_NUMBER = 6;
    private static final BlessingResponse DEFAULT_INSTANCE;
    public static final int LEVEL_FIELD_NUMBER = 5;
    private static volatile Parser<BlessingResponse> PARSER = null;
    public static final int REWARD_LIST_FIELD_NUMBER = 4;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int TIMELEFT_FIELD_NUMBER = 3;
    private int balance_;
    private int bitField0_;
    private String blessingWord_;
    private int level_;
    private Internal.ProtobufList<RewardItem2> rewardList_;
    private ResponseHead rspHead_;
    private int status_;
    private long timeLeft_;

    public BlessingResponse() {
        this.rewardList_ = (Internal.ProtobufList<RewardItem2>) (Internal.ProtobufList) emptyProtobufList();
        this.blessingWord_ = "";
    }

    public final java.util.List<RewardItem2> getRewardList() {
        return this.rewardList_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final int getStatus() {
        return this.status_;
    }

    public final long getTimeLeft() {
        return this.timeLeft_;
    }

    public static BlessingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BlessingResponse fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BlessingResponse fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BlessingResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0009\u0002\u0004\u0003\u0002\u0004\u001b\u0005\u0004\u0006\u0208\u0007\u0004", new Object[] {"bitField0_", "rspHead_", "status_", "timeLeft_", "rewardList_", RewardItem2.class, "level_", "blessingWord_", "balance_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // lazily create the parser, double-checked under the class lock
                Parser<BlessingResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (BlessingResponse.class) {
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

    static {
        BlessingResponse blessingResponse = new BlessingResponse();
        DEFAULT_INSTANCE = blessingResponse;
        GeneratedMessageLite.registerDefaultInstance(BlessingResponse.class, blessingResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BlessingResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((BlessingResponse) generatedMessageLite);
        }
    }

    public static BlessingResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BlessingResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BlessingResponse parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public java.util.List<RewardItem2> getRewardListList() {
        return rewardList_;
    }
    public int getStatusValue() {
        return status_;
    }
}
