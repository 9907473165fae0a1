package com.synomex.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EpisodeListRsp extends GeneratedMessageLite<EpisodeListRsp, EpisodeListRsp.EpisodeListRspBuilder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private ResponseHead rspHead_;
    public static final int EPISODE_LIST_FIELD_NUMBER = 2;
    private Internal.ProtobufList<EpisodeInfo> episodeList_ = (Internal.ProtobufList<EpisodeInfo>) (Internal.ProtobufList) emptyProtobufList();
    public static final int HAS_NEXT_PAGE_FIELD_NUMBER = 3;
    private boolean hasNextPage_;
    public static final int MAX_WATCH_EPISODE_FIELD_NUMBER = 4;
    private int maxWatchEpisode_;
    public static final int FOR_IAA_FIELD_NUMBER = 5;
    private boolean forIaa_;
    private static final EpisodeListRsp DEFAULT_INSTANCE = new EpisodeListRsp();
    private static volatile Parser<EpisodeListRsp> PARSER;

    public EpisodeListRsp() {
    }

    public static EpisodeListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EpisodeListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EpisodeListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final ResponseHead getRspHead() {
        return this.rspHead_ == null ? ResponseHead.getDefaultInstance() : this.rspHead_;
    }

    public final java.util.List<EpisodeInfo> getEpisodeList() {
        return this.episodeList_;
    }

    public final boolean getHasNextPage() {
        return this.hasNextPage_;
    }

    public final int getMaxWatchEpisode() {
        return this.maxWatchEpisode_;
    }

    public final boolean getForIaa() {
        return this.forIaa_;
    }

    // Serves the runtime's requests for new instances, builders, schema info and the parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EpisodeListRsp();
            case NEW_BUILDER:
                return new EpisodeListRsp.EpisodeListRspBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "rspHead_", "episodeList_", EpisodeInfo.class, "hasNextPage_", "maxWatchEpisode_", "forIaa_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0009\u0002\u001b\u0003\u0007\u0004\u0004\u0005\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(EpisodeListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte)1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EpisodeListRsp.class, DEFAULT_INSTANCE);
    }

    public static final class EpisodeListRspBuilder extends GeneratedMessageLite.Builder<EpisodeListRsp, EpisodeListRsp.EpisodeListRspBuilder> {
        public EpisodeListRspBuilder(GeneratedMessageLite lite) {
            super((EpisodeListRsp) lite);
        }
    }

    public java.util.List<EpisodeInfo> getEpisodeListList() {
        return episodeList_;
    }
}
