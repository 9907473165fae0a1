package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImageClickAction extends GeneratedMessageLite<ImageClickAction, ImageClickAction.Builder> implements MessageLiteOrBuilder {
    public static final int ACT_FIELD_NUMBER = 1;
    private static final ImageClickAction DEFAULT_INSTANCE = new ImageClickAction();
    public static final int ORIG_USER_INFO_FIELD_NUMBER = 3;
    private static volatile Parser<ImageClickAction> PARSER = null;
    public static final int SEAT_INFO_FIELD_NUMBER = 2;
    private int act_;
    private int bitField0_;
    private CustomizationSectionBinder origUserInfo_;
    private MicControlsPanel seatInfo_;

    public static final class Builder extends GeneratedMessageLite.Builder<ImageClickAction, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((ImageClickAction) lite);
        }
    }

    public static ImageClickAction fromByteArray(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageClickAction fromBytes(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final MicControlsPanel getSeatInfo() {
        MicControlsPanel micControlsPanel = this.seatInfo_;
        return micControlsPanel == null ? MicControlsPanel.getDefaultInstance() : micControlsPanel;
    }

    public final CustomizationSectionBinder getOrigUserInfo() {
        CustomizationSectionBinder customizationSectionBinder = this.origUserInfo_;
        return customizationSectionBinder == null ? CustomizationSectionBinder.getDefaultInstance() : customizationSectionBinder;
    }

    public final int getAct() {
        return this.act_;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ImageClickAction();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "act_", "seatInfo_", "origUserInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0009\u0003\u0009", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ImageClickAction> parser = PARSER;
                if (parser == null) {
                    synchronized (ImageClickAction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(ImageClickAction.class, DEFAULT_INSTANCE);
    }
}
