package im.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class DigestResponse extends GeneratedMessageLite<DigestResponse, DigestResponse.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {

    private RspHead rspHead_;

    public final RspHead getRspHead() {
        return (rspHead_ == null) ? RspHead.getDefaultInstance() : rspHead_;
    }

    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int random_;

    public static final int RANDOM_FIELD_NUMBER = 3;
    private long timestamp_;

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private ByteString digest_ = ByteString.EMPTY;

    public static final int DIGEST_FIELD_NUMBER = 20;
    public static DigestResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {

        return parseFrom(DEFAULT_INSTANCE, data);
    }

    // Protobuf-lite hook: supplies instances, builders, schema info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DigestResponse();
            }
            case NEW_BUILDER: {
                return new DigestResponse.Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "rspHead_",
                        "random_",
                        "timestamp_",
                        "digest_",
                };
                String info =

                        "\u0000\u0004\u0000\u0000\u0001\u0014\u0004\u0000\u0000\u0000\u0001\u0009\u0003\u0004\u0004\u0002\u0014\n";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Shared parser, created lazily with double-checked locking.
                com.google.protobuf.Parser PARSER = DigestResponse.PARSER;
                if (PARSER == null) {
                    synchronized (DigestResponse.class) {
                        PARSER = DigestResponse.PARSER;
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            DigestResponse.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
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

    private static final DigestResponse DEFAULT_INSTANCE;

    static {
        DigestResponse defaultInstance = new DigestResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DigestResponse.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<DigestResponse> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DigestResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((DigestResponse) lite);
        }
    }
}
