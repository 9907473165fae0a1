package im.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class RspHead extends GeneratedMessageLite<RspHead, RspHead.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {

    private int code_;

    public final int getCode() {
        return this.code_;
    }

    public static final int CODE_FIELD_NUMBER = 1;
    private String desc_ = "";

    public final String getDesc() {
        return this.desc_;
    }

    public static final int DESC_FIELD_NUMBER = 2;
    public static RspHead getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite hook: supplies instances, builders, schema info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RspHead();
            }
            case NEW_BUILDER: {
                return new RspHead.Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "code_",
                        "desc_",
                };
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Shared parser, created lazily with double-checked locking.
                com.google.protobuf.Parser PARSER = RspHead.PARSER;
                if (PARSER == null) {
                    synchronized (RspHead.class) {
                        PARSER = RspHead.PARSER;
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            RspHead.PARSER = PARSER;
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

    private static final RspHead DEFAULT_INSTANCE;

    static {
        RspHead defaultInstance = new RspHead();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RspHead.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<RspHead> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<RspHead, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RspHead) lite);
        }
    }
}
