package im.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ReportDeletedSeqsRequest
        extends GeneratedMessageLite<ReportDeletedSeqsRequest, ReportDeletedSeqsRequest.Builder>
        implements com.google.protobuf.M_2 {
    private static final ReportDeletedSeqsRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.U_2<ReportDeletedSeqsRequest> PARSER;
    public static final int REPORT_DELETED_SEQS_FIELD_NUMBER = 1;
    private com.google.protobuf.w_2.g_2<GroupSeq> reportDeletedSeqs_ =
            (com.google.protobuf.w_2.g_2<GroupSeq>) (com.google.protobuf.w_2.g_2) com.google.protobuf.X_2.d;

    static {
        ReportDeletedSeqsRequest reportDeletedSeqsRequest = new ReportDeletedSeqsRequest();
        DEFAULT_INSTANCE = reportDeletedSeqsRequest;
        GeneratedMessageLite.H(ReportDeletedSeqsRequest.class, reportDeletedSeqsRequest);
    }

    public static void addAllReportDeletedSeqs(ReportDeletedSeqsRequest reportDeletedSeqsRequest, Iterable iterable) {
        com.google.protobuf.w_2.g_2<GroupSeq> reportDeletedSeqs = reportDeletedSeqsRequest.reportDeletedSeqs_;
        if (!reportDeletedSeqs.n()) {
            reportDeletedSeqsRequest.reportDeletedSeqs_ = GeneratedMessageLite.A(reportDeletedSeqs);
        }
        com.google.protobuf.a_2.f(iterable, reportDeletedSeqsRequest.reportDeletedSeqs_);
    }

    public static ReportDeletedSeqsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.s();
    }

    /**
     * Dynamically invokes a method on a protocol buffer or builder.
     *
     * @param method the method to invoke.
     * @return dependent on the method invoked.
     */
    @Override
    public final Object t(MethodToInvoke method) {
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new ReportDeletedSeqsRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new com.google.protobuf.Y_2(DEFAULT_INSTANCE, "", new Object[]{"reportDeletedSeqs_", GroupSeq.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.U_2<ReportDeletedSeqsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ReportDeletedSeqsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.a_2<ReportDeletedSeqsRequest, Builder> {
        public Builder() {
            super(ReportDeletedSeqsRequest.getDefaultInstance());
        }
    }
}
