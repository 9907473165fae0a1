package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class GiftInfo extends GeneratedMessageLite<GiftInfo, GiftInfo.GiftInfoBuilder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_ = "";
    public static final int REGION_CODE_FIELD_NUMBER = 3;
    private String regionCode_ = "";
    public static final int PRICE_FIELD_NUMBER = 4;
    private int price_;
    public static final int COVER_FIELD_NUMBER = 6;
    private String cover_ = "";
    public static final int EFFECT_FIELD_NUMBER = 7;
    private String effect_ = "";
    public static final int GIFT_TYPE_FIELD_NUMBER = 8;
    private int giftType_;
    public static final int IS_GLOBAL_FIELD_NUMBER = 9;
    private int isGlobal_;
    public static final int HAS_MUSIC_FIELD_NUMBER = 10;
    private int hasMusic_;
    public static final int FREE_GIFT_FIELD_NUMBER = 11;
    private int freeGift_;
    public static final int EFFECT_FID_FIELD_NUMBER = 12;
    private String effectFid_ = "";
    public static final int REAL_TAB_ID_FIELD_NUMBER = 13;
    private int realTabId_;
    public static final int GIFT_EXTENDS_FIELD_NUMBER = 14;
    private EmptyMessage giftExtends_;
    public static final int GIFT_EXP_FIELD_NUMBER = 15;
    private long giftExp_;
    public static final int BALANCE_TYPE_FIELD_NUMBER = 16;
    private int balanceType_;
    public static final int LUCKY_GIFT_FIELD_NUMBER = 17;
    private int luckyGift_;
    public static final int LEVEL_FIELD_NUMBER = 18;
    private int level_;
    public static final int MATERIAL_ID_FIELD_NUMBER = 19;
    private int materialId_;
    public static final int WEEK_STAR_FIELD_NUMBER = 20;
    private WeekStarUser weekStar_;
    private static final GiftInfo DEFAULT_INSTANCE = new GiftInfo();
    private static volatile Parser<GiftInfo> PARSER;

    public GiftInfo() {
    }

    public static GiftInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GiftInfo parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GiftInfo parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GiftInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final int getId() {
        return this.id_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getRegionCode() {
        return this.regionCode_;
    }

    public final int getPrice() {
        return this.price_;
    }

    public final String getCover() {
        return this.cover_;
    }

    public final String getEffect() {
        return this.effect_;
    }

    public final int getGiftType() {
        return this.giftType_;
    }

    public final int getIsGlobal() {
        return this.isGlobal_;
    }

    public final int getHasMusic() {
        return this.hasMusic_;
    }

    public final int getFreeGift() {
        return this.freeGift_;
    }

    public final String getEffectFid() {
        return this.effectFid_;
    }

    public final int getRealTabId() {
        return this.realTabId_;
    }

    public final EmptyMessage getGiftExtends() {
        return this.giftExtends_ == null ? EmptyMessage.getDefaultInstance() : this.giftExtends_;
    }

    public final long getGiftExp() {
        return this.giftExp_;
    }

    public final int getBalanceType() {
        return this.balanceType_;
    }

    public final int getLuckyGift() {
        return this.luckyGift_;
    }

    public final int getLevel() {
        return this.level_;
    }

    public final int getMaterialId() {
        return this.materialId_;
    }

    public final WeekStarUser getWeekStar() {
        return this.weekStar_ == null ? WeekStarUser.getDefaultInstance() : this.weekStar_;
    }

    // Serves the runtime's requests for new instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GiftInfo();
            case NEW_BUILDER:
                return new GiftInfo.GiftInfoBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "id_", "name_", "regionCode_", "price_", "cover_", "effect_", "giftType_", "isGlobal_", "hasMusic_", "freeGift_", "effectFid_", "realTabId_", "giftExtends_", "giftExp_", "balanceType_", "luckyGift_", "level_", "materialId_", "weekStar_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0013\u0000\u0001\u0001\u0014\u0013\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0004\u0006\u0208\u0007\u0208\u0008\u0004\u0009\u0004\n\u0004\u000b\u0004\u000c\u0208\r\u0004\u000e\u0009\u000f\u0002\u0010\u0004\u0011\u0004\u0012\u0004\u0013\u0004\u0014\u0009", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(GiftInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte)1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GiftInfo.class, DEFAULT_INSTANCE);
    }

    public static final class GiftInfoBuilder extends GeneratedMessageLite.Builder<GiftInfo, GiftInfoBuilder> {
        public GiftInfoBuilder(GeneratedMessageLite lite) {
            super((GiftInfo) lite);
        }
    }
}
