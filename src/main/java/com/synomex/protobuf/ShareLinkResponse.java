package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;

public final class ShareLinkResponse extends GeneratedMessageLite<ShareLinkResponse, ShareLinkResponse.Builder> implements M_2 {
    private static final ShareLinkResponse DEFAULT_INSTANCE;
    private static volatile U_2<ShareLinkResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int SHARE_LINK_FIELD_NUMBER = 2;
    private int bitField0_;
    private ResponseHead rspHead_;
    private String shareLink_ = "";

    public static final class Builder extends GeneratedMessageLite.a_2<ShareLinkResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    static {
        ShareLinkResponse shareLinkResponse = new ShareLinkResponse();
        DEFAULT_INSTANCE = shareLinkResponse;
        GeneratedMessageLite.H(ShareLinkResponse.class, shareLinkResponse);
    }

    public static ShareLinkResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ShareLinkResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, byteString);
    }

    public static ShareLinkResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, bArr);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final String getShareLink() {
        return this.shareLink_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object t(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ShareLinkResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "", "shareLink_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<ShareLinkResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ShareLinkResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b_2<>(DEFAULT_INSTANCE);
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
