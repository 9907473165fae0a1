package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ModuleRsp extends
        GeneratedMessageLite<ModuleRsp, ModuleRsp.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    public ModuleRsp() {
        moduleName_ = "";
        videoList_ = (com.google.protobuf.Internal.ProtobufList<VideoItem>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    }

    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;

    public final com.synomex.protobuf.ResponseHead getRspHead() {
        return rspHead_ == null ? ResponseHead.getDefaultInstance() : rspHead_;
    }

    public static final int MODULE_ID_FIELD_NUMBER = 2;
    private long moduleId_;

    public final long getModuleId() {
        return moduleId_;
    }

    public static final int MODULE_NAME_FIELD_NUMBER = 3;
    private String moduleName_;

    public final String getModuleName() {
        return moduleName_;
    }

    public static final int MODULE_STYLE_TYPE_FIELD_NUMBER = 4;
    private int moduleStyleType_;

    public final int getModuleStyleType() {
        return moduleStyleType_;
    }

    public static final int VIDEO_LIST_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<VideoItem> videoList_;

    public final com.google.protobuf.Internal.ProtobufList<VideoItem> getVideoList() {
        return videoList_;
    }

    public static final int HAS_NEXT_PAGE_FIELD_NUMBER = 6;
    private boolean hasNextPage_;

    public final boolean getHasNextPage() {
        return hasNextPage_;
    }

    public static final int TEMPLATE_ID_FIELD_NUMBER = 7;
    private long templateId_;

    public final long getTemplateId() {
        return templateId_;
    }

    public static ModuleRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModuleRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModuleRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ModuleRsp, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((ModuleRsp) lite);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ModuleRsp();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "rspHead_",
                        "moduleId_",
                        "moduleName_",
                        "moduleStyleType_",
                        "videoList_",
                        VideoItem.class,
                        "hasNextPage_",
                        "templateId_",
                };
                String info = "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0009\u0002\u0002\u0003\u0208\u0004\u0004\u0005\u001b\u0006\u0007\u0007\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ModuleRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (ModuleRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ModuleRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final ModuleRsp DEFAULT_INSTANCE;

    static {
        ModuleRsp defaultInstance = new ModuleRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ModuleRsp.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<ModuleRsp> PARSER;

    public int getModuleStyleTypeValue() {
        return moduleStyleType_;
    }
    public java.util.List<VideoItem> getVideoListList() {
        return videoList_;
    }
}
