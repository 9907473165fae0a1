package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final class Promotion extends GeneratedMessageLite<Promotion, Promotion.PromotionBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ANDROID_RESOURCE_FIELD_NUMBER = 7;
    public static final int DEADLINE_FIELD_NUMBER = 5;
    private static final Promotion DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGE_FIELD_NUMBER = 3;
    public static final int IOS_RESOURCE_FIELD_NUMBER = 8;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<Promotion> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 4;
    private String androidResource_ = "";
    private long deadline_;
    private long id_;
    private String image_ = "";
    private String iosResource_ = "";
    private String name_ = "";
    private int type_;

    static {
        Promotion promotion = new Promotion();
        DEFAULT_INSTANCE = promotion;
        GeneratedMessageLite.registerDefaultInstance(Promotion.class, promotion);
    }

    public static void setId(Promotion promotion, long id) {
        promotion.id_ = id;
    }

    public static Promotion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PromotionBuilder newBuilder() {
        return (PromotionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(Promotion promotion, String name) {
        name.getClass();
        promotion.name_ = name;
    }

    public static void setImage(Promotion promotion, String image) {
        image.getClass();
        promotion.image_ = image;
    }

    public static void setType(Promotion promotion, int type) {
        promotion.type_ = type;
    }

    public static void setDeadline(Promotion promotion, long deadline) {
        promotion.deadline_ = deadline;
    }

    public static void setAndroidResource(Promotion promotion, String androidResource) {
        androidResource.getClass();
        promotion.androidResource_ = androidResource;
    }

    public static void setIosResource(Promotion promotion, String iosResource) {
        iosResource.getClass();
        promotion.iosResource_ = iosResource;
    }

    public static Promotion parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Promotion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Promotion parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Promotion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Promotion parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Promotion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public final String getAndroidResource() {
        return this.androidResource_;
    }

    public final long getDeadline() {
        return this.deadline_;
    }

    public final long getId() {
        return this.id_;
    }

    public final String getImage() {
        return this.image_;
    }

    public final String getIosResource() {
        return this.iosResource_;
    }

    public final String getName() {
        return this.name_;
    }

    public final int getType() {
        return this.type_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Promotion();
            case NEW_BUILDER:
                return new PromotionBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0008\u0007\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0002\u0007\u0208\u0008\u0208", new Object[] {"id_", "name_", "image_", "type_", "deadline_", "androidResource_", "iosResource_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static final class PromotionBuilder extends GeneratedMessageLite.Builder<Promotion, PromotionBuilder> {
        public PromotionBuilder() {
            super(Promotion.DEFAULT_INSTANCE);
        }

        public PromotionBuilder setId(long value) {
            copyOnWrite();
            Promotion.setId(instance, value);
            return this;
        }

        public PromotionBuilder setName(String value) {
            copyOnWrite();
            Promotion.setName(instance, value);
            return this;
        }

        public PromotionBuilder setImage(String value) {
            copyOnWrite();
            Promotion.setImage(instance, value);
            return this;
        }

        public PromotionBuilder setTypeValue(int value) {
            copyOnWrite();
            Promotion.setType(instance, value);
            return this;
        }

        public PromotionBuilder setDeadline(long value) {
            copyOnWrite();
            Promotion.setDeadline(instance, value);
            return this;
        }

        public PromotionBuilder setAndroidResource(String value) {
            copyOnWrite();
            Promotion.setAndroidResource(instance, value);
            return this;
        }

        public PromotionBuilder setIosResource(String value) {
            copyOnWrite();
            Promotion.setIosResource(instance, value);
            return this;
        }
    }

    public int getTypeValue() {
        return type_;
    }
}
