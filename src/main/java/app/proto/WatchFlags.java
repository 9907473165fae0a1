package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WatchFlags extends
        GeneratedMessageLite<
                WatchFlags, WatchFlags.WatchFlagsBuilder> implements
        MessageLiteOrBuilder {
    public WatchFlags() {
    }
    public static final int NO_RECOMMEND_FIELD_NUMBER = 1;
    private boolean noRecommend_;

    public static final int NO_WATCH_END_FIELD_NUMBER = 2;
    private boolean noWatchEnd_;
    private static final WatchFlags DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new WatchFlags();
        GeneratedMessageLite.registerDefaultInstance(
                WatchFlags.class, DEFAULT_INSTANCE);
    }
    public static WatchFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class WatchFlagsBuilder extends
            GeneratedMessageLite.Builder<
                    WatchFlags, WatchFlags.WatchFlagsBuilder> {
        public WatchFlagsBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public WatchFlagsBuilder setNoRecommend(boolean value) {
            copyOnWrite();
            WatchFlags.setNoRecommend(instance, value);
            return this;
        }

        public WatchFlagsBuilder setNoWatchEnd(boolean value) {
            copyOnWrite();
            WatchFlags.setNoWatchEnd(instance, value);
            return this;
        }
    }
    public static WatchFlagsBuilder newBuilder() {
        return (WatchFlagsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object
    dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WatchFlags();
            case NEW_BUILDER:
                return new WatchFlagsBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "noRecommend_",
                        "noWatchEnd_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<WatchFlags> parser = PARSER;
                if (parser == null) {
                    synchronized (WatchFlags.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static volatile Parser<WatchFlags> PARSER;

    public static WatchFlags getDefaultInstance2() {
        return DEFAULT_INSTANCE;
    }

    public static void setNoRecommend(WatchFlags instance, boolean value) {
        instance.noRecommend_ = value;
    }

    public static void setNoWatchEnd(WatchFlags instance, boolean value) {
        instance.noWatchEnd_ = value;
    }

}
