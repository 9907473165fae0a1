package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class RecommendListResponse extends GeneratedMessageLite<RecommendListResponse, RecommendListResponse.Builder> implements MessageLiteOrBuilder {
    public static final int FREE_INFO_FIELD_NUMBER = 2;
    private static final RecommendListResponse DEFAULT_INSTANCE;
    private static volatile Parser<RecommendListResponse> PARSER = null;
    public static final int POP_UP_FIELD_NUMBER = 4;
    public static final int REC_LIST_FIELD_NUMBER = 3;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 5;
    private int bitField0_;
    private GiftInfo freeInfo_;
    private int popUp_;
    private Internal.ProtobufList<com.synomex.protobuf.LiveRoomInfo> recList_ = (Internal.ProtobufList<com.synomex.protobuf.LiveRoomInfo>) (Internal.ProtobufList) emptyProtobufList();
    private ResponseHead rspHead_;
    private int status_;

    public static final class Builder extends GeneratedMessageLite.Builder<RecommendListResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((RecommendListResponse) generatedMessageLite);
        }
    }

    static {
        RecommendListResponse recommendListResponse = new RecommendListResponse();
        DEFAULT_INSTANCE = recommendListResponse;
        GeneratedMessageLite.registerDefaultInstance(RecommendListResponse.class, recommendListResponse);
    }

    public static RecommendListResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecommendListResponse parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RecommendListResponse parseFromBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RecommendListResponse parseFromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final GiftInfo getFreeInfo() {
        GiftInfo giftInfo = this.freeInfo_;
        return giftInfo == null ? GiftInfo.getDefaultInstance() : giftInfo;
    }

    public final int getPopUp() {
        return this.popUp_;
    }

    public final java.util.List<com.synomex.protobuf.LiveRoomInfo> getRecList() {
        return this.recList_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final int getStatus() {
        return this.status_;
    }

    // Protobuf-lite runtime hook: creates instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object[] objArr = new Object[7];
        int i = 0;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RecommendListResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                objArr[0] = "bitField0_";
                objArr[1] = "";
                objArr[2] = "freeInfo_";
                objArr[3] = "recList_";
                objArr[4] = com.synomex.protobuf.LiveRoomInfo.class;
                objArr[5] = "popUp_";
                objArr[6] = "status_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0009\u0002\u0009\u0003\u001b\u0004\u0004\u0005\u0004", new Object[] {"bitField0_", "rspHead_", "freeInfo_", "recList_", com.synomex.protobuf.LiveRoomInfo.class, "popUp_", "status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RecommendListResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                i = 1;
                break;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return Byte.valueOf((byte) i);
    }

    public java.util.List<com.synomex.protobuf.LiveRoomInfo> getRecListList() {
        return recList_;
    }
}
