package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BackgroundListResponse extends GeneratedMessageLite<BackgroundListResponse, BackgroundListResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final BackgroundListResponse DEFAULT_INSTANCE;
    public static final int BG_LIST_FIELD_NUMBER = 1;
    private static volatile Parser<BackgroundListResponse> PARSER;
    private Internal.ProtobufList<BackgroundItem> bgList_ = (Internal.ProtobufList<BackgroundItem>) (Internal.ProtobufList) emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<BackgroundListResponse, Builder> {
        public Builder(BackgroundListResponse defaultInstance) {
            super(defaultInstance);
        }
    }

    public static BackgroundListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList<BackgroundItem> getBgListList() {
        return this.bgList_;
    }

    public static BackgroundListResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (BackgroundListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BackgroundListResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (BackgroundListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<BackgroundListResponse> parser;
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new BackgroundListResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"bgList_", BackgroundItem.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BackgroundListResponse> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (BackgroundListResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        BackgroundListResponse backgroundListResponse = new BackgroundListResponse();
        DEFAULT_INSTANCE = backgroundListResponse;
        GeneratedMessageLite.registerDefaultInstance(BackgroundListResponse.class, backgroundListResponse);
    }
}
