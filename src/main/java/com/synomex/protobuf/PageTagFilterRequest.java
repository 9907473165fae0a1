package com.synomex.protobuf;

import com.google.protobuf.F_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.M_2;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.U_2;
import com.google.protobuf.WireFormat$FieldType;
import com.google.protobuf.X_2;
import com.google.protobuf.Y_2;
import com.google.protobuf.w_2;

import java.util.List;

public final class PageTagFilterRequest extends GeneratedMessageLite<PageTagFilterRequest, PageTagFilterRequest.Builder> implements M_2 {
    public static final int FILTER_TAG_GROUPS_FIELD_NUMBER = 1;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 2;
    private static volatile U_2<PageTagFilterRequest> PARSER = null;
    private static final PageTagFilterRequest DEFAULT_INSTANCE = new PageTagFilterRequest();
    private w_2.g_2<FilterTagGroup> filterTagGroups_ = (w_2.g_2<FilterTagGroup>) (w_2.g_2) X_2.d;
    private MapFieldLite<String, String> pageContext_ = MapFieldLite.emptyMapField();

    public static final class Builder extends GeneratedMessageLite.a_2<PageTagFilterRequest, Builder> {
        public Builder() {
            super(PageTagFilterRequest.getDefaultInstance());
        }
    }

    public static final class PageContextEntry {
        public static final F_2<String, String> DEFAULT_ENTRY = new F_2<>(WireFormat$FieldType.STRING, "", WireFormat$FieldType.STRING, "");
    }

    public static PageTagFilterRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.H(PageTagFilterRequest.class, DEFAULT_INSTANCE);
    }

    // Copies the shared empty map before the first write.
    public static MapFieldLite getMutablePageContext(PageTagFilterRequest pageTagFilterRequest) {
        if (!pageTagFilterRequest.pageContext_.isMutable()) {
            pageTagFilterRequest.pageContext_ = pageTagFilterRequest.pageContext_.mutableCopy();
        }
        return pageTagFilterRequest.pageContext_;
    }

    public static void addAllFilterTagGroups(PageTagFilterRequest pageTagFilterRequest, List list) {
        w_2.g_2<FilterTagGroup> filterTagGroups = pageTagFilterRequest.filterTagGroups_;
        if (!filterTagGroups.n()) {
            pageTagFilterRequest.filterTagGroups_ = GeneratedMessageLite.A(filterTagGroups);
        }
        com.google.protobuf.a_2.f(list, pageTagFilterRequest.filterTagGroups_);
    }

    public static PageTagFilterRequest getPrototype() {
        return DEFAULT_INSTANCE;
    }

    public static Builder createBuilder() {
        return (Builder) DEFAULT_INSTANCE.s();
    }

    // Answers the protobuf runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object t(GeneratedMessageLite.MethodToInvoke invoke) {
        switch (invoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"filterTagGroups_", FilterTagGroup.class, "pageContext_", PageContextEntry.DEFAULT_ENTRY});
            case NEW_MUTABLE_INSTANCE:
                return new PageTagFilterRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                U_2<PageTagFilterRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PageTagFilterRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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
