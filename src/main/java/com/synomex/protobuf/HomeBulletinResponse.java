package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class HomeBulletinResponse extends GeneratedMessageLite<HomeBulletinResponse, HomeBulletinResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int BULLETIN_FIELD_NUMBER = 4;
    private static final HomeBulletinResponse DEFAULT_INSTANCE;
    public static final int LIST_FIELD_NUMBER = 2;
    public static final int NOTICE_FIELD_NUMBER = 3;
    private static volatile com.google.protobuf.Parser<HomeBulletinResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private String bulletin_ = "";
    private com.google.protobuf.Internal.ProtobufList<SessionData> list_ = (com.google.protobuf.Internal.ProtobufList<SessionData>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private String notice_ = "";
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<HomeBulletinResponse, HomeBulletinResponse.Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((HomeBulletinResponse) lite);
        }
    }

    static {
        HomeBulletinResponse homeBulletinResponse = new HomeBulletinResponse();
        DEFAULT_INSTANCE = homeBulletinResponse;
        GeneratedMessageLite.registerDefaultInstance(HomeBulletinResponse.class, homeBulletinResponse);
    }

    public static HomeBulletinResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HomeBulletinResponse fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return (HomeBulletinResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HomeBulletinResponse fromByteArray(byte[] bytes) throws InvalidProtocolBufferException {
        return (HomeBulletinResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final String getBulletin() {
        return this.bulletin_;
    }

    public final java.util.List<SessionData> getList() {
        return this.list_;
    }

    public final String getNotice() {
        return this.notice_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HomeBulletinResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0208\u0004\u0208", new Object[] {"bitField0_", "rspHead_", "list_", SessionData.class, "notice_", "bulletin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<HomeBulletinResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (HomeBulletinResponse.class) {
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

    public java.util.List<SessionData> getListList() {
        return list_;
    }
}
