package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class CharmRankMessage extends GeneratedMessageLite<CharmRankMessage, CharmRankMessage.Builder>
        implements MessageLiteOrBuilder {
    private int charmRank_;
    public static final int CHARM_RANK_FIELD_NUMBER = 1;
    private static final CharmRankMessage DEFAULT_INSTANCE;
    private static volatile Parser<CharmRankMessage> PARSER;

    public static CharmRankMessage parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CharmRankMessage parseFromByteBuffer(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CharmRankMessage parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final int getCharmRank() {
        return this.charmRank_;
    }

    // Protobuf-lite dispatch for instance creation, schema info and parsing.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CharmRankMessage();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"charmRank_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<CharmRankMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CharmRankMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CharmRankMessage.class, DEFAULT_INSTANCE = new CharmRankMessage());
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CharmRankMessage, Builder> {
        public Builder(GeneratedMessageLite defaultInstance) {
            super((CharmRankMessage) defaultInstance);
        }
    }
}
