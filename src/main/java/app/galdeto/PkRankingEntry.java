package app.galdeto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.synomex.protobuf.UserProfile3;

import java.nio.ByteBuffer;

public final class PkRankingEntry extends GeneratedMessageLite<PkRankingEntry, PkRankingEntry.Builder> implements MessageLiteOrBuilder {
    private static final PkRankingEntry DEFAULT_INSTANCE = new PkRankingEntry();
    public static final int RANK_FIELD_NUMBER = 3;
    public static final int SCORE_FIELD_NUMBER = 2;
    private static volatile Parser<PkRankingEntry> PARSER = null;
    public static final int USER_INFO_FIELD_NUMBER = 1;
    private int bitField0_;
    private int rank_;
    private long score_;
    private UserProfile3 userInfo_;

    public static PkRankingEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PkRankingEntry.class, DEFAULT_INSTANCE);
    }

    public PkRankingEntry() {
    }

    public final UserProfile3 getUserInfo() {
        UserProfile3 userInfo = this.userInfo_;
        return userInfo == null ? UserProfile3.getDefaultInstance() : userInfo;
    }

    public final long getScore() {
        return this.score_;
    }

    public final int getRank() {
        return this.rank_;
    }

    public static PkRankingEntry parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PkRankingEntry parseFromByteBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PkRankingEntry parseFromBytes(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PkRankingEntry();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0002\u0003\u0004", new Object[] {"bitField0_", "userInfo_", "score_", "rank_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PkRankingEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (PkRankingEntry.class) {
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
    extends GeneratedMessageLite.Builder<PkRankingEntry, Builder> {
        public Builder(GeneratedMessageLite instance) {
            super((PkRankingEntry) instance);
        }
    }


    public static PkRankingEntry parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PkRankingEntry parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PkRankingEntry parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
