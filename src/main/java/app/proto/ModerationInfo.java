package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class ModerationInfo extends GeneratedMessageLite<ModerationInfo, ModerationInfo.Builder> implements MessageLiteOrBuilder {
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int OPERATOR_IDENTITY_FIELD_NUMBER = 4;
    public static final int REASON_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 1;
    private static final ModerationInfo DEFAULT_INSTANCE;
    private static volatile Parser<ModerationInfo> PARSER;
    private int operatorIdentity_;
    private int reason_;
    private long uid_;
    private String name_ = "";

    static {
        ModerationInfo moderationInfo = new ModerationInfo();
        DEFAULT_INSTANCE = moderationInfo;
        GeneratedMessageLite.registerDefaultInstance(ModerationInfo.class, moderationInfo);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ModerationInfo, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((ModerationInfo) generatedMessageLite);
        }
    }

    public final long getUid() {
        return this.uid_;
    }

    public final String getName() {
        return this.name_;
    }

    public final int getReason() {
        return this.reason_;
    }

    public final int getOperatorIdentity() {
        return this.operatorIdentity_;
    }

    public static ModerationInfo fromByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ModerationInfo fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ModerationInfo fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ModerationInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0004\u0004\u0004", new Object[] {"uid_", "name_", "reason_", "operatorIdentity_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ModerationInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ModerationInfo.class) {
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
}
