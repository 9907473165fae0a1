package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class TaskRewardResponse extends GeneratedMessageLite<TaskRewardResponse, TaskRewardResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ADDCOINS_FIELD_NUMBER = 7;
    public static final int LEVELREWARDCOINS_FIELD_NUMBER = 6;
    private static volatile com.google.protobuf.Parser<TaskRewardResponse> PARSER = null;
    public static final int REACHREWARDCOINS_FIELD_NUMBER = 5;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int TASKCLOSE_FIELD_NUMBER = 2;
    public static final int TASKDONE_FIELD_NUMBER = 3;
    public static final int TASKRESET_FIELD_NUMBER = 4;
    public static final int TOTALREWARDCOINS_FIELD_NUMBER = 8;
    private static final TaskRewardResponse DEFAULT_INSTANCE = new TaskRewardResponse();
    private long addCoins_;
    private int bitField0_;
    private long levelRewardCoins_;
    private long reachRewardCoins_;
    private ResponseHead rspHead_;
    private boolean taskClose_;
    private boolean taskDone_;
    private boolean taskReset_;
    private long totalRewardCoins_;

    public static final class Builder extends GeneratedMessageLite.Builder<TaskRewardResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((TaskRewardResponse) lite);
        }
    }

    public static TaskRewardResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TaskRewardResponse.class, DEFAULT_INSTANCE);
    }

    public final boolean getTaskClose() {
        return this.taskClose_;
    }

    public final boolean getTaskDone() {
        return this.taskDone_;
    }

    public final boolean getTaskReset() {
        return this.taskReset_;
    }

    public final long getReachRewardCoins() {
        return this.reachRewardCoins_;
    }

    public final long getLevelRewardCoins() {
        return this.levelRewardCoins_;
    }

    public final long getAddCoins() {
        return this.addCoins_;
    }

    public final long getTotalRewardCoins() {
        return this.totalRewardCoins_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public static TaskRewardResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TaskRewardResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TaskRewardResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    // Answers the protobuf runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0009\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0002\u0006\u0002\u0007\u0002\u0008\u0002", new Object[] {"bitField0_", "rspHead_", "taskClose_", "taskDone_", "taskReset_", "reachRewardCoins_", "levelRewardCoins_", "addCoins_", "totalRewardCoins_"});
            case NEW_MUTABLE_INSTANCE:
                return new TaskRewardResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<TaskRewardResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TaskRewardResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
