package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ShareLinkResponse extends GeneratedMessageLite<ShareLinkResponse, ShareLinkResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final ShareLinkResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ShareLinkResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int SHARE_LINK_FIELD_NUMBER = 2;
    private int bitField0_;
    private ResponseHead rspHead_;
    private String shareLink_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ShareLinkResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((ShareLinkResponse) generatedMessageLite);
        }
    }

    static {
        ShareLinkResponse shareLinkResponse = new ShareLinkResponse();
        DEFAULT_INSTANCE = shareLinkResponse;
        GeneratedMessageLite.registerDefaultInstance(ShareLinkResponse.class, shareLinkResponse);
    }

    public static ShareLinkResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ShareLinkResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ShareLinkResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final String getShareLink() {
        return this.shareLink_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ShareLinkResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0208", new Object[] {"bitField0_", "rspHead_", "shareLink_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<ShareLinkResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ShareLinkResponse.class) {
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
