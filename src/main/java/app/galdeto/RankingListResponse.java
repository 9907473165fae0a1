package app.galdeto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.synomex.protobuf.ResponseHead;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class RankingListResponse extends GeneratedMessageLite<RankingListResponse, RankingListResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 3;
    private static final RankingListResponse DEFAULT_INSTANCE;
    public static final int HAS_NEXT_FIELD_NUMBER = 2;
    public static final int MY_RANKING_FIELD_NUMBER = 5;
    public static final int PAGE_CONTEXT_FIELD_NUMBER = 4;
    private static volatile Parser<RankingListResponse> PARSER = null;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private Internal.ProtobufList<PkRankingEntry> data_ = (Internal.ProtobufList<PkRankingEntry>) (Internal.ProtobufList) emptyProtobufList();
    private boolean hasNext_;
    private PkRankingEntry myRanking_;
    private MapFieldLite<String, String> pageContext_ = MapFieldLite.emptyMapField();
    private ResponseHead rspHead_;

    public static final class Builder extends GeneratedMessageLite.Builder<RankingListResponse, Builder> {
        public Builder(GeneratedMessageLite lite) {
            super((RankingListResponse) lite);
        }
    }

    public static final class PageContextEntry {
        public static final MapEntryLite<String, String> entryDefault = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    static {
        RankingListResponse rankingListResponse = new RankingListResponse();
        DEFAULT_INSTANCE = rankingListResponse;
        GeneratedMessageLite.registerDefaultInstance(RankingListResponse.class, rankingListResponse);
    }

    public static RankingListResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RankingListResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (RankingListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RankingListResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (RankingListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RankingListResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (RankingListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final Internal.ProtobufList<PkRankingEntry> getDataList() {
        return data_;
    }

    public final boolean getHasNext() {
        return hasNext_;
    }

    // Falls back to the default entry when none was set.
    public final PkRankingEntry getMyRanking() {
        PkRankingEntry myRanking = this.myRanking_;
        return myRanking == null ? PkRankingEntry.getDefaultInstance() : myRanking;
    }

    public final Map<String, String> getPageContextMap() {
        return Collections.unmodifiableMap(pageContext_);
    }

    public final ResponseHead getRspHead() {
        ResponseHead rspHead = this.rspHead_;
        return rspHead == null ? ResponseHead.getDefaultInstance() : rspHead;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RankingListResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rspHead_", "hasNext_", "data_", PkRankingEntry.class, "pageContext_", com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, ""), "myRanking_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0001\u0001\u0000\u0001\u0009\u0002\u0007\u0003\u001b\u0004\u0032\u0005\u0009", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RankingListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RankingListResponse.class) {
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
}
