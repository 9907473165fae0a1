package com.synomex.protobuf;

public final class CounterTimerMessage extends com.google.protobuf.GeneratedMessageLite<CounterTimerMessage, CounterTimerMessage.CounterTimerMessageBuilder> implements com.google.protobuf.MessageLiteOrBuilder {


    public static final int IS_OPEN_COUNTER_FIELD_NUMBER = 1;
    public static final class CounterTimerMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<CounterTimerMessage, CounterTimerMessageBuilder> {
        public CounterTimerMessageBuilder(com.google.protobuf.GeneratedMessageLite instance) {
            super((CounterTimerMessage) instance);
        }
    }

    public static final int FORWARD_TIMER_FIELD_NUMBER = 2;

    public static final int COUNTDOWN_TIMER_FIELD_NUMBER = 3;
    private static final CounterTimerMessage DEFAULT_INSTANCE;
    static {
        CounterTimerMessage defaultInstance = new CounterTimerMessage();

        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                CounterTimerMessage.class, defaultInstance);
    }
    /**
     * @return An instance of this message type.
     */
    public static CounterTimerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private boolean isOpenCounter_;

    private int forwardTimer_;

    private int countdownTimer_;


    public static CounterTimerMessage parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }


    public static CounterTimerMessage parseFrom(java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CounterTimerMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }


    /**
     * @return The isOpenCounter.
     */
    public final boolean isOpenCounter() {
        return isOpenCounter_;
    }

    /**
     * @return The forwardTimer.
     */
    public final int getForwardTimer() {
        return forwardTimer_;
    }

    /**
     * @return The countdownTimer.
     */
    public final int getCountdownTimer() {
        return countdownTimer_;
    }

    @java.lang.Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CounterTimerMessage();
            }
            case NEW_BUILDER: {
                return new CounterTimerMessageBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "isOpenCounter_",
                        "forwardTimer_",
                        "countdownTimer_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0004\u0003\u0004";

                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CounterTimerMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CounterTimerMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<CounterTimerMessage>(
                                            DEFAULT_INSTANCE);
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


    private static volatile com.google.protobuf.Parser<CounterTimerMessage> PARSER;


}
