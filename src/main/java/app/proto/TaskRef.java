package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class TaskRef extends GeneratedMessageLite<TaskRef, TaskRef.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final TaskRef DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<TaskRef> PARSER = null;
    public static final int TASKID_FIELD_NUMBER = 1;
    private int taskId_;

    public static final class Builder extends GeneratedMessageLite.Builder<TaskRef, TaskRef.Builder> {
        public Builder() {
            super(TaskRef.getDefaultInstance());
        }
    
        public Builder setTaskId(int value) {
            copyOnWrite();
            TaskRef.setTaskId(instance, value);
            return this;
        }
}

    public static TaskRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setTaskId(TaskRef instance, int value) {
        instance.taskId_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TaskRef();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[] {"taskId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<TaskRef> parser = PARSER;
                if (parser == null) {
                    synchronized (TaskRef.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new TaskRef();
        GeneratedMessageLite.registerDefaultInstance(TaskRef.class, DEFAULT_INSTANCE);
    }

    public static TaskRef getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
