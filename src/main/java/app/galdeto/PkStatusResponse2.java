package app.galdeto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.ResponseHead;

import java.nio.ByteBuffer;

public final class PkStatusResponse2 extends GeneratedMessageLite<PkStatusResponse2, PkStatusResponse2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 3;
    private static final PkStatusResponse2 DEFAULT_INSTANCE;
    private static volatile Parser<PkStatusResponse2> PARSER = null;
    public static final int PK_DISABLED_FIELD_NUMBER = 2;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private PkInviteConfig data_;
    private boolean pkDisabled_;
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<PkStatusResponse2, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((PkStatusResponse2) lite);
        }
    }

    static {
        PkStatusResponse2 pkStatusResponse2 = new PkStatusResponse2();
        DEFAULT_INSTANCE = pkStatusResponse2;
        GeneratedMessageLite.registerDefaultInstance(PkStatusResponse2.class, pkStatusResponse2);
    }

    public static PkStatusResponse2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PkStatusResponse2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PkStatusResponse2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PkStatusResponse2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PkStatusResponse2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PkStatusResponse2 parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (PkStatusResponse2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    // Falls back to the default config when none was set.
    public final PkInviteConfig getData() {
        PkInviteConfig data = this.data_;
        return data == null ? PkInviteConfig.getDefaultInstance() : data;
    }

    public final boolean getPkDisabled() {
        return pkDisabled_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead rspHead = this.rspHead_;
        return rspHead == null ? ResponseHead.getDefaultInstance() : rspHead;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PkStatusResponse2();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0007\u0003\u0009", new Object[] {"bitField0_", "rspHead_", "pkDisabled_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PkStatusResponse2> parser = PARSER;
                if (parser == null) {
                    synchronized (PkStatusResponse2.class) {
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
