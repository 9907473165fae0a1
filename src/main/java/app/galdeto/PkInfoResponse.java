package app.galdeto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.ResponseHead;

import java.nio.ByteBuffer;

public final class PkInfoResponse extends GeneratedMessageLite<PkInfoResponse, PkInfoResponse.Builder> implements MessageLiteOrBuilder {
    private static final PkInfoResponse DEFAULT_INSTANCE;
    private static volatile Parser<PkInfoResponse> PARSER = null;
    public static final int PK_INFO_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private PkMatchInfo pkInfo_;
    private ResponseHead rspHead_;

    static {
        PkInfoResponse pkInfoResponse = new PkInfoResponse();
        DEFAULT_INSTANCE = pkInfoResponse;
        GeneratedMessageLite.registerDefaultInstance(PkInfoResponse.class, pkInfoResponse);
    }

    public static PkInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PkInfoResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PkInfoResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PkInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public PkMatchInfo getPkInfo() {
        PkMatchInfo pkInfo = this.pkInfo_;
        return pkInfo == null ? PkMatchInfo.getDefaultInstance() : pkInfo;
    }

    public ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<PkInfoResponse, PkInfoResponse.Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((PkInfoResponse) generatedMessageLite);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PkInfoResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009", new Object[] {"bitField0_", "rspHead_", "pkInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PkInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PkInfoResponse.class) {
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
