package app.proto;

import com.synomex.protobuf.PbCylaRaRec;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.synomex.protobuf.PbCylaRaRec.RecPlotPageType;

public final class PlotPageMessage extends GeneratedMessageLite<PlotPageMessage, PlotPageMessage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CID_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<PlotPageMessage> PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final PlotPageMessage DEFAULT_INSTANCE = new PlotPageMessage();
    private String cid_ = "";
    private int type_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PlotPageMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"type_", "cid_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PlotPageMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PlotPageMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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
        GeneratedMessageLite.registerDefaultInstance(PlotPageMessage.class, DEFAULT_INSTANCE);
    }

    public static PlotPageMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setType(PlotPageMessage message, PbCylaRaRec.RecPlotPageType type) {
        message.type_ = type.getNumber();
    }

    public static void setCid(PlotPageMessage message, String cid) {
        // Rejects a null value.
        cid.getClass();
        message.cid_ = cid;
    }

    public static PlotPageMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PlotPageMessage, Builder> {
        public Builder() {
            super(PlotPageMessage.getDefaultInstance());
        }

        public Builder setType(PbCylaRaRec.RecPlotPageType value) {
            copyOnWrite();
            PlotPageMessage.setType(instance, value);
            return this;
        }
        public Builder setCid(String value) {
            copyOnWrite();
            PlotPageMessage.setCid(instance, value);
            return this;
        }
    }
}
