package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * 标签信息
 */
public final class TabInfo extends GeneratedMessageLite<TabInfo, TabInfo.TabInfoBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

    public static final int NAME_FIELD_NUMBER = 1;
    private String name_ = "";

    public final String getName() {
        return name_;
    }

    /**
     * 标签ID
     */
    public static final int TAB_ID_FIELD_NUMBER = 2;
    private int tabId_;

    /**
     * 标签类型
     */
    public static final int TAB_TYPE_FIELD_NUMBER = 3;
    private int tabType_;

    public final int getTabId() {
        return tabId_;
    }

    public final int getTabType() {
        return tabType_;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TabInfo();
            case NEW_BUILDER:
                return new TabInfoBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] fields = {"name_", "tabId_", "tabType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TabInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (TabInfo.class) {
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

    private static final TabInfo DEFAULT_INSTANCE = new TabInfo();

    public static final class TabInfoBuilder extends GeneratedMessageLite.Builder<TabInfo, TabInfoBuilder> {
        public TabInfoBuilder(GeneratedMessageLite defaultInstance) {
            super((TabInfo) defaultInstance);
        }

    }

    private static volatile Parser<TabInfo> PARSER;

    public static TabInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TabInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TabInfo.class, DEFAULT_INSTANCE);
    }
}
