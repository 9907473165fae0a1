package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class FileInfo2 extends GeneratedMessageLite<FileInfo2, FileInfo2.Builder> implements com.google.protobuf.M_2 {
    public static final int CATEGORY_FIELD_NUMBER = 1;
    public static final int FILENAME_FIELD_NUMBER = 2;
    private static final FileInfo2 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.U_2<FileInfo2> PARSER;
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
        return (FileInfo2.Builder) DEFAULT_INSTANCE.s();
    }

    @Override
    public final Object t(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FileInfo2();
            case NEW_BUILDER:
                return new FileInfo2.Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"category_", "filename_"};
                String info = "";
                return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.protobuf.U_2<FileInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (FileInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.H(FileInfo2.class, instance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.a_2<FileInfo2, FileInfo2.Builder> {
        public Builder() {
            super(FileInfo2.getDefaultInstance());
        }
    }
}
