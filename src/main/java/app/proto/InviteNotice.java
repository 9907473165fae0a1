package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class InviteNotice extends
        GeneratedMessageLite<InviteNotice, InviteNotice.Builder> implements
        MessageLiteOrBuilder {
    public InviteNotice() {
    }

    public static final int INVITED_UID_FIELD_NUMBER = 1;
    private long invitedUid_;
    public static final int REASON_FIELD_NUMBER = 2;
    private int reason_;
    public static final int COUNTDOWN_FIELD_NUMBER = 3;
    private int countdown_;

    /**
     * @return Invited uid
     */
    public final long getInvitedUid() {
        return invitedUid_;
    }

    public final int getReason() {
        return reason_;
    }

    public final int getCountdown() {
        return countdown_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InviteNotice();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(DEFAULT_INSTANCE,"\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0004\u0003\u0004", new Object[] {"invitedUid_", "reason_", "countdown_"});
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<InviteNotice> parser = PARSER;
                if (parser == null) {
                    synchronized (InviteNotice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE
                                    );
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

    private static final InviteNotice DEFAULT_INSTANCE;

    public static InviteNotice parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteNotice parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static InviteNotice parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data);
    }

    static {
        DEFAULT_INSTANCE = new InviteNotice();
        registerDefaultInstance(
                InviteNotice.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<InviteNotice> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<InviteNotice, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((InviteNotice) lite);
        }
    }
}
