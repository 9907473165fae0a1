package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class ScoreUpdateList extends GeneratedMessageLite<ScoreUpdateList, ScoreUpdateList.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int SCORE_UPDATE_LIST_FIELD_NUMBER = 1;
    private static final ScoreUpdateList DEFAULT_INSTANCE;
    private static volatile Parser<ScoreUpdateList> PARSER;
    private Internal.ProtobufList<SeatScore> scoreUpdateList_ = (Internal.ProtobufList<SeatScore>) (Internal.ProtobufList) emptyProtobufList();

    static {
        ScoreUpdateList scoreUpdateList = new ScoreUpdateList();
        DEFAULT_INSTANCE = scoreUpdateList;
        GeneratedMessageLite.registerDefaultInstance(ScoreUpdateList.class, scoreUpdateList);
    }

    public static ScoreUpdateList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ScoreUpdateList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ScoreUpdateList parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final java.util.List<SeatScore> getScoreUpdateList() {
        return this.scoreUpdateList_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ScoreUpdateList();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"scoreUpdateList_", SeatScore.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ScoreUpdateList> parser = PARSER;
                if (parser == null) {
                    synchronized (ScoreUpdateList.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<ScoreUpdateList, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((ScoreUpdateList) generatedMessageLite);
        }
    }

    public java.util.List<SeatScore> getScoreUpdateListList() {
        return scoreUpdateList_;
    }
}
