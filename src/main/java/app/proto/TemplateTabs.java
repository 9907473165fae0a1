package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TemplateTabs extends
        GeneratedMessageLite<TemplateTabs, TemplateTabs.Builder> implements
        MessageLiteOrBuilder {
    public TemplateTabs() {
        tabList_ = (Internal.ProtobufList<TabInfo>) (Internal.ProtobufList) emptyProtobufList();
    }

    public static final int TAB_LIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<TabInfo> tabList_;
    public static final int TEMPLATE_ID_FIELD_NUMBER = 2;
    private long templateId_;

    public final java.util.List<TabInfo> getTabList() {
        return tabList_;
    }

    /**
     * @return Template id
     */
    public final long getTemplateId() {
        return templateId_;
    }

    public static TemplateTabs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TemplateTabs();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                return newMessageInfo(DEFAULT_INSTANCE,"\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0002", new Object[] {"tabList_", TabInfo.class, "templateId_"});
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<TemplateTabs> parser = PARSER;
                if (parser == null) {
                    synchronized (TemplateTabs.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE
                                    );
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final TemplateTabs DEFAULT_INSTANCE;

    public static TemplateTabs parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TemplateTabs parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data);
    }

    static {
        DEFAULT_INSTANCE = new TemplateTabs();
        registerDefaultInstance(
                TemplateTabs.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<TemplateTabs> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<TemplateTabs, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((TemplateTabs) lite);
        }
    }

    public java.util.List<TabInfo> getTabListList() {
        return tabList_;
    }
}
