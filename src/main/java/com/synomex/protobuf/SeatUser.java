package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class SeatUser extends GeneratedMessageLite<SeatUser, SeatUser.Builder> implements MessageLiteOrBuilder {
    private static final SeatUser DEFAULT_INSTANCE;
    public static final int DOWN_FIELD_NUMBER = 2;
    public static final int DURATION_FIELD_NUMBER = 7;
    public static final int LEVEL_COLOR_FIELD_NUMBER = 10;
    public static final int LEVEL_STYLE_FIELD_NUMBER = 9;
    public static final int ORIG_SEAT_NO_FIELD_NUMBER = 5;
    private static volatile Parser<SeatUser> PARSER = null;
    public static final int SCORE_FIELD_NUMBER = 8;
    public static final int SEAT_NO_FIELD_NUMBER = 3;
    public static final int STREAM_ID_FIELD_NUMBER = 6;
    public static final int UID_FIELD_NUMBER = 1;
    public static final int USER_INFO_FIELD_NUMBER = 4;
    private int bitField0_;
    private boolean down_;
    private int duration_;
    private int origSeatNo_;
    private float score_;
    private int seatNo_;
    private long uid_;
    private UserProfile3 userInfo_;
    private String streamId_ = "";
    private String levelStyle_ = "";
    private String levelColor_ = "";

    static {
        SeatUser seatUser = new SeatUser();
        DEFAULT_INSTANCE = seatUser;
        GeneratedMessageLite.registerDefaultInstance(SeatUser.class, seatUser);
    }

    public final boolean getDown() {
        return this.down_;
    }

    public final UserProfile3 getUserInfo() {
        UserProfile3 userProfile3 = this.userInfo_;
        return userProfile3 == null ? UserProfile3.getDefaultInstance() : userProfile3;
    }

    public final String getStreamId() {
        return this.streamId_;
    }

    public final int getDuration() {
        return this.duration_;
    }

    public final String getLevelStyle() {
        return this.levelStyle_;
    }

    public final String getLevelColor() {
        return this.levelColor_;
    }

    public static SeatUser fromByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SeatUser fromBytes(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SeatUser();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u0002\u0002\u0007\u0003\u0004\u0004\u0009\u0005\u0004\u0006\u0208\u0007\u0004\u0008\u0001\u0009\u0208\n\u0208", new Object[] {"bitField0_", "uid_", "down_", "seatNo_", "userInfo_", "origSeatNo_", "streamId_", "duration_", "score_", "levelStyle_", "levelColor_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // lazily create the parser, double-checked under the class lock
                Parser<SeatUser> parser = PARSER;
                if (parser == null) {
                    synchronized (SeatUser.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<SeatUser, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((SeatUser) generatedMessageLite);
        }
    }

    public final long getUid() {
        return this.uid_;
    }

    public final int getSeatNo() {
        return this.seatNo_;
    }

    public final int getOrigSeatNo() {
        return this.origSeatNo_;
    }

    public final float getScore() {
        return this.score_;
    }

    public static SeatUser fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }
}
