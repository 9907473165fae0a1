package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RedPacketInfo extends GeneratedMessageLite<RedPacketInfo, RedPacketInfo.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private LiveRoomSession roomSession_;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    public static final int RANK_FIELD_NUMBER = 3;
    private int rank_;
    public static final int GROUP_FIELD_NUMBER = 4;
    private int group_;
    public static final int LEVEL_FIELD_NUMBER = 5;
    private int level_;
    public static final int BLESSINGWORD_FIELD_NUMBER = 6;
    private String blessingWord_ = "";
    public static final int JOIN_TYPE_FIELD_NUMBER = 7;
    private int joinType_;
    public static final int LATENCY_FIELD_NUMBER = 8;
    private int latency_;
    private static final RedPacketInfo DEFAULT_INSTANCE = new RedPacketInfo();
    private static volatile Parser<RedPacketInfo> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(RedPacketInfo.class, DEFAULT_INSTANCE);
    }

    public static RedPacketInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(RedPacketInfo redPacketInfo, LiveRoomSession liveRoomSession) {
        liveRoomSession.getClass();
        redPacketInfo.roomSession_ = liveRoomSession;
        redPacketInfo.bitField0_ |= 1;
    }

    public static void setType(RedPacketInfo redPacketInfo, PbRedPacketSvr.RedPacketType pbRedPacketSvr$RedPacketType) {
        redPacketInfo.type_ = pbRedPacketSvr$RedPacketType.getNumber();
    }

    public static void setRank(RedPacketInfo redPacketInfo, int n) {
        redPacketInfo.rank_ = n;
    }

    public static void setGroup(RedPacketInfo redPacketInfo, int n) {
        redPacketInfo.group_ = n;
    }

    public static void setLevel(RedPacketInfo redPacketInfo, PbRedPacketSvr.RedPacketLevel pbRedPacketSvr$RedPacketLevel) {
        redPacketInfo.level_ = pbRedPacketSvr$RedPacketLevel.getNumber();
    }

    public static void setBlessingWord(RedPacketInfo redPacketInfo, String string) {
        string.getClass();
        redPacketInfo.blessingWord_ = string;
    }

    public static void setJoinType(RedPacketInfo redPacketInfo, PbRedPacketSvr.RedPacketJoinType pbRedPacketSvr$RedPacketJoinType) {
        redPacketInfo.joinType_ = pbRedPacketSvr$RedPacketJoinType.getNumber();
    }

    public static void setLatency(RedPacketInfo redPacketInfo, int n) {
        redPacketInfo.latency_ = n;
    }

    public static RedPacketInfo defaultInstance() {
        return RedPacketInfo.DEFAULT_INSTANCE;
    }

    public static RedPacketInfo.Builder newBuilder() {
        return (RedPacketInfo.Builder)DEFAULT_INSTANCE.createBuilder();
    }

    // Entry point the protobuf runtime uses for this message's per-type operations.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new RedPacketInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = new Object[]{"bitField0_", "roomSession_", "type_", "rank_", "group_", "level_", "blessingWord_", "joinType_", "latency_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0208\u0007\u0004\u0008\u0004", objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RedPacketInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RedPacketInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RedPacketInfo>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<RedPacketInfo, RedPacketInfo.Builder> {
        public Builder() {
            super(RedPacketInfo.getDefaultInstance());
        }
    
        public Builder setBlessingWord(String value) {
            copyOnWrite();
            RedPacketInfo.setBlessingWord(instance, value);
            return this;
        }

        public Builder setGroup(int value) {
            copyOnWrite();
            RedPacketInfo.setGroup(instance, value);
            return this;
        }

        public Builder setLatency(int value) {
            copyOnWrite();
            RedPacketInfo.setLatency(instance, value);
            return this;
        }

        public Builder setRank(int value) {
            copyOnWrite();
            RedPacketInfo.setRank(instance, value);
            return this;
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            RedPacketInfo.setRoomSession(instance, value);
            return this;
        }
}
}
