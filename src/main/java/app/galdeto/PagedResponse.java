package app.galdeto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.synomex.protobuf.ResponseHead;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

/**
 * 分页响应
 */
public final class PagedResponse extends GeneratedMessageLite<PagedResponse, PagedResponse.Builder> implements MessageLiteOrBuilder {
    private static final PagedResponse DEFAULT_INSTANCE;
    public static final int DATA_FIELD_NUMBER = 3;
    public static final int HAS_NEXT_FIELD_NUMBER = 2;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser<PagedResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean hasNext_;
    private ResponseHead rspHead_;
    private com.google.protobuf.MapFieldLite<String, String> pageContext_ = com.google.protobuf.MapFieldLite.emptyMapField();
    // starts as the library's shared empty list
    private com.google.protobuf.Internal.ProtobufList<PkResultInfo> data_ = (com.google.protobuf.Internal.ProtobufList<PkResultInfo>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PagedResponse, PagedResponse.Builder> {
        public Builder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
            super((PagedResponse) generatedMessageLite);
        }
    }

    static {
        PagedResponse pagedResponse = new PagedResponse();
        DEFAULT_INSTANCE = pagedResponse;
        GeneratedMessageLite.registerDefaultInstance(PagedResponse.class, pagedResponse);
    }

    public static PagedResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PagedResponse parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PagedResponse parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PagedResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public java.util.List<PkResultInfo> getData() {
        return this.data_;
    }

    public boolean getHasNext() {
        return this.hasNext_;
    }


    public Map<String, String> getPageContext() {
        return Collections.unmodifiableMap(this.pageContext_);
    }

    public ResponseHead getRspHead() {
        ResponseHead responseHead = this.rspHead_;
        return responseHead == null ? ResponseHead.getDefaultInstance() : responseHead;
    }


    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PagedResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0001\u0001\u0000\u0001\u0009\u0002\u0007\u0003\u001b\u0004\u0032", new Object[] {"bitField0_", "rspHead_", "hasNext_", "data_", PkResultInfo.class, "pageContext_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<PagedResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PagedResponse.class) {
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

    public static final class MapEntryDefaults {
        public static final com.google.protobuf.MapEntryLite<String, String> pageContextDefaultEntry;

        static {
            com.google.protobuf.WireFormat.FieldType type = com.google.protobuf.WireFormat.FieldType.STRING;
            pageContextDefaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(type, "", type, "");
        }
    }

    public java.util.List<PkResultInfo> getDataList() {
        return data_;
    }
    public java.util.Map<String,String> getPageContextMap() {
        return java.util.Collections.unmodifiableMap(pageContext_);
    }
}
