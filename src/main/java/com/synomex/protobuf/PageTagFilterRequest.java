package com.synomex.protobuf;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

import java.util.List;

public final class PageTagFilterRequest extends GeneratedMessageLite<PageTagFilterRequest, PageTagFilterRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int FILTER_TAG_GROUPS_FIELD_NUMBER = 1;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<PageTagFilterRequest> PARSER = null;
    private static final PageTagFilterRequest DEFAULT_INSTANCE = new PageTagFilterRequest();
    private com.google.protobuf.Internal.ProtobufList<TagGroupInfo> filterTagGroups_ = (com.google.protobuf.Internal.ProtobufList<TagGroupInfo>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();
    private MapFieldLite<String, String> pageContext_ = MapFieldLite.emptyMapField();

    public static final class Builder extends GeneratedMessageLite.Builder<PageTagFilterRequest, Builder> {
        public Builder() {
            super(PageTagFilterRequest.getDefaultInstance());
        }

        public Builder putAllPageContext(java.util.Map<String, String> values) {
            copyOnWrite();
            PageTagFilterRequest.getMutablePageContextMap(instance).putAll(values);
            return this;
        }

        public Builder addAllFilterTagGroups(List value) {
            copyOnWrite();
            PageTagFilterRequest.addAllFilterTagGroups(instance, value);
            return this;
        }
    }

    public static final class PageContextEntry {
        public static final com.google.protobuf.MapEntryLite<String, String> DEFAULT_ENTRY = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    public static PageTagFilterRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PageTagFilterRequest.class, DEFAULT_INSTANCE);
    }

    // Copies the shared empty map before the first write.
    public static MapFieldLite getMutablePageContextMap(PageTagFilterRequest pageTagFilterRequest) {
        if (!pageTagFilterRequest.pageContext_.isMutable()) {
            pageTagFilterRequest.pageContext_ = pageTagFilterRequest.pageContext_.mutableCopy();
        }
        return pageTagFilterRequest.pageContext_;
    }

    public static void addAllFilterTagGroups(PageTagFilterRequest pageTagFilterRequest, List list) {
        com.google.protobuf.Internal.ProtobufList<TagGroupInfo> filterTagGroups = pageTagFilterRequest.filterTagGroups_;
        if (!filterTagGroups.isModifiable()) {
            pageTagFilterRequest.filterTagGroups_ = GeneratedMessageLite.mutableCopy(filterTagGroups);
        }
        com.google.protobuf.AbstractMessageLite.addAll(list, pageTagFilterRequest.filterTagGroups_);
    }

    public static PageTagFilterRequest getPrototype() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the protobuf runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0001\u0000\u0001\u001b\u0002\u0032", new Object[] {"filterTagGroups_", TagGroupInfo.class, "pageContext_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "")});
            case NEW_MUTABLE_INSTANCE:
                return new PageTagFilterRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<PageTagFilterRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PageTagFilterRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
