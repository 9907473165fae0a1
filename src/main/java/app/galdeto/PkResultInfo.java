package app.galdeto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.UserProfile3;

import java.nio.ByteBuffer;

public final class PkResultInfo extends GeneratedMessageLite<PkResultInfo, PkResultInfo.Builder> implements MessageLiteOrBuilder {
    public static final int END_TIME_FIELD_NUMBER = 9;
    public static final int END_TYPE_FIELD_NUMBER = 7;
    private static final PkResultInfo DEFAULT_INSTANCE = new PkResultInfo();
    public static final int MY_SCORE_FIELD_NUMBER = 4;
    public static final int OPPONENT_FIELD_NUMBER = 3;
    public static final int OPPONENT_SCORE_FIELD_NUMBER = 5;
    private static volatile Parser<PkResultInfo> PARSER = null;
    public static final int PK_ID_FIELD_NUMBER = 1;
    public static final int PK_TYPE_FIELD_NUMBER = 2;
    public static final int RESULT_FIELD_NUMBER = 6;
    public static final int START_TIME_FIELD_NUMBER = 8;
    private int bitField0_;
    private long endTime_;
    private int endType_;
    private long myScore_;
    private UserProfile3 opponent_;
    private long opponentScore_;
    private String pkId_ = "";
    private int pkType_;
    private int result_;
    private long startTime_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PkResultInfo.class, DEFAULT_INSTANCE);
    }

    public PkResultInfo() {
    }

    public final String getPkId() {
        return this.pkId_;
    }

    public final int getPkType() {
        return this.pkType_;
    }

    public final UserProfile3 getOpponent() {
        UserProfile3 opponent = this.opponent_;
        return opponent == null ? UserProfile3.getDefaultInstance() : opponent;
    }

    public final long getMyScore() {
        return this.myScore_;
    }

    public final long getOpponentScore() {
        return this.opponentScore_;
    }

    public final int getResult() {
        return this.result_;
    }

    public final int getEndType() {
        return this.endType_;
    }

    public final long getStartTime() {
        return this.startTime_;
    }

    public final long getEndTime() {
        return this.endTime_;
    }

    public static PkResultInfo parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PkResultInfo parseFromByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PkResultInfo parseFromBytes(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PkResultInfo();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0009\u0004\u0002\u0005\u0002\u0006\u0004\u0007\u0004\u0008\u0002\u0009\u0002", new Object[] {"bitField0_", "pkId_", "pkType_", "opponent_", "myScore_", "opponentScore_", "result_", "endType_", "startTime_", "endTime_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PkResultInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PkResultInfo.class) {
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
    extends GeneratedMessageLite.Builder<PkResultInfo, Builder> {
        public Builder(GeneratedMessageLite instance) {
            super((PkResultInfo) instance);
        }
    }


    public static PkResultInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PkResultInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PkResultInfo parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
