package im.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * <pre>
 * 对端uid及seq
 * </pre>
 */
public final class PeerSeq extends
        GeneratedMessageLite<PeerSeq, PeerSeq.Builder> implements
        MessageLiteOrBuilder {

    public static final int PEER_UID_FIELD_NUMBER = 1;
    private String peerUid_ = "";
    /**
     * <pre>
     * 对端uid
     * </pre>
     *
     * @param message The message to update.
     * @param value The peerUid to set.
     */
    public static void setPeerUid(PeerSeq message,
            String value) {
        value.getClass();

        message.peerUid_ = value;
    }

    public static final int SEQ_FIELD_NUMBER = 2;
    private long seq_;
    /**
     * <pre>
     * seq
     * </pre>
     *
     * @param message The message to update.
     * @param value The seq to set.
     */
    public static void setSeq(PeerSeq message, long value) {

        message.seq_ = value;
    }

    public static PeerSeq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PeerSeq> PARSER;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * <pre>
     * 对端uid及seq
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PeerSeq, Builder> {
        // Construct using im.proto.PeerSeq.newBuilder()
        public Builder() {
            super(PeerSeq.getDefaultInstance());
        }
        public Builder setPeerUid(String value) {
            copyOnWrite();
            PeerSeq.setPeerUid(instance, value);
            return this;
        }

        public Builder setSeq(long value) {
            copyOnWrite();
            PeerSeq.setSeq(instance, value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PeerSeq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "peerUid_",
                        "seq_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<PeerSeq> parser = PARSER;
                if (parser == null) {
                    synchronized (PeerSeq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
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


    private static final PeerSeq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PeerSeq();
        GeneratedMessageLite.registerDefaultInstance(
                PeerSeq.class, DEFAULT_INSTANCE);
    }

}
