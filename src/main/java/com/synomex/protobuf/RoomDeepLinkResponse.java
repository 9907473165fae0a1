package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.Map;

public final class RoomDeepLinkResponse extends GeneratedMessageLite<RoomDeepLinkResponse, RoomDeepLinkResponse.Builder> implements MessageLiteOrBuilder {
    public static final int DEEP_LINK_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static final RoomDeepLinkResponse DEFAULT_INSTANCE;
    private static volatile Parser<RoomDeepLinkResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private String deepLink_ = "";
    private MapFieldLite<String, String> params_ = MapFieldLite.emptyMapField();
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomDeepLinkResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((RoomDeepLinkResponse) generatedMessageLite);
        }
    }

    public static final class DeepLinkParamsDefaults {
        public static final MapEntryLite<String, String> defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    public static RoomDeepLinkResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomDeepLinkResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public final String getDeepLink() {
        return this.deepLink_;
    }

    public final Map<String, String> getParamsMap() {
        return Collections.unmodifiableMap(this.params_);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        if (responseHead == null) {
            return ResponseHead.getDefaultInstance();
        }
        return responseHead;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomDeepLinkResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rspHead_", "deepLink_", "params_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0032", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomDeepLinkResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomDeepLinkResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        RoomDeepLinkResponse roomDeepLinkResponse = new RoomDeepLinkResponse();
        DEFAULT_INSTANCE = roomDeepLinkResponse;
        GeneratedMessageLite.registerDefaultInstance(RoomDeepLinkResponse.class, roomDeepLinkResponse);
    }

    public static RoomDeepLinkResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }
}
