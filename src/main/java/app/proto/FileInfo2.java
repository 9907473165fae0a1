package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class FileInfo2 extends GeneratedMessageLite<FileInfo2, FileInfo2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CATEGORY_FIELD_NUMBER = 1;
    public static final int FILENAME_FIELD_NUMBER = 2;
    private static final FileInfo2 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<FileInfo2> PARSER;
    private String category_ = "";
    private String filename_ = "";

    public FileInfo2() {
    }

    public static FileInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FileInfo2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FileInfo2.Builder newBuilder() {
        return (FileInfo2.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FileInfo2();
            case NEW_BUILDER:
                return new FileInfo2.Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"category_", "filename_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.Parser<FileInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (FileInfo2.class) {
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setCategory(FileInfo2 message, String category) {
        category.getClass();
        message.category_ = category;
    }

    public static void setFilename(FileInfo2 message, String filename) {
        filename.getClass();
        message.filename_ = filename;
    }

    static {
        FileInfo2 instance = new FileInfo2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FileInfo2.class, instance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FileInfo2, FileInfo2.Builder> {
        public Builder() {
            super(FileInfo2.getDefaultInstance());
        }

        public Builder setCategory(String value) {
            copyOnWrite();
            FileInfo2.setCategory(instance, value);
            return this;
        }

        public Builder setFilename(String value) {
            copyOnWrite();
            FileInfo2.setFilename(instance, value);
            return this;
        }
    }
}
