package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class StickerResponse extends
        GeneratedMessageLite<StickerResponse,
                StickerResponse.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {

    private int bitField0_;
    public static final int STICKER_INFO_FIELD_NUMBER = 1;
    private Sticker stickerInfo_;

    public Sticker getStickerInfo() {
        Sticker result = stickerInfo_;
        return result == null ? Sticker.getSharedInstance() : result;
    }

    public static final int RESULT_FIELD_NUMBER = 2;
    private int result_;

    public int getResult() {
        return result_;
    }
    public static StickerResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StickerResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    StickerResponse, Builder> {
        public Builder(StickerResponse message) {
            super(message);
        }
    }

    // Answers the runtime's requests for instances, builders, schema info and the parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StickerResponse();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "stickerInfo_",
                        "result_",
                };
                String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0004";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<StickerResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (StickerResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<StickerResponse>(DEFAULT_INSTANCE);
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


    private static final StickerResponse DEFAULT_INSTANCE;

    static {
        StickerResponse defaultInstance = new StickerResponse();
        registerDefaultInstance(
                StickerResponse.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    private static volatile com.google.protobuf.Parser<StickerResponse> PARSER;

}
