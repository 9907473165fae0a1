package app.proto;

import com.synomex.protobuf.RewardAgent;
import com.google.protobuf.GeneratedMessageLite;
import com.synomex.protobuf.RewardAgent.GoodsType;

/**
 * 奖励请求.
 *
 */
public final class GoodsRewardRequest extends GeneratedMessageLite<GoodsRewardRequest, GoodsRewardRequest.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {

    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;

    public static void setUid(GoodsRewardRequest goodsRewardRequest, long n) {
        goodsRewardRequest.uid_ = n;
    }

    public static final int GOODS_TYPE_FIELD_NUMBER = 2;
    private int goodsType_;

    public static void setGoodsType(GoodsRewardRequest goodsRewardRequest, RewardAgent.GoodsType goodsType) {
        goodsRewardRequest.getClass();
        goodsRewardRequest.goodsType_ = goodsType.getNumber();
    }

    public static final int GOODS_ID_FIELD_NUMBER = 3;
    private long goodsId_;

    public static void setGoodsId(GoodsRewardRequest goodsRewardRequest, long n) {
        goodsRewardRequest.goodsId_ = n;
    }

    public static GoodsRewardRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GoodsRewardRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] fields = {"uid_", "goodsType_", "goodsId_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0004\u0003\u0002", fields);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<GoodsRewardRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GoodsRewardRequest.class) {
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

    private static final GoodsRewardRequest DEFAULT_INSTANCE = new GoodsRewardRequest();

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GoodsRewardRequest, Builder> {

        public Builder() {
            super(GoodsRewardRequest.defaultInstance());
        }
    
        public Builder setGoodsId(long value) {
            copyOnWrite();
            GoodsRewardRequest.setGoodsId(instance, value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            GoodsRewardRequest.setUid(instance, value);
            return this;
        }
}

    public static GoodsRewardRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private volatile static com.google.protobuf.Parser<GoodsRewardRequest> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(GoodsRewardRequest.class, DEFAULT_INSTANCE);
    }
}
