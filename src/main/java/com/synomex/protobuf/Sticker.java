package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class Sticker extends GeneratedMessageLite<Sticker, Sticker.StickerBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int AUDIO_FIELD_NUMBER = 5;
    private static final Sticker DEFAULT_INSTANCE;
    public static final int IMAGE_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<Sticker> PARSER = null;
    public static final int PLAY_TIMES_FIELD_NUMBER = 4;
    public static final int PREVIEW_FIELD_NUMBER = 7;
    public static final int STICKER_ID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 6;
    private String audio_ = "";
    private String image_ = "";
    private String name_ = "";
    private int playTimes_;
    private String preview_ = "";
    private int stickerId_;
    private int type_;

    static {
        Sticker sticker = new Sticker();
        DEFAULT_INSTANCE = sticker;
        GeneratedMessageLite.registerDefaultInstance(Sticker.class, sticker);
    }

    public static void setStickerId(Sticker sticker, int stickerId) {
        sticker.stickerId_ = stickerId;
    }

    public static Sticker getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StickerBuilder newBuilder() {
        return (StickerBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(Sticker sticker, String name) {
        name.getClass();
        sticker.name_ = name;
    }

    public static void setImage(Sticker sticker, String image) {
        image.getClass();
        sticker.image_ = image;
    }

    public static void setPlayTimes(Sticker sticker, int playTimes) {
        sticker.playTimes_ = playTimes;
    }

    public static void setPreview(Sticker sticker, String preview) {
        preview.getClass();
        sticker.preview_ = preview;
    }

    public static Sticker getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Sticker parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Sticker parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final String getAudio() {
        return this.audio_;
    }

    public final String getImage() {
        return this.image_;
    }

    public final String getName() {
        return this.name_;
    }

    public final int getPlayTimes() {
        return this.playTimes_;
    }

    public final String getPreview() {
        return this.preview_;
    }

    public final int getStickerId() {
        return this.stickerId_;
    }

    public final int getType() {
        return this.type_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Sticker();
            case NEW_BUILDER:
                return new StickerBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0208\u0006\u0004\u0007\u0208", new Object[] {"stickerId_", "name_", "image_", "playTimes_", "audio_", "type_", "preview_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Sticker.class) {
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

    public static final class StickerBuilder extends GeneratedMessageLite.Builder<Sticker, StickerBuilder> {
        public StickerBuilder() {
            super(Sticker.DEFAULT_INSTANCE);
        }

        public StickerBuilder setStickerId(int value) {
            copyOnWrite();
            Sticker.setStickerId(instance, value);
            return this;
        }

        public StickerBuilder setName(String value) {
            copyOnWrite();
            Sticker.setName(instance, value);
            return this;
        }

        public StickerBuilder setImage(String value) {
            copyOnWrite();
            Sticker.setImage(instance, value);
            return this;
        }

        public StickerBuilder setPlayTimes(int value) {
            copyOnWrite();
            Sticker.setPlayTimes(instance, value);
            return this;
        }

        public StickerBuilder setPreview(String value) {
            copyOnWrite();
            Sticker.setPreview(instance, value);
            return this;
        }
    }
}
