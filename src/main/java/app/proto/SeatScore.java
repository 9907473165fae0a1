package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class SeatScore extends GeneratedMessageLite<SeatScore, SeatScore.SeatScoreBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int LEVEL_COLOR_FIELD_NUMBER = 10;
    public static final int LEVEL_STYLE_FIELD_NUMBER = 9;
    private static final SeatScore DEFAULT_INSTANCE;
    private static volatile Parser<SeatScore> PARSER = null;
    public static final int SCORE_FIELD_NUMBER = 3;
    public static final int SEAT_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private String levelColor_ = "";
    private String levelStyle_ = "";
    private float score_;
    private int seatId_;
    private long uid_;

    public static final class SeatScoreBuilder extends GeneratedMessageLite.Builder<SeatScore, SeatScoreBuilder> {
        public SeatScoreBuilder(GeneratedMessageLite lite) {
            super((SeatScore) lite);
        }
    }

    static {
        SeatScore seatScore = new SeatScore();
        DEFAULT_INSTANCE = seatScore;
        GeneratedMessageLite.registerDefaultInstance(SeatScore.class, seatScore);
    }

    public SeatScore() {
    }

    public final String getLevelColor() {
        return this.levelColor_;
    }

    public final String getLevelStyle() {
        return this.levelStyle_;
    }

    public final float getScore() {
        return this.score_;
    }

    public final int getSeatId() {
        return this.seatId_;
    }

    public final long getUid() {
        return this.uid_;
    }

    public static SeatScore parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SeatScore parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SeatScore parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SeatScore();
            case NEW_BUILDER:
                return new SeatScoreBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\n\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0002\u0003\u0001\u0009\u0208\n\u0208", new Object[] {"seatId_", "uid_", "score_", "levelStyle_", "levelColor_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SeatScore> parser = PARSER;
                if (parser == null) {
                    synchronized (SeatScore.class) {
                        Parser<SeatScore> currentParser = PARSER;
                        parser = currentParser;
                        if (currentParser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<SeatScore> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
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
