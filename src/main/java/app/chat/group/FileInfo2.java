package app.chat.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FileInfo2 extends GeneratedMessageLite<FileInfo2, FileInfo2.FileInfoBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DURATION_FIELD_NUMBER = 4;
    public static final int FID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int SIZE_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 3;
    private static final FileInfo2 DEFAULT_INSTANCE = new FileInfo2();
    private static volatile com.google.protobuf.Parser<FileInfo2> PARSER;
    private int duration_;
    private long size_;
    private int type_;
    private String fid_ = "";
    private String name_ = "";

    public static void setDuration(FileInfo2 message, int value) {
        message.duration_ = value;
    }

    public static void setFid(FileInfo2 message, String value) {
        message.getClass();
        value.getClass();
        message.fid_ = value;
    }

    public static void setName(FileInfo2 message, String value) {
        message.getClass();
        value.getClass();
        message.name_ = value;
    }

    public static void setSize(FileInfo2 message, long value) {
        message.size_ = value;
    }

    public static void setType(FileInfo2 message, int value) {
        message.type_ = value;
    }

    public static FileInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FileInfoBuilder newBuilder() {
        return (FileInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FileInfo2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final int getDuration() {
        return this.duration_;
    }

    public final String getFid() {
        return this.fid_;
    }

    public final String getName() {
        return this.name_;
    }

    public final long getSize() {
        return this.size_;
    }

    public final int getType() {
        return this.type_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FileInfo2();
            case NEW_BUILDER:
                return new FileInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0004\u0005\u0002", new Object[] {"fid_", "name_", "type_", "duration_", "size_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<FileInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (FileInfo2.class) {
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
        GeneratedMessageLite.registerDefaultInstance(FileInfo2.class, DEFAULT_INSTANCE);
    }

    public static final class FileInfoBuilder extends GeneratedMessageLite.Builder<FileInfo2, FileInfoBuilder> {
        public FileInfoBuilder() {
            super(FileInfo2.getDefaultInstance());
        }
        public FileInfoBuilder setDuration(int value) {
            copyOnWrite();
            FileInfo2.setDuration(instance, value);
            return this;
        }

        public FileInfoBuilder setFid(String value) {
            copyOnWrite();
            FileInfo2.setFid(instance, value);
            return this;
        }

        public FileInfoBuilder setName(String value) {
            copyOnWrite();
            FileInfo2.setName(instance, value);
            return this;
        }

        public FileInfoBuilder setSize(long value) {
            copyOnWrite();
            FileInfo2.setSize(instance, value);
            return this;
        }

        public FileInfoBuilder setType(int value) {
            copyOnWrite();
            FileInfo2.setType(instance, value);
            return this;
        }
    }
}
