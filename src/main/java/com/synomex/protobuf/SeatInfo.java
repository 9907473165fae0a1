package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class SeatInfo extends GeneratedMessageLite<SeatInfo, SeatInfo.Builder> implements MessageLiteOrBuilder {
    public static final int BAN_MIC_FIELD_NUMBER = 3;
    public static final int LEVEL_COLOR_FIELD_NUMBER = 10;
    public static final int LEVEL_STYLE_FIELD_NUMBER = 9;
    public static final int MIC_STATUS_FIELD_NUMBER = 7;
    private static volatile Parser<SeatInfo> PARSER = null;
    public static final int SCORE_FIELD_NUMBER = 6;
    public static final int SEAT_LOCKED_FIELD_NUMBER = 2;
    public static final int SEAT_NO_FIELD_NUMBER = 1;
    public static final int STREAM_ID_FIELD_NUMBER = 4;
    public static final int STREAM_TYPE_FIELD_NUMBER = 8;
    public static final int USER_INFO_FIELD_NUMBER = 5;
    private boolean banMic_;
    private int bitField0_;
    private boolean micStatus_;
    private float score_;
    private boolean seatLocked_;
    private int seatNo_;
    private int streamType_;
    private UserProfile3 userInfo_;
    private String streamId_ = "";
    private String levelStyle_ = "";
    private String levelColor_ = "";
    private static final SeatInfo DEFAULT_INSTANCE = new SeatInfo();

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SeatInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "seatNo_", "seatLocked_", "banMic_", "streamId_", "userInfo_", "score_", "micStatus_", "streamType_", "levelStyle_", "levelColor_"};
                SeatInfo seatInfo = DEFAULT_INSTANCE;
                return newMessageInfo(seatInfo, "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u0004\u0002\u0007\u0003\u0007\u0004\u0208\u0005\u0009\u0006\u0001\u0007\u0007\u0008\u0004\u0009\u0208\n\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SeatInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (SeatInfo.class) {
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
        GeneratedMessageLite.registerDefaultInstance(SeatInfo.class, DEFAULT_INSTANCE);
    }

    public static SeatInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SeatInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SeatInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SeatInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final int getSeatNo() {
        return this.seatNo_;
    }

    public final boolean getSeatLocked() {
        return this.seatLocked_;
    }

    public final boolean getBanMic() {
        return this.banMic_;
    }

    public final String getStreamId() {
        return this.streamId_;
    }

    public final UserProfile3 getUserInfo() {
        UserProfile3 userProfile3 = this.userInfo_;
        return userProfile3 == null ? UserProfile3.getDefaultInstance() : userProfile3;
    }

    public final float getScore() {
        return this.score_;
    }

    public final boolean getMicStatus() {
        return this.micStatus_;
    }

    public final int getStreamType() {
        return this.streamType_;
    }

    public final String getLevelStyle() {
        return this.levelStyle_;
    }

    public final String getLevelColor() {
        return this.levelColor_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SeatInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((SeatInfo) lite);
        }
    }
}
