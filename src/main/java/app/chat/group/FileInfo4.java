package app.chat.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class FileInfo4 extends GeneratedMessageLite<FileInfo4, FileInfo4.Builder> implements MessageLiteOrBuilder {
    public static final int FID_FIELD_NUMBER = 1;
    public static final int HEIGH_FIELD_NUMBER = 6;
    public static final int MD5_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int SIZE_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int WIDTH_FIELD_NUMBER = 7;

    private static final FileInfo4 DEFAULT_INSTANCE;
    private static volatile Parser<FileInfo4> PARSER;

    private String fid_ = "";
    private String name_ = "";
    private int type_;
    private ByteString md5_ = ByteString.EMPTY;
    private int size_;
    private int heigh_;
    private int width_;

    public final String getFid() {
        return fid_;
    }

    public static void setFid(FileInfo4 info, String fid) {
        Objects.requireNonNull(fid);
        info.fid_ = fid;
    }

    public final String getName() {
        return name_;
    }

    public static void setName(FileInfo4 info, String name) {
        Objects.requireNonNull(name);
        info.name_ = name;
    }

    public final int getType() {
        return type_;
    }

    public static void setType(FileInfo4 info, int type) {
        info.type_ = type;
    }

    public static void setSize(FileInfo4 info, int size) {
        info.size_ = size;
    }

    public final int getHeigh() {
        return heigh_;
    }

    public static void setHeigh(FileInfo4 info, int heigh) {
        info.heigh_ = heigh;
    }

    public final int getWidth() {
        return width_;
    }

    public static void setWidth(FileInfo4 info, int width) {
        info.width_ = width;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FileInfo4();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] pending = new Object[]{
                        "fid_",
                        "name_",
                        "type_",
                        "md5_",
                        "size_",
                        "heigh_",
                        "width_",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\n\u0005\u0004\u0006\u0004\u0007\u0004", pending);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<FileInfo4> parser = PARSER;
                if (parser == null) {
                    Object lock = FileInfo4.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FileInfo4, Builder> {
        public Builder() {
            super(FileInfo4.getDefaultInstance());
        }
        public Builder setFid(String value) {
            copyOnWrite();
            FileInfo4.setFid(instance, value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            FileInfo4.setName(instance, value);
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            FileInfo4.setType(instance, value);
            return this;
        }

        public Builder setSize(int value) {
            copyOnWrite();
            FileInfo4.setSize(instance, value);
            return this;
        }

        public Builder setHeigh(int value) {
            copyOnWrite();
            FileInfo4.setHeigh(instance, value);
            return this;
        }

        public Builder setWidth(int value) {
            copyOnWrite();
            FileInfo4.setWidth(instance, value);
            return this;
        }
    }

    static {
        FileInfo4 instance = new FileInfo4();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FileInfo4.class, instance);
    }

    public static FileInfo4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FileInfo4 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
