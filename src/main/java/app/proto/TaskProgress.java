package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class TaskProgress extends
        GeneratedMessageLite<TaskProgress, TaskProgress.Builder> implements
        MessageLiteOrBuilder {
    public TaskProgress() {
        desc_ = "";
    }

    public static final int TASK_ID_FIELD_NUMBER = 1;
    private int taskId_;
    public static final int CUR_LEVEL_FIELD_NUMBER = 2;
    private int curLevel_;
    public static final int CUR_LEVEL_REWARD_FIELD_NUMBER = 3;
    private int curLevelReward_;
    public static final int TASK_STATUS_FIELD_NUMBER = 4;
    private int taskStatus_;
    public static final int DESC_FIELD_NUMBER = 5;
    private String desc_;
    public static final int END_TIME_FIELD_NUMBER = 6;
    private long endTime_;

    public final int getTaskId() {
        return taskId_;
    }

    public final int getCurLevel() {
        return curLevel_;
    }

    public final int getCurLevelReward() {
        return curLevelReward_;
    }

    /**
     * @return Task status
     */
    public final int getTaskStatus() {
        return taskStatus_;
    }

    /**
     * @return Description
     */
    public final String getDesc() {
        return desc_;
    }

    public final long getEndTime() {
        return endTime_;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<TaskProgress, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((TaskProgress) lite);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TaskProgress();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(DEFAULT_INSTANCE,"\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u0002", new Object[] {"taskId_", "curLevel_", "curLevelReward_", "taskStatus_", "desc_", "endTime_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TaskProgress> parser = PARSER;
                if (parser == null) {
                    synchronized (TaskProgress.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE
                                    );
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final TaskProgress DEFAULT_INSTANCE;

    public static TaskProgress parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TaskProgress parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TaskProgress parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data);
    }

    static {
        DEFAULT_INSTANCE = new TaskProgress();
        registerDefaultInstance(
                TaskProgress.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<TaskProgress> PARSER;
}
