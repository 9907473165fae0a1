package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UploadTask extends GeneratedMessageLite<UploadTask, UploadTask.Builder> implements MessageLiteOrBuilder {
    private static final UploadTask DEFAULT_INSTANCE;
    public static final int ERRORMSG_FIELD_NUMBER = 4;
    public static final int FILEPATH_FIELD_NUMBER = 2;
    private static volatile Parser<UploadTask> PARSER = null;
    public static final int TASKID_FIELD_NUMBER = 1;
    public static final int UPLOADTYPE_FIELD_NUMBER = 3;
    private String errorMsg_ = "";
    private String filePath_ = "";
    private String taskId_ = "";
    private int uploadType_;

    public static final class Builder extends GeneratedMessageLite.Builder<UploadTask, Builder> {
        public Builder() {
            super(UploadTask.getDefaultInstance());
        }
    
        public Builder setErrorMsg(String value) {
            copyOnWrite();
            UploadTask.setErrorMsg(instance, value);
            return this;
        }

        public Builder setFilePath(String value) {
            copyOnWrite();
            UploadTask.setFilePath(instance, value);
            return this;
        }

        public Builder setTaskId(String value) {
            copyOnWrite();
            UploadTask.setTaskId(instance, value);
            return this;
        }

        public Builder setUploadType(int value) {
            copyOnWrite();
            UploadTask.setUploadType(instance, value);
            return this;
        }
}

    public static UploadTask getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UploadTask getPrototype() {
        return DEFAULT_INSTANCE;
    }

    public static void setErrorMsg(UploadTask uploadTask, String value) {
        value.getClass();
        uploadTask.errorMsg_ = value;
    }

    public static void setFilePath(UploadTask uploadTask, String value) {
        value.getClass();
        uploadTask.filePath_ = value;
    }

    public static void setTaskId(UploadTask uploadTask, String value) {
        value.getClass();
        uploadTask.taskId_ = value;
    }

    public static void setUploadType(UploadTask uploadTask, int value) {
        uploadTask.uploadType_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<UploadTask> obj;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UploadTask();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0208", new Object[] {"taskId_", "filePath_", "uploadType_", "errorMsg_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                obj = PARSER;
                if (obj == null) {
                    synchronized (UploadTask.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = obj;
                        }
                    }
                }
                return obj;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        UploadTask uploadTask = new UploadTask();
        DEFAULT_INSTANCE = uploadTask;
        GeneratedMessageLite.registerDefaultInstance(UploadTask.class, uploadTask);
    }
}
