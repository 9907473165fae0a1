package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class SeatStream extends
        GeneratedMessageLite<
                SeatStream, SeatStream.SeatStreamBuilder> implements
        MessageLiteOrBuilder {
    public SeatStream() {
        streamId_ = "";
    }
    public static final int SEAT_ID_FIELD_NUMBER = 1;
    private int seatId_;
    public final int getSeatId() {
        return seatId_;
    }

    public static final int UID_FIELD_NUMBER = 2;
    private long uid_;
    public final long getUid() {
        return uid_;
    }

    public static final int STREAM_ID_FIELD_NUMBER = 3;
    private String streamId_;
    public final String getStreamId() {
        return streamId_;
    }

    public static final int STREAM_TYPE_FIELD_NUMBER = 4;
    private int streamType_;
    public final int getStreamType() {
        return streamType_;
    }

    public static SeatStream parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SeatStream parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SeatStream parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private static final SeatStream DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SeatStream();
        GeneratedMessageLite.registerDefaultInstance(
                SeatStream.class, DEFAULT_INSTANCE);
    }

    public static final class SeatStreamBuilder extends
            GeneratedMessageLite.Builder<
                    SeatStream, SeatStream.SeatStreamBuilder> {
        public SeatStreamBuilder(SeatStream defaultInstance) {
            super(defaultInstance);
        }
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object
    dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SeatStream();
            case NEW_BUILDER:
                return new SeatStreamBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "seatId_",
                        "uid_",
                        "streamId_",
                        "streamType_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0002\u0003\u0208\u0004\u0004";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SeatStream> parser = PARSER;
                if (parser == null) {
                    synchronized (SeatStream.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static volatile Parser<SeatStream> PARSER;

}
