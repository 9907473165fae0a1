package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class TaskInfo extends GeneratedMessageLite<TaskInfo, TaskInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int COVER_FIELD_NUMBER = 2;
    private static final TaskInfo DEFAULT_INSTANCE = new TaskInfo();
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<TaskInfo> PARSER = null;
    public static final int PROGRESS_FIELD_NUMBER = 4;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int UPDATE_TIME_FIELD_NUMBER = 5;
    private String cover_ = "";
    private String name_ = "";
    private int progress_;
    private int status_;
    private long updateTime_;

    public final String getCover() {
        return this.cover_;
    }

    public final String getName() {
        return this.name_;
    }

    public final int getProgress() {
        return this.progress_;
    }

    public final int getStatus() {
        return this.status_;
    }

    public final long getUpdateTime() {
        return this.updateTime_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TaskInfo, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((TaskInfo) lite);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TaskInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0004\u0005\u0002", new Object[] {"name_", "cover_", "status_", "progress_", "updateTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<TaskInfo> parser = PARSER;

                if (parser == null) {
                    synchronized (TaskInfo.class) {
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
        }

        throw new UnsupportedOperationException();
    }

    public static TaskInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TaskInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TaskInfo.class, DEFAULT_INSTANCE);
    }
}
