package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class IpResponse extends GeneratedMessageLite<IpResponse, IpResponse.Builder> implements MessageLiteOrBuilder {
    private static final IpResponse DEFAULT_INSTANCE;
    private static volatile Parser<IpResponse> PARSER = null;
    public static final int SEAT_INFO_FIELD_NUMBER = 1;
    private Internal.ProtobufList<MicControlsPanel> seatInfo_ = (Internal.ProtobufList<MicControlsPanel>) (Internal.ProtobufList) emptyProtobufList();

    public final Internal.ProtobufList getSeatInfoList() {
        return this.seatInfo_;
    }

    public static IpResponse fromByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static IpResponse fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new IpResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"seatInfo_", MicControlsPanel.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // lazily create the parser, double-checked under the class lock
                Parser<IpResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (IpResponse.class) {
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
        IpResponse ipResponse = new IpResponse();
        DEFAULT_INSTANCE = ipResponse;
        GeneratedMessageLite.registerDefaultInstance(IpResponse.class, ipResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IpResponse, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((IpResponse) generatedMessageLite);
        }
    }

    public static IpResponse fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }
}
