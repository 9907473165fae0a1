package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TriggerLimitDiscountGoodsRequest extends GeneratedMessageLite<TriggerLimitDiscountGoodsRequest, TriggerLimitDiscountGoodsRequest.SceneInfoBuilder> implements MessageLiteOrBuilder {
    public static final int SCENE_FIELD_NUMBER = 1;
    private int scene_;



    public static TriggerLimitDiscountGoodsRequest emptyInstance() {
        return DEFAULT_INSTANCE;
    }


    public static void setScene(TriggerLimitDiscountGoodsRequest message, int value) {
        message.scene_ = value;
    }

    public static TriggerLimitDiscountGoodsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SceneInfoBuilder newBuilder() {
        return (SceneInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }


    public static final class SceneInfoBuilder extends GeneratedMessageLite.Builder<TriggerLimitDiscountGoodsRequest, SceneInfoBuilder> {
        public SceneInfoBuilder() {
            super(TriggerLimitDiscountGoodsRequest.emptyInstance());
        }


        public SceneInfoBuilder setScene(int value) {
            copyOnWrite();
            TriggerLimitDiscountGoodsRequest.setScene(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TriggerLimitDiscountGoodsRequest();

            case NEW_BUILDER:
                return new SceneInfoBuilder();

            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"scene_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", objects);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                Parser<TriggerLimitDiscountGoodsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TriggerLimitDiscountGoodsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);

            case SET_MEMOIZED_IS_INITIALIZED:
                return null;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final TriggerLimitDiscountGoodsRequest DEFAULT_INSTANCE;

    static {
        TriggerLimitDiscountGoodsRequest defaultInstance = new TriggerLimitDiscountGoodsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TriggerLimitDiscountGoodsRequest.class, defaultInstance);
    }

    private static volatile Parser<TriggerLimitDiscountGoodsRequest> PARSER;
}
