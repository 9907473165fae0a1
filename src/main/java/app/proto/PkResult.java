package app.proto;

import app.galdeto.PkRankingEntry;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class PkResult extends GeneratedMessageLite<PkResult, PkResult.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DURATION_FIELD_NUMBER = 5;
    private static final PkResult DEFAULT_INSTANCE = new PkResult();
    public static final int MY_SCORE_FIELD_NUMBER = 2;
    public static final int MY_TOP3_FIELD_NUMBER = 6;
    public static final int OPPONENT_SCORE_FIELD_NUMBER = 3;
    public static final int OPPONENT_TOP3_FIELD_NUMBER = 7;
    private static volatile com.google.protobuf.Parser<PkResult> PARSER = null;
    public static final int PK_ID_FIELD_NUMBER = 1;
    public static final int WINNER_FIELD_NUMBER = 4;
    private int duration_;
    private long myScore_;
    private long opponentScore_;
    private int winner_;
    private String pkId_ = "";
    private Internal.ProtobufList<PkRankingEntry> myTop3_ = (Internal.ProtobufList<PkRankingEntry>) (Internal.ProtobufList) emptyProtobufList();
    private Internal.ProtobufList<PkRankingEntry> opponentTop3_ = myTop3_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PkResult.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PkResult();
            }
            case NEW_BUILDER: {
                return new Builder(PkResult.DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"pkId_", "myScore_", "opponentScore_", "winner_", "duration_", "myTop3_", PkRankingEntry.class, "opponentTop3_", PkRankingEntry.class};
                return newMessageInfo(PkResult.DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0002\u0000\u0001\u0208\u0002\u0002\u0003\u0002\u0004\u0004\u0005\u0004\u0006\u001b\u0007\u001b", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return PkResult.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser parser = PkResult.PARSER;
                if(parser == null) {
                    synchronized(PkResult.class) {
                        parser = PkResult.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(PkResult.DEFAULT_INSTANCE);
                            PkResult.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static PkResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PkResult.DEFAULT_INSTANCE, data);
    }

    public static PkResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PkResult.DEFAULT_INSTANCE, data);
    }

    public static PkResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PkResult.DEFAULT_INSTANCE, data);
    }

    public final int getDuration() {
        return this.duration_;
    }

    public final long getMyScore() {
        return this.myScore_;
    }

    public final java.util.List<PkRankingEntry> getMyTop3() {
        return this.myTop3_;
    }

    public final long getOpponentScore() {
        return this.opponentScore_;
    }

    public final java.util.List<PkRankingEntry> getOpponentTop3() {
        return this.opponentTop3_;
    }

    public final String getPkId() {
        return this.pkId_;
    }

    public final int getWinner() {
        return this.winner_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PkResult, PkResult.Builder> {
        public Builder(GeneratedMessageLite instance) {
            super((PkResult) instance);
        }
    }


    public java.util.List<PkRankingEntry> getMyTop3List() {
        return myTop3_;
    }
    public java.util.List<PkRankingEntry> getOpponentTop3List() {
        return opponentTop3_;
    }
    public int getWinnerValue() {
        return winner_;
    }
}
