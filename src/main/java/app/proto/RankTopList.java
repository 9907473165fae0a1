package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class RankTopList extends GeneratedMessageLite<RankTopList, RankTopList.Builder> implements MessageLiteOrBuilder {
    private static final RankTopList DEFAULT_INSTANCE;
    private static volatile Parser<RankTopList> PARSER = null;
    public static final int RANK_TOP_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> rankTop_ = (Internal.ProtobufList<String>) (Internal.ProtobufList) emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<RankTopList, Builder> {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super((RankTopList) generatedMessageLite);
        }
    }

    public static RankTopList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RankTopList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RankTopList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final java.util.List<String> getRankTop() {
        return this.rankTop_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        MethodToInvoke methodToInvoke2 = methodToInvoke;
        switch (methodToInvoke2) {
            case NEW_MUTABLE_INSTANCE:
                return new RankTopList();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[] {"rankTop_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<RankTopList> parser = PARSER;
                if (parser == null) {
                    synchronized (RankTopList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<RankTopList> defaultParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultParser;
                            PARSER = defaultParser;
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
        RankTopList rankTopList = new RankTopList();
        DEFAULT_INSTANCE = rankTopList;
        GeneratedMessageLite.registerDefaultInstance(RankTopList.class, rankTopList);
    }

    public java.util.List<String> getRankTopList() {
        return rankTop_;
    }
}
