package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class PbAggregationSvr {
    private PbAggregationSvr() {
    }

public static final class AggregationForYouItem extends
        GeneratedMessageLite<PbAggregationSvr.AggregationForYouItem,
                PbAggregationSvr.AggregationForYouItem.AggregationForYouItemBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private int itemCase_ = 0;
    private Object item_;

    public enum ItemCase {
        VIDEO(1),
        REC_ROOM(2),
        ITEM_NOT_SET(0);
        private final int value;

        private ItemCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ItemCase valueOf(int value) {
            return forNumber(value);
        }

        public static ItemCase forNumber(int value) {
            switch (value) {
                case 1:
                    return VIDEO;
                case 2:
                    return REC_ROOM;
                case 0:
                    return ITEM_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final int VIDEO_FIELD_NUMBER = 1;

    public boolean hasVideo() {
        return itemCase_ == 1;
    }

    public VideoItem getVideo() {
        if (itemCase_ == 1) {
            return (VideoItem) item_;
        }
        return VideoItem.getDefaultInstance();
    }


    public static final int REC_ROOM_FIELD_NUMBER = 2;

    public boolean hasRecRoom() {
        return itemCase_ == 2;
    }

    public RoomInfo getRecRoom() {
        if (itemCase_ == 2) {
            return (RoomInfo) item_;
        }
        return RoomInfo.getDefaultInstance();
    }


    @Override
    public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PbAggregationSvr.AggregationForYouItem();
            }
            case NEW_BUILDER: {
                return new AggregationForYouItemBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "item_",
                        "itemCase_",
                        VideoItem.class,
                        RoomInfo.class,
                };
                java.lang.String info = "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PbAggregationSvr.AggregationForYouItem> parser = PARSER;
                if (parser == null) {
                    synchronized (PbAggregationSvr.AggregationForYouItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PbAggregationSvr.AggregationForYouItem>(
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


    private static final PbAggregationSvr.AggregationForYouItem DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PbAggregationSvr.AggregationForYouItem();
        GeneratedMessageLite.registerDefaultInstance(
                PbAggregationSvr.AggregationForYouItem.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<PbAggregationSvr.AggregationForYouItem>
            PARSER;


    public static final class AggregationForYouItemBuilder
            extends GeneratedMessageLite.Builder<
            PbAggregationSvr.AggregationForYouItem,
            AggregationForYouItemBuilder> {
        public AggregationForYouItemBuilder(PbAggregationSvr.AggregationForYouItem defaultInstance) {
            super(defaultInstance);
        }
    }
}
}
