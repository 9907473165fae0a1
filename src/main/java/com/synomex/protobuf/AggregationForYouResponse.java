package com.synomex.protobuf;

public final  class AggregationForYouResponse extends
        com.google.protobuf.GeneratedMessageLite<
                AggregationForYouResponse, AggregationForYouResponse.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private com.synomex.protobuf.ResponseHead rspHead_;
    /**
     * Returns the response head, or its default instance when unset.
     */
    public com.synomex.protobuf.ResponseHead getRspHead() {
        return rspHead_ == null ? com.synomex.protobuf.ResponseHead.getDefaultInstance() : rspHead_;
    }

    public static final int PAGE_CONTEXT_FIELD_NUMBER = 2;
    /**
     * Default map entry for the string-to-string page context.
     */
    public static final class PageContextDefaults {
        public static final com.google.protobuf.MapEntryLite<
                java.lang.String, java.lang.String> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<java.lang.String, java.lang.String>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");
    }
    private com.google.protobuf.MapFieldLite<
            java.lang.String, java.lang.String> pageContext_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    public java.util.Map<java.lang.String, java.lang.String> getPageContext() {
        return java.util.Collections.unmodifiableMap(
                pageContext_);
    }

    public static final int HAS_MORE_FIELD_NUMBER = 3;
    private boolean hasMore_;
    public boolean getHasMore() {
        return hasMore_;
    }

    public static final int ITEMS_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<com.synomex.protobuf.PbAggregationSvr.AggregationForYouItem> items_ =
            emptyProtobufList();
    public com.google.protobuf.Internal.ProtobufList<com.synomex.protobuf.PbAggregationSvr.AggregationForYouItem> getItems() {
        return items_;
    }

    /**
     * Dispatches the runtime's operations for this message type.
     */
    @java.lang.Override
    public final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.synomex.protobuf.AggregationForYouResponse();
            }
            case NEW_BUILDER: {
                return new com.synomex.protobuf.AggregationForYouResponse.Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "rspHead_",
                        "pageContext_",
                        com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""),
                        "hasMore_",
                        "items_",
                        com.synomex.protobuf.PbAggregationSvr.AggregationForYouItem.class,
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0001\u0001\u0000\u0001\u0009\u0002\u0032\u0003\u0007\u0004\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.synomex.protobuf.AggregationForYouResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (com.synomex.protobuf.AggregationForYouResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.synomex.protobuf.AggregationForYouResponse>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final com.synomex.protobuf.AggregationForYouResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new com.synomex.protobuf.AggregationForYouResponse();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AggregationForYouResponse.class, DEFAULT_INSTANCE);
    }

    public static com.synomex.protobuf.AggregationForYouResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.synomex.protobuf.AggregationForYouResponse> PARSER;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.synomex.protobuf.AggregationForYouResponse, Builder> {
        public Builder(com.synomex.protobuf.AggregationForYouResponse defaultInstance) {
            super(defaultInstance);
        }
    }
}
