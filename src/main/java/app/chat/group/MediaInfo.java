package app.chat.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.M_2;
import com.google.protobuf.U_2;
import com.google.protobuf.Y_2;

public final class MediaInfo extends GeneratedMessageLite<MediaInfo, MediaInfo.MediaInfoBuilder> implements M_2 {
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
    private static volatile U_2<MediaInfo> PARSER;
    private int duration_;
    private int heigh_;
    private ByteString md5_ = ByteString.EMPTY;
    private long size_;
    private String fid_ = "";
    private String name_ = "";
    private int type_;
    private String thumbFid_ = "";
    private int width_;

    public static void setDuration(MediaInfo message, int i) {
        message.duration_ = i;
    }

    public static void setFid(MediaInfo message, String str) {
        message.getClass();
        str.getClass();
        message.fid_ = str;
    }

    public static void setHeigh(MediaInfo message, int i) {
        message.heigh_ = i;
    }

    public static void setMd5(MediaInfo message, ByteString byteString) {
        message.getClass();
        byteString.getClass();
        message.md5_ = byteString;
    }

    public static void setName(MediaInfo message, String str) {
        message.getClass();
        str.getClass();
        message.name_ = str;
    }

    public static void setSize(MediaInfo message, long j) {
        message.size_ = j;
    }

    public static void setThumbFid(MediaInfo message, String str) {
        message.getClass();
        str.getClass();
        message.thumbFid_ = str;
    }

    public static void setType(MediaInfo message, int i) {
        message.type_ = i;
    }

    public static void setWidth(MediaInfo message, int i) {
        message.width_ = i;
    }

    public static MediaInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MediaInfoBuilder newBuilder() {
        return (MediaInfoBuilder) DEFAULT_INSTANCE.s();
    }

    public static MediaInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.F(DEFAULT_INSTANCE, data);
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
    public final Object t(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MediaInfo();
            case NEW_BUILDER:
                return new MediaInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"", "name_", "type_", "", "thumbFid_", "duration_", "size_", "heigh_", "width_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<MediaInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (MediaInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.H(MediaInfo.class, DEFAULT_INSTANCE);
    }

    public static final class MediaInfoBuilder extends GeneratedMessageLite.a_2<MediaInfo, MediaInfoBuilder> {
        public MediaInfoBuilder() {
            super(MediaInfo.getDefaultInstance());
        }
    }
}
