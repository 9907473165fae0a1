package app.proto;

import app.galdeto.StreamUserInfo;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class PkInfo extends
        GeneratedMessageLite<PkInfo, PkInfo.Builder> implements
        MessageLiteOrBuilder {
    public PkInfo() {
        pkId_ = "";
    }

    private int bitField0_;
    public static final int PK_ID_FIELD_NUMBER = 1;
    private String pkId_;
    public static final int OPPONENT_INFO_FIELD_NUMBER = 2;
    private StreamUserInfo opponentInfo_;
    public static final int COUNTDOWN_FIELD_NUMBER = 3;
    private int countdown_;
    public static final int PK_TYPE_FIELD_NUMBER = 4;
    private int pkType_;
    public static final int STARTER_FIELD_NUMBER = 5;
    private long starter_;

    /**
     * @return PK id
     */
    public final String getPkId() {
        return pkId_;
    }

    /**
     * @return OpponentInfo
     */
    public final StreamUserInfo getOpponentInfo() {
        return opponentInfo_ == null ? StreamUserInfo.getDefaultInstance() : opponentInfo_;
    }

    public final int getCountdown() {
        return countdown_;
    }

    public final int getPkType() {
        return pkType_;
    }

    /**
     * @return Starter
     */
    public final long getStarter() {
        return starter_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PkInfo();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(DEFAULT_INSTANCE,"\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0009\u0003\u0004\u0004\u0004\u0005\u0002", new Object[] {"bitField0_", "pkId_", "opponentInfo_", "countdown_", "pkType_", "starter_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PkInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PkInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE
                                    );
                            PARSER = parser;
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
        }
        throw new UnsupportedOperationException();
    }

    private static final PkInfo DEFAULT_INSTANCE;

    public static PkInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PkInfo parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PkInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data);
    }

    static {
        DEFAULT_INSTANCE = new PkInfo();
        registerDefaultInstance(
                PkInfo.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<PkInfo> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<PkInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((PkInfo) lite);
        }
    }
}
