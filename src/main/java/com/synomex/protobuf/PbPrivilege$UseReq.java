package com.synomex.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public  final class PbPrivilege$UseReq extends
        GeneratedMessageLite<PbPrivilege$UseReq, PbPrivilege$UseReq.UseReqBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private LiveRoomSession roomSession_;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    public static final int UID_LIST_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.IntList uidList_ = emptyIntList();
    private int uidListMemoizedSerializedSize = -1;
    public static final int GIFT_INFO_FIELD_NUMBER = 4;
    private int dataCase_ = 0;
    private Object data_;
    private int bitField0_;
    public enum DataCase {
        GIFT_INFO(4),
        DATA_NOT_SET(0);
        private final int value;
        private DataCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataCase forNumber(int value) {
            switch (value) {
                case 4: return GIFT_INFO;
                case 0: return DATA_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object t(
            GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PbPrivilege$UseReq();
            }
            case NEW_BUILDER: {
                return new UseReqBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names are looked up reflectively by the runtime.
                Object[] objects = new Object[] {
                        "data_",
                        "dataCase_",
                        "bitField0_",
                        "roomSession_",
                        "type_",
                        "uidList_",
                        DeadlineCountInfo.class,
                };
                String info =
                        "";
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PbPrivilege$UseReq> parser = PARSER;
                if (parser == null) {
                    synchronized (PbPrivilege$UseReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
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


    private static final PbPrivilege$UseReq DEFAULT_INSTANCE;
    static {
        PbPrivilege$UseReq defaultInstance = new PbPrivilege$UseReq();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PbPrivilege$UseReq.class, defaultInstance);
    }

    public static PbPrivilege$UseReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PbPrivilege$UseReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PbPrivilege$UseReq.UseReqBuilder newBuilder() {
        return (PbPrivilege$UseReq.UseReqBuilder) DEFAULT_INSTANCE.s();
    }

    private static volatile com.google.protobuf.Parser<PbPrivilege$UseReq> PARSER;


    public static final class UseReqBuilder extends
            GeneratedMessageLite.Builder<
                    PbPrivilege$UseReq, UseReqBuilder> {
        public UseReqBuilder() {
            super(PbPrivilege$UseReq.defaultInstance());
        }
    }
}
