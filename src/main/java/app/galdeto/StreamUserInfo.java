package app.galdeto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.synomex.protobuf.UserProfile3;

import java.nio.ByteBuffer;

/**
 * 用户流信息
 */
public final class StreamUserInfo extends GeneratedMessageLite<StreamUserInfo, StreamUserInfo.Builder> implements MessageLiteOrBuilder {
    public static final int AUDIO_ENABLED_FIELD_NUMBER = 3;
    private static final StreamUserInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<StreamUserInfo> PARSER = null;
    public static final int STREAM_ID_FIELD_NUMBER = 1;
    public static final int USER_INFO_FIELD_NUMBER = 2;
    private boolean audioEnabled_;
    private int bitField0_;
    private UserProfile3 userInfo_;
    private String streamId_ = "";

    static {
        StreamUserInfo streamUserInfo = new StreamUserInfo();
        DEFAULT_INSTANCE = streamUserInfo;
        GeneratedMessageLite.registerDefaultInstance(StreamUserInfo.class, streamUserInfo);
    }

    public static StreamUserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StreamUserInfo parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StreamUserInfo parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static StreamUserInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public boolean getAudioEnabled() {
        return this.audioEnabled_;
    }


    public String getStreamId() {
        return this.streamId_;
    }

    public UserProfile3 getUserInfo() {
        UserProfile3 userProfile3 = this.userInfo_;
        return userProfile3 == null ? UserProfile3.getDefaultInstance() : userProfile3;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<StreamUserInfo, StreamUserInfo.Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((StreamUserInfo) generatedMessageLite);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StreamUserInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0009\u0003\u0007", new Object[] {"bitField0_", "streamId_", "userInfo_", "audioEnabled_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<StreamUserInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (StreamUserInfo.class) {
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
