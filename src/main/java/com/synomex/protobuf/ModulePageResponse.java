package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

import java.util.Collections;
import java.util.Map;

public final class ModulePageResponse extends GeneratedMessageLite<ModulePageResponse, ModulePageResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final ModulePageResponse DEFAULT_INSTANCE;
    public static final int HAS_NEXT_PAGE_FIELD_NUMBER = 3;
    public static final int MODULE_LIST_FIELD_NUMBER = 5;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<ModulePageResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int TAB_STYLE_FIELD_NUMBER = 4;
    private int bitField0_;
    private boolean hasNextPage_;
    private MapFieldLite<String, String> pageContext_ = MapFieldLite.emptyMapField();
    private com.google.protobuf.Internal.ProtobufList<VideoModule> moduleList_ = (com.google.protobuf.Internal.ProtobufList<VideoModule>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private ResponseHead rspHead_;
    private int tabStyle_;

    public static final class Builder extends GeneratedMessageLite.Builder<ModulePageResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((ModulePageResponse) lite);
        }
    }

    // Default key/value entry used to describe the page context map.
    public static final class PageContextDefaults {

        public static final MapEntryLite<String, String> pageContextDefaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    static {
        ModulePageResponse instance = new ModulePageResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ModulePageResponse.class, instance);
    }

    public static ModulePageResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModulePageResponse parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ModulePageResponse parseFromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final boolean getHasNextPage() {
        return this.hasNextPage_;
    }

    public final java.util.List<VideoModule> getModuleList() {
        return this.moduleList_;
    }

    public final Map<String, String> getPageContext() {
        return Collections.unmodifiableMap(this.pageContext_);
    }

    public final ResponseHead getRspHead() {
        ResponseHead rspHead = this.rspHead_;
        return rspHead == null ? ResponseHead.getDefaultInstance() : rspHead;
    }

    public final int getTabStyle() {
        return this.tabStyle_;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ModulePageResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0001\u0001\u0000\u0001\u0009\u0002\u0032\u0003\u0007\u0004\u0004\u0005\u001b", new Object[] {"bitField0_", "rspHead_", "pageContext_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""), "hasNextPage_", "tabStyle_", "moduleList_", VideoModule.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<ModulePageResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ModulePageResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static ModulePageResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModulePageResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModulePageResponse parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public java.util.List<VideoModule> getModuleListList() {
        return moduleList_;
    }
}
