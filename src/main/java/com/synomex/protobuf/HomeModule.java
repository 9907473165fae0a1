package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

public final class HomeModule extends GeneratedMessageLite<HomeModule, HomeModule.HomeModuleBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int HAS_NEXT_PAGE_FIELD_NUMBER = 8;
    public static final int MODULE_ID_FIELD_NUMBER = 2;
    public static final int MODULE_NAME_FIELD_NUMBER = 3;
    public static final int MODULE_STYLE_TYPE_FIELD_NUMBER = 4;
    public static final int MODULE_TYPE_FIELD_NUMBER = 6;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 7;
    private static volatile com.google.protobuf.Parser<HomeModule> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int SUB_MODULE_FIELD_NUMBER = 9;
    public static final int VIDEO_LIST_FIELD_NUMBER = 5;
    private static final HomeModule DEFAULT_INSTANCE = new HomeModule();
    private int bitField0_;
    private boolean hasNextPage_;
    private long moduleId_;
    private int moduleStyleType_;
    private int moduleType_;
    private ResponseHead rspHead_;
    private MapFieldLite<String, String> pageContext_ = MapFieldLite.emptyMapField();
    private String moduleName_ = "";
    // Both repeated fields start out as the shared empty list.
    private com.google.protobuf.Internal.ProtobufList<VideoItem> videoList_ = (com.google.protobuf.Internal.ProtobufList<VideoItem>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<ModuleTagMessage> subModule_ = (com.google.protobuf.Internal.ProtobufList<ModuleTagMessage>) (com.google.protobuf.Internal.ProtobufList) videoList_;

    public static final class PageContextDefaults {
        public static final com.google.protobuf.MapEntryLite<String, String> entryDefaults;

        static {
            com.google.protobuf.WireFormat.FieldType fieldType = com.google.protobuf.WireFormat.FieldType.STRING;
            entryDefaults = com.google.protobuf.MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HomeModule.class, DEFAULT_INSTANCE);
    }

    public static HomeModule parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HomeModule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HomeModule parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final boolean isHasNextPage() {
        return this.hasNextPage_;
    }

    public final long getModuleId() {
        return this.moduleId_;
    }

    public final String getModuleName() {
        return this.moduleName_;
    }

    public final int getModuleStyleType() {
        return this.moduleStyleType_;
    }

    public final int getModuleType() {
        return this.moduleType_;
    }

    public final Map<String, String> getPageContext() {
        return Collections.unmodifiableMap(this.pageContext_);
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final com.google.protobuf.Internal.ProtobufList<ModuleTagMessage> getSubModule() {
        return this.subModule_;
    }

    public final com.google.protobuf.Internal.ProtobufList<VideoItem> getVideoList() {
        return this.videoList_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HomeModule();
            case NEW_BUILDER:
                return new HomeModuleBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0001\u0001\u0009\u0009\u0001\u0002\u0000\u0001\u0009\u0002\u0002\u0003\u0208\u0004\u0004\u0005\u001b\u0006\u0004\u0007\u0032\u0008\u0007\u0009\u001b", new Object[] {"bitField0_", "rspHead_", "moduleId_", "moduleName_", "moduleStyleType_", "videoList_", VideoItem.class, "moduleType_", "pageContext_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""), "hasNextPage_", "subModule_", ModuleTagMessage.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<HomeModule> parser = PARSER;
                if (parser == null) {
                    synchronized (HomeModule.class) {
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

    public static final class HomeModuleBuilder extends GeneratedMessageLite.Builder<HomeModule, HomeModuleBuilder> {
        public HomeModuleBuilder(GeneratedMessageLite lite) {
            super((HomeModule) lite);
        }
    }

    public java.util.Map<String,String> getPageContextMap() {
        return java.util.Collections.unmodifiableMap(pageContext_);
    }
    public boolean getHasNextPage() {
        return hasNextPage_;
    }
    public int getModuleStyleTypeValue() {
        return moduleStyleType_;
    }
    public int getModuleTypeValue() {
        return moduleType_;
    }
    public java.util.List<ModuleTagMessage> getSubModuleList() {
        return subModule_;
    }
    public java.util.List<VideoItem> getVideoListList() {
        return videoList_;
    }
}
