package app.chat.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MediaInfo extends GeneratedMessageLite<MediaInfo, MediaInfo.MediaInfoBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DURATION_FIELD_NUMBER = 6;
    public static final int FID_FIELD_NUMBER = 1;
    public static final int HEIGH_FIELD_NUMBER = 8;
    public static final int MD5_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int SIZE_FIELD_NUMBER = 7;
    public static final int THUMB_FID_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int WIDTH_FIELD_NUMBER = 9;
    private static final MediaInfo DEFAULT_INSTANCE = new MediaInfo();
    private static volatile com.google.protobuf.Parser<MediaInfo> PARSER;
    private int duration_;
    private int heigh_;
    private ByteString md5_ = ByteString.EMPTY;
    private long size_;
    private String fid_ = "";
    private String name_ = "";
    private int type_;
    private String thumbFid_ = "";
    private int width_;

    public static void setDuration(MediaInfo message, int value) {
        message.duration_ = value;
    }

    public static void setFid(MediaInfo message, String value) {
        message.getClass();
        value.getClass();
        message.fid_ = value;
    }

    public static void setHeigh(MediaInfo message, int value) {
        message.heigh_ = value;
    }

    public static void setMd5(MediaInfo message, ByteString value) {
        message.getClass();
        value.getClass();
        message.md5_ = value;
    }

    public static void setName(MediaInfo message, String value) {
        message.getClass();
        value.getClass();
        message.name_ = value;
    }

    public static void setSize(MediaInfo message, long value) {
        message.size_ = value;
    }

    public static void setThumbFid(MediaInfo message, String value) {
        message.getClass();
        value.getClass();
        message.thumbFid_ = value;
    }

    public static void setType(MediaInfo message, int value) {
        message.type_ = value;
    }

    public static void setWidth(MediaInfo message, int value) {
        message.width_ = value;
    }

    public static MediaInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MediaInfoBuilder newBuilder() {
        return (MediaInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MediaInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final int getDuration() {
        return this.duration_;
    }

    public final String getFid() {
        return this.fid_;
    }

    public final int getHeigh() {
        return this.heigh_;
    }

    public final ByteString getMd5() {
        return this.md5_;
    }

    public final String getName() {
        return this.name_;
    }

    public final long getSize() {
        return this.size_;
    }

    public final String getThumbFid() {
        return this.thumbFid_;
    }

    public final int getType() {
        return this.type_;
    }

    public final int getWidth() {
        return this.width_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MediaInfo();
            case NEW_BUILDER:
                return new MediaInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\n\u0005\u0208\u0006\u0004\u0007\u0002\u0008\u0004\u0009\u0004", new Object[] {"fid_", "name_", "type_", "md5_", "thumbFid_", "duration_", "size_", "heigh_", "width_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<MediaInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (MediaInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(MediaInfo.class, DEFAULT_INSTANCE);
    }

    public static final class MediaInfoBuilder extends GeneratedMessageLite.Builder<MediaInfo, MediaInfoBuilder> {
        public MediaInfoBuilder() {
            super(MediaInfo.getDefaultInstance());
        }
        public MediaInfoBuilder setDuration(int value) {
            copyOnWrite();
            MediaInfo.setDuration(instance, value);
            return this;
        }

        public MediaInfoBuilder setFid(String value) {
            copyOnWrite();
            MediaInfo.setFid(instance, value);
            return this;
        }

        public MediaInfoBuilder setHeigh(int value) {
            copyOnWrite();
            MediaInfo.setHeigh(instance, value);
            return this;
        }

        public MediaInfoBuilder setMd5(ByteString value) {
            copyOnWrite();
            MediaInfo.setMd5(instance, value);
            return this;
        }

        public MediaInfoBuilder setName(String value) {
            copyOnWrite();
            MediaInfo.setName(instance, value);
            return this;
        }

        public MediaInfoBuilder setSize(long value) {
            copyOnWrite();
            MediaInfo.setSize(instance, value);
            return this;
        }

        public MediaInfoBuilder setThumbFid(String value) {
            copyOnWrite();
            MediaInfo.setThumbFid(instance, value);
            return this;
        }

        public MediaInfoBuilder setType(int value) {
            copyOnWrite();
            MediaInfo.setType(instance, value);
            return this;
        }

        public MediaInfoBuilder setWidth(int value) {
            copyOnWrite();
            MediaInfo.setWidth(instance, value);
            return this;
        }
    }
}
