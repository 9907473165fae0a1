package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChannelId extends
        GeneratedMessageLite<ChannelId, ChannelId.Builder> implements
        MessageLiteOrBuilder {
    public ChannelId() {
        cid_ = "";
    }

    public static final int CID_FIELD_NUMBER = 1;
    private String cid_;
    public static final int VID_FIELD_NUMBER = 2;
    private int vid_;

    public static void setCid(ChannelId message,
            String value) {
        value.getClass();
        message.cid_ = value;
    }

    public static void setVid(ChannelId message, int value) {
        message.vid_ = value;
    }

    public static ChannelId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChannelId();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(DEFAULT_INSTANCE,"\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", new Object[] {"cid_", "vid_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ChannelId> parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelId.class) {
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

    private static final ChannelId DEFAULT_INSTANCE;

    public static ChannelId getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        DEFAULT_INSTANCE = new ChannelId();
        registerDefaultInstance(
                ChannelId.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<ChannelId> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<ChannelId, Builder> {
        public Builder() {
            super(ChannelId.getDefaultInstance());
        }
    
        public Builder setCid(String value) {
            copyOnWrite();
            ChannelId.setCid(instance, value);
            return this;
        }

        public Builder setVid(int value) {
            copyOnWrite();
            ChannelId.setVid(instance, value);
            return this;
        }
}
}
