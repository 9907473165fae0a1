package app.galdeto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class PkInviteConfig extends GeneratedMessageLite<PkInviteConfig, PkInviteConfig.Builder> implements MessageLiteOrBuilder {
    public static final int ALLOW_INVITE_FIELD_NUMBER = 1;
    public static final int AUDIO_ENABLED_FIELD_NUMBER = 2;
    private static final PkInviteConfig DEFAULT_INSTANCE = new PkInviteConfig();
    private static volatile Parser<PkInviteConfig> PARSER;
    private boolean allowInvite_;
    private boolean audioEnabled_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PkInviteConfig.class, DEFAULT_INSTANCE);
    }

    public PkInviteConfig() {
    }

    public static PkInviteConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setAllowInvite(PkInviteConfig config, boolean allowInvite) {
        config.allowInvite_ = allowInvite;
    }

    public static void setAudioEnabled(PkInviteConfig config, boolean audioEnabled) {
        config.audioEnabled_ = audioEnabled;
    }

    public static PkInviteConfig getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PkInviteConfig parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PkInviteConfig parseFromByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PkInviteConfig parseFromBytes(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    public final boolean getAllowInvite() {
        return this.allowInvite_;
    }

    public final boolean getAudioEnabled() {
        return this.audioEnabled_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PkInviteConfig();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", new Object[] {"allowInvite_", "audioEnabled_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PkInviteConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (PkInviteConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<PkInviteConfig, Builder> {
        public Builder() {
            super(PkInviteConfig.getDefaultInstance());
        }

        public Builder setAllowInvite(boolean allowInvite) {
            copyOnWrite();
            PkInviteConfig.setAllowInvite(instance, allowInvite);
            return this;
        }
    }


    public static PkInviteConfig parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PkInviteConfig parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PkInviteConfig parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
