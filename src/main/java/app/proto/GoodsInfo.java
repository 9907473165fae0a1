package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GoodsInfo extends GeneratedMessageLite<GoodsInfo, GoodsInfo.GoodsInfoBuilder> implements MessageLiteOrBuilder {
    public static final int GOODS_ID_FIELD_NUMBER = 1;
    private String goodsId_ = "";

    public static final int IS_DISCOUNT_FIELD_NUMBER = 2;
    private int isDiscount_;

    public static final int GOODS_TYPE_FIELD_NUMBER = 3;
    private int goodsType_;

    public static final int PRODUCT_TYPE_FIELD_NUMBER = 4;
    private int productType_;


    public static final class GoodsInfoBuilder extends GeneratedMessageLite.Builder<GoodsInfo, GoodsInfo.GoodsInfoBuilder> {
        public GoodsInfoBuilder(GoodsInfo defaultInstance) {
            super(defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GoodsInfo();
            case NEW_BUILDER:
                return new GoodsInfo.GoodsInfoBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"goodsId_", "isDiscount_", "goodsType_", "productType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GoodsInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GoodsInfo.class) {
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

    private static final GoodsInfo DEFAULT_INSTANCE;

    static {
        GoodsInfo defaultInstance = new GoodsInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GoodsInfo.class, defaultInstance);
    }

    private static volatile Parser<GoodsInfo> PARSER;


}
