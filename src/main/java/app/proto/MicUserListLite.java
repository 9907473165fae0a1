package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class MicUserListLite extends GeneratedMessageLite<MicUserListLite, MicUserListLite.Builder> implements MessageLiteOrBuilder {
    private static final MicUserListLite DEFAULT_INSTANCE;
    public static final int MIC_USERS_FIELD_NUMBER = 1;
    private static volatile Parser<MicUserListLite> PARSER;
    // Starts out as the shared empty list.
    private Internal.ProtobufList<RankedUser> micUsers_ = (Internal.ProtobufList<RankedUser>) (Internal.ProtobufList) emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<MicUserListLite, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((MicUserListLite) generatedMessageLite);
        }
    }

    public static MicUserListLite parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MicUserListLite parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MicUserListLite parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final java.util.List<RankedUser> getMicUsers() {
        return this.micUsers_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<MicUserListLite> obj;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MicUserListLite();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"micUsers_", RankedUser.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                obj = PARSER;
                if (obj == null) {
                    synchronized (MicUserListLite.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = obj;
                        }
                    }
                }
                return obj;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        MicUserListLite micUserListLite = new MicUserListLite();
        DEFAULT_INSTANCE = micUserListLite;
        GeneratedMessageLite.registerDefaultInstance(MicUserListLite.class, micUserListLite);
    }

    public java.util.List<RankedUser> getMicUsersList() {
        return micUsers_;
    }
}
