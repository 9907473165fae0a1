package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class SendGiftReq extends GeneratedMessageLite<SendGiftReq, SendGiftReq.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 5;
    public static final int GIFT_ID_FIELD_NUMBER = 2;
    private static final SendGiftReq DEFAULT_INSTANCE = new SendGiftReq();
    public static final int IS_COMBO_FIELD_NUMBER = 9;
    private static volatile com.google.protobuf.Parser<SendGiftReq> PARSER = null;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    public static final int SCENE_FIELD_NUMBER = 10;
    public static final int SEND_ALL_FLAG_FIELD_NUMBER = 4;
    public static final int SEQ_ID_FIELD_NUMBER = 7;
    public static final int SESSION_ID_FIELD_NUMBER = 8;
    public static final int SOURCE_FIELD_NUMBER = 6;
    public static final int TO_UIN_ELEM_FIELD_NUMBER = 3;
    private int bitField0_;
    private int count_;
    private int giftId_;
    private boolean isCombo_;
    private LiveRoomSession roomSession_;
    private int scene_;
    private int sendAllFlag_;
    private long seqId_;
    private String sessionId_ = "";
    private int source_;
    private com.google.protobuf.Internal.LongList toUinElem_ = emptyLongList();
    private int toUinElemMemoizedSerializedSize = -1;

    public static final class Builder extends GeneratedMessageLite.Builder<SendGiftReq, Builder> {
        public Builder() {
            super(SendGiftReq.DEFAULT_INSTANCE);
        }
    
        public Builder addAllToUinElem(List value) {
            copyOnWrite();
            SendGiftReq.addAllToUinElem(instance, value);
            return this;
        }

        public Builder setCount(int value) {
            copyOnWrite();
            SendGiftReq.setCount(instance, value);
            return this;
        }

        public Builder setGiftId(int value) {
            copyOnWrite();
            SendGiftReq.setGiftId(instance, value);
            return this;
        }

        public Builder setIsCombo(boolean value) {
            copyOnWrite();
            SendGiftReq.setIsCombo(instance, value);
            return this;
        }

        public Builder setRoomSession(LiveRoomSession value) {
            copyOnWrite();
            SendGiftReq.setRoomSession(instance, value);
            return this;
        }

        public Builder setSendAllFlag(int value) {
            copyOnWrite();
            SendGiftReq.setSendAllFlag(instance, value);
            return this;
        }

        public Builder setSeqId(long value) {
            copyOnWrite();
            SendGiftReq.setSeqId(instance, value);
            return this;
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            SendGiftReq.setSessionId(instance, value);
            return this;
        }

        public Builder setSource(int value) {
            copyOnWrite();
            SendGiftReq.setSource(instance, value);
            return this;
        }
}

    public static SendGiftReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRoomSession(SendGiftReq message, LiveRoomSession value) {
        value.getClass();
        message.roomSession_ = value;
        message.bitField0_ |= 1;
    }

    public static void setSendAllFlag(SendGiftReq message, int value) {
        message.sendAllFlag_ = value;
    }

    public static void setCount(SendGiftReq message, int value) {
        message.count_ = value;
    }

    public static void setSource(SendGiftReq message, int value) {
        message.source_ = value;
    }

    public static void setSeqId(SendGiftReq message, long value) {
        message.seqId_ = value;
    }

    public static void setSessionId(SendGiftReq message, String value) {
        value.getClass();
        message.sessionId_ = value;
    }

    public static void setIsCombo(SendGiftReq message, boolean value) {
        message.isCombo_ = value;
    }

    public static void setScene(SendGiftReq message, PbSendGift.SendGiftScene value) {
        message.scene_ = value.getNumber();
    }

    public static void setGiftId(SendGiftReq message, int value) {
        message.giftId_ = value;
    }

    public static void addAllToUinElem(SendGiftReq message, List values) {
        com.google.protobuf.Internal.LongList toUinElem = message.toUinElem_;
        // the shared empty list is immutable, so take a mutable copy before appending
        if (!toUinElem.isModifiable()) {
            message.toUinElem_ = GeneratedMessageLite.mutableCopy(toUinElem);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, message.toUinElem_);
    }

    public static SendGiftReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SendGiftReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "roomSession_", "giftId_", "toUinElem_", "sendAllFlag_", "count_", "source_", "seqId_", "sessionId_", "isCombo_", "scene_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u0004\u0003\u0025\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0002\u0008\u0208\u0009\u0007\n\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<SendGiftReq> parser = PARSER;
                if (parser == null) {
                    synchronized (SendGiftReq.class) {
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
        GeneratedMessageLite.registerDefaultInstance(SendGiftReq.class, DEFAULT_INSTANCE);
    }
}
