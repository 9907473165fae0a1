package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class ModuleListRsp extends GeneratedMessageLite<ModuleListRsp, ModuleListRsp.ModuleListRspBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final ModuleListRsp DEFAULT_INSTANCE;
    public static final int HAS_NEXT_PAGE_FIELD_NUMBER = 2;
    public static final int MODULE_LIST_FIELD_NUMBER = 3;
    private static volatile Parser<ModuleListRsp> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    public static final int TEMPLATE_ID_FIELD_NUMBER = 4;
    private int bitField0_;
    private boolean hasNextPage_;
    private ResponseHead rspHead_;
    private long templateId_;
    private ProtobufList<VideoModule> moduleList_ = (ProtobufList<VideoModule>) (ProtobufList) emptyProtobufList();

    static {
        ModuleListRsp defaultInstance = new ModuleListRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ModuleListRsp.class, defaultInstance);
    }

    public static final class ModuleListRspBuilder extends GeneratedMessageLite.Builder<ModuleListRsp, ModuleListRspBuilder> {
        public ModuleListRspBuilder(ModuleListRsp defaultInstance) {
            super(defaultInstance);
        }
    }

    public static ModuleListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModuleListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModuleListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final boolean getHasNextPage() {
        return this.hasNextPage_;
    }

    public final ProtobufList<VideoModule> getModuleList() {
        return this.moduleList_;
    }

    public final ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }

    public final long getTemplateId() {
        return this.templateId_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ModuleListRsp();
            case NEW_BUILDER:
                return new ModuleListRspBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rspHead_", "hasNextPage_", "moduleList_", VideoModule.class, "templateId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0009\u0002\u0007\u0003\u001b\u0004\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ModuleListRsp> cached = PARSER;
                if (cached == null) {
                    synchronized (ModuleListRsp.class) {
                        cached = PARSER;
                        if (cached == null) {
                            Parser<ModuleListRsp> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            cached = parser;
                            PARSER = parser;
                        }
                    }
                    return cached;
                }
                return cached;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public java.util.List<VideoModule> getModuleListList() {
        return moduleList_;
    }
}
