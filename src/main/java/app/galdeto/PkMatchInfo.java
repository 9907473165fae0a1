package app.galdeto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class PkMatchInfo extends GeneratedMessageLite<PkMatchInfo, PkMatchInfo.Builder> implements MessageLiteOrBuilder {
    public static final int COUNTDOWN_FIELD_NUMBER = 7;
    private static final PkMatchInfo DEFAULT_INSTANCE = new PkMatchInfo();
    public static final int END_TIME_FIELD_NUMBER = 9;
    public static final int MATCHING_FIELD_NUMBER = 14;
    public static final int MY_RANKING_LIST_FIELD_NUMBER = 11;
    public static final int MY_SCORE_FIELD_NUMBER = 4;
    public static final int OPPONENT_INFO_FIELD_NUMBER = 3;
    public static final int OPPONENT_RANKING_LIST_FIELD_NUMBER = 12;
    public static final int OPPONENT_SCORE_FIELD_NUMBER = 5;
    private static volatile Parser<PkMatchInfo> PARSER = null;
    public static final int PK_ID_FIELD_NUMBER = 1;
    public static final int PK_TYPE_FIELD_NUMBER = 6;
    public static final int SETTLE_TIME_FIELD_NUMBER = 10;
    public static final int STAGE_FIELD_NUMBER = 2;
    public static final int START_TIME_FIELD_NUMBER = 8;
    public static final int WINNER_FIELD_NUMBER = 13;
    private int bitField0_;
    private int countdown_;
    private long endTime_;
    private boolean matching_;
    private Internal.ProtobufList<PkRankingEntry> myRankingList_ = (Internal.ProtobufList<PkRankingEntry>) (Internal.ProtobufList) emptyProtobufList();
    private long myScore_;
    private StreamUserInfo opponentInfo_;
    private Internal.ProtobufList<PkRankingEntry> opponentRankingList_ = myRankingList_;
    private long opponentScore_;
    private String pkId_ = "";
    private int pkType_;
    private long settleTime_;
    private int stage_;
    private long startTime_;
    private int winner_;

    public static PkMatchInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PkMatchInfo.class, DEFAULT_INSTANCE);
    }

    public PkMatchInfo() {
    }

    public final String getPkId() {
        return this.pkId_;
    }

    public final int getStage() {
        return this.stage_;
    }

    public final StreamUserInfo getOpponentInfo() {
        StreamUserInfo opponentInfo = this.opponentInfo_;
        return opponentInfo == null ? StreamUserInfo.getDefaultInstance() : opponentInfo;
    }

    public final long getMyScore() {
        return this.myScore_;
    }

    public final long getOpponentScore() {
        return this.opponentScore_;
    }

    public final int getPkType() {
        return this.pkType_;
    }

    public final int getCountdown() {
        return this.countdown_;
    }

    public final long getStartTime() {
        return this.startTime_;
    }

    public final long getEndTime() {
        return this.endTime_;
    }

    public final long getSettleTime() {
        return this.settleTime_;
    }

    public final Internal.ProtobufList<PkRankingEntry> getMyRankingList() {
        return this.myRankingList_;
    }

    public final Internal.ProtobufList<PkRankingEntry> getOpponentRankingList() {
        return this.opponentRankingList_;
    }

    public final int getWinner() {
        return this.winner_;
    }

    public final boolean isMatching() {
        return this.matching_;
    }

    public static PkMatchInfo parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PkMatchInfo parseFromByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PkMatchInfo parseFromBytes(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PkMatchInfo();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0002\u0000\u0001\u0208\u0002\u0004\u0003\u0009\u0004\u0002\u0005\u0002\u0006\u0004\u0007\u0004\u0008\u0002\u0009\u0002\n\u0002\u000b\u001b\u000c\u001b\r\u0004\u000e\u0007", new Object[] {"bitField0_", "pkId_", "stage_", "opponentInfo_", "myScore_", "opponentScore_", "pkType_", "countdown_", "startTime_", "endTime_", "settleTime_", "myRankingList_", PkRankingEntry.class, "opponentRankingList_", PkRankingEntry.class, "winner_", "matching_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PkMatchInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PkMatchInfo.class) {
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
    extends GeneratedMessageLite.Builder<PkMatchInfo, Builder> {
        public Builder(GeneratedMessageLite instance) {
            super((PkMatchInfo) instance);
        }
    }


    public static PkMatchInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PkMatchInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PkMatchInfo parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public boolean getMatching() {
        return matching_;
    }
    public java.util.List<PkRankingEntry> getMyRankingListList() {
        return myRankingList_;
    }
    public java.util.List<PkRankingEntry> getOpponentRankingListList() {
        return opponentRankingList_;
    }
    public int getStageValue() {
        return stage_;
    }
    public int getWinnerValue() {
        return winner_;
    }
}
