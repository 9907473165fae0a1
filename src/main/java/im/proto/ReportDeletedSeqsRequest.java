package im.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ReportDeletedSeqsRequest
        extends GeneratedMessageLite<ReportDeletedSeqsRequest, ReportDeletedSeqsRequest.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    private static final ReportDeletedSeqsRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ReportDeletedSeqsRequest> PARSER;
    public static final int REPORT_DELETED_SEQS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<GroupSeq> reportDeletedSeqs_ =
            (com.google.protobuf.Internal.ProtobufList<GroupSeq>) (com.google.protobuf.Internal.ProtobufList) emptyProtobufList();

    static {
        ReportDeletedSeqsRequest reportDeletedSeqsRequest = new ReportDeletedSeqsRequest();
        DEFAULT_INSTANCE = reportDeletedSeqsRequest;
        GeneratedMessageLite.registerDefaultInstance(ReportDeletedSeqsRequest.class, reportDeletedSeqsRequest);
    }

    public static void addAllReportDeletedSeqs(ReportDeletedSeqsRequest reportDeletedSeqsRequest, Iterable value) {
        com.google.protobuf.Internal.ProtobufList<GroupSeq> reportDeletedSeqs = reportDeletedSeqsRequest.reportDeletedSeqs_;
        if (!reportDeletedSeqs.isModifiable()) {
            reportDeletedSeqsRequest.reportDeletedSeqs_ = GeneratedMessageLite.mutableCopy(reportDeletedSeqs);
        }
        com.google.protobuf.AbstractMessageLite.addAll(value, reportDeletedSeqsRequest.reportDeletedSeqs_);
    }

    public static ReportDeletedSeqsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Dynamically invokes a method on a protocol buffer or builder.
     *
     * @param method the method to invoke.
     * @return dependent on the method invoked.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new ReportDeletedSeqsRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"reportDeletedSeqs_", GroupSeq.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<ReportDeletedSeqsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ReportDeletedSeqsRequest.class) {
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
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ReportDeletedSeqsRequest, Builder> {
        public Builder() {
            super(ReportDeletedSeqsRequest.getDefaultInstance());
        }

        public Builder addAllReportDeletedSeqs(Iterable value) {
            copyOnWrite();
            ReportDeletedSeqsRequest.addAllReportDeletedSeqs(instance, value);
            return this;
        }
    }
}
