package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class PopupInfo extends GeneratedMessageLite<PopupInfo, PopupInfo.Builder> implements MessageLiteOrBuilder {
    public static final int ACTION_URL_FIELD_NUMBER = 3;
    public static final int BUTTON_FIELD_NUMBER = 5;
    public static final int CID_FIELD_NUMBER = 7;
    public static final int CONDITION_FIELD_NUMBER = 4;
    public static final int COUNT_DOWN_FIELD_NUMBER = 9;
    public static final int DATA_FIELD_NUMBER = 10;
    public static final int FLOAT_TEXT_FIELD_NUMBER = 8;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMG_URL_FIELD_NUMBER = 2;
    private static volatile Parser<PopupInfo> PARSER = null;
    public static final int POPTYPE_FIELD_NUMBER = 6;
    private int condition_;
    private int countDown_;
    private int popType_;
    private String id_ = "";
    private String imgUrl_ = "";
    private String actionUrl_ = "";
    private String button_ = "";
    private String cid_ = "";
    private String floatText_ = "";
    private MapFieldLite<String, String> data_ = MapFieldLite.emptyMapField();

    public static final class DataDefaults {
        public static final MapEntryLite<String, String> dataEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    private static final PopupInfo DEFAULT_INSTANCE = new PopupInfo();

    public static PopupInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getId() {
        return this.id_;
    }

    public final String getImgUrl() {
        return this.imgUrl_;
    }

    public final String getActionUrl() {
        return this.actionUrl_;
    }

    public final int getCondition() {
        return this.condition_;
    }

    public final String getButton() {
        return this.button_;
    }

    public final int getPopType() {
        return this.popType_;
    }

    public final String getCid() {
        return this.cid_;
    }

    public final String getFloatText() {
        return this.floatText_;
    }

    public final int getCountDown() {
        return this.countDown_;
    }

    public final Map<String, String> getData() {
        return Collections.unmodifiableMap(this.data_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<PopupInfo> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PopupInfo();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0208\u0006\u0004\u0007\u0208\u0008\u0208\u0009\u0004\n\u0032", new Object[] {"id_", "imgUrl_", "actionUrl_", "condition_", "button_", "popType_", "cid_", "floatText_", "countDown_", "data_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (PopupInfo.class) {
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PopupInfo, Builder> {
        public Builder(GeneratedMessageLite defaultInstance) {
            super((PopupInfo) defaultInstance);
        }
    }

    public static PopupInfo fromByteString(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PopupInfo fromByteBuffer(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PopupInfo fromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PopupInfo.class, DEFAULT_INSTANCE);
    }

    public int getConditionValue() {
        return condition_;
    }
    public java.util.Map<String,String> getDataMap() {
        return java.util.Collections.unmodifiableMap(data_);
    }
    public int getPopTypeValue() {
        return popType_;
    }
}
